/*
 * Keeps a list row's image and two text views in step with a SpeedUp object and the three
 * observable fields it exposes for icon, name1 and name2. Setting the data, or a change to one of
 * those fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the bits under the lock, then rewrites only the views whose bits are set. On each pass
 * that touches a field, updateRegistration moves that field's listener to the current object,
 * using the slot numbers 0 to 2 that onFieldChange switches on.
 */
package com.obtezo.fiv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.BR;

public class ItemUtilSpeedSuccessBindingImpl extends ItemUtilSpeedSuccessBinding {

    /**
     * Both tables are null because the layout includes no other layouts and has no views found by
     * id alone, so mapBindings fills the array only from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemUtilSpeedSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array: index 0 is the root LinearLayout, 1 is the image and 2
        // and 3 are the two texts, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUtilSpeedSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable-field slots, matching the registration ids 0, 1 and 2
        // used in executeBindings.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three views even before setData is
        // called; with no data the texts get null and the image gets 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the all-ones starting value with the single
            // bit 0x10, which each of the three masks in executeBindings includes.
            mDirtyFlags = 0x10L;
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
        // Only variable id 1 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell it was not used.
        if (1 == variableId) {
            setData((com.obtezo.fiv.data.SpeedUp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.obtezo.fiv.data.SpeedUp Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x8 is part of every mask, so a new data object refreshes all three views and
            // moves the field listeners off the old object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataName1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIcon(androidx.databinding.ObservableField<java.lang.Integer> DataIcon, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the view
        // dirty; any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName1(androidx.databinding.ObservableField<java.lang.String> DataName1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName2(androidx.databinding.ObservableField<java.lang.String> DataName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtezo.fiv.data.SpeedUp data = mData;
        androidx.databinding.ObservableField<java.lang.Integer> dataIcon = null;
        java.lang.Integer dataIconGet = null;
        int safeUnboxDataIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> dataName1 = null;
        java.lang.String dataName1Get = null;
        androidx.databinding.ObservableField<java.lang.String> dataName2 = null;
        java.lang.String dataName2Get = null;

        // 0x1f is the union of all five bits. For example, name1.set() leaves only 0x2, so of the
        // three blocks below only the 0x1a one runs, and only the first text view is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.icon
                            dataIcon = data.getIcon();
                        }
                        // Called even when dataIcon is null, so that a listener left on a previous
                        // data object's field is dropped.
                        updateRegistration(0, dataIcon);


                        if (dataIcon != null) {
                            // read data.icon.get()
                            dataIconGet = dataIcon.get();
                        }


                        // read safeUnbox(data.icon.get())
                        safeUnboxDataIconGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIconGet);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (data != null) {
                            // read data.name1
                            dataName1 = data.getName1();
                        }
                        updateRegistration(1, dataName1);


                        if (dataName1 != null) {
                            // read data.name1.get()
                            dataName1Get = dataName1.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (data != null) {
                            // read data.name2
                            dataName2 = data.getName2();
                        }
                        updateRegistration(2, dataName2);


                        if (dataName2 != null) {
                            // read data.name2.get()
                            dataName2Get = dataName2.get();
                        }
                }
        }
        // These write steps repeat the masks of the read steps, so a view is set only when its own
        // value, the data object or the full-invalidation bit changed.
        if ((dirtyFlags & 0x19L) != 0) {

            // showSrc gets a plain int; a null data object, field or value reaches it as 0 through
            // safeUnbox.
            com.obtezo.fiv.util.BindingImageKt.showSrc(this.mboundView1, safeUnboxDataIconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null data object or field sets null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName1Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.icon
        flag 1 (0x2L): data.name1
        flag 2 (0x4L): data.name2
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
