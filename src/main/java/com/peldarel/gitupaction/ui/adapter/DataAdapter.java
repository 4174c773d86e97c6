/*
 * Single-choice list adapter: each row is a RadioButton labelled with one string from the list,
 * and the adapter keeps one selection by remembering the checked position and the button view last
 * checked. Binding restores each row's checked state from that position. A click updates both,
 * then reports the mode and tag given at construction plus the position to the listener.
 * changeDataList clears the selection when the data is swapped.
 */
package com.peldarel.gitupaction.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.peldarel.survey3.R;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.MyViewHolder> {

    /**
     * -1 is never a valid adapter position, so no row matches it while binding, and
     * getItemCheckedPosition returns it when nothing is chosen.
     */
    public static int NOT_CHECKED = -1;

    private int mMode;
    private int mTAG;
    private Context mContext;
    private List<String> mList;
    private OnItemClickListener onItemClickListener;
    private int lastPosition = NOT_CHECKED;
    /**
     * Kept so a click on another row can uncheck the old button without rebinding; because holders
     * are recycled, this view may be showing a different position by then.
     */
    private RadioButton lastCheckedButton;
    private boolean firstInit = true;

    public DataAdapter(Context context, int mode, int tag) {
        this(context, mode, tag, null, NOT_CHECKED);
    }

    public DataAdapter(Context context, int mode, int tag, List<String> list, int checkedPosition) {
        this(context, mode, tag, list, checkedPosition, null);
    }

    public DataAdapter(Context context, int mode, int tag, List<String> list, int checkedPosition, OnItemClickListener listener) {
        this.mContext = context;
        this.mMode = mode;
        this.mTAG = tag;
        this.mList = list;
        this.lastPosition = checkedPosition;
        // The list may be supplied later through changeDataList
        if (list != null && list.size() > 1) {
            this.onItemClickListener = listener;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_menu, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A recycled row takes the checked state of the position it now shows.
        holder.radioButton.setChecked(position == lastPosition);
        // Remember this row's button so a later click on another row can uncheck it.
        if (position == lastPosition) {
            lastCheckedButton = holder.radioButton;
        }
        // Applies the checkedPosition passed to the constructor the first time its row is bound,
        // then clears firstInit so this block does not run again.
        if (lastPosition != NOT_CHECKED && firstInit && position == lastPosition) {
            holder.radioButton.setChecked(true);
            lastCheckedButton = holder.radioButton;
            lastPosition = position;
            firstInit = false;
        }

        holder.radioButton.setText(mList.get(position));
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.radioButton.setChecked(true);
                if (lastCheckedButton != null && lastPosition != position) {
                    lastCheckedButton.setChecked(false);
                }
                lastCheckedButton = holder.radioButton;
                // Selecting the row that is already checked does not notify; for example, with
                // lastPosition 2, a click on row 2 only re-checks it.
                if (onItemClickListener != null && lastPosition != position) {
                    onItemClickListener.onItemClick(mMode, mTAG, position);
                }
                // Set after the listener call, so inside onItemClick getItemCheckedPosition still
                // returns the previous position.
                lastPosition = position;
            }
        });
    }

    public void changeDataList(List<String> list) {
        // The selection is cleared and the old button unchecked before the new rows are bound, so
        // no stale check carries over to the new data.
        lastPosition = NOT_CHECKED;
        if (lastCheckedButton != null) {
            lastCheckedButton.setChecked(false);
        }
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads from it.
        return mList == null ? 0 : mList.size();
    }

    public int getItemCheckedPosition() {
        return lastPosition;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;

        public MyViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int mode, int tag, int position);
    }
}
