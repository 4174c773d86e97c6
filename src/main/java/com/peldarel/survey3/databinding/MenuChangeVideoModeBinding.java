/*
 * Holds the views of menu_change_video_mode: the root LinearLayout, the RadioGroup and five
 * RadioButtons, each a public final field set once by the constructor. Callers get an instance
 * through the static inflate or bind methods, which give ViewDataBinding this layout id and cast
 * the binding it returns. The overloads that take an explicit component are deprecated, and those
 * without one pass DataBindingUtil's default component.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

@SuppressWarnings("unchecked")
public abstract class MenuChangeVideoModeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout changeVideoMode;
    /**
     * The RadioGroup is exposed on its own, apart from the buttons, so callers can work with the
     * group as a whole.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroupVideoMode;
    @NonNull
    public final android.widget.RadioButton rbVideoAndPhoto;
    @NonNull
    public final android.widget.RadioButton rbVideoLooping;
    @NonNull
    public final android.widget.RadioButton rbVideoNormal;
    @NonNull
    public final android.widget.RadioButton rbVideoSlowMotion;
    @NonNull
    public final android.widget.RadioButton rbVideoTimelapse;

    /**
     * A subclass supplies the views in this parameter order, together with its count of observed
     * objects, which goes straight to the base class.
     */
    protected MenuChangeVideoModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout changeVideoMode
        , android.widget.RadioGroup radioGroupVideoMode
        , android.widget.RadioButton rbVideoAndPhoto
        , android.widget.RadioButton rbVideoLooping
        , android.widget.RadioButton rbVideoNormal
        , android.widget.RadioButton rbVideoSlowMotion
        , android.widget.RadioButton rbVideoTimelapse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeVideoMode = changeVideoMode;
        this.radioGroupVideoMode = radioGroupVideoMode;
        this.rbVideoAndPhoto = rbVideoAndPhoto;
        this.rbVideoLooping = rbVideoLooping;
        this.rbVideoNormal = rbVideoNormal;
        this.rbVideoSlowMotion = rbVideoSlowMotion;
        this.rbVideoTimelapse = rbVideoTimelapse;
    }

    @NonNull
    public static MenuChangeVideoModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuChangeVideoModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MenuChangeVideoModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_change_video_mode, root, attachToRoot, component);
    }

    @NonNull
    public static MenuChangeVideoModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuChangeVideoModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (MenuChangeVideoModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_change_video_mode, null, false, component);
    }

    /**
     * Wraps an existing view from this layout; nothing is inflated.
     */
    public static MenuChangeVideoModeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuChangeVideoModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuChangeVideoModeBinding)bind(component, view, R.layout.menu_change_video_mode);
    }
}
