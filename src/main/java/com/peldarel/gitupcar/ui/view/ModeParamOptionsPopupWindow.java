/*
 * Single-row options popup that reuses the normal-photo menu layout. setViews hides the
 * shutter-speed label, the second list and the spacer, leaving one labelled list. The label reads
 * Interval, or Rate for the continuous-photo and slow-motion modes. Item clicks go straight to the
 * caller's listener through a DataAdapter built with mode and tag 0. The selected position is
 * saved so that showPopupWindow can scroll to it.
 */
package com.peldarel.gitupcar.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldarel.gitupaction.ui.adapter.DataAdapter;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.MenuPhotoNormalBinding;
import com.peldarel.ui.view.BasePopWindow;

import java.util.List;

// Resolution -> Interval
// Shutter speed -> None
// Second Resolution -> None

public class ModeParamOptionsPopupWindow extends BasePopWindow {



    /**
     * Mode strings compared against the mode argument to pick the label.
     */
    private static final String PHOTO_CONTINUE = "photo_continue";
    private static final String VIDEO_SLOW_MOTION = "video_slow_motion";

    private MenuPhotoNormalBinding binding;
    private int scrollPos;

    public ModeParamOptionsPopupWindow(Context context, String mode, List<String> dataList,
                                       int selectPos,
                                       DataAdapter.OnItemClickListener listener) {
        super(context);
        this.scrollPos = selectPos;

        binding.tvResolution.setText("Interval");

        // Any other mode keeps Interval; mode must be non-null, since equals is called on it.
        if (mode.equals(PHOTO_CONTINUE) || mode.equals(VIDEO_SLOW_MOTION)) {
            binding.tvResolution.setText("Rate");
        }


        // The icon is set for both label texts.
        binding.tvResolution.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_self_timer, 0, 0, 0);
        binding.rcv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rcv1.setItemViewCacheSize(dataList.size());
        // Mode and tag are passed as 0, and clicks go to the caller's listener rather than to this
        // popup.
        binding.rcv1.setAdapter(new DataAdapter(context,
                0, 0, dataList, selectPos, listener));
    }

    @Override
    public View getPopView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_photo_normal, null, false);
        return binding.paramMenu;
    }

    @Override
    public void showPopupWindow(View parent) {
        super.showPopupWindow(parent);
        binding.rcv1.scrollToPosition(scrollPos);
    }

    @Override
    public void setViews() {
        binding.tvShutterSpeed.setVisibility(View.GONE);
        binding.rcv2.setVisibility(View.GONE);
        binding.space1.setVisibility(View.GONE);
    }
}
