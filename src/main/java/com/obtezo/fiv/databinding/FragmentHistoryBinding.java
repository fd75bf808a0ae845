/*
 * Typed access to the fragment_history layout and its RecyclerView, which the subclass fills once
 * from the mapped view array. The short inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the long ones. The long ones call inflateInternal or the base
 * bind with R.layout.fragment_history, and that id decides which generated class is returned.
 */
package com.obtezo.fiv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    /**
     * The list view from the layout; it is final and set only by the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    /**
     * The single RecyclerView is passed in by the subclass after mapping the tree.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_history; attachToRoot decides whether the result is added to root or
        // only takes its layout parameters.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.fragment_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns a detached view, which a fragment's onCreateView
        // typically returns itself.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.fragment_history, null, false, component);
    }
    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when view is the root of an inflated fragment_history, since the layout
        // id selects the class.
        return (FragmentHistoryBinding)bind(component, view, com.obtezo.fiv.R.layout.fragment_history);
    }
}
