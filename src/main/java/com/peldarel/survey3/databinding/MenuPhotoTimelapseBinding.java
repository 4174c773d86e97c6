/*
 * Holds the root LinearLayout and the three RecyclerViews of the menu_photo_timelapse layout as
 * public final fields, and supplies the factory methods for that layout. inflate builds the tree
 * from the layout id; the short forms pass the default component to the deprecated forms. bind
 * wraps a tree that is already inflated. MenuPhotoTimelapseBindingImpl fills the fields through
 * the protected constructor.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

/**
 * Base for the menu_photo_timelapse layout. It holds the root and the three option rows.
 */
@SuppressWarnings("unchecked")
public abstract class MenuPhotoTimelapseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout paramMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcv1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcv2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcv3;

    /**
     * Each view is assigned once here, so every field refers to the same view for the whole life
     * of the binding.
     */
    protected MenuPhotoTimelapseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout paramMenu
        , androidx.recyclerview.widget.RecyclerView rcv1
        , androidx.recyclerview.widget.RecyclerView rcv2
        , androidx.recyclerview.widget.RecyclerView rcv3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paramMenu = paramMenu;
        this.rcv1 = rcv1;
        this.rcv2 = rcv2;
        this.rcv3 = rcv3;
    }

    @NonNull
    public static MenuPhotoTimelapseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies the layout params and receives no child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuPhotoTimelapseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit cast narrows the result of inflateInternal to this class.
        return (MenuPhotoTimelapseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_photo_timelapse, root, attachToRoot, component);
    }

    @NonNull
    public static MenuPhotoTimelapseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuPhotoTimelapseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the new tree stands alone.
        return (MenuPhotoTimelapseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_photo_timelapse, null, false, component);
    }

    /**
     * Wraps a view that was inflated elsewhere from this layout, using the default component.
     */
    public static MenuPhotoTimelapseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuPhotoTimelapseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the static bind of ViewDataBinding pick the matching binding, and the
        // cast then narrows it.
        return (MenuPhotoTimelapseBinding)bind(component, view, R.layout.menu_photo_timelapse);
    }
}
