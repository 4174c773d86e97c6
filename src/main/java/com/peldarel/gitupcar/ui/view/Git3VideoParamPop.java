/*
 * Video settings popup with up to three lists: aspect ratio (tag 1), resolution (tag 2) and
 * time-lapse interval (tag 3). Picking an aspect ratio only swaps the resolution list and the
 * Is169 flag. Picking a resolution stops live view, sends the mapped resolution value, restarts
 * live view and requests all status. The aspect-ratio and resolution rows are filled only when the
 * active resolution list is the Git one. The interval row is filled only when dataList3 is given.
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
import com.peldarel.survey3.databinding.MenuVideoTimeLapseBinding;
import com.peldarel.ui.view.BasePopWindow;

import java.util.List;

public class Git3VideoParamPop extends BasePopWindow implements DataAdapter.OnItemClickListener {

    private MenuVideoTimeLapseBinding binding;
    private CommandCallBack mCallBack;
    private int scrollPos1;
    private int scrollPos2;
    private int scrollPos3;
    /**
     * True when the resolution list shows 16:9 entries; it chooses which table getVideoResolution
     * uses.
     */
    private boolean Is169;

    public Git3VideoParamPop(Context context, int videoMode,
                             List<String> dataList1, int selectPos1,
                             List<String> dataList2, int selectPos2,
                             List<String> dataList3, int selectPos3, CommandCallBack callBack) {
        super(context);
        mCallBack = callBack;
        this.scrollPos1 = selectPos1;
        this.scrollPos2 = selectPos2;
        this.scrollPos3 = selectPos3;

        // The initial aspect-ratio position decides the starting table: position 0 is 16:9,
        // anything else is 4:3.
        Is169 = selectPos1 == 0;

        // Reference comparison: only with the Git resolution list are the first two rows filled;
        // otherwise their labels, lists and spacer are hidden.
        if (SettingDatas.mVideoResolutionList == SettingDatas.mGitVideoResolutionList) {
            binding.rcv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.rcv1.setItemViewCacheSize(dataList1.size());
            binding.rcv1.setAdapter(new DataAdapter(context, videoMode,
                    1, dataList1, selectPos1, Git3VideoParamPop.this));

            binding.rcv2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.rcv2.setItemViewCacheSize(dataList2.size());
            binding.rcv2.setAdapter(new DataAdapter(context, videoMode,
                    2, dataList2, selectPos2, Git3VideoParamPop.this));
        } else {
            binding.space1.setVisibility(View.GONE);
            binding.tvAspectRadio.setVisibility(View.GONE);
            binding.rcv1.setVisibility(View.GONE);
            binding.tvResolution.setVisibility(View.GONE);
            binding.rcv2.setVisibility(View.GONE);
        }

        // A null dataList3 hides the interval row instead of filling it.
        if (dataList3 != null) {
            binding.rcv3.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.rcv3.setItemViewCacheSize(dataList3.size());
            binding.rcv3.setAdapter(new DataAdapter(context, videoMode,
                    3, dataList3, selectPos3, Git3VideoParamPop.this));
        } else {
            binding.space2.setVisibility(View.GONE);
            binding.tvInterval.setVisibility(View.GONE);
            binding.rcv3.setVisibility(View.GONE);
        }
    }

    @Override
    public View getPopView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_video_time_lapse, null, false);

        return binding.paramMenu;
    }

    @Override
    public void showPopupWindow(View parent) {
        super.showPopupWindow(parent);
        // All three lists are scrolled, even when their rows were hidden in the constructor.
        binding.rcv1.scrollToPosition(scrollPos1);
        binding.rcv2.scrollToPosition(scrollPos2);
        binding.rcv3.scrollToPosition(scrollPos3);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void onItemClick(int mode, int tag, int position) {

        // An aspect-ratio click changes only local state, so it shows no spinner and keeps the
        // popup open.
        if (tag != 1 && progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        switch (tag) {
            // Positions other than 0 and 1 leave both the resolution list and Is169 unchanged.
            case 1:
                if (position == 1) { // 4:3
                    ((DataAdapter) binding.rcv2.getAdapter()).changeDataList(SettingDatas.mVideoResolution43List);
                    Is169 = false;
                } else if (position == 0) { // 16:9
                    ((DataAdapter) binding.rcv2.getAdapter()).changeDataList(SettingDatas.mVideoResolution169List);
                    Is169 = true;
                }
                break;
            case 2:
                // The popup is dismissed before the resolution sequence, which blocks this thread
                // for about 300 ms.
                dismiss();
                setVideoResolution(position);
                break;
            case 3:
                // The interval is sent as the raw position, e.g. the second entry sends 1.
                GitupTools.setSingleSettings(Constant_Git3.MOVIE_TIMELAPSE_REC, position, mCallBack);
                dismiss();
                break;
            default:
                break;
        }

    }

    private void setVideoResolution(int pos) {

        // Live view is stopped first, and 100 ms pauses separate the commands; only the final
        // status request gets the callback.
        GitupTools.stopLiveView(null);

        try {
            Thread.sleep(100);
            GitupTools.setSingleSettings(Constant_Git3.MOVIE_REC_SIZE, getVideoResolution(pos), null);
            Thread.sleep(100);
            GitupTools.startLiveView(null);
            Thread.sleep(100);
            GitupTools.getAllStatus(mCallBack);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // Maps the selected list position to the camera's resolution value for the current aspect ratio
    private int getVideoResolution(int pos) {
        // Unlisted positions return 0, e.g. position 0 in 16:9. For example, 16:9 position 4 gives
        // 8, and 4:3 position 2 gives 7.
        int value = 0;
        if (Is169) {
            switch (pos) {
                case 1:
                    value = 2;
                    break;
                case 2:
                    value = 4;
                    break;
                case 3:
                    value = 5;
                    break;
                case 4:
                    value = 8;
                    break;
                case 5:
                    value = 11;
                    break;
                case 6:
                    value = 12;
                    break;
                default:
                    break;
            }
        } else {
            switch (pos) {
                case 0:
                    value = 1;
                    break;
                case 1:
                    value = 3;
                    break;
                case 2:
                    value = 7;
                    break;
                default:
                    break;
            }
        }

        return value;
    }
}
