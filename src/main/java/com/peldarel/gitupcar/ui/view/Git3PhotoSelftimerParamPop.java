/*
 * Popup with three horizontal lists for self-timer photo mode: capture size, shutter speed and
 * self-timer value, tagged 1 to 3 in their DataAdapters. A click in any list arrives at
 * onItemClick, which sends one setting through GitupTools with the stored callback and dismisses
 * the popup. The constructor fills the lists, but scrolling to the chosen entries waits for
 * showPopupWindow, so the saved positions are kept in fields.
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
import com.peldarel.survey3.databinding.MenuPhotoSelftimerBinding;
import com.peldarel.ui.view.BasePopWindow;

import java.util.List;

public class Git3PhotoSelftimerParamPop extends BasePopWindow implements DataAdapter.OnItemClickListener {

    /**
     * Assigned by getPopView, which must have run before the constructor body uses it.
     */
    private MenuPhotoSelftimerBinding binding;
    private CommandCallBack callBack;
    /**
     * Selected positions per row, stored for scrolling once the window is shown.
     */
    private int scrollPos1;
    private int scrollPos2;
    private int scrollPos3;

    public Git3PhotoSelftimerParamPop(Context context, int mode,
                                      List<String> dataList1, int selectPos1,
                                      List<String> dataList2, int selectPos2,
                                      List<String> dataList3, int selectPos3,
                                      CommandCallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.scrollPos1 = selectPos1;
        this.scrollPos2 = selectPos2;
        this.scrollPos3 = selectPos3;

        // Each row uses the same setup: a horizontal layout, a view cache as large as its list,
        // and an adapter seeded with the selected position.
        binding.rcv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rcv1.setItemViewCacheSize(dataList1.size());
        binding.rcv1.setAdapter(new DataAdapter(context, mode, 1, dataList1, selectPos1, Git3PhotoSelftimerParamPop.this));

        binding.rcv2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rcv2.setItemViewCacheSize(dataList2.size());
        binding.rcv2.setAdapter(new DataAdapter(context, mode, 2, dataList2, selectPos2, Git3PhotoSelftimerParamPop.this));

        binding.rcv3.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rcv3.setItemViewCacheSize(dataList3.size());
        binding.rcv3.setAdapter(new DataAdapter(context, mode, 3, dataList3, selectPos3, Git3PhotoSelftimerParamPop.this));

    }

    @Override
    public View getPopView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_photo_selftimer, null, false);
        return binding.paramMenu;
    }

    @Override
    public void showPopupWindow(View parent) {
        // Each row is scrolled to its saved position after super.showPopupWindow, so the window is
        // already shown.
        super.showPopupWindow(parent);
        binding.rcv1.scrollToPosition(scrollPos1);
        binding.rcv2.scrollToPosition(scrollPos2);
        binding.rcv3.scrollToPosition(scrollPos3);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void onItemClick(int mode, int tag, int position) {

        // The spinner is shown before the command; for an unknown tag it is shown and nothing is
        // sent.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        switch (tag) {
            case 1:
                // Reference comparison: position + 1 is sent only when the active shutter list is the
                // Git3 list, so 0 becomes 1.
                if (SettingDatas.mPhotoShutterSpeedList == SettingDatas.mPhotoShutterSpeedGit3List) {
                    GitupTools.setSingleSettings(Constant_Git3.CAPTURE_SIZE, position + 1, callBack);
                } else {
                    GitupTools.setSingleSettings(Constant_Git3.CAPTURE_SIZE, position, callBack);
                }
                break;
            case 2:
                // Shutter speed and self-timer values are sent as the raw list position, e.g. the
                // third entry sends 2.
                GitupTools.setSingleSettings(Constant_Git3.PHOTO_SHUTTER_SPEED, position, callBack);
                break;
            case 3:
                GitupTools.setSingleSettings(Constant_Git3.PHOTO_SELFTIMER, position, callBack);
                break;
            default:
                break;
        }

        // Dismissal happens for every tag, whether or not a command was sent.
        dismiss();
    }
}
