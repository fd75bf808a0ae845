/*
 * Declares the binding type for the activity_wifi_list layout: it holds two buttons and a
 * RecyclerView and offers static inflate and bind entry points. Each overload that takes no
 * component supplies DataBindingUtil's default component and forwards to the overload that names
 * the layout. Every creation path therefore ends in inflateInternal or bind with
 * activity_wifi_list.
 */
package com.obtezo.fiv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWifiListBinding extends ViewDataBinding {
    @NonNull
    public final Button openWifi;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final Button scanWifi;
    /**
     * Called by the concrete binding once the views are mapped; the three views arrive in the
     * order openWifi, rv, scanWifi.
     */
    protected ActivityWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button openWifi
        , androidx.recyclerview.widget.RecyclerView rv
        , Button scanWifi
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openWifi = openWifi;
        this.rv = rv;
        this.scanWifi = scanWifi;
    }
    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWifiListBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_wifi_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must attach the root view.
        return ViewDataBinding.<ActivityWifiListBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_wifi_list, null, false, component);
    }
    @NonNull
    public static ActivityWifiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWifiListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated activity_wifi_list layout; the cast relies on
        // the binding found for it being of this type.
        return (ActivityWifiListBinding)bind(component, view, com.obtezo.fiv.R.layout.activity_wifi_list);
    }
}
