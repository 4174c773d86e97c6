/*
 * Declares the root, three option lists, their three titles and two spacers of the
 * menu_video_time_lapse layout as public final fields. The protected constructor assigns them
 * once, in the order MenuVideoTimeLapseBindingImpl passes them. inflate creates a tree from the
 * layout id, the short forms passing the default component to the deprecated forms, and bind wraps
 * a tree that is already inflated. Callers reach the views only through these fields.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

/**
 * Base for the menu_video_time_lapse layout. It holds the root, three option rows with their
 * titles and the two spacers between the rows.
 */
@SuppressWarnings("unchecked")
public abstract class MenuVideoTimeLapseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout paramMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcv1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcv2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcv3;
    @NonNull
    public final android.widget.LinearLayout space1;
    @NonNull
    public final android.widget.LinearLayout space2;
    @NonNull
    public final android.widget.TextView tvAspectRadio;
    @NonNull
    public final android.widget.TextView tvInterval;
    @NonNull
    public final android.widget.TextView tvResolution;

    /**
     * The parameter order is root, the three lists, the two spacers, then the titles sorted by
     * name. The subclass depends on this order, because a swap between same-typed views would
     * still compile.
     */
    protected MenuVideoTimeLapseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout paramMenu
        , androidx.recyclerview.widget.RecyclerView rcv1
        , androidx.recyclerview.widget.RecyclerView rcv2
        , androidx.recyclerview.widget.RecyclerView rcv3
        , android.widget.LinearLayout space1
        , android.widget.LinearLayout space2
        , android.widget.TextView tvAspectRadio
        , android.widget.TextView tvInterval
        , android.widget.TextView tvResolution
    ) {
        // The count passed here sets how many observable fields the base class watches; the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.paramMenu = paramMenu;
        this.rcv1 = rcv1;
        this.rcv2 = rcv2;
        this.rcv3 = rcv3;
        this.space1 = space1;
        this.space2 = space2;
        this.tvAspectRadio = tvAspectRadio;
        this.tvInterval = tvInterval;
        this.tvResolution = tvResolution;
    }

    @NonNull
    public static MenuVideoTimeLapseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuVideoTimeLapseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the binding that inflateInternal returns for
        // R.layout.menu_video_time_lapse.
        return (MenuVideoTimeLapseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_video_time_lapse, root, attachToRoot, component);
    }

    @NonNull
    public static MenuVideoTimeLapseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuVideoTimeLapseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated root is not added to any parent.
        return (MenuVideoTimeLapseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_video_time_lapse, null, false, component);
    }

    /**
     * Binds a view that was inflated earlier from this layout.
     */
    public static MenuVideoTimeLapseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuVideoTimeLapseBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind of ViewDataBinding resolves the binding from the layout id, and the cast
        // narrows it.
        return (MenuVideoTimeLapseBinding)bind(component, view, R.layout.menu_video_time_lapse);
    }
}
