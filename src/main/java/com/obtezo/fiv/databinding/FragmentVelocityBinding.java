/*
 * Abstract binding type for the fragment_velocity layout. It holds final references to eighteen
 * views, among them a VelocityInstrumentPanelView, two SpeedWaterView instances and several
 * TextViews and LinearLayouts, plus one bindable WifiManageViewModel variable. The concrete
 * subclass finds the views, passes them to the constructor in a fixed order and implements
 * setViewModel, while callers read the model back through getViewModel. The static inflate and
 * bind overloads resolve that subclass through ViewDataBinding from the layout id, using the
 * default DataBindingComponent unless one is passed.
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

import com.obtezo.fiv.VelocityInstrumentPanelView;
import com.obtezo.fiv.view.SpeedWaterView;
import com.obtezo.fiv.viewmodel.WifiManageViewModel;

public abstract class FragmentVelocityBinding extends ViewDataBinding {
    /**
     * centerLine is typed as a plain View, so any view class in the layout fits this slot.
     */
    @NonNull
    public final View centerLine;
    @NonNull
    public final TextView chongce;
    @NonNull
    public final LinearLayout enhancesign;
    /**
     * This is an app view class. The constructor receives it already built by inflation, like
     * every other field.
     */
    @NonNull
    public final VelocityInstrumentPanelView panelview;
    @NonNull
    public final LinearLayout security;
    @NonNull
    public final TextView speed;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView velocity;
    /**
     * Both water views share one type, so only their argument order in the constructor tells them
     * apart.
     */
    @NonNull
    public final SpeedWaterView waterViewDown;
    @NonNull
    public final SpeedWaterView waterViewUp;
    @NonNull
    public final LinearLayout wifiinfo;
    @NonNull
    public final ImageView yourBroadbandImg;
    @Bindable
    protected WifiManageViewModel mViewModel;
    /**
     * The parameter order must match the order in which the subclass passes its cast views. The
     * seven TextView parameters, or the two SpeedWaterView ones, would still compile if swapped,
     * but each field would then refer to the wrong view.
     */
    protected FragmentVelocityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View centerLine
        , TextView chongce
        , LinearLayout enhancesign
        , VelocityInstrumentPanelView panelview
        , LinearLayout security
        , TextView speed
        , TextView textView
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView velocity
        , SpeedWaterView waterViewDown
        , SpeedWaterView waterViewUp
        , LinearLayout wifiinfo
        , ImageView yourBroadbandImg
        ) {
        // The base constructor receives the root and the number of observed fields before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLine = centerLine;
        this.chongce = chongce;
        this.enhancesign = enhancesign;
        this.panelview = panelview;
        this.security = security;
        this.speed = speed;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.velocity = velocity;
        this.waterViewDown = waterViewDown;
        this.waterViewUp = waterViewUp;
        this.wifiinfo = wifiinfo;
        this.yourBroadbandImg = yourBroadbandImg;
    }
    /**
     * Declared abstract so that the concrete binding decides how storing a model schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable WifiManageViewModel ViewModel);
    @Nullable
    public WifiManageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentVelocityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVelocityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id so that ViewDataBinding can pick the matching concrete class. With
        // attachToRoot true, the new root is added to root.
        return ViewDataBinding.<FragmentVelocityBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.fragment_velocity, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVelocityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVelocityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return ViewDataBinding.<FragmentVelocityBinding>inflateInternal(inflater, com.obtezo.fiv.R.layout.fragment_velocity, null, false, component);
    }
    @NonNull
    public static FragmentVelocityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVelocityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_velocity layout.
        return (FragmentVelocityBinding)bind(component, view, com.obtezo.fiv.R.layout.fragment_velocity);
    }
}
