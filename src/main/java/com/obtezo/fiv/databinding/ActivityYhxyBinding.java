/*
 * Gives typed entry points for the activity_yhxy layout. The inflate overloads that take no
 * component fill in the default one and delegate, so every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout's id. bind instead wraps a view that has
 * already been inflated. The class declares no view fields, so callers reach the views only
 * through the root kept by the base class.
 */
package com.obtezo.fiv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYhxyBinding extends ViewDataBinding {
    /**
     * The local field count goes straight to the base class, which uses it for its bookkeeping of
     * observed fields.
     */
    protected ActivityYhxyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityYhxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYhxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_yhxy for the given parent; when attachToRoot is false, LayoutInflater
        // uses root only to supply layout parameters.
        return ViewDataBinding.<ActivityYhxyBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_yhxy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityYhxyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYhxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false builds a detached view with no parent layout parameters.
        return ViewDataBinding.<ActivityYhxyBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_yhxy, null, false, component);
    }
    @NonNull
    public static ActivityYhxyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYhxyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data-binding mapper which generated class to build for view, and
        // the cast depends on view being the root of an inflated activity_yhxy.
        return (ActivityYhxyBinding)bind(component, view, com.obtezo.fiv.R.layout.activity_yhxy);
    }
}
