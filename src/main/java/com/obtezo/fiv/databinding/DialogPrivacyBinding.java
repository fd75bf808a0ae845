/*
 * Exposes the dialog_privacy layout and four of its TextViews: cancel, OK, privacy and the one
 * named tvYhxy. The subclass constructor fills these fields once, in declared order, from the
 * mapped view array. Each inflate overload reaches inflateInternal with R.layout.dialog_privacy,
 * with the shorter ones first adding the default component. bind wraps an existing inflated root
 * instead.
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

public abstract class DialogPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOK;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvYhxy;
    /**
     * The four TextViews must arrive in this exact order; swapping two arguments would silently
     * put the wrong view in a field.
     */
    protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel
        , TextView tvOK
        , TextView tvPrivacy
        , TextView tvYhxy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOK = tvOK;
        this.tvPrivacy = tvPrivacy;
        this.tvYhxy = tvYhxy;
    }
    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_privacy; with attachToRoot false, the parent only supplies layout
        // parameters.
        return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.dialog_privacy, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the view stays detached until it is set as the dialog's
        // content.
        return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.dialog_privacy, null, false, component);
    }
    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the generated class, so the cast assumes view is the root of an
        // inflated dialog_privacy.
        return (DialogPrivacyBinding)bind(component, view, com.obtezo.fiv.R.layout.dialog_privacy);
    }
}
