/*
 * Popup with two horizontal lists for normal photo mode: row 1 picks capture size, row 2 picks
 * shutter speed. Each row gets its own DataAdapter tagged 1 or 2, and both report back to
 * onItemClick. onItemClick turns the tag and position into one setting command and closes the
 * popup. The selected positions are kept so that showPopupWindow can scroll each row to them once
 * the window is shown.
 */
package com.peldarel.gitupcar.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldarel.gitupaction.command.CommandCallBack;
import com.peldarel.gitupaction.command.Constant_Git3;
import com.peldarel.gitupaction.command.GitupTools;
import com.peldarel.gitupaction.ui.adapter.DataAdapter;
import com.peldarel.gitupaction.ui.data.SettingDatas;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.MenuPhotoNormalBinding;
import com.peldarel.ui.view.BasePopWindow;

import java.util.List;

public class Git3PhotoNormalParamPop extends BasePopWindow implements DataAdapter.OnItemClickListener {

    private CommandCallBack callBack;
    private int scrollPos1;
    private int scrollPos2;

    private MenuPhotoNormalBinding binding;

    public Git3PhotoNormalParamPop(Context context, int mode,
                                   List<String> dataList1, int selectPos1,
                                   List<String> dataList2, int selectPos2,
                                   CommandCallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.scrollPos1 = selectPos1;
        this.scrollPos2 = selectPos2;

        // binding is used right after super(context), so getPopView must already have assigned it
        // by this point.
        binding.rcv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The cache size equals the list length, so off-screen item views are kept up to that
        // count instead of going back to the recycled pool.
        binding.rcv1.setItemViewCacheSize(dataList1.size());
        binding.rcv1.setAdapter(new DataAdapter(context, mode,
                1, dataList1, selectPos1, Git3PhotoNormalParamPop.this));

        binding.rcv2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rcv2.setItemViewCacheSize(dataList2.size());
        binding.rcv2.setAdapter(new DataAdapter(context, mode,
                2, dataList2, selectPos2, Git3PhotoNormalParamPop.this));

    }

    @Override
    public View getPopView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_photo_normal, null, false);
        return binding.paramMenu;
    }

    @Override
    public void showPopupWindow(View parent) {
        super.showPopupWindow(parent);
        // Scrolling is done after super.showPopupWindow, once the window is showing.
        binding.rcv1.scrollToPosition(scrollPos1);
        binding.rcv2.scrollToPosition(scrollPos2);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void onItemClick(int mode, int tag, int position) {

        // The spinner is shown for every tag, including ones that send nothing.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        switch (tag) {
            case 1:
                // This is a reference comparison of the active shutter-speed list. With the Git3
                // list, capture size is sent one-based, e.g. position 2 sends 3; otherwise
                // position 2 sends 2.
                if (SettingDatas.mPhotoShutterSpeedList == SettingDatas.mPhotoShutterSpeedGit3List) {
                    GitupTools.setSingleSettings(Constant_Git3.CAPTURE_SIZE, position + 1, callBack);
                } else {
                    GitupTools.setSingleSettings(Constant_Git3.CAPTURE_SIZE, position, callBack);
                }
                break;

            case 2:
                GitupTools.setSingleSettings(Constant_Git3.PHOTO_SHUTTER_SPEED, position, callBack);
                break;
            default:
                break;
        }

        dismiss();
    }
}
