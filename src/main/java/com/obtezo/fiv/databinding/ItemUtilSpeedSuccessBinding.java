/*
 * Abstract binding type for the item_util_speed_success layout, holding one bindable SpeedUp
 * variable, the same data type that ItemSpeedupBinding uses. Subclasses implement setData, and
 * this class returns the stored object through getData. It also offers static inflate and bind
 * overloads that resolve the concrete binding from the layout id through ViewDataBinding, using
 * the default DataBindingComponent unless one is given.
 */
package com.obtezo.fiv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.R;

public abstract class ItemUtilSpeedSuccessBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.obtezo.fiv.data.SpeedUp mData;

  /**
   * No view fields are declared, so callers reach the layout's views only through getRoot or
   * through the binding's own writes.
   */
  protected ItemUtilSpeedSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.obtezo.fiv.data.SpeedUp Data);

  public com.obtezo.fiv.data.SpeedUp getData() {
    return mData;
  }
  @NonNull
  public static ItemUtilSpeedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUtilSpeedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new root is added to root or only takes its layout params.
    return ViewDataBinding.<ItemUtilSpeedSuccessBinding>inflateInternal(inflater, R.layout.item_util_speed_success, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemUtilSpeedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUtilSpeedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root has no container layout params.
    return ViewDataBinding.<ItemUtilSpeedSuccessBinding>inflateInternal(inflater, R.layout.item_util_speed_success, null, false, bindingComponent);
  }
  /**
   * The cast assumes view is the root of an item_util_speed_success layout.
   */
  public static ItemUtilSpeedSuccessBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemUtilSpeedSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemUtilSpeedSuccessBinding)bind(bindingComponent, view, R.layout.item_util_speed_success);
  }
}
