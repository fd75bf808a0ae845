/*
 * Abstract binding type for the fragment_util layout that exposes its RecyclerView and the Button
 * zaijiasu as final fields. The static inflate and bind overloads route through ViewDataBinding,
 * which picks the concrete binding class from the layout id. The shorter overloads fill in the
 * app-wide default DataBindingComponent, and the deprecated ones let a caller pass a component
 * explicitly.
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

public abstract class FragmentUtilBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final Button zaijiasu;
    /**
     * The constructor only stores the views it is given. The subclass pulls them out of the
     * inflated tree and passes its local field count through unchanged.
     */
    protected FragmentUtilBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , Button zaijiasu
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.zaijiasu = zaijiasu;
    }
    @NonNull
    public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the new root view is not
        // added to it.
        return ViewDataBinding.<FragmentUtilBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.fragment_util, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container until it
        // is added somewhere.
        return ViewDataBinding.<FragmentUtilBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.fragment_util, null, false, component);
    }
    @NonNull
    public static FragmentUtilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUtilBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_util layout, so the lookup resolves to
        // this binding type.
        return (FragmentUtilBinding)bind(component, view, com.obtezo.fiv.R.layout.fragment_util);
    }
}
