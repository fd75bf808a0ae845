/*
 * Binds a SecurityRootBean to the security screen: it maps the inflated layout into view slots,
 * watches five observable fields on the bean, and pushes their values into text, text colors, a
 * background, visibility and an image. Changes come in through setData or through onFieldChange
 * callbacks, and each of these only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits. It re-reads only the bean fields whose own
 * bit, the bean bit or the full-invalidate bit is set, re-registers listeners on the current
 * observables, and updates just the views that depend on them. After construction, every change to
 * mDirtyFlags happens under this object's lock.
 */
package com.obtezo.fiv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.R;

public class ActivitySecurityBindingImpl extends ActivitySecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are found by id and put into the slot
        // given here; iv_anim lands in slot 7, which the constructor passes to the superclass as
        // the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_anim, 7);
    }

    /**
     * These bound views are held only in this class and are taken from slots 1, 3, 4 and 6 of the
     * mapped array, so executeBindings can reach them directly.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * The field starts with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x40; bits 0 to 6 follow the flag mapping at the
     * end of the class.
     */
    private long mDirtyFlags = -1;

    public ActivitySecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is split into 8 slots, indices 0 to 7, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves one listener slot for each observable of the bean, ids
        // 0 to 4, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        // Clearing the tags removes the markers used while mapping the views; setRootTag then ties
        // the root view to this binding.
        this.centerStatus.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the bean's values, or the null-bean
        // defaults if no bean is set before the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidate bit. Every mask tested in executeBindings includes it,
            // so the next pass re-reads and rewrites every view.
            mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, and an object of the wrong
        // type for id 1 fails the cast.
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
        // The bean is stored before the flag is set, so the pass that requestRebind triggers reads
        // the new bean.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 marks the whole bean as replaced. Every field mask includes it, so all five
            // fields are re-read and their listeners move to the new bean's observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of property 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isError, 1 checkOk, 2 num, 3
        // wifiName, 4 status. Returning true marks the binding dirty so a rebind follows; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataCheckOk((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataWifiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which reports a change of the observable's value, sets bit 0x1; any other id
     * returns false and leaves the views untouched.
     */
    private boolean onChangeDataIsError(androidx.databinding.ObservableField<java.lang.Boolean> ObData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the visibility group in executeBindings.
     */
    private boolean onChangeDataCheckOk(androidx.databinding.ObservableField<java.lang.Boolean> ObData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the text of mboundView6.
     */
    private boolean onChangeDataNum(androidx.databinding.ObservableField<java.lang.String> ObData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the text of mboundView1.
     */
    private boolean onChangeDataWifiName(androidx.databinding.ObservableField<java.lang.String> ObData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the text of centerStatus.
     */
    private boolean onChangeDataStatus(androidx.databinding.ObservableField<java.lang.String> ObData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.obtezo.fiv.data.SecurityRootBean data = mData;
        // data.isError
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsError = null;
        // data.isError.get()
        boolean dataIsErrorGet = false;
        // These results stay 0 unless their group's mask matched, and they are written to views
        // only under that same mask, so the zero defaults never reach a view.
        int dataIsErrorGetLlRootColor = 0;
        int dataIsErrorGetCenterStatusColor = 0;
        int dataIsErrorGetMboundView6Color = 0;
        // data.checkOk
        androidx.databinding.ObservableField<java.lang.Boolean> dataCheckOk = null;
        // data.checkOk.get()
        boolean dataCheckOkGet = false;
        int dataCheckOkGetViewGONEViewVISIBLE = 0;
        int dataCheckOkGetViewVISIBLEViewGONE = 0;
        // data.num
        androidx.databinding.ObservableField<java.lang.String> dataNum = null;
        // data.num.get()
        java.lang.String dataNumGet = null;
        // data.wifiName
        androidx.databinding.ObservableField<java.lang.String> dataWifiName = null;
        // data.wifiName.get()
        java.lang.String dataWifiNameGet = null;
        // data.status
        androidx.databinding.ObservableField<java.lang.String> dataStatus = null;
        // data.status.get()
        java.lang.String dataStatusGet = null;

        // 0x7f covers bits 0 to 6, and if none is set there is nothing to read. Each block below
        // runs when the full-invalidate bit, the bean bit or its own field bit is set; for isError
        // the mask is 0x61 = 0x40 | 0x20 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.isError
                        dataIsError = data.isError();
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when the
                    // observable is null, so later isError changes arrive as onFieldChange with
                    // localFieldId 0. A null field, or a null value, unboxes to false.
                    updateRegistration(0, dataIsError);

                    // read ObservableField.safeUnbox(data.isError.get())
                    dataIsErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsError != null ? dataIsError.get() : null);

                    if((dirtyFlags & 0x61L) != 0) {
                        if(dataIsErrorGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read (data.isError.get()) ? @color/error_security_check : @color/security_check
                    dataIsErrorGetLlRootColor = ((dataIsErrorGet) ? (getColorFromResource(llRoot, R.color.error_security_check)) : (getColorFromResource(llRoot, R.color.security_check)));
                    // Example: isError holding true gives error_security_check to llRoot,
                    // centerStatus and mboundView6; false or null gives security_check. Each color
                    // is resolved against its own view.
                    dataIsErrorGetCenterStatusColor = ((dataIsErrorGet) ? (getColorFromResource(centerStatus, R.color.error_security_check)) : (getColorFromResource(centerStatus, R.color.security_check)));
                    dataIsErrorGetMboundView6Color = ((dataIsErrorGet) ? (getColorFromResource(mboundView6, R.color.error_security_check)) : (getColorFromResource(mboundView6, R.color.security_check)));
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read data.checkOk
                        dataCheckOk = data.getCheckOk();
                    }
                    // The same re-registration pattern runs for slot 1. A missing checkOk counts
                    // as false.
                    updateRegistration(1, dataCheckOk);

                    // read ObservableField.safeUnbox(data.checkOk.get())
                    dataCheckOkGet = androidx.databinding.ViewDataBinding.safeUnbox(dataCheckOk != null ? dataCheckOk.get() : null);

                    if((dirtyFlags & 0x62L) != 0) {
                        if(dataCheckOkGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read (data.checkOk.get()) ? View.GONE : View.VISIBLE
                    dataCheckOkGetViewGONEViewVISIBLE = ((dataCheckOkGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (data.checkOk.get()) ? View.VISIBLE : View.GONE
                    dataCheckOkGetViewVISIBLEViewGONE = ((dataCheckOkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read data.num
                        dataNum = data.getNum();
                    }
                    updateRegistration(2, dataNum);

                    // Unlike the Boolean fields, a null observable leaves the text null rather
                    // than falling back to a fixed value.
                    if (dataNum != null) {
                        // read data.num.get()
                        dataNumGet = dataNum.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.wifiName
                        dataWifiName = data.getWifiName();
                    }
                    updateRegistration(3, dataWifiName);

                    if (dataWifiName != null) {
                        // read data.wifiName.get()
                        dataWifiNameGet = dataWifiName.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read data.status
                        dataStatus = data.getStatus();
                    }
                    updateRegistration(4, dataStatus);

                    if (dataStatus != null) {
                        // read data.status.get()
                        dataStatusGet = dataStatus.get();
                    }
            }
        }

        // A view is written only when its group's mask matched, so a single field change touches
        // only its own views. For example, a status change sets 0x10, which passes only the 0x70
        // test, so only centerStatus's text is set.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerStatus, dataStatusGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.centerStatus.setTextColor(dataIsErrorGetCenterStatusColor);
            // The background is the same color converted to a drawable, so llRoot's fill always
            // matches the text color of centerStatus and mboundView6.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(dataIsErrorGetLlRootColor));
            this.mboundView6.setTextColor(dataIsErrorGetMboundView6Color);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataWifiNameGet);
        }
        // Exactly one of the two views is shown: checkOk true shows mboundView3 and hides rv,
        // while false or null hides mboundView3 and shows rv.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView3.setVisibility(dataCheckOkGetViewVISIBLEViewGONE);
            this.rv.setVisibility(dataCheckOkGetViewGONEViewVISIBLE);
        }
        // The 0x60 mask has no field bit, so the image is refreshed only when the bean is replaced
        // or everything is invalidated. showSrc receives the bean itself, which may be null.
        if ((dirtyFlags & 0x60L) != 0) {
            com.obtezo.fiv.util.BindingImageKt.showSrc(this.mboundView4, data);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataNumGet);
        }
    }
    // flag mapping
        // flag 0 (0x1L): data.isError
        // flag 1 (0x2L): data.checkOk
        // flag 2 (0x4L): data.num
        // flag 3 (0x8L): data.wifiName
        // flag 4 (0x10L): data.status
        // flag 5 (0x20L): data
        // flag 6 (0x40L): null
}
