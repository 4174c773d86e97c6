/*
 * Gives typed access to the live view screen's views: the content include, held in contentHome and
 * built from the content_liveview layout, plus a title bar include and a toolbar. The binding is
 * created by inflating R.layout.activity_liveview or by attaching to an existing view. Overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts,
 * which hand the layout id to ViewDataBinding. The three fields are final and are set only by the
 * constructor.
 */
package com.peldarel.survey3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

public abstract class ActivityLiveviewBinding extends ViewDataBinding {
  @NonNull
  public final ContentLiveviewBinding contentHome;

  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the subclass uses 2, one field for
   * each included binding.
   */
  protected ActivityLiveviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLiveviewBinding contentHome, TitlebarBinding titleBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHome = contentHome;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLiveviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; a null root leaves the top view's XML layout
    // parameters unresolved.
    return ViewDataBinding.<ActivityLiveviewBinding>inflateInternal(inflater, R.layout.activity_liveview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityLiveviewBinding>inflateInternal(inflater, R.layout.activity_liveview, null, false, component);
  }

  public static ActivityLiveviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_liveview layout, since the binding is
    // looked up by that layout id.
    return (ActivityLiveviewBinding)bind(component, view, R.layout.activity_liveview);
  }
}
