/*
 * Holds the views of menu_photo_normal as public final fields: the root RelativeLayout, two
 * RecyclerViews, a LinearLayout and two TextViews. The static inflate and bind methods give
 * ViewDataBinding the layout id and cast the binding it creates to this type. The overloads
 * without a component delegate with DataBindingUtil's default component, and the overloads with
 * one are deprecated.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

@SuppressWarnings("unchecked")
public abstract class MenuPhotoNormalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout paramMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcv1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcv2;
    @NonNull
    public final android.widget.LinearLayout space1;
    @NonNull
    public final android.widget.TextView tvResolution;
    @NonNull
    public final android.widget.TextView tvShutterSpeed;

    /**
     * The fields are assigned once from these parameters; a subclass has to supply views of the
     * right type for each one, plus its observed-object count for the base class.
     */
    protected MenuPhotoNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout paramMenu
        , androidx.recyclerview.widget.RecyclerView rcv1
        , androidx.recyclerview.widget.RecyclerView rcv2
        , android.widget.LinearLayout space1
        , android.widget.TextView tvResolution
        , android.widget.TextView tvShutterSpeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paramMenu = paramMenu;
        this.rcv1 = rcv1;
        this.rcv2 = rcv2;
        this.space1 = space1;
        this.tvResolution = tvResolution;
        this.tvShutterSpeed = tvShutterSpeed;
    }

    @NonNull
    public static MenuPhotoNormalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuPhotoNormalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id names which layout is inflated; the returned binding must be a subtype of
        // this class for the cast to hold.
        return (MenuPhotoNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_photo_normal, root, attachToRoot, component);
    }

    @NonNull
    public static MenuPhotoNormalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuPhotoNormalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (MenuPhotoNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_photo_normal, null, false, component);
    }

    /**
     * Builds the binding around a view already inflated from menu_photo_normal.
     */
    public static MenuPhotoNormalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuPhotoNormalBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuPhotoNormalBinding)bind(component, view, R.layout.menu_photo_normal);
    }
}
