/*
 * Declares the typed view handles for the activity_security layout (a TextView, an ImageView, a
 * LinearLayout and a RecyclerView), plus the SecurityRootBean variable whose setter is left
 * abstract. The inflate overloads build a new tree from that layout, while bind attaches to an
 * existing view. Versions without a component forward to deprecated twins using DataBindingUtil's
 * default component.
 */
package com.obtezo.fiv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.data.SecurityRootBean;

public abstract class ActivitySecurityBinding extends ViewDataBinding {
    @NonNull
    public final TextView centerStatus;
    @NonNull
    public final ImageView ivAnim;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @Bindable
    protected SecurityRootBean mData;
    /**
     * Views arrive already located by the concrete subclass. _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected ActivitySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView centerStatus
        , ImageView ivAnim
        , LinearLayout llRoot
        , androidx.recyclerview.widget.RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerStatus = centerStatus;
        this.ivAnim = ivAnim;
        this.llRoot = llRoot;
        this.rv = rv;
    }
    /**
     * The setter is left to the concrete binding, and getData only returns whatever was stored in
     * mData.
     */
    public abstract void setData(@Nullable SecurityRootBean Data);
    @Nullable
    public SecurityRootBean getData() {
        return mData;
    }
    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_security into root's layout params, and attaches the tree to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivitySecurityBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_security, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree with no parent layout params.
        return ViewDataBinding.<ActivitySecurityBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_security, null, false, component);
    }
    @NonNull
    public static ActivitySecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited ViewDataBinding.bind selects the binding by layout id, and the cast
        // narrows the result to this type.
        return (ActivitySecurityBinding)bind(component, view, com.obtezo.fiv.R.layout.activity_security);
    }
}
