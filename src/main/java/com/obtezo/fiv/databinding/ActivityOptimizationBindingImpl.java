/*
 * Drives the activity_optimization views from a SecurityRootBean. Three TextViews show its
 * wifiName, status and num strings, and its checkOk Boolean switches between an inner LinearLayout
 * and the RippleBackground. Bits 0 to 3 of a long mask mark those four observable fields, bit 4
 * the bean and bit 5 a full refresh. Setters and field callbacks set bits under a lock;
 * executeBindings takes and clears the mask, re-reads only the affected fields, moves its
 * listeners onto them and pushes the values into the views.
 */
package com.obtezo.fiv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.BR;
import com.obtezo.fiv.R;

public class ActivityOptimizationBindingImpl extends ActivityOptimizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only llCheck is registered by id, into slot 6 of the bindings array. executeBindings
        // never updates it.
        sViewsWithIds.put(R.id.llCheck, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x20
     * before any pass runs.
     */
    private long mDirtyFlags = -1;

    public ActivityOptimizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five expression views at 1 to 5 and llCheck at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityOptimizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched, ids 0 to 3 in onFieldChange. Slots 6 and 2
        // become the public llCheck and rb.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[6]
                , (com.skyfishjy.library.RippleBackground) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rb.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 5 is in every mask, so the next pass recomputes all
            // four inputs and updates all five views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, the id setData also reports through notifyPropertyChanged. Other
        // ids return false and change nothing, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setData((com.obtezo.fiv.data.SecurityRootBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.obtezo.fiv.data.SecurityRootBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 4 (0x10) is in every mask, so a new bean, even null, refreshes every bound view.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear about the data property before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 checkOk, 1 num, 2 wifiName, 3
        // status. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCheckOk((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataWifiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCheckOk(androidx.databinding.ObservableField<java.lang.Boolean> DataCheckOk, int fieldId) {
        // Only whole-value notifications (BR._all, as sent by ObservableField.set) mark checkOk
        // dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataNum(androidx.databinding.ObservableField<java.lang.String> DataNum, int fieldId) {
        // Same rule for num, using bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWifiName(androidx.databinding.ObservableField<java.lang.String> DataWifiName, int fieldId) {
        // Same rule for wifiName, using bit 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStatus(androidx.databinding.ObservableField<java.lang.String> DataStatus, int fieldId) {
        // Same rule for status, using bit 3 (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared inside the lock. A change arriving mid-pass therefore
            // sets new bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, and every block below uses this local even if setData runs in the
        // meantime.
        com.obtezo.fiv.data.SecurityRootBean data = mData;
        androidx.databinding.ObservableField<java.lang.Boolean> dataCheckOk = null;
        boolean dataCheckOkGet = false;
        int dataCheckOkGetViewGONEViewVISIBLE = 0;
        int dataCheckOkGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> dataNum = null;
        java.lang.String dataNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataWifiName = null;
        java.lang.String dataWifiNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataStatus = null;
        java.lang.String dataStatusGet = null;

        // 0x3f spans all six bits, so when none are set no field is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines checkOk (bit 0), the bean (bit 4) and full refresh (bit 5).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.checkOk
                        dataCheckOk = data.getCheckOk();
                    }
                    // Moves the slot-0 listener onto the current field, or unregisters it when the
                    // bean or field is null. This way the fields of a replaced bean stop
                    // triggering rebinds.
                    updateRegistration(0, dataCheckOk);

                    // read ObservableField.safeUnbox(data.checkOk.get())
                    dataCheckOkGet = androidx.databinding.ViewDataBinding.safeUnbox(dataCheckOk != null ? dataCheckOk.get() : null);

                    // read (data.checkOk.get()) ? View.GONE : View.VISIBLE
                    dataCheckOkGetViewGONEViewVISIBLE = ((dataCheckOkGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (data.checkOk.get()) ? View.VISIBLE : View.GONE
                    dataCheckOkGetViewVISIBLEViewGONE = ((dataCheckOkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x32 combines num with the bean and refresh bits. A null bean or field leaves
            // dataNumGet null, and that null is what reaches mboundView5.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.num
                        dataNum = data.getNum();
                    }
                    updateRegistration(1, dataNum);

                    if (dataNum != null) {
                        // read data.num.get()
                        dataNumGet = dataNum.get();
                    }
            }

            // 0x34 guards wifiName the same way, using slot 2. Its result goes to mboundView1.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.wifiName
                        dataWifiName = data.getWifiName();
                    }
                    updateRegistration(2, dataWifiName);

                    if (dataWifiName != null) {
                        // read data.wifiName.get()
                        dataWifiNameGet = dataWifiName.get();
                    }
            }

            // 0x38 guards status the same way, using slot 3. Its result goes to mboundView4.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.status
                        dataStatus = data.getStatus();
                    }
                    updateRegistration(3, dataStatus);

                    if (dataStatus != null) {
                        // read data.status.get()
                        dataStatusGet = dataStatus.get();
                    }
            }
        }
        // The setters reuse the read masks, so a view changes only when its own input, the bean or
        // a full refresh is dirty. TextViewBindingAdapter.setText also skips text that equals what
        // is already shown.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataWifiNameGet);
        }
        // For example, setting checkOk to true gives dirtyFlags 0x1, which matches only this mask,
        // so mboundView3 becomes VISIBLE and rb GONE. A null bean or field unboxes to false, and
        // the two visibilities swap.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(dataCheckOkGetViewVISIBLEViewGONE);
            this.rb.setVisibility(dataCheckOkGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataStatusGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataNumGet);
        }
    }
    // flag mapping
        // flag 0 (0x1L): data.checkOk
        // flag 1 (0x2L): data.num
        // flag 2 (0x4L): data.wifiName
        // flag 3 (0x8L): data.status
        // flag 4 (0x10L): data
        // flag 5 (0x20L): null
}
