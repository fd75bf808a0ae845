/*
 * Abstract binding type for the item_size layout, with one bindable String variable, size.
 * ItemSizeBindingImpl implements setSize by storing the value into mSize, which getSize returns.
 * The static inflate and bind overloads resolve that class from the layout id through
 * ViewDataBinding, using the default DataBindingComponent unless one is passed.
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

public abstract class ItemSizeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected java.lang.String mSize;

  /**
   * No views are exposed as fields, because the subclass keeps the layout's only view privately.
   */
  protected ItemSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSize(@Nullable java.lang.String Size);

  public java.lang.String getSize() {
    return mSize;
  }
  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing the layout id lets ViewDataBinding choose the concrete binding and run its
    // constructor.
    return ViewDataBinding.<ItemSizeBinding>inflateInternal(inflater, R.layout.item_size, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The layout is inflated with no parent, so its root is not attached anywhere.
    return ViewDataBinding.<ItemSizeBinding>inflateInternal(inflater, R.layout.item_size, null, false, bindingComponent);
  }
  /**
   * The cast assumes view came from item_size.
   */
  public static ItemSizeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSizeBinding)bind(bindingComponent, view, R.layout.item_size);
  }
}
