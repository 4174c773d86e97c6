/*
 * Gives typed access to the views of content_album, plus static ways to inflate that layout or
 * bind a view already inflated from it. Every inflate overload builds through
 * ViewDataBinding.inflateInternal with R.layout.content_album. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). ContentAlbumBindingImpl is the subclass that finds
 * these views by id and fills the fields.
 */
package com.peldarel.survey3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldarel.survey3.R;

/**
 * Binding for the content_album layout: the file grid, the empty tip and the selection buttons.
 */
public abstract class ContentAlbumBinding extends ViewDataBinding {
  /**
   * The root LinearLayout has no field here; getRoot() returns it.
   */
  @NonNull
  public final ImageView ivDeleteSelect;

  @NonNull
  public final ImageView ivDownloadSelect;

  @NonNull
  public final ImageView ivSelectAll;

  /**
   * Unlike the three ImageViews beside it, this control is a CheckBox, so it keeps a checked state
   * of its own.
   */
  @NonNull
  public final CheckBox ivSelectOpen;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive already found and cast by the subclass, which passes _localFieldCount 0
   * because the layout watches no observable fields.
   */
  protected ContentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteSelect, ImageView ivDownloadSelect, ImageView ivSelectAll,
      CheckBox ivSelectOpen, RecyclerView rcvAlbum, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteSelect = ivDeleteSelect;
    this.ivDownloadSelect = ivDownloadSelect;
    this.ivSelectAll = ivSelectAll;
    this.ivSelectOpen = ivSelectOpen;
    this.rcvAlbum = rcvAlbum;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ContentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the album content is added to root. With false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ContentAlbumBinding>inflateInternal(inflater, R.layout.content_album, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have nothing to build layout
    // parameters from until the view is added somewhere.
    return ViewDataBinding.<ContentAlbumBinding>inflateInternal(inflater, R.layout.content_album, null, false, component);
  }

  public static ContentAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view.
    return (ContentAlbumBinding)bind(component, view, R.layout.content_album);
  }
}
