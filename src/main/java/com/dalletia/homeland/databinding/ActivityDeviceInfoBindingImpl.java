/*
 * Binds the views of a device-info layout to a DeviceInfoViewModel through androidx data binding.
 * Each of the view model's six observable fields owns one bit in mDirtyFlags, the view model
 * itself owns bit 6, and bit 7 forces a full pass; a change callback sets its bit and a rebind is
 * requested. executeBindings copies and clears the flags under the object lock, re-reads and
 * re-registers only the chains whose masks match, then pushes text and visibility into the views.
 * Five text views also carry inverse listeners that write edited text back into the entities
 * currently held by the view model. The constructor must finish mapBindings before any view is
 * cast, and it ends with invalidateAll so the first pass covers every view.
 */
package com.dalletia.homeland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalletia.homeland.R;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this), because setters and field
 * callbacks may run on another thread while executeBindings runs on the rebind thread.
 */
public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding  {

    /**
     * Null because this layout has no include tags; it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 17 to 26 in the bindings array, so that mapBindings can place
     * views that are found by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 16 are taken by the tagged views that expressions write to, so the id-located
        // views start at 17, and the array size of 27 passed to mapBindings covers both groups.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.card_device, 18);
        sViewsWithIds.put(R.id.card_device_img, 19);
        sViewsWithIds.put(R.id.img_driver, 20);
        sViewsWithIds.put(R.id.text_drive_serial_number, 21);
        sViewsWithIds.put(R.id.text_expiration_data, 22);
        sViewsWithIds.put(R.id.text_expiration_time, 23);
        sViewsWithIds.put(R.id.recy_customer_detail, 24);
        sViewsWithIds.put(R.id.tv_navigation, 25);
        sViewsWithIds.put(R.id.recy_customer_user, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose visibility follows the show value of tObservableFieldTwo's entity.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows tObservableFieldTwo's periodAmount, turned into text through safeUnbox and
     * String.valueOf.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows tObservableFieldTwo's title and is two-way: edits flow back through
     * mboundView12androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the renewal totalAmount of deviceDetailedInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the renewal downPaymentAmount of deviceDetailedInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the renewal amountPaid of deviceDetailedInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the renewal remainingAmount of deviceDetailedInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Row whose visibility follows the show value of tObservableFieldOne's entity.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows tObservableFieldOne's periodAmount as text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows tObservableFieldOne's title and is two-way through mboundView9androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on mboundView12 when flag 0x80
        // is set, once per text edit, including edits made by setText.
        @Override
        public void onChange() {
            // write the text back to viewModel.tObservableFieldTwo.get().title
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityDeviceInfoBindingImpl.this.mboundView12);
            // mViewModel is read at call time rather than captured, so after setViewModel the
            // write goes to the new view model without reinstalling the watcher.
            com.dalletia.homeland.ui.deviceinfo.DeviceInfoViewModel viewModel = ActivityDeviceInfoBindingImpl.this.mViewModel;
            // Each null link in the chain ends the write without effect: the view keeps the typed
            // text, but nothing is stored.
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoItemEntity> viewModelTObservableFieldTwo = viewModel.tObservableFieldTwo;
                if (viewModelTObservableFieldTwo != null) {
                    com.dalletia.homeland.entity.DeviceInfoItemEntity viewModelTObservableFieldTwoGet = viewModelTObservableFieldTwo.get();
                    if (viewModelTObservableFieldTwoGet != null) {
                        // Mutates the entity already held by the field instead of calling set on
                        // the ObservableField, so this step does not replace the field's value or
                        // raise bit 0x4 through it.
                        viewModelTObservableFieldTwoGet.setTitle(textString);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as for mboundView12, but from mboundView9 into the title of
     * tObservableFieldOne's entity.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.tObservableFieldOne.get().title
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityDeviceInfoBindingImpl.this.mboundView9);
            // Read on each call so the target follows whichever view model is bound at that
            // moment.
            com.dalletia.homeland.ui.deviceinfo.DeviceInfoViewModel viewModel = ActivityDeviceInfoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoItemEntity> viewModelTObservableFieldOne = viewModel.tObservableFieldOne;
                if (viewModelTObservableFieldOne != null) {
                    com.dalletia.homeland.entity.DeviceInfoItemEntity viewModelTObservableFieldOneGet = viewModelTObservableFieldOne.get();
                    if (viewModelTObservableFieldOneGet != null) {
                        // Updates the held entity in place; the ObservableField keeps the same
                        // object.
                        viewModelTObservableFieldOneGet.setTitle(textString);
                    }
                }
            }
        }
    };
    /**
     * Writes textAddress back through a three-step chain: view model, deviceDetailedInfo value,
     * then its orgInfo.
     */
    private androidx.databinding.InverseBindingListener textAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.deviceDetailedInfo.get().orgInfo.orgAddress
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityDeviceInfoBindingImpl.this.textAddress);
            com.dalletia.homeland.ui.deviceinfo.DeviceInfoViewModel viewModel = ActivityDeviceInfoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoEntity> viewModelDeviceDetailedInfo = viewModel.deviceDetailedInfo;
                if (viewModelDeviceDetailedInfo != null) {
                    com.dalletia.homeland.entity.DeviceInfoEntity viewModelDeviceDetailedInfoGet = viewModelDeviceDetailedInfo.get();
                    if (viewModelDeviceDetailedInfoGet != null) {
                        // getOrgInfo may return null even when the outer entity exists; that case
                        // is checked separately before the setter runs.
                        com.dalletia.homeland.entity.DeviceInfoEntity.OrgInfoDTO viewModelDeviceDetailedInfoOrgInfo = viewModelDeviceDetailedInfoGet.getOrgInfo();
                        if (viewModelDeviceDetailedInfoOrgInfo != null) {
                            // Stores the edited address on the nested orgInfo object in place.
                            viewModelDeviceDetailedInfoOrgInfo.setOrgAddress(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same three-step chain as the address listener, ending in setOrgName with textCompanyName's
     * text.
     */
    private androidx.databinding.InverseBindingListener textCompanyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.deviceDetailedInfo.get().orgInfo.orgName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityDeviceInfoBindingImpl.this.textCompanyName);
            com.dalletia.homeland.ui.deviceinfo.DeviceInfoViewModel viewModel = ActivityDeviceInfoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoEntity> viewModelDeviceDetailedInfo = viewModel.deviceDetailedInfo;
                if (viewModelDeviceDetailedInfo != null) {
                    com.dalletia.homeland.entity.DeviceInfoEntity viewModelDeviceDetailedInfoGet = viewModelDeviceDetailedInfo.get();
                    if (viewModelDeviceDetailedInfoGet != null) {
                        com.dalletia.homeland.entity.DeviceInfoEntity.OrgInfoDTO viewModelDeviceDetailedInfoOrgInfo = viewModelDeviceDetailedInfoGet.getOrgInfo();
                        if (viewModelDeviceDetailedInfoOrgInfo != null) {
                            // Any null link before this point drops the edit silently.
                            viewModelDeviceDetailedInfoOrgInfo.setOrgName(textString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain again, ending in setOrgTypeName with textCompanyType's text.
     */
    private androidx.databinding.InverseBindingListener textCompanyTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.deviceDetailedInfo.get().orgInfo.orgTypeName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityDeviceInfoBindingImpl.this.textCompanyType);
            com.dalletia.homeland.ui.deviceinfo.DeviceInfoViewModel viewModel = ActivityDeviceInfoBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoEntity> viewModelDeviceDetailedInfo = viewModel.deviceDetailedInfo;
                if (viewModelDeviceDetailedInfo != null) {
                    com.dalletia.homeland.entity.DeviceInfoEntity viewModelDeviceDetailedInfoGet = viewModelDeviceDetailedInfo.get();
                    if (viewModelDeviceDetailedInfoGet != null) {
                        com.dalletia.homeland.entity.DeviceInfoEntity.OrgInfoDTO viewModelDeviceDetailedInfoOrgInfo = viewModelDeviceDetailedInfoGet.getOrgInfo();
                        if (viewModelDeviceDetailedInfoOrgInfo != null) {
                            // Writes into the same orgInfo object that executeBindings reads for
                            // textCompanyType.
                            viewModelDeviceDetailedInfoOrgInfo.setOrgTypeName(textString);
                        }
                    }
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated tree and fills a 27-slot array, tagged
     * views at their tag index and id-listed views at the slots given in sViewsWithIds.
     */
    public ActivityDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The array must be fully filled before this runs, since every view field below is taken from
     * a fixed slot.
     */
    private ActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the superclass how many observable local fields (ids 0 to 5 in
        // onFieldChange) it must track; the casts follow the order of the superclass constructor
        // parameters.
        super(bindingComponent, root, 6
            , (soup.neumorphism.NeumorphCardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (soup.neumorphism.NeumorphCardView) bindings[13]
            , (soup.neumorphism.NeumorphCardView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the placeholder tag that mapBindings used to find each bound view, so the tag is
        // no longer set on these views.
        this.cardList.setTag(null);
        this.cardRenewal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textAddress.setTag(null);
        this.textCompanyName.setTag(null);
        this.textCompanyType.setTag(null);
        this.textDriveName.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Forces the first full pass; without it the views would keep their layout defaults until
        // some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x80 alone is
                // enough because every mask in executeBindings includes it, for example 0x80 &
                // 0xc1 = 0x80, and the text-watcher block tests 0x80 alone.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when any flag bit is still set; this binding has no included child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel.
        if (1 == variableId) {
            setViewModel((com.dalletia.homeland.ui.deviceinfo.DeviceInfoViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalletia.homeland.ui.deviceinfo.DeviceInfoViewModel ViewModel) {
        // The reference is stored outside the lock; the dirty bit below is what triggers
        // rebinding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all six read masks (0xc1 to 0xe0), so a new view model re-reads and
            // re-registers every chain; it is not in the 0x80-only watcher block, so the watchers
            // are not reinstalled.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(1);
        // Requests the pass that applies the new view model to the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, 0 to 5, each
        // mapped to one observable field on the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineDetailedInfoShowState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceInfo((androidx.databinding.ObservableField<com.dalletia.homeland.entity.CompanyEntity.OrgListDTO.DeviceListDTO>) object, fieldId);
            case 2 :
                return onChangeViewModelTObservableFieldTwo((androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoItemEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelTObservableFieldOne((androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoItemEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceDetailedInfo((androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelLineRenewalPaymentsInfoShowState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelLineDetailedInfoShowState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLineDetailedInfoShowState, int fieldId) {
        // ObservableField reports a value change with field id 0; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks lineDetailedInfoShowState dirty; returning true lets the superclass
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceInfo(androidx.databinding.ObservableField<com.dalletia.homeland.entity.CompanyEntity.OrgListDTO.DeviceListDTO> ViewModelDeviceInfo, int fieldId) {
        // Same rule: only field id 0 counts as a value change for deviceInfo.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 triggers the 0xc2 section, which rebuilds the device name text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTObservableFieldTwo(androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoItemEntity> ViewModelTObservableFieldTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 triggers the 0xc4 section for mboundView10, mboundView11 and
                    // mboundView12.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTObservableFieldOne(androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoItemEntity> ViewModelTObservableFieldOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 triggers the 0xc8 section for mboundView7, mboundView8 and
                    // mboundView9.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceDetailedInfo(androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoEntity> ViewModelDeviceDetailedInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 triggers the 0xd0 section, which updates the four amounts and three
                    // org texts.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineRenewalPaymentsInfoShowState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLineRenewalPaymentsInfoShowState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 triggers the 0xe0 section, which sets cardList's visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works from a copy of the flags taken under the lock and clears the shared value at once,
        // so a change that arrives during this pass sets a fresh bit and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0; each is set only inside its own mask section and read only
        // under the same mask, so a section that is skipped never writes stale values to views.
        java.lang.String viewModelTObservableFieldOneTitle = null;
        java.lang.String viewModelDeviceDetailedInfoOrgInfoOrgAddress = null;
        java.lang.String viewModelDeviceInfoDeviceModel = null;
        java.lang.Double viewModelDeviceDetailedInfoDeviceRenewalInfoAmountPaid = null;
        java.lang.String viewModelDeviceDetailedInfoOrgInfoOrgName = null;
        // A visibility of 0 is View.VISIBLE; if the view model, the field or its value is null,
        // safeUnbox(null) gives 0 and the card is shown.
        int viewModelLineRenewalPaymentsInfoShowStateSafeUnbox = 0;
        int viewModelLineDetailedInfoShowStateSafeUnbox = 0;
        com.dalletia.homeland.ui.deviceinfo.DeviceInfoViewModel viewModel = mViewModel;
        java.lang.Double viewModelDeviceDetailedInfoDeviceRenewalInfoDownPaymentAmount = null;
        androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoEntity> viewModelDeviceDetailedInfo = null;
        int viewModelTObservableFieldOneShow = 0;
        java.lang.Double viewModelDeviceDetailedInfoDeviceRenewalInfoRemainingAmount = null;
        java.lang.String viewModelDeviceInfoProductName = null;
        java.lang.String viewModelTObservableFieldTwoTitle = null;
        androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoItemEntity> viewModelTObservableFieldOne = null;
        java.lang.Double viewModelDeviceDetailedInfoDeviceRenewalInfoTotalAmount = null;
        java.lang.String viewModelDeviceDetailedInfoOrgInfoOrgTypeName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLineDetailedInfoShowState = null;
        com.dalletia.homeland.entity.DeviceInfoEntity viewModelDeviceDetailedInfoGet = null;
        androidx.databinding.ObservableField<com.dalletia.homeland.entity.CompanyEntity.OrgListDTO.DeviceListDTO> viewModelDeviceInfo = null;
        androidx.databinding.ObservableField<com.dalletia.homeland.entity.DeviceInfoItemEntity> viewModelTObservableFieldTwo = null;
        java.lang.Double viewModelTObservableFieldOnePeriodAmount = null;
        int viewModelTObservableFieldTwoShow = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLineRenewalPaymentsInfoShowState = null;
        java.lang.Double viewModelTObservableFieldTwoPeriodAmount = null;
        com.dalletia.homeland.entity.DeviceInfoEntity.OrgInfoDTO viewModelDeviceDetailedInfoOrgInfo = null;
        com.dalletia.homeland.entity.CompanyEntity.OrgListDTO.DeviceListDTO viewModelDeviceInfoGet = null;
        com.dalletia.homeland.entity.DeviceInfoEntity.DeviceRenewalInfoDTO viewModelDeviceDetailedInfoDeviceRenewalInfo = null;
        java.lang.Integer viewModelLineDetailedInfoShowStateGet = null;
        java.lang.Integer viewModelLineRenewalPaymentsInfoShowStateGet = null;
        com.dalletia.homeland.entity.DeviceInfoItemEntity viewModelTObservableFieldOneGet = null;
        com.dalletia.homeland.entity.DeviceInfoItemEntity viewModelTObservableFieldTwoGet = null;
        java.lang.String textDriveNameAndroidStringDeviceName = null;
        java.lang.String viewModelTObservableFieldOnePeriodAmountString = null;
        java.lang.String viewModelTObservableFieldTwoPeriodAmountString = null;
        java.lang.String viewModelDeviceDetailedInfoDeviceRenewalInfoAmountPaidString = null;
        java.lang.String viewModelDeviceDetailedInfoDeviceRenewalInfoDownPaymentAmountString = null;
        java.lang.String viewModelDeviceDetailedInfoDeviceRenewalInfoRemainingAmountString = null;
        java.lang.String viewModelDeviceDetailedInfoDeviceRenewalInfoTotalAmountString = null;

        // 0xff covers all eight flag bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 plus bits 6 and 7: the value is re-read when the field changes, the
            // view model is replaced or a full invalidate is pending.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lineDetailedInfoShowState
                        viewModelLineDetailedInfoShowState = viewModel.lineDetailedInfoShowState;
                    }
                    // Moves the slot-0 listener onto the current field object, so a replaced view
                    // model's old field stops driving this binding; it must run before the read so
                    // that later changes are caught.
                    updateRegistration(0, viewModelLineDetailedInfoShowState);


                    if (viewModelLineDetailedInfoShowState != null) {
                        // read viewModel.lineDetailedInfoShowState.get()
                        viewModelLineDetailedInfoShowStateGet = viewModelLineDetailedInfoShowState.get();
                    }


                    // read safeUnbox(viewModel.lineDetailedInfoShowState.get())
                    viewModelLineDetailedInfoShowStateSafeUnbox = ViewDataBinding.safeUnbox(viewModelLineDetailedInfoShowStateGet);
            }
            // 0xc2 adds bit 1 to bits 6 and 7 for the deviceInfo chain.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceInfo
                        viewModelDeviceInfo = viewModel.deviceInfo;
                    }
                    // Slot 1 of onFieldChange is kept in step with this registration.
                    updateRegistration(1, viewModelDeviceInfo);


                    if (viewModelDeviceInfo != null) {
                        // read viewModel.deviceInfo.get()
                        viewModelDeviceInfoGet = viewModelDeviceInfo.get();
                    }


                    // If deviceInfo or its value is null, productName and deviceModel both stay
                    // null and are still passed to the format call.
                    if (viewModelDeviceInfoGet != null) {
                        // read viewModel.deviceInfo.get().deviceModel
                        viewModelDeviceInfoDeviceModel = viewModelDeviceInfoGet.getDeviceModel();
                        // read viewModel.deviceInfo.get().productName
                        viewModelDeviceInfoProductName = viewModelDeviceInfoGet.getProductName();
                    }


                    // read @string/device_name with productName and deviceModel
                    textDriveNameAndroidStringDeviceName = textDriveName.getResources().getString(R.string.device_name, viewModelDeviceInfoProductName, viewModelDeviceInfoDeviceModel);
            }
            // 0xc4 adds bit 2 for the tObservableFieldTwo chain.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tObservableFieldTwo
                        viewModelTObservableFieldTwo = viewModel.tObservableFieldTwo;
                    }
                    // Registration must match slot 2 in onFieldChange.
                    updateRegistration(2, viewModelTObservableFieldTwo);


                    if (viewModelTObservableFieldTwo != null) {
                        // read viewModel.tObservableFieldTwo.get()
                        viewModelTObservableFieldTwoGet = viewModelTObservableFieldTwo.get();
                    }


                    // show is an int applied directly as the row's visibility; a null entity
                    // leaves it at 0, so the row is visible.
                    if (viewModelTObservableFieldTwoGet != null) {
                        // read viewModel.tObservableFieldTwo.get().show
                        viewModelTObservableFieldTwoShow = viewModelTObservableFieldTwoGet.getShow();
                        // read viewModel.tObservableFieldTwo.get().periodAmount
                        viewModelTObservableFieldTwoPeriodAmount = viewModelTObservableFieldTwoGet.getPeriodAmount();
                        // read viewModel.tObservableFieldTwo.get().title
                        viewModelTObservableFieldTwoTitle = viewModelTObservableFieldTwoGet.getTitle();
                    }


                    // read String.valueOf(safeUnbox(viewModel.tObservableFieldTwo.get().periodAmount))
                    viewModelTObservableFieldTwoPeriodAmountString = String.valueOf(ViewDataBinding.safeUnbox(viewModelTObservableFieldTwoPeriodAmount));
            }
            // 0xc8 adds bit 3 for the tObservableFieldOne chain.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tObservableFieldOne
                        viewModelTObservableFieldOne = viewModel.tObservableFieldOne;
                    }
                    // Registration must match slot 3 in onFieldChange.
                    updateRegistration(3, viewModelTObservableFieldOne);


                    if (viewModelTObservableFieldOne != null) {
                        // read viewModel.tObservableFieldOne.get()
                        viewModelTObservableFieldOneGet = viewModelTObservableFieldOne.get();
                    }


                    // The three reads are skipped together when the entity is null, leaving title
                    // null and periodAmount null, which safeUnbox then turns into "0.0".
                    if (viewModelTObservableFieldOneGet != null) {
                        // read viewModel.tObservableFieldOne.get().periodAmount
                        viewModelTObservableFieldOnePeriodAmount = viewModelTObservableFieldOneGet.getPeriodAmount();
                        // read viewModel.tObservableFieldOne.get().show
                        viewModelTObservableFieldOneShow = viewModelTObservableFieldOneGet.getShow();
                        // read viewModel.tObservableFieldOne.get().title
                        viewModelTObservableFieldOneTitle = viewModelTObservableFieldOneGet.getTitle();
                    }


                    // read String.valueOf(safeUnbox(viewModel.tObservableFieldOne.get().periodAmount))
                    viewModelTObservableFieldOnePeriodAmountString = String.valueOf(ViewDataBinding.safeUnbox(viewModelTObservableFieldOnePeriodAmount));
            }
            // 0xd0 adds bit 4 for the deviceDetailedInfo chain, which feeds seven views.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deviceDetailedInfo
                        viewModelDeviceDetailedInfo = viewModel.deviceDetailedInfo;
                    }
                    // Only the outer field is registered; changes made to the nested renewal or
                    // org objects do not set bit 0x10 by themselves.
                    updateRegistration(4, viewModelDeviceDetailedInfo);


                    if (viewModelDeviceDetailedInfo != null) {
                        // read viewModel.deviceDetailedInfo.get()
                        viewModelDeviceDetailedInfoGet = viewModelDeviceDetailedInfo.get();
                    }


                    // deviceRenewalInfo and orgInfo are read together but checked separately
                    // below, so one can be null while the other still fills its views.
                    if (viewModelDeviceDetailedInfoGet != null) {
                        // read viewModel.deviceDetailedInfo.get().deviceRenewalInfo
                        viewModelDeviceDetailedInfoDeviceRenewalInfo = viewModelDeviceDetailedInfoGet.getDeviceRenewalInfo();
                        // read viewModel.deviceDetailedInfo.get().orgInfo
                        viewModelDeviceDetailedInfoOrgInfo = viewModelDeviceDetailedInfoGet.getOrgInfo();
                    }


                    // Any of the four Doubles may be null; safeUnbox(null) gives 0.0, so
                    // String.valueOf turns a null amountPaid into "0.0" and 12.5 into "12.5".
                    if (viewModelDeviceDetailedInfoDeviceRenewalInfo != null) {
                        // read viewModel.deviceDetailedInfo.get().deviceRenewalInfo.amountPaid
                        viewModelDeviceDetailedInfoDeviceRenewalInfoAmountPaid = viewModelDeviceDetailedInfoDeviceRenewalInfo.getAmountPaid();
                        // read viewModel.deviceDetailedInfo.get().deviceRenewalInfo.downPaymentAmount
                        viewModelDeviceDetailedInfoDeviceRenewalInfoDownPaymentAmount = viewModelDeviceDetailedInfoDeviceRenewalInfo.getDownPaymentAmount();
                        // read viewModel.deviceDetailedInfo.get().deviceRenewalInfo.remainingAmount
                        viewModelDeviceDetailedInfoDeviceRenewalInfoRemainingAmount = viewModelDeviceDetailedInfoDeviceRenewalInfo.getRemainingAmount();
                        // read viewModel.deviceDetailedInfo.get().deviceRenewalInfo.totalAmount
                        viewModelDeviceDetailedInfoDeviceRenewalInfoTotalAmount = viewModelDeviceDetailedInfoDeviceRenewalInfo.getTotalAmount();
                    }
                    // When orgInfo is null, all three org texts stay null and the views are
                    // cleared to empty text.
                    if (viewModelDeviceDetailedInfoOrgInfo != null) {
                        // read viewModel.deviceDetailedInfo.get().orgInfo.orgAddress
                        viewModelDeviceDetailedInfoOrgInfoOrgAddress = viewModelDeviceDetailedInfoOrgInfo.getOrgAddress();
                        // read viewModel.deviceDetailedInfo.get().orgInfo.orgName
                        viewModelDeviceDetailedInfoOrgInfoOrgName = viewModelDeviceDetailedInfoOrgInfo.getOrgName();
                        // read viewModel.deviceDetailedInfo.get().orgInfo.orgTypeName
                        viewModelDeviceDetailedInfoOrgInfoOrgTypeName = viewModelDeviceDetailedInfoOrgInfo.getOrgTypeName();
                    }


                    // read String.valueOf(safeUnbox(...)) of each renewal amount
                    viewModelDeviceDetailedInfoDeviceRenewalInfoAmountPaidString = String.valueOf(ViewDataBinding.safeUnbox(viewModelDeviceDetailedInfoDeviceRenewalInfoAmountPaid));
                    // Each amount is converted on its own, so one null amount shows "0.0" while
                    // the others keep their values.
                    viewModelDeviceDetailedInfoDeviceRenewalInfoDownPaymentAmountString = String.valueOf(ViewDataBinding.safeUnbox(viewModelDeviceDetailedInfoDeviceRenewalInfoDownPaymentAmount));
                    viewModelDeviceDetailedInfoDeviceRenewalInfoRemainingAmountString = String.valueOf(ViewDataBinding.safeUnbox(viewModelDeviceDetailedInfoDeviceRenewalInfoRemainingAmount));
                    viewModelDeviceDetailedInfoDeviceRenewalInfoTotalAmountString = String.valueOf(ViewDataBinding.safeUnbox(viewModelDeviceDetailedInfoDeviceRenewalInfoTotalAmount));
            }
            // 0xe0 adds bit 5 for the lineRenewalPaymentsInfoShowState chain.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lineRenewalPaymentsInfoShowState
                        viewModelLineRenewalPaymentsInfoShowState = viewModel.lineRenewalPaymentsInfoShowState;
                    }
                    // Registration must match slot 5 in onFieldChange.
                    updateRegistration(5, viewModelLineRenewalPaymentsInfoShowState);


                    // A null field leaves the boxed value null, which safeUnbox then turns into 0.
                    if (viewModelLineRenewalPaymentsInfoShowState != null) {
                        // read viewModel.lineRenewalPaymentsInfoShowState.get()
                        viewModelLineRenewalPaymentsInfoShowStateGet = viewModelLineRenewalPaymentsInfoShowState.get();
                    }


                    // read safeUnbox(viewModel.lineRenewalPaymentsInfoShowState.get())
                    viewModelLineRenewalPaymentsInfoShowStateSafeUnbox = ViewDataBinding.safeUnbox(viewModelLineRenewalPaymentsInfoShowStateGet);
            }
        }
        // Apply phase: each block tests the same mask as the read section that filled its locals,
        // so the order of the blocks does not matter.
        if ((dirtyFlags & 0xe0L) != 0) {

            // cardList's visibility comes from lineRenewalPaymentsInfoShowState, an Integer used
            // directly as a View visibility value.
            this.cardList.setVisibility(viewModelLineRenewalPaymentsInfoShowStateSafeUnbox);
        }
        // cardRenewal's visibility comes from lineDetailedInfoShowState under the 0xc1 mask.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cardRenewal.setVisibility(viewModelLineDetailedInfoShowStateSafeUnbox);
        }
        // Updates the tObservableFieldTwo row: its visibility, its amount text and its editable
        // title.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView10.setVisibility(viewModelTObservableFieldTwoShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTObservableFieldTwoPeriodAmountString);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the title's inverse listener from echoing the same value back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTObservableFieldTwoTitle);
        }
        // Tests 0x80 alone, so the watchers are installed on the first pass and after
        // invalidateAll, but not on setViewModel; the listeners look up mViewModel on each call
        // and so still follow a new view model.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the attribute-changed listener is passed; the before, on and after text
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textCompanyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textCompanyType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textCompanyTypeandroidTextAttrChanged);
        }
        // Writes the four renewal amounts and the three org texts computed under the 0xd0 mask.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceDetailedInfoDeviceRenewalInfoTotalAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDeviceDetailedInfoDeviceRenewalInfoDownPaymentAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDeviceDetailedInfoDeviceRenewalInfoAmountPaidString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDeviceDetailedInfoDeviceRenewalInfoRemainingAmountString);
            // This setText also triggers textAddress's watcher, which writes the same text back
            // into orgAddress when the text actually changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, viewModelDeviceDetailedInfoOrgInfoOrgAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCompanyName, viewModelDeviceDetailedInfoOrgInfoOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCompanyType, viewModelDeviceDetailedInfoOrgInfoOrgTypeName);
        }
        // Updates the tObservableFieldOne row: its visibility, its amount text and its editable
        // title.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView7.setVisibility(viewModelTObservableFieldOneShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTObservableFieldOnePeriodAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTObservableFieldOneTitle);
        }
        // Sets textDriveName from the formatted device_name string that was built in the 0xc2
        // section.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDriveName, textDriveNameAndroidStringDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lineDetailedInfoShowState
        flag 1 (0x2L): viewModel.deviceInfo
        flag 2 (0x4L): viewModel.tObservableFieldTwo
        flag 3 (0x8L): viewModel.tObservableFieldOne
        flag 4 (0x10L): viewModel.deviceDetailedInfo
        flag 5 (0x20L): viewModel.lineRenewalPaymentsInfoShowState
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
