/*
 * Fills eight TextViews in the activity_wifiinfo layout from eight observable strings on a
 * WiFiInfoBean: encrypt, mac, gateWay, mask, ip, wifiLevel, dns1 and dns2, in that order, into
 * mboundView1 to mboundView8. A long mask tracks changes, with bits 0 to 7 for those fields, bit 8
 * for the bean and bit 9 for a full refresh. setData, invalidateAll and the per-field callbacks
 * set bits under a lock. executeBindings takes and clears the mask, re-reads only the fields whose
 * bit, the bean bit or the refresh bit is set, moves listeners onto them and pushes the strings
 * into the views.
 */
package com.obtezo.fiv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.BR;

public class ActivityWifiinfoBindingImpl extends ActivityWifiinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Starts with all bits set, but invalidateAll in the constructor overwrites it with 0x200.
     */
    private long mDirtyFlags = -1;

    public ActivityWifiinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout at 0 and the eight TextViews at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWifiinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable fields watched, ids 0 to 7 in onFieldChange. No views are
        // handed to the superclass, so all of them are kept as private fields here.
        super(bindingComponent, root, 8
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null once it is held in a field.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 falls inside every mask in executeBindings, so all
            // eight TextViews are rewritten on the next pass.
            mDirtyFlags = 0x200L;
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
        // ids return false and leave the binding unchanged, and a value that is not a WiFiInfoBean
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setData((com.obtezo.fiv.data.WiFiInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.obtezo.fiv.data.WiFiInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 8 (0x100) is part of every mask, so a new bean, null included, rewrites all
            // eight views.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear about the data property before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 encrypt, 1 mac, 2 gateWay, 3
        // mask, 4 ip, 5 wifiLevel, 6 dns1, 7 dns2. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataEncrypt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataGateWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataMask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataWifiLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataDns1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataDns2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataEncrypt(androidx.databinding.ObservableField<java.lang.String> DataEncrypt, int fieldId) {
        // Only whole-value notifications (BR._all, as sent by ObservableField.set) mark encrypt
        // dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMac(androidx.databinding.ObservableField<java.lang.String> DataMac, int fieldId) {
        // Same rule for mac, using bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGateWay(androidx.databinding.ObservableField<java.lang.String> DataGateWay, int fieldId) {
        // Same rule for gateWay, using bit 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMask(androidx.databinding.ObservableField<java.lang.String> DataMask, int fieldId) {
        // Same rule for mask, using bit 3 (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIp(androidx.databinding.ObservableField<java.lang.String> DataIp, int fieldId) {
        // Same rule for ip, using bit 4 (0x10).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWifiLevel(androidx.databinding.ObservableField<java.lang.String> DataWifiLevel, int fieldId) {
        // Same rule for wifiLevel, using bit 5 (0x20).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDns1(androidx.databinding.ObservableField<java.lang.String> DataDns1, int fieldId) {
        // Same rule for dns1, using bit 6 (0x40).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDns2(androidx.databinding.ObservableField<java.lang.String> DataDns2, int fieldId) {
        // Same rule for dns2, using bit 7 (0x80).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared inside the lock. A change that lands during this pass
            // therefore sets fresh bits and prompts another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, and every block below works from this local even if setData runs
        // in the meantime.
        com.obtezo.fiv.data.WiFiInfoBean data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataEncrypt = null;
        java.lang.String dataEncryptGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataMac = null;
        java.lang.String dataMacGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataGateWay = null;
        java.lang.String dataGateWayGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataMask = null;
        java.lang.String dataMaskGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataIp = null;
        java.lang.String dataIpGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataWifiLevel = null;
        java.lang.String dataWifiLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataDns1 = null;
        java.lang.String dataDns1Get = null;
        androidx.databinding.ObservableField<java.lang.String> dataDns2 = null;
        java.lang.String dataDns2Get = null;

        // 0x3ff covers all ten bits, so with none set nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is 0x300 plus one field bit. Here 0x301 is encrypt (bit 0) together with
            // the bean (bit 8) and full refresh (bit 9).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        // read data.encrypt
                        dataEncrypt = data.getEncrypt();
                    }
                    // Moves the slot-0 listener onto the current field, or drops it when the bean
                    // or field is null. This way the fields of a replaced bean no longer trigger
                    // rebinds.
                    updateRegistration(0, dataEncrypt);

                    // A null bean or field leaves dataEncryptGet null, and that null is what
                    // reaches mboundView1.
                    if (dataEncrypt != null) {
                        // read data.encrypt.get()
                        dataEncryptGet = dataEncrypt.get();
                    }
            }

            // 0x302 selects mac, registered in slot 1 and shown in mboundView2.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (data != null) {
                        // read data.mac
                        dataMac = data.getMac();
                    }
                    updateRegistration(1, dataMac);

                    if (dataMac != null) {
                        // read data.mac.get()
                        dataMacGet = dataMac.get();
                    }
            }

            // 0x304 selects gateWay, registered in slot 2 and shown in mboundView3.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (data != null) {
                        // read data.gateWay
                        dataGateWay = data.getGateWay();
                    }
                    updateRegistration(2, dataGateWay);

                    if (dataGateWay != null) {
                        // read data.gateWay.get()
                        dataGateWayGet = dataGateWay.get();
                    }
            }

            // 0x308 selects mask, registered in slot 3 and shown in mboundView4.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (data != null) {
                        // read data.mask
                        dataMask = data.getMask();
                    }
                    updateRegistration(3, dataMask);

                    if (dataMask != null) {
                        // read data.mask.get()
                        dataMaskGet = dataMask.get();
                    }
            }

            // 0x310 selects ip, registered in slot 4 and shown in mboundView5.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (data != null) {
                        // read data.ip
                        dataIp = data.getIp();
                    }
                    updateRegistration(4, dataIp);

                    if (dataIp != null) {
                        // read data.ip.get()
                        dataIpGet = dataIp.get();
                    }
            }

            // 0x320 selects wifiLevel, registered in slot 5 and shown in mboundView6.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (data != null) {
                        // read data.wifiLevel
                        dataWifiLevel = data.getWifiLevel();
                    }
                    updateRegistration(5, dataWifiLevel);

                    if (dataWifiLevel != null) {
                        // read data.wifiLevel.get()
                        dataWifiLevelGet = dataWifiLevel.get();
                    }
            }

            // 0x340 selects dns1, registered in slot 6 and shown in mboundView7.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (data != null) {
                        // read data.dns1
                        dataDns1 = data.getDns1();
                    }
                    updateRegistration(6, dataDns1);

                    if (dataDns1 != null) {
                        // read data.dns1.get()
                        dataDns1Get = dataDns1.get();
                    }
            }

            // 0x380 selects dns2, registered in slot 7 and shown in mboundView8.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (data != null) {
                        // read data.dns2
                        dataDns2 = data.getDns2();
                    }
                    updateRegistration(7, dataDns2);

                    if (dataDns2 != null) {
                        // read data.dns2.get()
                        dataDns2Get = dataDns2.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is set only when its own value was
        // recomputed in this pass. TextViewBindingAdapter.setText also skips text equal to what
        // the view already shows.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataEncryptGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMacGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGateWayGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMaskGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataIpGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataWifiLevelGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDns1Get);
        }
        // For example, setting dns2 produces fieldId BR._all, and onChangeDataDns2 sets 0x80. In
        // the next pass 0x80 matches only 0x380, so dns2 alone is re-read and only mboundView8
        // changes.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDns2Get);
        }
    }
    // flag mapping
        // flag 0 (0x1L): data.encrypt
        // flag 1 (0x2L): data.mac
        // flag 2 (0x4L): data.gateWay
        // flag 3 (0x8L): data.mask
        // flag 4 (0x10L): data.ip
        // flag 5 (0x20L): data.wifiLevel
        // flag 6 (0x40L): data.dns1
        // flag 7 (0x80L): data.dns2
        // flag 8 (0x100L): data
        // flag 9 (0x200L): null
}
