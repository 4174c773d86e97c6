/*
 * Base popup for picking a photo mode. getPopView inflates the photo-mode menu and keeps its
 * binding. setViews then routes clicks on the normal, self-timer and time-lapse buttons to the
 * subclass's onClick. setViews relies on binding, so getPopView has to have run first. Subclasses
 * store the active mode in currentMode and check the matching button in setCurrentMode.
 */
package com.peldarel.gitupcar.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.MenuChangePhotoModeBinding;
import com.peldarel.ui.view.BasePopWindow;

public abstract class BasePhotoPopWindow extends BasePopWindow implements View.OnClickListener {

    public String currentMode;
    public MenuChangePhotoModeBinding binding;

    public BasePhotoPopWindow(Context context) {
        super(context);
    }

    @Override
    public View getPopView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_change_photo_mode, null, false);
        return binding.changePhotoMode;
    }

    @Override
    public void setViews() {
        binding.rbPhotoNormal.setOnClickListener(this);
        binding.rbPhotoSelftimer.setOnClickListener(this);
        binding.rbPhotoTimelapse.setOnClickListener(this);
    }

    abstract void setCurrentMode(String mode);
}
