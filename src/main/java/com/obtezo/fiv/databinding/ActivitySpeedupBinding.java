/*
 * Declares the binding type for the activity_speedup layout: it holds the three views the screen
 * uses and offers static inflate and bind entry points. Each overload that takes no component
 * fills in DataBindingUtil's default component and forwards to the overload that names the layout.
 * In this way every creation path ends in inflateInternal or bind with activity_speedup.
 */
package com.obtezo.fiv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.view.WaterView;

public abstract class ActivitySpeedupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView huojian;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final WaterView waterView;
    /**
     * The concrete binding calls this after mapping its views and passes the number of observable
     * slots it watches as _localFieldCount.
     */
    protected ActivitySpeedupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView huojian
        , androidx.recyclerview.widget.RecyclerView rv
        , WaterView waterView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.huojian = huojian;
        this.rv = rv;
        this.waterView = waterView;
    }
    @NonNull
    public static ActivitySpeedupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpeedupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpeedupBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_speedup, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySpeedupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpeedupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ActivitySpeedupBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_speedup, null, false, component);
    }
    @NonNull
    public static ActivitySpeedupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpeedupBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated activity_speedup layout; the cast relies on
        // the binding found for that layout being of this type.
        return (ActivitySpeedupBinding)bind(component, view, com.obtezo.fiv.R.layout.activity_speedup);
    }
}
