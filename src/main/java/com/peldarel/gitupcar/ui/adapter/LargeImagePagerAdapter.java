/*
 * Feeds FileData items to a RecyclerView-backed pager, with one PagerViewHolder per page inflated
 * from item_slider_view. Each holder gets its own video player controller when it is created.
 * Binding a page hands the file to the holder, which loads the thumbnail and the video URL. A null
 * list is replaced by an empty one; otherwise the caller's list is used by reference.
 */
package com.peldarel.gitupcar.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ItemSliderViewBinding;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class LargeImagePagerAdapter extends RecyclerView.Adapter<PagerViewHolder> {

    private List<FileData> mFileDataList;

    public LargeImagePagerAdapter(List<FileData> fileDataList) {

        if (fileDataList == null)
            mFileDataList = new ArrayList<>();
        else
            mFileDataList = fileDataList;
    }

    /**
     * Besides removing the page, notifyItemRangeChanged rebinds every page from position onward,
     * so those pages show the items that moved down one place.
     */
    public void remove(int position) {
        mFileDataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mFileDataList.size());
    }

    @Override
    public PagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSliderViewBinding itemBinding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_slider_view, parent, false);

        PagerViewHolder holder = new PagerViewHolder(itemBinding);
        // The controller is made once per holder here, not in onBindViewHolder. A recycled holder
        // therefore keeps its controller, and bindTo can rely on one being set.
        holder.setController(new TxVideoPlayerController(parent.getContext()));

        return holder;
    }

    @Override
    public void onBindViewHolder(PagerViewHolder holder, int position) {
        holder.bindTo(mFileDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mFileDataList.size();
    }
}
