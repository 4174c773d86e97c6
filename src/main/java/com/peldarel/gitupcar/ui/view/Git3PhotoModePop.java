/*
 * Photo-mode picker that turns a button click into a single setting command, sent through
 * GitupTools with the stored callback. setCurrentMode has to be called before any click, since
 * onClick calls equals on currentMode. Once a callback is set, the popup dismisses after every
 * click, whether or not a command went out.
 */
package com.peldarel.gitupcar.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.peldarel.gitupaction.command.CommandCallBack;
import com.peldarel.gitupaction.command.Constant_Git3;
import com.peldarel.gitupaction.command.GitupTools;
import com.peldarel.gitupaction.ui.data.SettingDatas;

public class Git3PhotoModePop extends BasePhotoPopWindow {

    private CommandCallBack mCallBack;

    public Git3PhotoModePop(Context context, CommandCallBack callback) {
        super(context);
        mCallBack = callback;
    }

    @Override
    public void setCurrentMode(String mode) {
        // The mode is stored even when empty; only the button check is skipped.
        currentMode = mode;

        if (TextUtils.isEmpty(mode)) {
            return;
        }

        // An unknown mode leaves every button as it was.
        if (mode.equals(SettingDatas.G3_NORMAL)) {
            binding.rbPhotoNormal.setChecked(true);
        } else if (mode.equals(SettingDatas.G3_SELF_TIMER)) {
            binding.rbPhotoSelftimer.setChecked(true);
        } else if (mode.equals(SettingDatas.G3_TIME_LAPSE)) {
            binding.rbPhotoTimelapse.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {

        // Without a callback nothing is sent and the popup stays open.
        if (mCallBack == null) {
            return;
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (v == binding.rbPhotoNormal) {
            // Normal has no command of its own: it switches off whichever of self-timer or
            // time-lapse is active by sending 0 for it, e.g. from time-lapse it sends
            // PHOTO_TIMELAPSE 0; for any other current mode the spinner is hidden again.
            if (currentMode.equals(SettingDatas.G3_SELF_TIMER)) {
                GitupTools.setSingleSettings(Constant_Git3.PHOTO_SELFTIMER, 0, mCallBack);
            } else if (currentMode.equals(SettingDatas.G3_TIME_LAPSE)) {
                GitupTools.setSingleSettings(Constant_Git3.PHOTO_TIMELAPSE, 0, mCallBack);
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        } else if (v == binding.rbPhotoSelftimer) {
            // Sends 1 to enable self-timer only when it is not already active; otherwise it just
            // hides the spinner.
            if (!currentMode.equals(SettingDatas.G3_SELF_TIMER)) {
                GitupTools.setSingleSettings(Constant_Git3.PHOTO_SELFTIMER, 1, mCallBack);
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        } else if (v == binding.rbPhotoTimelapse) {
            if (!currentMode.equals(SettingDatas.G3_TIME_LAPSE)) {
                GitupTools.setSingleSettings(Constant_Git3.PHOTO_TIMELAPSE, 1, mCallBack);
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }

        dismiss();
    }
}
