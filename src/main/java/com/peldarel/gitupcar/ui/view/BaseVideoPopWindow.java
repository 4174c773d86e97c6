/*
 * Base popup for picking a video mode, with two buttons, normal and time-lapse. getPopView
 * inflates the video-mode menu and assigns binding, which setViews needs in order to wire both
 * buttons to the subclass's onClick. Subclasses hold the active mode in currentMode and reflect it
 * on the buttons in setCurrentMode.
 */
package com.peldarel.gitupcar.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.MenuChangeVideoModeBinding;
import com.peldarel.ui.view.BasePopWindow;

public abstract class BaseVideoPopWindow extends BasePopWindow implements View.OnClickListener {

    public String currentMode;
    public MenuChangeVideoModeBinding binding;

    public BaseVideoPopWindow(Context context) {
        super(context);
    }

    @Override
    public View getPopView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_change_video_mode, null, false);
        return binding.changeVideoMode;
    }

    @Override
    public void setViews() {
        binding.rbVideoNormal.setOnClickListener(this);
        binding.rbVideoTimelapse.setOnClickListener(this);
    }

    abstract void setCurrentMode(String mode);
}
