/*
 * Declares the seventeen views of the content_liveview layout as public final fields and offers
 * the ways to obtain a binding for that layout. The four inflate methods create the view tree from
 * R.layout.content_liveview; the two short forms pass the default component to the deprecated
 * forms that take one. The two bind methods wrap a tree that is already inflated.
 * ContentLiveviewBindingImpl supplies the views through the protected constructor and does the
 * binding work.
 */
package com.peldarel.survey3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

/**
 * Binding for the content_liveview layout: the player frame with its overlays, the mode line and
 * the bottom buttons.
 */
public abstract class ContentLiveviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupButtonBottom;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivModeChange;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivShowMenuMode;

  @NonNull
  public final ImageView ivShowMenuParam;

  @NonNull
  public final FrameLayout liveViewLayout;

  @NonNull
  public final LinearLayout llInterval;

  @NonNull
  public final ProgressBar pbRecordingOn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCameraMode;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvRecordingTime;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTimeLapseTip;

  /**
   * Takes the views in alphabetical field order rather than slot order. A subclass must pass them
   * in exactly this sequence, because several parameters share a type and a swapped pair would
   * still compile.
   */
  protected ContentLiveviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupButtonBottom, ImageView ivAlbum, ImageView ivBattery,
      ImageView ivModeChange, ImageView ivRecord, ImageView ivShowMenuMode,
      ImageView ivShowMenuParam, FrameLayout liveViewLayout, LinearLayout llInterval,
      ProgressBar pbRecordingOn, ProgressBar progressBar, TextView tvCameraMode,
      TextView tvInterval, TextView tvRecordCount, TextView tvRecordingTime, TextView tvResolution,
      TextView tvTimeLapseTip) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupButtonBottom = groupButtonBottom;
    this.ivAlbum = ivAlbum;
    this.ivBattery = ivBattery;
    this.ivModeChange = ivModeChange;
    this.ivRecord = ivRecord;
    this.ivShowMenuMode = ivShowMenuMode;
    this.ivShowMenuParam = ivShowMenuParam;
    this.liveViewLayout = liveViewLayout;
    this.llInterval = llInterval;
    this.pbRecordingOn = pbRecordingOn;
    this.progressBar = progressBar;
    this.tvCameraMode = tvCameraMode;
    this.tvInterval = tvInterval;
    this.tvRecordCount = tvRecordCount;
    this.tvRecordingTime = tvRecordingTime;
    this.tvResolution = tvResolution;
    this.tvTimeLapseTip = tvTimeLapseTip;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies the layout params and
   * the new tree is not added to it.
   */
  @NonNull
  public static ContentLiveviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLiveviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ContentLiveviewBinding>inflateInternal(inflater, R.layout.content_liveview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result stands alone until a caller adds it somewhere.
   */
  @NonNull
  public static ContentLiveviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLiveviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentLiveviewBinding>inflateInternal(inflater, R.layout.content_liveview, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of creating a new one.
   */
  public static ContentLiveviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLiveviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding looks up the binding by layout id, and the cast narrows
    // the result to this type.
    return (ContentLiveviewBinding)bind(component, view, R.layout.content_liveview);
  }
}
