/*
 * Holds the root LinearLayout and the four RadioButtons of menu_change_photo_mode as public final
 * fields, which are assigned once in the constructor. The static inflate and bind methods are the
 * entry points: each passes the layout id to ViewDataBinding, which builds the concrete binding,
 * and then casts the result to this type. The overloads without a component use DataBindingUtil's
 * default component, and the overloads that take one are deprecated.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

@SuppressWarnings("unchecked")
public abstract class MenuChangePhotoModeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout changePhotoMode;
    @NonNull
    public final android.widget.RadioButton rbPhotoBurst;
    @NonNull
    public final android.widget.RadioButton rbPhotoNormal;
    @NonNull
    public final android.widget.RadioButton rbPhotoSelftimer;
    @NonNull
    public final android.widget.RadioButton rbPhotoTimelapse;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks; the subclass must
     * pass each view in the position of its matching parameter.
     */
    protected MenuChangePhotoModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout changePhotoMode
        , android.widget.RadioButton rbPhotoBurst
        , android.widget.RadioButton rbPhotoNormal
        , android.widget.RadioButton rbPhotoSelftimer
        , android.widget.RadioButton rbPhotoTimelapse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePhotoMode = changePhotoMode;
        this.rbPhotoBurst = rbPhotoBurst;
        this.rbPhotoNormal = rbPhotoNormal;
        this.rbPhotoSelftimer = rbPhotoSelftimer;
        this.rbPhotoTimelapse = rbPhotoTimelapse;
    }

    @NonNull
    public static MenuChangePhotoModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuChangePhotoModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds as long as the binding built for menu_change_photo_mode is a subtype of
        // this class.
        return (MenuChangePhotoModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_change_photo_mode, root, attachToRoot, component);
    }

    @NonNull
    public static MenuChangePhotoModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuChangePhotoModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (MenuChangePhotoModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_change_photo_mode, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static MenuChangePhotoModeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuChangePhotoModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuChangePhotoModeBinding)bind(component, view, R.layout.menu_change_photo_mode);
    }
}
