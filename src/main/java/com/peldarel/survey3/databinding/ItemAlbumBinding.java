/*
 * Gives typed access to the views of the item_album layout for one album cell: a RelativeLayout
 * container, a thumbnail, a selection mark, a video tag, a ProgressBar and a file-size text. It
 * also declares a bindable FileData variable. setFile is abstract, so ItemAlbumBindingImpl decides
 * how a new file turns into view updates, and getFile returns the value last stored in mFile.
 * Instances come from the static inflate and bind methods, which use the default component when
 * none is given.
 */
package com.peldarel.survey3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.survey3.R;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvFileSize;

  @Bindable
  protected FileData mFile;

  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemView, ImageView ivItem, ImageView ivItemSelected, ImageView ivVideoTag,
      ProgressBar loading, TextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivItem = ivItem;
    this.ivItemSelected = ivItemSelected;
    this.ivVideoTag = ivVideoTag;
    this.loading = loading;
    this.tvFileSize = tvFileSize;
  }

  /**
   * In ItemAlbumBindingImpl this stores the file, registers it for property-change tracking and
   * schedules a rebind, so views update on the next pass rather than at once.
   */
  public abstract void setFile(@Nullable FileData file);

  @Nullable
  public FileData getFile() {
    // May be null before any file is set; the subclass binds a null file using default view
    // states.
    return mFile;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  /**
   * For a view already inflated from item_album; bind uses that layout id to choose the binding
   * class.
   */
  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
