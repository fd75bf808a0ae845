/*
 * Declares the binding type for the item_history layout, which holds a HistoryBean in mData and
 * offers static factories that inflate or attach the layout. Each factory without a component
 * argument looks up DataBindingUtil's default component and delegates to the deprecated overload.
 * That overload calls inflateInternal or bind with R.layout.item_history.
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

public abstract class ItemHistoryBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.obtezo.fiv.data.HistoryBean mData;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass decides how storing the bean marks the binding dirty; getData below only returns
   * the stored field.
   */
  public abstract void setData(@Nullable com.obtezo.fiv.data.HistoryBean Data);

  public com.obtezo.fiv.data.HistoryBean getData() {
    return mData;
  }
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, bindingComponent);
  }
  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view against R.layout.item_history and casts the result to this
    // type.
    return (ItemHistoryBinding)bind(bindingComponent, view, R.layout.item_history);
  }
}
