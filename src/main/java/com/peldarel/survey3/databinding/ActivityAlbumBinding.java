/*
 * Gives typed access to the album screen's views, which are an album content include, a title bar
 * include and a toolbar, and creates the binding either by inflating R.layout.activity_album or by
 * attaching to an existing view. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding. The three public fields are final, so a subclass must supply all of them when
 * it is built.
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

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ContentAlbumBinding contentAlbum;

  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
   * can be tracked; the subclass passes 2, one for each included binding.
   */
  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentAlbumBinding contentAlbum, TitlebarBinding titleBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAlbum = contentAlbum;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root the XML layout
    // parameters of the top view cannot be resolved against a parent.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container or set it as content.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static ActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_album layout, because bind resolves
    // the binding by that layout id.
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
