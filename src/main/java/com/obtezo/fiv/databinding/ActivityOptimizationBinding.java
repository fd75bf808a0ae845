/*
 * Declares the typed handles for the activity_optimization layout, a LinearLayout and a
 * RippleBackground, plus the SecurityRootBean variable whose setter is left abstract. The inflate
 * overloads build a new tree from that layout, while bind attaches to an existing view. Overloads
 * without a component forward to deprecated twins using DataBindingUtil's default component.
 */
package com.obtezo.fiv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.data.SecurityRootBean;
import com.skyfishjy.library.RippleBackground;

public abstract class ActivityOptimizationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final RippleBackground rb;
    @Bindable
    protected SecurityRootBean mData;
    /**
     * The concrete subclass passes in views it has already found. _localFieldCount sets how many
     * observable fields the base class tracks.
     */
    protected ActivityOptimizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCheck
        , RippleBackground rb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCheck = llCheck;
        this.rb = rb;
    }
    public abstract void setData(@Nullable SecurityRootBean Data);
    @Nullable
    public SecurityRootBean getData() {
        return mData;
    }
    @NonNull
    public static ActivityOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOptimizationBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_optimization, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOptimizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree whose layout params come from
        // no parent.
        return ViewDataBinding.<ActivityOptimizationBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_optimization, null, false, component);
    }
    @NonNull
    public static ActivityOptimizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOptimizationBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding by layout id, and the cast narrows the result to
        // this type.
        return (ActivityOptimizationBinding)bind(component, view, com.obtezo.fiv.R.layout.activity_optimization);
    }
}
