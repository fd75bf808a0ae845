/*
 * Entry points for binding the layout_wifi_pwd layout. The inflate overloads create the view
 * hierarchy and its binding in one step, and the bind overloads attach a binding to a view that
 * already exists. The overloads without a component look up DataBindingUtil's default component
 * and pass it to the deprecated overload, which does the work.
 */
package com.obtezo.fiv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWifiPwdBinding extends ViewDataBinding {
    /**
     * The local field count comes from the concrete subclass, which observes no fields and passes
     * 0.
     */
    protected LayoutWifiPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutWifiPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWifiPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutWifiPwdBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.layout_wifi_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutWifiPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWifiPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the root is inflated detached, so layout attributes that need a
        // parent's LayoutParams are not applied.
        return ViewDataBinding.<LayoutWifiPwdBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.layout_wifi_pwd, null, false, component);
    }
    @NonNull
    public static LayoutWifiPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWifiPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutWifiPwdBinding)bind(component, view, com.obtezo.fiv.R.layout.layout_wifi_pwd);
    }
}
