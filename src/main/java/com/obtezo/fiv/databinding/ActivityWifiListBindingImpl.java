/*
 * Concrete binding for activity_wifi_list with no variables and no observables: it only maps views
 * and keeps one pending flag. The constructor splits the layout into four slots, passes the three
 * views with ids to the superclass and calls invalidateAll. executeBindings has nothing to write,
 * so it just clears the flag, and hasPendingBindings then stays false until the next
 * invalidateAll.
 */
package com.obtezo.fiv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.R;

public class ActivityWifiListBindingImpl extends ActivityWifiListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 to 3, and slot 0 is the LinearLayout kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanWifi, 1);
        sViewsWithIds.put(R.id.openWifi, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityWifiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWifiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the table above: 2 becomes openWifi, 3 becomes rv and 1 becomes
        // scanWifi, in the superclass's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.Button) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // flag mapping
        // flag 0 (0x1L): null
}
