/*
 * Declares the binding type for the item_security layout, which keeps a Security object in mData
 * for a subclass to bind. The static inflate and bind factories each resolve to a call with
 * R.layout.item_security. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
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

public abstract class ItemSecurityBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.obtezo.fiv.data.Security mData;

  protected ItemSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass supplies how the value is stored and how the binding is marked for rebinding;
   * getData only reads the field back.
   */
  public abstract void setData(@Nullable com.obtezo.fiv.data.Security Data);

  public com.obtezo.fiv.data.Security getData() {
    return mData;
  }
  @NonNull
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root, and with false root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSecurityBinding>inflateInternal(inflater, R.layout.item_security, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is detached and the caller places it.
    return ViewDataBinding.<ItemSecurityBinding>inflateInternal(inflater, R.layout.item_security, null, false, bindingComponent);
  }
  public static ItemSecurityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSecurityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view against R.layout.item_security and casts the result to this type.
    return (ItemSecurityBinding)bind(bindingComponent, view, R.layout.item_security);
  }
}
