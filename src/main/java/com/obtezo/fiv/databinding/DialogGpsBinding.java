/*
 * Provides typed access to the dialog_gps layout and its two TextViews, tvCancel and tvOK. Those
 * fields are filled once by the subclass constructor from the mapped view array. All inflate
 * overloads end in inflateInternal with R.layout.dialog_gps; the shorter ones first add the
 * default component. bind wraps a view that is already inflated.
 */
package com.obtezo.fiv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGpsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned, because the field is final.
     */
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOK;
    /**
     * The subclass passes the two TextViews in declared order: cancel first, then OK.
     */
    protected DialogGpsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel
        , TextView tvOK
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOK = tvOK;
    }
    @NonNull
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_gps; attachToRoot decides whether the tree is added to root or only
        // takes its layout parameters.
        return ViewDataBinding.<DialogGpsBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.dialog_gps, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag give a detached tree, which suits building a dialog's
        // content view.
        return ViewDataBinding.<DialogGpsBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.dialog_gps, null, false, component);
    }
    @NonNull
    public static DialogGpsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGpsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated dialog_gps, since the layout id
        // chooses the generated class.
        return (DialogGpsBinding)bind(component, view, com.obtezo.fiv.R.layout.dialog_gps);
    }
}
