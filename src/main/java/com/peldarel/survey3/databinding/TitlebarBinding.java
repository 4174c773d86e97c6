/*
 * Declares the title bar's two image buttons, logo and title text as public final fields, and
 * provides the factory methods for the titlebar layout. Both inflate forms without a component
 * pass the default one on to the deprecated forms, which call inflateInternal with
 * R.layout.titlebar. bind attaches a binding to a tree that already exists. TitlebarBindingImpl
 * supplies the views through the protected constructor.
 */
package com.peldarel.survey3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

/**
 * Binding for the titlebar layout: the two side buttons, the title text and the logo.
 */
public abstract class TitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton titleLeft;

  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageButton titleRight;

  /**
   * The order of views is left button, logo, title text, right button, and the subclass must pass
   * them in exactly this order.
   */
  protected TitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton titleLeft, ImageView titleLogo, TextView titleName, ImageButton titleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeft = titleLeft;
    this.titleLogo = titleLogo;
    this.titleName = titleName;
    this.titleRight = titleRight;
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return a TitlebarBinding directly.
    return ViewDataBinding.<TitlebarBinding>inflateInternal(inflater, R.layout.titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the tree is created unattached.
    return ViewDataBinding.<TitlebarBinding>inflateInternal(inflater, R.layout.titlebar, null, false, component);
  }

  /**
   * Binds a view inflated earlier from the titlebar layout.
   */
  public static TitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and narrows it with the cast.
    return (TitlebarBinding)bind(component, view, R.layout.titlebar);
  }
}
