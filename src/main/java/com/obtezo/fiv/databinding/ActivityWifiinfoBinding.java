/*
 * Declares the binding type for the activity_wifiinfo layout, which exposes no views and one
 * bindable WiFiInfoBean variable. Subclasses implement setData, while getData only returns mData,
 * which stays null until something stores a bean there. Creation goes through the static inflate
 * and bind overloads. Each of them supplies DataBindingUtil's default component when none is
 * given, and all of them name the activity_wifiinfo layout.
 */
package com.obtezo.fiv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.data.WiFiInfoBean;

public abstract class ActivityWifiinfoBinding extends ViewDataBinding {
    @Bindable
    protected WiFiInfoBean mData;
    protected ActivityWifiinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Each concrete binding decides how storing a bean schedules the view updates.
     */
    public abstract void setData(@Nullable WiFiInfoBean Data);
    @Nullable
    public WiFiInfoBean getData() {
        return mData;
    }
    @NonNull
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWifiinfoBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_wifiinfo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return ViewDataBinding.<ActivityWifiinfoBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_wifiinfo, null, false, component);
    }
    @NonNull
    public static ActivityWifiinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWifiinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated activity_wifiinfo layout; the cast relies on
        // the binding found for it being of this type.
        return (ActivityWifiinfoBinding)bind(component, view, com.obtezo.fiv.R.layout.activity_wifiinfo);
    }
}
