/*
 * Gives typed access to the views of the item_slider_view layout: a BigImageView, a
 * NiceVideoPlayer and a resolution TextView. It also declares a bindable FileData variable.
 * setFile is abstract, so a subclass decides how the file drives those views, and getFile returns
 * the stored mFile. Static inflate overloads create the layout, and bind wraps an existing view;
 * both pass the default component when none is given.
 */
package com.peldarel.survey3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.piasy.biv.view.BigImageView;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.survey3.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public abstract class ItemSliderViewBinding extends ViewDataBinding {
  @NonNull
  public final BigImageView mBigImage;

  @NonNull
  public final TextView resolution;

  @NonNull
  public final NiceVideoPlayer videoPlayer;

  @Bindable
  protected FileData mFile;

  protected ItemSliderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigImageView mBigImage, TextView resolution, NiceVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBigImage = mBigImage;
    this.resolution = resolution;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implementations store the file and update the views from it; passing null is allowed.
   */
  public abstract void setFile(@Nullable FileData file);

  @Nullable
  public FileData getFile() {
    // Returns null until a file has been set.
    return mFile;
  }

  @NonNull
  public static ItemSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSliderViewBinding>inflateInternal(inflater, R.layout.item_slider_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSliderViewBinding>inflateInternal(inflater, R.layout.item_slider_view, null, false, component);
  }

  /**
   * For a view already inflated from item_slider_view; bind chooses the binding class by that
   * layout id.
   */
  public static ItemSliderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSliderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSliderViewBinding)bind(component, view, R.layout.item_slider_view);
  }
}
