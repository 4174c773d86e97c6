/*
 * Holds the nine views of menu_photo_selftimer as public final fields: the root RelativeLayout,
 * three RecyclerViews, two LinearLayouts and three TextViews. It also keeps one bindable String,
 * mA. setA is abstract, so a subclass provides it, while getA reads the field directly. The static
 * inflate and bind methods pass the layout id to ViewDataBinding and cast the binding it returns.
 * The overloads without a component use DataBindingUtil's default component, and those with one
 * are deprecated.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

@SuppressWarnings("unchecked")
public abstract class MenuPhotoSelftimerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout paramMenu;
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
    public final android.widget.TextView tvResolution;
    @NonNull
    public final android.widget.TextView tvSelfTimer;
    @NonNull
    public final android.widget.TextView tvShutterSpeed;
    // variables
    @Bindable
    protected String mA;

    /**
     * The views are stored in parameter order; the observed-object count goes unchanged to the
     * base constructor.
     */
    protected MenuPhotoSelftimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout paramMenu
        , androidx.recyclerview.widget.RecyclerView rcv1
        , androidx.recyclerview.widget.RecyclerView rcv2
        , androidx.recyclerview.widget.RecyclerView rcv3
        , android.widget.LinearLayout space1
        , android.widget.LinearLayout space2
        , android.widget.TextView tvResolution
        , android.widget.TextView tvSelfTimer
        , android.widget.TextView tvShutterSpeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paramMenu = paramMenu;
        this.rcv1 = rcv1;
        this.rcv2 = rcv2;
        this.rcv3 = rcv3;
        this.space1 = space1;
        this.space2 = space2;
        this.tvResolution = tvResolution;
        this.tvSelfTimer = tvSelfTimer;
        this.tvShutterSpeed = tvShutterSpeed;
    }

    public abstract void setA(@Nullable String A);
    /**
     * Returns mA exactly as stored, which is null until a value is written, because the field has
     * no initializer.
     */
    @Nullable
    public String getA() {
        return mA;
    }

    @NonNull
    public static MenuPhotoSelftimerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuPhotoSelftimerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding built for menu_photo_selftimer being a subtype of this
        // class.
        return (MenuPhotoSelftimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_photo_selftimer, root, attachToRoot, component);
    }

    @NonNull
    public static MenuPhotoSelftimerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuPhotoSelftimerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (MenuPhotoSelftimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_photo_selftimer, null, false, component);
    }

    /**
     * Builds the binding for a view already inflated from menu_photo_selftimer, without inflating
     * again.
     */
    public static MenuPhotoSelftimerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuPhotoSelftimerBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuPhotoSelftimerBinding)bind(component, view, R.layout.menu_photo_selftimer);
    }
}
