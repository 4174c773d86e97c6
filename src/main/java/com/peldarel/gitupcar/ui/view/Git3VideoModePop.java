/*
 * Video-mode picker that sends MOVIE_TIMELAPSE_REC as 0 for normal or 1 for time-lapse when the
 * clicked mode differs from currentMode. Both checks call equals on the constant, so a null
 * currentMode counts as different and the command is sent. Once a callback is set, the popup
 * dismisses after every click.
 */
package com.peldarel.gitupcar.ui.view;

import android.content.Context;
import android.view.View;

import com.peldarel.gitupaction.command.CommandCallBack;
import com.peldarel.gitupaction.command.Constant_Git3;
import com.peldarel.gitupaction.command.GitupTools;
import com.peldarel.gitupaction.ui.data.SettingDatas;

public class Git3VideoModePop extends BaseVideoPopWindow {

    private CommandCallBack mCallBack;

    public Git3VideoModePop(Context context, CommandCallBack callback) {
        super(context);
        mCallBack = callback;
    }

    @Override
    public void setCurrentMode(String mode) {

        // A null mode is ignored and the previous currentMode is kept; an unmatched mode is stored
        // but checks no button.
        if (mode == null) {
            return;
        }

        currentMode = mode;

        if (SettingDatas.G3_NORMAL.equals(mode)) {
            binding.rbVideoNormal.setChecked(true);
        } else if (SettingDatas.G3_TIME_LAPSE.equals(mode)) {
            binding.rbVideoTimelapse.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {

        // With no callback the click does nothing, not even dismissal.
        if (mCallBack == null) {
            return;
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (v == binding.rbVideoNormal) {
            if (!SettingDatas.G3_NORMAL.equals(currentMode)) {
                GitupTools.setSingleSettings(Constant_Git3.MOVIE_TIMELAPSE_REC, 0, mCallBack);
            } else {
                // Already in the chosen mode: no command is sent, and the spinner shown above is
                // hidden again.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

        } else if (v == binding.rbVideoTimelapse) {
            if (!SettingDatas.G3_TIME_LAPSE.equals(currentMode)) {
                GitupTools.setSingleSettings(Constant_Git3.MOVIE_TIMELAPSE_REC, 1, mCallBack);
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }

        dismiss();
    }
}
