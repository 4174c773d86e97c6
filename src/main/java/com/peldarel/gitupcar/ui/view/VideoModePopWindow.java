/*
 * Shows a pop-up list of video recording modes on top of the base video pop window and reports the
 * user's choice to a listener. setViews reveals the Slow Motion, Vid+Photo and Looping radio
 * buttons and makes this window their click handler. setCurrentMode records the active mode string
 * and checks the matching button. onClick compares the clicked button's mode with that recorded
 * mode, forwards it only if it differs, then closes the window.
 */
package com.peldarel.gitupcar.ui.view;

import android.content.Context;
import android.view.View;

import com.peldarel.gitupcar.ui.listener.OnModeClickListener;

public class VideoModePopWindow extends BaseVideoPopWindow {

    /**
     * Receives the chosen mode string. While null, clicks are ignored and the window stays open.
     */
    private OnModeClickListener onModeClickListener;

    public VideoModePopWindow(Context context) {
        super(context);
    }

    @Override
    public void setViews() {
        super.setViews();
        binding.rbVideoSlowMotion.setVisibility(View.VISIBLE);
        binding.rbVideoSlowMotion.setOnClickListener(this);
        binding.rbVideoAndPhoto.setVisibility(View.VISIBLE);
        binding.rbVideoAndPhoto.setOnClickListener(this);
        binding.rbVideoLooping.setVisibility(View.VISIBLE);
        binding.rbVideoLooping.setOnClickListener(this);
    }

    @Override
    public void setCurrentMode(String mode) {
        this.currentMode = mode;
        // Matching is exact and case-sensitive. A string outside these five still updates
        // currentMode, but no button is checked by this method.
        if (currentMode.equals("Normal")) {
            binding.rbVideoNormal.setChecked(true);
        } else if (currentMode.equals("Looping")) {
            binding.rbVideoLooping.setChecked(true);
        } else if (currentMode.equals("Time Lapse")) {
            binding.rbVideoTimelapse.setChecked(true);
        } else if (currentMode.equals("Slow Motion")) {
            binding.rbVideoSlowMotion.setChecked(true);
        } else if (currentMode.equals("Vid+Photo")) {
            binding.rbVideoAndPhoto.setChecked(true);
        }
    }

    public void setOnModeClickListener(OnModeClickListener onModeClickListener) {
        this.onModeClickListener = onModeClickListener;
    }

    @Override
    public void onClick(View v) {
        // This return comes before dismiss(), so without a listener a click leaves the window
        // showing.
        if (onModeClickListener == null) return;
        if (v == binding.rbVideoNormal) {
            // Picking the mode that is already active sends nothing, but the window is still
            // dismissed below.
            if (!currentMode.equals("Normal")) onModeClickListener.setMode("Normal");
        } else if (v == binding.rbVideoLooping) {
            if (!currentMode.equals("Looping")) onModeClickListener.setMode("Looping");
        } else if (v == binding.rbVideoTimelapse) {
            if (!currentMode.equals("Time Lapse"))
                onModeClickListener.setMode("Time Lapse");
        } else if (v == binding.rbVideoSlowMotion) {
            if (!currentMode.equals("Slow Motion"))
                onModeClickListener.setMode("Slow Motion");
        } else if (v == binding.rbVideoAndPhoto) {
            if (!currentMode.equals("Vid+Photo"))
                onModeClickListener.setMode("Vid+Photo");
        }
        dismiss();
    }

}
