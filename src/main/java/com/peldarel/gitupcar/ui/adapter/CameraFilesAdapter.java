/*
 * Shows a list of FileData items in a RecyclerView, with each row inflated from the item_album
 * data-binding layout and filled by setting its file variable. The adapter keeps the caller's list
 * by reference, so add and remove change that same list. An optional click listener receives the
 * bound position and the row's image view.
 */
package com.peldarel.gitupcar.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.peldarel.gitupcar.ui.listener.OnItemClickListener;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ItemAlbumBinding;

import java.util.ArrayList;
import java.util.List;

public class CameraFilesAdapter extends RecyclerView.Adapter<CameraFilesAdapter.MyViewHolder> {

    private List<FileData> mFileList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Removes the item and shifts the later rows up. notifyItemRangeChanged then rebinds the rows
     * from position onward, which matters because each row's click handler holds the position it
     * was bound with. For example, after removing position 2 of 5, the old item 3 is rebound as 2.
     */
    public void remove(int position) {
        mFileList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mFileList.size());
    }

    /**
     * The position must run from 0 to the list size, or List.add throws. Only the inserted row is
     * announced to the RecyclerView.
     */
    public void add(FileData fileData, int position) {

        mFileList.add(position, fileData);
        notifyItemInserted(position);
    }

    /**
     * Handlers are attached in onBindViewHolder, so rows bound before this call get no handler
     * until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CameraFilesAdapter(List<FileData> mFileList, Context context) {


        // A null list becomes an empty one, so getItemCount and the other methods never see null.
        if (mFileList == null)
            this.mFileList = new ArrayList<>();
        else
            this.mFileList = mFileList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAlbumBinding itemBinding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_album, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindTo(mFileList.get(position));
        holder.setClickListener(position);
    }

    @Override
    public int getItemCount() {
        return mFileList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemAlbumBinding mBinding;

        public MyViewHolder(ItemAlbumBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(FileData file) {
            mBinding.setFile(file);
            // Applies the binding at once rather than on the next frame, so a recycled row shows
            // the new file before it is measured and drawn.
            mBinding.executePendingBindings();
        }

        /**
         * The position is captured by the handler, so it is only as current as the last bind. When
         * no listener is set, nothing is attached.
         */
        public void setClickListener(final int position) {
            if (mOnItemClickListener != null) {
                mBinding.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mOnItemClickListener.onItemClick(position, mBinding.ivItem);
                    }
                });
            }
        }
    }
}
