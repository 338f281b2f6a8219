/*
 * Binds a user-profile screen's views to a UserFragmentViewModel. Five ObservableFields fill four
 * TextViews and set the visibility of a badge, and the model's BindingCommand fields become click
 * handlers on the rows, the head image and the name text. Changes reach the views through the bit
 * mask in mDirtyFlags: setViewModel, invalidateAll and the field listeners set bits, and
 * executeBindings takes and clears the mask under a lock, then refreshes only the views whose bits
 * are set. Four InverseBindingListeners carry edits the other way, copying a TextView's text back
 * into its field. The constructor must end with invalidateAll so the first pass sets every view
 * and attaches the text watchers.
 */
package com.dalletia.homeland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dalletia.homeland.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentTabUserBindingImpl extends FragmentTabUserBinding {

    /**
     * With no included layouts, mapBindings is given null here and looks for views in this layout
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag; the
     * constructor reads these slots back as the RelativeLayout and two LinearLayouts passed to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 16 to 18 follow the tagged slots 0 to 15 that the constructor reads, which gives
        // the 19 entries that mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relat_info, 16);
        sViewsWithIds.put(R.id.line_client, 17);
        sViewsWithIds.put(R.id.line_drive, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Shows viewModel.versionNew, and edits flow back through versionTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView versionText;
    /**
     * Its visibility is taken straight from the Integer in viewModel.isShowNew.
     */
    @NonNull
    private final android.widget.TextView newBadge;
    @NonNull
    private final android.widget.LinearLayout privacyPolicyRow;
    @NonNull
    private final android.widget.LinearLayout userAgreementRow;
    @NonNull
    private final android.widget.LinearLayout deleteUserRow;
    @NonNull
    private final android.widget.LinearLayout logoutRow;
    /**
     * Shares onUserInfoClick with imageHead and textView2, so a tap on any of the three runs the
     * same command.
     */
    @NonNull
    private final android.widget.LinearLayout userInfoRow;
    @NonNull
    private final android.widget.LinearLayout changePwdRow;
    @NonNull
    private final android.widget.LinearLayout bindWechatRow;
    @NonNull
    private final android.widget.LinearLayout changePhoneRow;
    @NonNull
    private final android.widget.LinearLayout versionCheckRow;
    // Inverse Binding Event Handlers
    private InverseBindingListener versionTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.versionNew.get()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(versionText);
            // Reading mViewModel once into a local means the null check and the write below act on
            // the same model reference.
            com.dalletia.homeland.ui.user.UserFragmentViewModel viewModel = mViewModel;
            // With no model, or a null field, the edit is dropped and nothing else happens.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVersionNew = viewModel.versionNew;
                if (viewModelVersionNew != null) {
                    // Setting the field notifies its listeners; this binding listens through slot
                    // 4, so onChangeViewModelVersionNew marks bit 0x10.
                    viewModelVersionNew.set(text);
                }
            }
        }
    };
    /**
     * Same steps as versionTextAttrChanged, for textClientNum and viewModel.orgUserNums, which
     * this binding watches through slot 0 and bit 0x1.
     */
    private InverseBindingListener textClientNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orgUserNums.get()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textClientNum);
            com.dalletia.homeland.ui.user.UserFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOrgUserNums = viewModel.orgUserNums;
                if (viewModelOrgUserNums != null) {
                    viewModelOrgUserNums.set(text);
                }
            }
        }
    };
    /**
     * Same steps for textDriveNum and viewModel.deviceNums, watched through slot 3 and bit 0x8.
     */
    private InverseBindingListener textDriveNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceNums.get()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textDriveNum);
            com.dalletia.homeland.ui.user.UserFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDeviceNums = viewModel.deviceNums;
                if (viewModelDeviceNums != null) {
                    viewModelDeviceNums.set(text);
                }
            }
        }
    };
    /**
     * Same steps for textView2 and viewModel.userRealname, watched through slot 1 and bit 0x2.
     */
    private InverseBindingListener textView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userRealname.get()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView2);
            com.dalletia.homeland.ui.user.UserFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUserRealname = viewModel.userRealname;
                if (viewModelUserRealname != null) {
                    viewModelUserRealname.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns an array of 19 views indexed by binding
     * slot, which the private constructor unpacks.
     */
    public FragmentTabUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTabUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching ids 0 to 4 used by updateRegistration
        // and onFieldChange; the views cast here are kept in superclass fields such as imageHead,
        // textClientNum, textDriveNum and textView2.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.imageHead.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.versionText = (android.widget.TextView) bindings[10];
        this.versionText.setTag(null);
        this.newBadge = (android.widget.TextView) bindings[11];
        this.newBadge.setTag(null);
        this.privacyPolicyRow = (android.widget.LinearLayout) bindings[12];
        this.privacyPolicyRow.setTag(null);
        this.userAgreementRow = (android.widget.LinearLayout) bindings[13];
        this.userAgreementRow.setTag(null);
        this.deleteUserRow = (android.widget.LinearLayout) bindings[14];
        this.deleteUserRow.setTag(null);
        this.logoutRow = (android.widget.LinearLayout) bindings[15];
        this.logoutRow.setTag(null);
        this.userInfoRow = (android.widget.LinearLayout) bindings[5];
        this.userInfoRow.setTag(null);
        this.changePwdRow = (android.widget.LinearLayout) bindings[6];
        this.changePwdRow.setTag(null);
        this.bindWechatRow = (android.widget.LinearLayout) bindings[7];
        this.bindWechatRow.setTag(null);
        this.changePhoneRow = (android.widget.LinearLayout) bindings[8];
        this.changePhoneRow.setTag(null);
        this.versionCheckRow = (android.widget.LinearLayout) bindings[9];
        this.versionCheckRow.setTag(null);
        this.textClientNum.setTag(null);
        this.textDriveNum.setTag(null);
        this.textView2.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and asks for the first pass;
        // every block in executeBindings runs, because each mask includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x40 is set, yet it alone selects every update block, including the
        // text-watcher block that no other bit reaches.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so any bit still waiting for executeBindings
        // makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by id; any id other than 1 returns false, telling the
        // caller this layout has no such variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A value that is not a UserFragmentViewModel throws ClassCastException here.
            setViewModel((com.dalletia.homeland.ui.user.UserFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalletia.homeland.ui.user.UserFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so all fields are re-read from the new model,
            // re-registered, and all click commands rewired; a null model turns every text,
            // command and registration to null.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable id 1, the same id used by setVariable, has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // sets its own bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrgUserNums((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserRealname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowNew((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceNums((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVersionNew((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrgUserNums(androidx.databinding.ObservableField<java.lang.String> ViewModelOrgUserNums, int fieldId) {
        // Only fieldId 0, which the library sends when the whole field value changes, marks the
        // bit; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserRealname(androidx.databinding.ObservableField<java.lang.String> ViewModelUserRealname, int fieldId) {
        // Bit 0x2 is tested by the 0x62 blocks, which refresh textView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowNew(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowNew, int fieldId) {
        // Bit 0x4 is tested by the 0x64 blocks, which refresh the badge visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNums(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceNums, int fieldId) {
        // Bit 0x8 is tested by the 0x68 blocks, which refresh textDriveNum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionNew(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionNew, int fieldId) {
        // Bit 0x10 is tested by the 0x70 blocks, which refresh versionText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a bit set while the views are being
        // updated is kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or 0 and is filled only when its read block runs; every write
        // block below uses the same mask as its read block, so no unread value is written.
        java.lang.String viewModelVersionNewGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyPolicyCommand = null;
        java.lang.String viewModelOrgUserNumsGet = null;
        java.lang.Integer viewModelIsShowNewGet = null;
        com.dalletia.homeland.ui.user.UserFragmentViewModel viewModel = mViewModel;
        int viewModelIsShowNewSafeUnbox = 0;
        java.lang.String viewModelDeviceNumsGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserAgreementCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteUserCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnUserInfoClickCommand = null;
        java.lang.String viewModelUserRealnameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLogoutClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrgUserNums = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnChangePhoneCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowNew = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnChangePwdCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserRealname = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnVersionCheckCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceNums = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionNew = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindWechatCommand = null;

        // 0x7f covers all seven bits; when none is set nothing is read, and since each later block
        // tests a subset of these bits, nothing is written either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: a full refresh, a new model or a change in orgUserNums.
            // With only 0x1 set, orgUserNums is re-read and set on textClientNum, while 0x1 & 0x60
            // is 0, so the click commands are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orgUserNums
                        viewModelOrgUserNums = viewModel.orgUserNums;
                    }
                    // Makes this binding listen to the field in slot 0, replacing whatever field
                    // held that slot before; with a null model it receives null and the old
                    // listener is dropped.
                    updateRegistration(0, viewModelOrgUserNums);


                    if (viewModelOrgUserNums != null) {
                        // read viewModel.orgUserNums.get()
                        viewModelOrgUserNumsGet = viewModelOrgUserNums.get();
                    }
            }
            // The commands are plain fields with no observable slot, so they are re-read only on a
            // full refresh or a new model.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.openPrivacyPolicy
                        viewModelPrivacyPolicyCommand = viewModel.openPrivacyPolicy;
                        // read viewModel.onLogoutClick
                        viewModelOnLogoutClickCommand = viewModel.onLogoutClick;
                        // read viewModel.onDeleteUser
                        viewModelDeleteUserCommand = viewModel.onDeleteUser;
                        // read viewModel.openUserAgreement
                        viewModelUserAgreementCommand = viewModel.openUserAgreement;
                        // read viewModel.bindWechat
                        viewModelBindWechatCommand = viewModel.bindWechat;
                        // read viewModel.onVersionCheck
                        viewModelOnVersionCheckCommand = viewModel.onVersionCheck;
                        // read viewModel.onUserInfoClick
                        viewModelOnUserInfoClickCommand = viewModel.onUserInfoClick;
                        // read viewModel.onChangePwd
                        viewModelOnChangePwdCommand = viewModel.onChangePwd;
                        // read viewModel.onChangePhone
                        viewModelOnChangePhoneCommand = viewModel.onChangePhone;
                    }
            }
            // Same steps for userRealname in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.userRealname
                        viewModelUserRealname = viewModel.userRealname;
                    }
                    updateRegistration(1, viewModelUserRealname);


                    if (viewModelUserRealname != null) {
                        // read viewModel.userRealname.get()
                        viewModelUserRealnameGet = viewModelUserRealname.get();
                    }
            }
            // Same steps for isShowNew in slot 2, followed by unboxing.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isShowNew
                        viewModelIsShowNew = viewModel.isShowNew;
                    }
                    updateRegistration(2, viewModelIsShowNew);


                    if (viewModelIsShowNew != null) {
                        // read viewModel.isShowNew.get()
                        viewModelIsShowNewGet = viewModelIsShowNew.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowNew.get())
                    viewModelIsShowNewSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowNewGet);
            }
            // Same steps for deviceNums in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.deviceNums
                        viewModelDeviceNums = viewModel.deviceNums;
                    }
                    updateRegistration(3, viewModelDeviceNums);


                    if (viewModelDeviceNums != null) {
                        // read viewModel.deviceNums.get()
                        viewModelDeviceNumsGet = viewModelDeviceNums.get();
                    }
            }
            // Same steps for versionNew in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.versionNew
                        viewModelVersionNew = viewModel.versionNew;
                    }
                    updateRegistration(4, viewModelVersionNew);


                    if (viewModelVersionNew != null) {
                        // read viewModel.versionNew.get()
                        viewModelVersionNewGet = viewModelVersionNew.get();
                    }
            }
        }
        // With a null model every view here is handed a null command; false is passed as the third
        // argument of each call.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.imageHead, viewModelOnUserInfoClickCommand, false);
            ViewAdapter.onClickCommand(this.privacyPolicyRow, viewModelPrivacyPolicyCommand, false);
            ViewAdapter.onClickCommand(this.userAgreementRow, viewModelUserAgreementCommand, false);
            ViewAdapter.onClickCommand(this.deleteUserRow, viewModelDeleteUserCommand, false);
            ViewAdapter.onClickCommand(this.logoutRow, viewModelOnLogoutClickCommand, false);
            ViewAdapter.onClickCommand(this.userInfoRow, viewModelOnUserInfoClickCommand, false);
            ViewAdapter.onClickCommand(this.changePwdRow, viewModelOnChangePwdCommand, false);
            ViewAdapter.onClickCommand(this.bindWechatRow, viewModelBindWechatCommand, false);
            ViewAdapter.onClickCommand(this.changePhoneRow, viewModelOnChangePhoneCommand, false);
            ViewAdapter.onClickCommand(this.versionCheckRow, viewModelOnVersionCheckCommand, false);
            ViewAdapter.onClickCommand(this.textView2, viewModelOnUserInfoClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // versionText is set from versionNew under the same mask that read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelVersionNewGet);
        }
        // The watchers are attached only under 0x40, so only invalidateAll, including the call in
        // the constructor, installs them; each listener reads mViewModel when it fires, so no
        // rewiring is needed after setViewModel.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.versionText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, versionTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textClientNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textClientNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textDriveNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textDriveNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The Integer is used as a View visibility constant just as it is, with no mapping.
            this.newBadge.setVisibility(viewModelIsShowNewSafeUnbox);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // textClientNum shows orgUserNums, read in the 0x61 block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClientNum, viewModelOrgUserNumsGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // textDriveNum shows deviceNums, read in the 0x68 block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDriveNum, viewModelDeviceNumsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // textView2 shows userRealname and is also a click target for onUserInfoClick, wired
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelUserRealnameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orgUserNums
        flag 1 (0x2L): viewModel.userRealname
        flag 2 (0x4L): viewModel.isShowNew
        flag 3 (0x8L): viewModel.deviceNums
        flag 4 (0x10L): viewModel.versionNew
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
