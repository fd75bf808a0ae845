/*
 * Drives the activity_main views from a MainTabBean: each of the four tab TextViews takes its text
 * color from one observable Boolean on the bean. A long bit mask records what has changed. setTab,
 * invalidateAll and the per-field change callbacks set bits under a lock. executeBindings then
 * takes and clears the mask, reads only the affected fields, moves listeners onto them and applies
 * the colors. Bits 0 to 3 stand for the four fields, bit 4 for the bean and bit 5 for a full
 * refresh, so a new bean or a full refresh repaints every tab.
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

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ViewPager2 is registered by id, and it lands in slot 5 of the bindings array.
        // executeBindings never touches it.
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x20
     * before any pass runs.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0, the four tabs at 1 to 4 and the ViewPager2 at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched, one per tab, matching ids 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null once it is held in a field.
        this.mboundView0.setTag(null);
        this.tab1.setTag(null);
        this.tab2.setTag(null);
        this.tab3.setTag(null);
        this.tab4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 5 lies in all four tab masks, so the next pass recolors
            // every tab.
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
        // Only id 3 is accepted, the same id setTab reports through notifyPropertyChanged. Other
        // ids return false and change nothing, and a value that is not a MainTabBean fails the
        // cast.
        if (3 == variableId) {
            setTab((com.obtezo.fiv.data.MainTabBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTab(@Nullable com.obtezo.fiv.data.MainTabBean Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // Bit 4 (0x10) is in every tab mask, so a new bean, null included, recolors all four
            // tabs.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear about the tab property before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 to 3 for tab1 to tab4. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTabTab1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTabTab2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTabTab3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTabTab4((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabTab1(androidx.databinding.ObservableField<java.lang.Boolean> TabTab1, int fieldId) {
        // Only whole-value notifications (BR._all, as sent by ObservableField.set) mark tab1 dirty
        // with bit 0. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTab2(androidx.databinding.ObservableField<java.lang.Boolean> TabTab2, int fieldId) {
        // Same rule for tab2, using bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTab3(androidx.databinding.ObservableField<java.lang.Boolean> TabTab3, int fieldId) {
        // Same rule for tab3, using bit 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTab4(androidx.databinding.ObservableField<java.lang.Boolean> TabTab4, int fieldId) {
        // Same rule for tab4, using bit 3 (0x8).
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
            // The mask is taken and cleared inside the lock. A change that lands during this pass
            // therefore sets fresh bits and prompts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, and every block below uses this local even if setTab runs in the
        // meantime.
        com.obtezo.fiv.data.MainTabBean tab = mTab;
        androidx.databinding.ObservableField<java.lang.Boolean> tabTab1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> tabTab2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> tabTab3 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> tabTab4 = null;
        boolean tabTab1Get = false;
        boolean tabTab2Get = false;
        boolean tabTab3Get = false;
        boolean tabTab4Get = false;
        int tabTab1GetTab1Color = 0;
        int tabTab2GetTab2Color = 0;
        int tabTab3GetTab3Color = 0;
        int tabTab4GetTab4Color = 0;

        // 0x3f covers all six bits, so with none set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines tab1's field (bit 0), the bean (bit 4) and full refresh (bit 5). The
            // masks 0x32, 0x34 and 0x38 below swap in bits 1, 2 and 3.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (tab != null) {
                        // read tab.tab1
                        tabTab1 = tab.getTab1();
                    }
                    // Moves the slot-0 listener onto the current field, or drops it when the bean
                    // or field is null. This way the fields of a replaced bean stop triggering
                    // rebinds.
                    updateRegistration(0, tabTab1);

                    // read ObservableField.safeUnbox(tab.tab1.get())
                    tabTab1Get = androidx.databinding.ViewDataBinding.safeUnbox(tabTab1 != null ? tabTab1.get() : null);

                    // read (tab.tab1.get()) ? @color/tab_off : @color/tab_on
                    tabTab1GetTab1Color = ((tabTab1Get) ? (getColorFromResource(tab1, R.color.tab_off)) : (getColorFromResource(tab1, R.color.tab_on)));
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (tab != null) {
                        // read tab.tab2
                        tabTab2 = tab.getTab2();
                    }
                    // Slot 1 follows tab2 in the same way, so a change to tab2 reaches
                    // onChangeTabTab2.
                    updateRegistration(1, tabTab2);

                    // read ObservableField.safeUnbox(tab.tab2.get())
                    tabTab2Get = androidx.databinding.ViewDataBinding.safeUnbox(tabTab2 != null ? tabTab2.get() : null);

                    // read (tab.tab2.get()) ? @color/tab_off : @color/tab_on
                    tabTab2GetTab2Color = ((tabTab2Get) ? (getColorFromResource(tab2, R.color.tab_off)) : (getColorFromResource(tab2, R.color.tab_on)));
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (tab != null) {
                        // read tab.tab3
                        tabTab3 = tab.getTab3();
                    }
                    // Slot 2 follows tab3, matching case 2 in onFieldChange.
                    updateRegistration(2, tabTab3);

                    // read ObservableField.safeUnbox(tab.tab3.get())
                    tabTab3Get = androidx.databinding.ViewDataBinding.safeUnbox(tabTab3 != null ? tabTab3.get() : null);

                    // read (tab.tab3.get()) ? @color/tab_off : @color/tab_on
                    tabTab3GetTab3Color = ((tabTab3Get) ? (getColorFromResource(tab3, R.color.tab_off)) : (getColorFromResource(tab3, R.color.tab_on)));
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (tab != null) {
                        // read tab.tab4
                        tabTab4 = tab.getTab4();
                    }
                    // Slot 3 follows tab4, matching case 3 in onFieldChange.
                    updateRegistration(3, tabTab4);

                    // read ObservableField.safeUnbox(tab.tab4.get())
                    tabTab4Get = androidx.databinding.ViewDataBinding.safeUnbox(tabTab4 != null ? tabTab4.get() : null);

                    // read (tab.tab4.get()) ? @color/tab_off : @color/tab_on
                    tabTab4GetTab4Color = ((tabTab4Get) ? (getColorFromResource(tab4, R.color.tab_off)) : (getColorFromResource(tab4, R.color.tab_on)));
            }
        }
        // The writes reuse the read masks, so setTextColor only ever receives a color computed in
        // this pass. For example, setting tab.tab1 to true gives dirtyFlags 0x1, which matches
        // only 0x31, so tab1 alone turns tab_off. A null bean or field unboxes to false and gives
        // tab_on.
        if ((dirtyFlags & 0x31L) != 0) {
            this.tab1.setTextColor(tabTab1GetTab1Color);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.tab2.setTextColor(tabTab2GetTab2Color);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tab3.setTextColor(tabTab3GetTab3Color);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.tab4.setTextColor(tabTab4GetTab4Color);
        }
    }
    // flag mapping
        // flag 0 (0x1L): tab.tab1
        // flag 1 (0x2L): tab.tab2
        // flag 2 (0x4L): tab.tab3
        // flag 3 (0x8L): tab.tab4
        // flag 4 (0x10L): tab
        // flag 5 (0x20L): null
}
