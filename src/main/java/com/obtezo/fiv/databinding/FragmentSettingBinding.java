/*
 * Gives typed access to the fragment_setting layout and three of its TextViews: toScore, toShare
 * and ystk. A generated subclass fills these fields once through the constructor. The inflate and
 * bind overloads that take no component add DataBindingUtil's default one and forward to the
 * versions that do. Those versions call inflateInternal, or the base bind, with
 * R.layout.fragment_setting, and the mapper uses that id to build the matching generated class.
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

public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor; the same holds for toShare and ystk.
     */
    @NonNull
    public final TextView toScore;
    @NonNull
    public final TextView toShare;
    @NonNull
    public final TextView ystk;
    /**
     * The three TextViews must be passed in declared order: toScore, toShare, then ystk.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView toScore
        , TextView toShare
        , TextView ystk
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toScore = toScore;
        this.toShare = toShare;
        this.ystk = ystk;
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_setting; with attachToRoot false, root only supplies layout parameters
        // and the tree is not added.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.fragment_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag build a detached tree that the caller places itself, for
        // example as a fragment's view.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.fragment_setting, null, false, component);
    }
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated fragment_setting, because the layout id
        // passed here picks the generated class.
        return (FragmentSettingBinding)bind(component, view, com.obtezo.fiv.R.layout.fragment_setting);
    }
}
