/*
 * Adds the Burst row to the shared photo popup and maps the camera's photo_mode strings to its
 * radio buttons. setCurrentMode checks the button for the mode the camera reports. A click calls
 * the listener only when the chosen mode differs from currentMode, and then closes the popup.
 */
package com.peldarel.gitupcar.ui.view;

import android.content.Context;
import android.view.View;

import com.peldarel.gitupcar.ui.listener.OnModeClickListener;

/**
 * Popup for choosing an F1 photo mode: "Normal", "Timer", "Time Lapse" or "Burst". The strings are
 * the camera's photo_mode values and what the listener receives.
 */
public class PhotoModePopWindow extends BasePhotoPopWindow {

    private OnModeClickListener onModeClickListener;

    public PhotoModePopWindow(Context context) {
        super(context);
    }

    @Override
    public void setViews() {
        super.setViews();
        // Burst is an F1-only mode, so its row is shown and wired here.
        binding.rbPhotoBurst.setVisibility(View.VISIBLE);
        binding.rbPhotoBurst.setOnClickListener(this);
    }

    @Override
    public void setCurrentMode(String mode) {
        // A string other than the four modes leaves every button as it was. A null mode throws at
        // the first equals call.
        this.currentMode = mode;
        if (currentMode.equals("Normal")) {
            binding.rbPhotoNormal.setChecked(true);
        } else if (currentMode.equals("Timer")) {
            binding.rbPhotoSelftimer.setChecked(true);
        } else if (currentMode.equals("Time Lapse")) {
            binding.rbPhotoTimelapse.setChecked(true);
        } else if (currentMode.equals("Burst")) {
            binding.rbPhotoBurst.setChecked(true);
        }
    }

    public void setOnModeClickListener(OnModeClickListener onModeClickListener) {
        this.onModeClickListener = onModeClickListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is ignored and the popup stays open.
        if (onModeClickListener == null) return;
        if (v == binding.rbPhotoNormal) {
            // Picking the mode that is already active sends nothing. currentMode is not changed
            // here; it follows the camera only through the next setCurrentMode call.
            if (!currentMode.equals("Normal")) onModeClickListener.setMode("Normal");
        } else if (v == binding.rbPhotoSelftimer) {
            if (!currentMode.equals("Timer")) onModeClickListener.setMode("Timer");
        } else if (v == binding.rbPhotoTimelapse) {
            if (!currentMode.equals("Time Lapse")) onModeClickListener.setMode("Time Lapse");
        } else if (v == binding.rbPhotoBurst) {
            if (!currentMode.equals("Burst")) onModeClickListener.setMode("Burst");
        }
        // Reached after any click once a listener is set, whether or not a mode was sent.
        dismiss();
    }
}
