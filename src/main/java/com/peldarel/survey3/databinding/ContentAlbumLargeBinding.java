/*
 * Gives typed access to the views of content_album_large, plus static ways to inflate that layout
 * or bind a view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). rcvLargeImage is typed as RecyclerViewPager, so callers
 * reach addOnPageChangedListener and getCurrentPosition without a cast.
 */
package com.peldarel.survey3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldarel.gitupcar.ui.view.RecyclerViewPager;
import com.peldarel.survey3.R;

/**
 * Binding for the content_album_large layout: the paging viewer and its download and delete
 * buttons.
 */
public abstract class ContentAlbumLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteSelect;

  @NonNull
  public final ImageView ivDownloadSelect;

  /**
   * Listeners added to this view hear of a new page only once scrolling settles or a layout pass
   * ends, not while the user is still dragging.
   */
  @NonNull
  public final RecyclerViewPager rcvLargeImage;

  /**
   * The fields are final and are set once here, so the binding always refers to the views of the
   * root it was built from.
   */
  protected ContentAlbumLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteSelect, ImageView ivDownloadSelect, RecyclerViewPager rcvLargeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteSelect = ivDeleteSelect;
    this.ivDownloadSelect = ivDownloadSelect;
    this.rcvLargeImage = rcvLargeImage;
  }

  @NonNull
  public static ContentAlbumLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAlbumLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the viewer is added to root. With false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<ContentAlbumLargeBinding>inflateInternal(inflater, R.layout.content_album_large, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAlbumLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAlbumLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have nothing to build layout
    // parameters from until the view is added to a parent.
    return ViewDataBinding.<ContentAlbumLargeBinding>inflateInternal(inflater, R.layout.content_album_large, null, false, component);
  }

  public static ContentAlbumLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAlbumLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view.
    return (ContentAlbumLargeBinding)bind(component, view, R.layout.content_album_large);
  }
}
