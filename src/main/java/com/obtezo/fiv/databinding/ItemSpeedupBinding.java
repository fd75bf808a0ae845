/*
 * Abstract binding type for the item_speedup layout, carrying one bindable SpeedUp variable named
 * data. The concrete ItemSpeedupBindingImpl implements setData, watches the SpeedUp's observable
 * fields and fills two TextViews and an ImageView. This type supplies getData and the static
 * inflate and bind entry points that map the item_speedup layout id to that class.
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

public abstract class ItemSpeedupBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.obtezo.fiv.data.SpeedUp mData;

  /**
   * Exposes no views, because the subclass keeps its bound views private.
   */
  protected ItemSpeedupBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.obtezo.fiv.data.SpeedUp Data);

  public com.obtezo.fiv.data.SpeedUp getData() {
    return mData;
  }
  @NonNull
  public static ItemSpeedupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSpeedupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated row is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<ItemSpeedupBinding>inflateInternal(inflater, R.layout.item_speedup, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSpeedupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSpeedupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<ItemSpeedupBinding>inflateInternal(inflater, R.layout.item_speedup, null, false, bindingComponent);
  }
  /**
   * The cast assumes view is the root of an item_speedup layout.
   */
  public static ItemSpeedupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSpeedupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSpeedupBinding)bind(bindingComponent, view, R.layout.item_speedup);
  }
}
