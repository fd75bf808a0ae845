/*
 * Declares the typed view handles and the tab variable for the activity_main layout, and leaves
 * the rebind logic to a subclass that implements setTab. The inflate overloads build a new view
 * tree from that layout, while bind wraps an existing one. Each overload without a component
 * argument forwards to a deprecated twin, passing DataBindingUtil's default component.
 */
package com.obtezo.fiv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obtezo.fiv.data.MainTabBean;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView tab1;
    @NonNull
    public final TextView tab2;
    @NonNull
    public final TextView tab3;
    @NonNull
    public final TextView tab4;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected MainTabBean mTab;
    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable fields the base class tracks for this layout.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tab1
        , TextView tab2
        , TextView tab3
        , TextView tab4
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.viewPager = viewPager;
    }
    /**
     * ActivityMainBindingImpl assigns mTab here before scheduling a rebind, and that stored value
     * is what getTab reads back.
     */
    public abstract void setTab(@Nullable MainTabBean Tab);
    @Nullable
    public MainTabBean getTab() {
        return mTab;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates a detached tree whose layout params are not
        // derived from any parent.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static ViewDataBinding.bind chooses the binding by layout id, and the cast
        // narrows the result to this type.
        return (ActivityMainBinding)bind(component, view, com.obtezo.fiv.R.layout.activity_main);
    }
}
