/*
 * Gives typed access to the views of the common_setup_item layout, plus static ways to create this
 * binding. The inflate overloads build the layout through ViewDataBinding.inflateInternal. bind
 * attaches to a view that was already inflated from that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). CommonSetupItemBindingImpl is the subclass that
 * finds the views and fills these fields.
 */
package com.peldarel.survey3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

/**
 * Binding for one settings row: the row itself, its two labels and its switch.
 */
public abstract class CommonSetupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemLeftText;

  @NonNull
  public final TextView itemRightText;

  @NonNull
  public final Switch itemSwitch;

  /**
   * This is the row's root RelativeLayout, which the subclass takes from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final RelativeLayout setItem;

  /**
   * _localFieldCount is the number of observable fields the layout watches. The subclass passes 0
   * because the row declares no variables.
   */
  protected CommonSetupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemLeftText, TextView itemRightText, Switch itemSwitch, RelativeLayout setItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLeftText = itemLeftText;
    this.itemRightText = itemRightText;
    this.itemSwitch = itemSwitch;
    this.setItem = setItem;
  }

  @NonNull
  public static CommonSetupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSetupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only supplies the layout
    // parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<CommonSetupItemBinding>inflateInternal(inflater, R.layout.common_setup_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSetupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSetupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have nothing to build layout
    // parameters from, so the row gets them only when it is added to a parent.
    return ViewDataBinding.<CommonSetupItemBinding>inflateInternal(inflater, R.layout.common_setup_item, null, false, component);
  }

  public static CommonSetupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSetupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view.
    return (CommonSetupItemBinding)bind(component, view, R.layout.common_setup_item);
  }
}
