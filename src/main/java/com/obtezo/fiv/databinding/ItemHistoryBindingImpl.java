/*
 * Connects a HistoryBean to the item_history views. The constructor locates six views through
 * their binding tags, setData stores the bean and registers it as local field 0, and
 * executeBindings copies five string getters into text views. mDirtyFlags is the shared state:
 * setData and onChangeData set bit 0x1, invalidateAll sets 0x2, and executeBindings takes and
 * clears the bits under the object's lock before deciding whether to write. The constructor calls
 * setRootTag and then invalidateAll, so the first pass writes all five texts.
 */
package com.obtezo.fiv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.BR;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // There are no includes and no id-only views, so all six slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots, indices 0 to 5, match the six views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0 holds the bean itself, registered in setData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is set only here. The 0x3 mask in executeBindings includes it, so a full
            // refresh rewrites every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, as the bean; any other id returns false.
        if (1 == variableId) {
            setData((com.obtezo.fiv.data.HistoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.obtezo.fiv.data.HistoryBean Data) {
        // Registers the new bean in slot 0 before storing it, so a BR._all notification from the
        // bean sets bit 0x1. Passing null drops the listener, and the next pass writes null to all
        // five texts.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.obtezo.fiv.data.HistoryBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the bean dirty. A notification for a single property id returns false, so
     * no view is refreshed for it.
     */
    private boolean onChangeData(com.obtezo.fiv.data.HistoryBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps any change made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtezo.fiv.data.HistoryBean data = mData;
        java.lang.String time1 = null;
        java.lang.String doudongDataGet = null;
        java.lang.String speedDownDataGet = null;
        java.lang.String time2 = null;
        java.lang.String speedDataGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five getters are read whenever either bit is set, even if only one value
                // changed; with no bean, all five stay null.
                if (data != null) {
                    // read data.time1
                    time1 = data.getTime1();
                    // read data.time2
                    time2 = data.getTime2();
                    // read data.speedDown
                    speedDownDataGet = data.getSpeedDown();
                    // read data.speed
                    speedDataGet = data.getSpeed();
                    // read data.doudong
                    doudongDataGet = data.getDoudong();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, time1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, time2);
            // Target order: mboundView3 shows speed, mboundView4 shows doudong and mboundView5
            // shows speedDown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, speedDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, doudongDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, speedDownDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
