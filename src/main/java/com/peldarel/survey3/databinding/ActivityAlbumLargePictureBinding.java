/*
 * Gives typed access to the large-picture album screen's views, which are a large album content
 * include, a title bar include and a toolbar, and creates the binding by inflating
 * R.layout.activity_album_large_picture or by attaching to an existing view. Overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts, which hand
 * the layout id to ViewDataBinding. The three public fields are final and are set once, in the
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

public abstract class ActivityAlbumLargePictureBinding extends ViewDataBinding {
  @NonNull
  public final ContentAlbumLargeBinding contentAlbumLarge;

  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the subclass passes 2 so that it can
   * track one local field for each included binding.
   */
  protected ActivityAlbumLargePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentAlbumLargeBinding contentAlbumLarge, TitlebarBinding titleBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAlbumLarge = contentAlbumLarge;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAlbumLargePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumLargePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when root is null the top
    // view's XML layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityAlbumLargePictureBinding>inflateInternal(inflater, R.layout.activity_album_large_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumLargePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumLargePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result is a detached tree that the caller must place in a
    // container.
    return ViewDataBinding.<ActivityAlbumLargePictureBinding>inflateInternal(inflater, R.layout.activity_album_large_picture, null, false, component);
  }

  public static ActivityAlbumLargePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumLargePictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if view is the root of an activity_album_large_picture layout,
    // because the lookup is keyed by that layout id.
    return (ActivityAlbumLargePictureBinding)bind(component, view, R.layout.activity_album_large_picture);
  }
}
