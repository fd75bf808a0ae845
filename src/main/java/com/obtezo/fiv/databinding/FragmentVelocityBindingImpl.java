/*
 * Binds the velocity fragment's views to a WifiManageViewModel. The views are found once through
 * mapBindings into a 28-slot array. The ten ObservableFields reached through viewModel.getData()
 * are observed, and their values are written into text, visibility and enabled state. The shared
 * state is mDirtyFlags: setViewModel, invalidateAll and the onChange handlers set bits under the
 * object's lock and request a rebind. executeBindings takes and clears those bits, then re-reads
 * and rewrites only the views whose field bit, the view-model bit 0x400 or the full-refresh bit
 * 0x800 is set. The constructor maps the views, clears their tags, tags the root and then calls
 * invalidateAll, so the first pass refreshes every bound value.
 */
package com.obtezo.fiv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.fiv.BR;
import com.obtezo.fiv.R;

public class FragmentVelocityBindingImpl extends FragmentVelocityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are passed to mapBindings, so the array is filled only from views
        // tagged for binding and from the id table below.
        sIncludes = null;

        // Views that have an id but no bound expression get fixed slots 16 to 27 of the bindings
        // array, and slots 0 to 15 come from the views the layout tags for binding. The
        // constructor casts each slot to a view type, so a slot number changed here must match the
        // cast that reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panelview, 16);
        sViewsWithIds.put(R.id.waterViewDown, 17);
        sViewsWithIds.put(R.id.waterViewUp, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.centerLine, 21);
        sViewsWithIds.put(R.id.chongce, 22);
        sViewsWithIds.put(R.id.speed, 23);
        sViewsWithIds.put(R.id.your_broadband_img, 24);
        sViewsWithIds.put(R.id.security, 25);
        sViewsWithIds.put(R.id.enhancesign, 26);
        sViewsWithIds.put(R.id.wifiinfo, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible while data.isVelocity holds true and gone otherwise; mboundView7 always takes the
     * opposite state in the same pass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the raw yanchi value, while textView7 gets the same value behind a fixed label.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the download value with "/s" appended.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the level value as is.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the downSecond value as is, with no label or suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the download value without the "/s" suffix, the same text textView2 gets.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the up value, which textView4 also receives.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the ssid value as is.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Gone while data.isVelocity is true, and visible when it is false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Maps the inflated root into 28 slots (indices 0 to 27) and hands the array to the private
     * constructor; the count must exceed the largest slot used by sViewsWithIds and the casts.
     */
    public FragmentVelocityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentVelocityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, matching slots 0 to 9 used by
        // updateRegistration and onFieldChange. The remaining arguments pass views to the
        // superclass constructor, each taken from the array by slot number, so each cast must
        // match the view type stored in that slot.
        super(bindingComponent, root, 10
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[26]
                , (com.obtezo.fiv.VelocityInstrumentPanelView) bindings[16]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (com.obtezo.fiv.view.SpeedWaterView) bindings[17]
                , (com.obtezo.fiv.view.SpeedWaterView) bindings[18]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.ImageView) bindings[24]
        );
        // Views that only this class writes to are kept in private fields. Each setTag(null)
        // clears the tag that was left on the view once the view has been located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Superclass-held views that also receive bound values (slots 3 and 8 to 12) get their
        // tags cleared the same way, while views reached only through the id table keep theirs.
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.velocity.setTag(null);
        // Links the root view to this binding before the first rebind is requested, so the binding
        // can be looked up from the view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass reads and writes every bound value even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags: bit 0x800 is part of every mask tested in
            // executeBindings (0xc01 through 0xe00), so it already covers any bits it replaces.
            mDirtyFlags = 0x800L;
        }
        // Asks the base class for a binding pass, which applies the flags set above.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings clears all bits at its start, so
     * this turns false as soon as a pass begins.
     */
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
        // Only variable id 4 is accepted, and it is routed through setViewModel so that the dirty
        // bit and the notification happen. Any other id returns false, and a value for id 4 that
        // is not a WifiManageViewModel fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((com.obtezo.fiv.viewmodel.WifiManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtezo.fiv.viewmodel.WifiManageViewModel ViewModel) {
        // The view model itself is not registered as an observable; only the ObservableFields
        // reached through its getData() are watched. If getData() starts returning a different
        // object, the change is picked up only on the next pass that some flag triggers.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 sits in every mask in executeBindings, so a new view model re-reads all
            // ten fields and moves each registration to the new fields. Setting null unregisters
            // every field, and the pass then writes nulls, labels followed by null, false
            // visibility and a disabled velocity view.
            mDirtyFlags |= 0x400L;
        }
        // Tells callbacks registered on this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 up, 1 diubao,
        // 2 isVelocity, up to 9 ssid), and each handler sets the dirty bit 1 << slot. A true
        // result tells the base class that the binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataUp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataDiubao((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataIsVelocity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDataDownSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDataYanchi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDataEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDataDownload((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDataDoudong((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDataLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDataSsid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with BR._all, the id ObservableField.set reports, marks the field dirty;
     * any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelDataUp(androidx.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataDiubao(androidx.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataIsVelocity(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataDownSecond(androidx.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataYanchi(androidx.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataDownload(androidx.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataDoudong(androidx.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * level uses bit 0x100, which is why its read and write mask is 0xd00 rather than following
     * the 0xcNN pattern.
     */
    private boolean onChangeViewModelDataLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * ssid uses bit 0x200, giving the mask 0xe00.
     */
    private boolean onChangeViewModelDataSsid(androidx.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a field change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once per pass. When it is null, every section below registers null,
        // which drops its listener, and falls back to null values.
        com.obtezo.fiv.viewmodel.WifiManageViewModel viewModel = mViewModel;
        com.obtezo.fiv.data.VelocityBean viewModelData = null;
        java.lang.String downSecondViewModelDataGet = null;
        java.lang.String yanchiViewModelDataGet = null;
        java.lang.String levelViewModelDataGet = null;
        java.lang.String upViewModelDataGet = null;
        java.lang.String ssidViewModelDataGet = null;
        int viewModelIsVelocityViewGroupVISIBLEViewViewGONE = 0;
        java.lang.Boolean viewModelIsVelocityGet = null;
        boolean viewModelIsVelocityGetBoolean = false;
        int viewModelIsVelocityViewVISIBLEViewModelIsVelocityViewGroupGONE = 0;
        java.lang.String downloadViewModelDataGet = null;
        java.lang.String yanchiViewModelDataYanchi = null;
        java.lang.String downloadViewModelDataDownload = null;
        java.lang.Boolean viewModelDataEnabledGet = null;
        java.lang.String diubaoViewModelDataDiubao = null;
        java.lang.String doudongViewModelDataDoudong = null;
        boolean viewModelDataEnabledGetBoolean = false;

        // 0xfff covers bits 0 to 11: the ten field bits, the view-model bit and the full-refresh
        // bit. When none of them is set, nothing is read and no view is written.
        if ((dirtyFlags & 0xfffL) != 0) {


                // getData() is called again on every pass that has any bit set; its result is
                // never cached between passes.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }


                // Each section runs when its own field bit, 0x400 or 0x800 is set; for up, the
                // mask is 0xc01 = 0x800 | 0x400 | 0x1.
                if ((dirtyFlags & 0xc01L) != 0) {

                        // read viewModel.data.up
                        androidx.databinding.ObservableField<java.lang.String> viewModelDataUp = null;
                        if (viewModelData != null) {
                            viewModelDataUp = viewModelData.getUp();
                        }
                        // Moves the slot 0 listener to the field just fetched, or clears it when
                        // null, before the value is read. Later set() calls on that field then
                        // reach onChangeViewModelDataUp.
                        updateRegistration(0, viewModelDataUp);


                        // read viewModel.data.up.get()
                        if (viewModelDataUp != null) {
                            upViewModelDataGet = viewModelDataUp.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        // read viewModel.data.diubao
                        androidx.databinding.ObservableField<java.lang.String> viewModelDataDiubao = null;
                        if (viewModelData != null) {
                            viewModelDataDiubao = viewModelData.getDiubao();
                        }
                        updateRegistration(1, viewModelDataDiubao);


                        // read viewModel.data.diubao.get()
                        if (viewModelDataDiubao != null) {
                            diubaoViewModelDataDiubao = viewModelDataDiubao.get();
                        }


                        // read (viewModel.data.diubao.get()) + (%)
                        diubaoViewModelDataDiubao = "丢包率：" + diubaoViewModelDataDiubao;
                        // Java string concatenation turns null into the text null. A value of 2
                        // gives the label followed by 2%, while a missing field or value gives the
                        // label followed by null%.
                        diubaoViewModelDataDiubao = diubaoViewModelDataDiubao + "%";
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        // read viewModel.data.isVelocity
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDataIsVelocity1 = null;
                        if (viewModelData != null) {
                            viewModelDataIsVelocity1 = viewModelData.isVelocity();
                        }
                        updateRegistration(2, viewModelDataIsVelocity1);


                        // read viewModel.data.isVelocity.get()
                        if (viewModelDataIsVelocity1 != null) {
                            // A null Boolean, including the case where the field itself is
                            // missing, becomes false through safeUnbox just below. False shows
                            // mboundView7 and hides mboundView1.
                            viewModelIsVelocityGet = viewModelDataIsVelocity1.get();
                        }


                        // read safeUnbox(viewModel.data.isVelocity.get())
                        viewModelIsVelocityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVelocityGet);

                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelIsVelocityGetBoolean) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModel.data.isVelocity.get() ? View.GONE : View.VISIBLE
                        viewModelIsVelocityViewGroupVISIBLEViewViewGONE = ((viewModelIsVelocityGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.data.isVelocity.get() ? View.VISIBLE : View.GONE
                        viewModelIsVelocityViewVISIBLEViewModelIsVelocityViewGroupGONE = ((viewModelIsVelocityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        // read viewModel.data.downSecond
                        androidx.databinding.ObservableField<java.lang.String> viewModelDataDownSecond = null;
                        if (viewModelData != null) {
                            viewModelDataDownSecond = viewModelData.getDownSecond();
                        }
                        updateRegistration(3, viewModelDataDownSecond);


                        // read viewModel.data.downSecond.get()
                        if (viewModelDataDownSecond != null) {
                            // Passed to mboundView2 unchanged, with no label or suffix.
                            downSecondViewModelDataGet = viewModelDataDownSecond.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        // read viewModel.data.yanchi
                        androidx.databinding.ObservableField<java.lang.String> viewModelDataYanchi = null;
                        if (viewModelData != null) {
                            viewModelDataYanchi = viewModelData.getYanchi();
                        }
                        updateRegistration(4, viewModelDataYanchi);


                        // read viewModel.data.yanchi.get()
                        if (viewModelDataYanchi != null) {
                            // The raw value goes to mboundView13 and the label-prefixed form to
                            // textView7. A null here therefore gives null on the first view and
                            // the label followed by null on the second.
                            yanchiViewModelDataGet = viewModelDataYanchi.get();
                        }


                        // read (延迟：) + (viewModel.data.yanchi.get())
                        yanchiViewModelDataYanchi = "延迟：" + yanchiViewModelDataGet;
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        // read viewModel.data.enabled
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDataEnabled = null;
                        if (viewModelData != null) {
                            viewModelDataEnabled = viewModelData.getEnabled();
                        }
                        updateRegistration(5, viewModelDataEnabled);


                        // read viewModel.data.enabled.get()
                        if (viewModelDataEnabled != null) {
                            // safeUnbox turns a null Boolean into false, so the velocity view
                            // stays disabled until this field holds true.
                            viewModelDataEnabledGet = viewModelDataEnabled.get();
                        }


                        // read safeUnbox(viewModel.data.enabled.get())
                        viewModelDataEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataEnabledGet);
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        // read viewModel.data.download
                        androidx.databinding.ObservableField<java.lang.String> viewModelDataDownload = null;
                        if (viewModelData != null) {
                            viewModelDataDownload = viewModelData.getDownload();
                        }
                        updateRegistration(6, viewModelDataDownload);


                        // read viewModel.data.download.get()
                        if (viewModelDataDownload != null) {
                            // For a value of 12M, mboundView4 and textView2 get 12M and
                            // mboundView14 gets 12M/s; a null value gives null on the first two
                            // and null/s on the third.
                            downloadViewModelDataDownload = viewModelDataDownload.get();
                        }


                        // read (viewModel.data.download.get()) + (/s)
                        downloadViewModelDataGet = downloadViewModelDataDownload + "/s";
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        // read viewModel.data.doudong
                        androidx.databinding.ObservableField<java.lang.String> viewModelDataDoudong = null;
                        if (viewModelData != null) {
                            viewModelDataDoudong = viewModelData.getDoudong();
                        }
                        updateRegistration(7, viewModelDataDoudong);


                        // read viewModel.data.doudong.get()
                        if (viewModelDataDoudong != null) {
                            // Same label-prefix rule as yanchi, but only the prefixed text is
                            // bound, to textView5.
                            doudongViewModelDataDoudong = viewModelDataDoudong.get();
                        }


                        // read (抖动：) + (viewModel.data.doudong.get())
                        doudongViewModelDataDoudong = "抖动：" + doudongViewModelDataDoudong;
                }
                if ((dirtyFlags & 0xd00L) != 0) {

                        // read viewModel.data.level
                        androidx.databinding.ObservableField<java.lang.String> viewModelDataLevel = null;
                        if (viewModelData != null) {
                            viewModelDataLevel = viewModelData.getLevel();
                        }
                        updateRegistration(8, viewModelDataLevel);


                        // read viewModel.data.level.get()
                        if (viewModelDataLevel != null) {
                            levelViewModelDataGet = viewModelDataLevel.get();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {

                        // read viewModel.data.ssid
                        androidx.databinding.ObservableField<java.lang.String> viewModelDataSsid = null;
                        if (viewModelData != null) {
                            viewModelDataSsid = viewModelData.getSsid();
                        }
                        updateRegistration(9, viewModelDataSsid);


                        // read viewModel.data.ssid.get()
                        if (viewModelDataSsid != null) {
                            ssidViewModelDataGet = viewModelDataSsid.get();
                        }
                }
        }
        // The write phase repeats each read mask, so a view is touched only when its source
        // changed or a view-model or full refresh was requested. Locals whose section did not run
        // keep their defaults but are never written, because the same mask guards their write.
        if ((dirtyFlags & 0xc04L) != 0) {

            // Exactly one of mboundView1 and mboundView7 is visible: true shows mboundView1 and
            // hides mboundView7, while false or null does the reverse.
            this.mboundView1.setVisibility(viewModelIsVelocityViewVISIBLEViewModelIsVelocityViewGroupGONE);
            this.mboundView7.setVisibility(viewModelIsVelocityViewGroupVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, yanchiViewModelDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, yanchiViewModelDataYanchi);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, downloadViewModelDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, downloadViewModelDataDownload);
            // mboundView4 and textView2 share the unsuffixed download value, while mboundView14
            // above carries the suffixed form.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, downloadViewModelDataDownload);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, levelViewModelDataGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, downSecondViewModelDataGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, upViewModelDataGet);
            // The same raw up value feeds both mboundView5 and textView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, upViewModelDataGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ssidViewModelDataGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, doudongViewModelDataDoudong);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, diubaoViewModelDataDiubao);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The enabled state of the velocity view follows data.enabled, which is false when the
            // field or its value is null.
            this.velocity.setEnabled(viewModelDataEnabledGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data.up
        flag 1 (0x2L): viewModel.data.diubao
        flag 2 (0x4L): viewModel.data.isVelocity
        flag 3 (0x8L): viewModel.data.downSecond
        flag 4 (0x10L): viewModel.data.yanchi
        flag 5 (0x20L): viewModel.data.enabled
        flag 6 (0x40L): viewModel.data.download
        flag 7 (0x80L): viewModel.data.doudong
        flag 8 (0x100L): viewModel.data.level
        flag 9 (0x200L): viewModel.data.ssid
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.data.isVelocity.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.data.isVelocity.get() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.data.isVelocity.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.data.isVelocity.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
