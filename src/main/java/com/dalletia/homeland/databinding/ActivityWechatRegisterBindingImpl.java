/*
 * Keeps the register screen's views and its view model in step in both directions. Four EditTexts
 * mirror the fields of the RegisterEntity held in viewModel.registerEntity, btnLogin shows
 * viewModel.verificationCodetext, and two buttons run the view model's click commands. A new view
 * model, a change to either observed field, or a full invalidation sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears those bits and refreshes only the views
 * whose mask matches. User edits flow back through the InverseBindingListener fields, which text
 * watchers installed on the first pass call on each text change. The constructor ends with
 * invalidateAll so that first pass installs the watchers and pushes every value.
 */
package com.dalletia.homeland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalletia.homeland.R;

/**
 * Views sit in a bindings array by index: 0 to 6 are views with binding expressions, and 7 to 10
 * are views that only have ids, filled from sViewsWithIds.
 */
public class ActivityWechatRegisterBindingImpl extends ActivityWechatRegisterBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, for example R.id.title to 7,
        // so mapBindings can place it and the constructor can hand it to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.line_body, 8);
        sViewsWithIds.put(R.id.edit_date, 9);
        sViewsWithIds.put(R.id.edit_address, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final soup.neumorphism.NeumorphButton mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener btnLoginandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of btnLogin and copies its current text into
        // viewModel.verificationCodetext.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodetext
            String verificationCodetextVal = TextViewBindingAdapter.getTextString(btnLogin);
            // viewModel
            com.dalletia.homeland.ui.wechatregister.WechatRegisterViewModel viewModel = mViewModel;
            // viewModel.verificationCodetext
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodetext = null;

            // If the view model or its field is null, the edit is kept only in the view and
            // nothing is stored.
            if (viewModel != null) {
                viewModelVerificationCodetext = viewModel.verificationCodetext;
                if (viewModelVerificationCodetext != null) {
                    // set fires the field's change callback, which reaches
                    // onChangeViewModelVerificationCodetext with fieldId 0, raises bit 0x2 and
                    // schedules a rebind that writes the same text back;
                    // TextViewBindingAdapter.setText skips equal text, so the round trip does not
                    // loop.
                    viewModelVerificationCodetext.set(verificationCodetextVal);
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView1's text into the entity's real name; every step of the chain must be
        // non-null or the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerEntity.userRealname
            String userRealnameVal = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.dalletia.homeland.ui.wechatregister.WechatRegisterViewModel viewModel = mViewModel;
            // viewModel.registerEntity
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
            // viewModel.registerEntity.get()
            com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;

            if (viewModel != null) {
                viewModelRegisterEntity = viewModel.registerEntity;
                if (viewModelRegisterEntity != null) {
                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();
                    if (viewModelRegisterEntityGet != null) {
                        // Changes the entity in place instead of calling set on registerEntity, so
                        // this write raises no 0x1 bit through onChangeViewModelRegisterEntity.
                        viewModelRegisterEntityGet.setUserRealname(userRealnameVal);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the real-name listener, for mboundView2 and the entity's address.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerEntity.address
            String addressVal = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.dalletia.homeland.ui.wechatregister.WechatRegisterViewModel viewModel = mViewModel;
            // viewModel.registerEntity
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
            // viewModel.registerEntity.get()
            com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;

            if (viewModel != null) {
                viewModelRegisterEntity = viewModel.registerEntity;
                if (viewModelRegisterEntity != null) {
                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();
                    if (viewModelRegisterEntityGet != null) {
                        viewModelRegisterEntityGet.setAddress(addressVal);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, for mboundView3 and the entity's phone number.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerEntity.phoneNumber
            String phoneNumberVal = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.dalletia.homeland.ui.wechatregister.WechatRegisterViewModel viewModel = mViewModel;
            // viewModel.registerEntity
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
            // viewModel.registerEntity.get()
            com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;

            if (viewModel != null) {
                viewModelRegisterEntity = viewModel.registerEntity;
                if (viewModelRegisterEntity != null) {
                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();
                    if (viewModelRegisterEntityGet != null) {
                        viewModelRegisterEntityGet.setPhoneNumber(phoneNumberVal);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, for mboundView4 and the entity's verification code.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerEntity.verificationCode
            String verificationCodeVal = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.dalletia.homeland.ui.wechatregister.WechatRegisterViewModel viewModel = mViewModel;
            // viewModel.registerEntity
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
            // viewModel.registerEntity.get()
            com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;

            if (viewModel != null) {
                viewModelRegisterEntity = viewModel.registerEntity;
                if (viewModelRegisterEntity != null) {
                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();
                    if (viewModelRegisterEntityGet != null) {
                        viewModelRegisterEntityGet.setVerificationCode(verificationCodeVal);
                    }
                }
            }
        }
    };

    /**
     * Bit 0x1 means registerEntity changed, 0x2 verificationCodetext changed, 0x4 a new view model
     * was set, 0x8 everything must be rebound. The starting value of -1 makes hasPendingBindings
     * true before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityWechatRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each view index 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWechatRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the local ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (soup.neumorphism.NeumorphButton) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the tag each bound view carried in the layout, once the view has been placed in
        // the bindings array.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (soup.neumorphism.NeumorphButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings installs the text watchers and pushes all
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already covers every other bit in each mask
                // used by executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.dalletia.homeland.ui.wechatregister.WechatRegisterViewModel) variable);
        }
        else {
            // Returning false for an unknown id tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalletia.homeland.ui.wechatregister.WechatRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches the masks 0xc, 0xd and 0xe, so a new view model refreshes commands,
            // entity texts and the code text, but not the watchers.
            mDirtyFlags |= 0x4L;
        }
        // 1 is the same variable id checked in setVariable; it notifies anything observing this
        // binding's viewModel property.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered for registerEntity and 1 the slot for
        // verificationCodetext in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterEntity((androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodetext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterEntity(androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> ViewModelRegisterEntity, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            // Raises bit 0x1 and returns true so a rebind is requested; other field ids leave the
            // flags untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodetext(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCodetext, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Raises bit 0x2, which only the 0xe mask contains, so only btnLogin's text is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change that arrives during
        // this pass sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegisterEntityPhoneNumber = null;
        java.lang.String viewModelRegisterEntityVerificationCode = null;
        com.dalletia.homeland.ui.wechatregister.WechatRegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelVerificationCodetextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendVerificationCodeClick = null;
        java.lang.String viewModelRegisterEntityAddress = null;
        com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;
        java.lang.String viewModelRegisterEntityUserRealname = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterBtn = null;
        androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodetext = null;

        // 0xf is the union of all four bits; with no bit set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is 0x4 plus 0x8: the commands are fields of the view model itself, so only a new
            // view model or a full rebind rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerBtn
                        viewModelRegisterBtn = viewModel.registerBtn;
                        // read viewModel.sendVerificationCodeClick
                        viewModelSendVerificationCodeClick = viewModel.sendVerificationCodeClick;
                    }
            }
            // 0xd is 0x1, 0x4 and 0x8; for example flags 0x2 alone give 0x2 & 0xd = 0, so the
            // entity texts are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerEntity
                        viewModelRegisterEntity = viewModel.registerEntity;
                    }
                    // Moves the slot-0 listener to the current registerEntity, dropping the old
                    // one; with a null view model this passes null and leaves slot 0 with nothing
                    // to watch.
                    updateRegistration(0, viewModelRegisterEntity);

                    if (viewModelRegisterEntity != null) {
                        // read viewModel.registerEntity.get()
                        viewModelRegisterEntityGet = viewModelRegisterEntity.get();
                    }

                    // With a null entity all four texts stay null and are pushed to the EditTexts
                    // as null.
                    if (viewModelRegisterEntityGet != null) {
                        // read viewModel.registerEntity.phoneNumber
                        viewModelRegisterEntityPhoneNumber = viewModelRegisterEntityGet.getPhoneNumber();
                        // read viewModel.registerEntity.verificationCode
                        viewModelRegisterEntityVerificationCode = viewModelRegisterEntityGet.getVerificationCode();
                        // read viewModel.registerEntity.address
                        viewModelRegisterEntityAddress = viewModelRegisterEntityGet.getAddress();
                        // read viewModel.registerEntity.userRealname
                        viewModelRegisterEntityUserRealname = viewModelRegisterEntityGet.getUserRealname();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8; flags 0x2 give 0x2 & 0xe = 2, so only this branch runs and
            // re-registers slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCodetext
                        viewModelVerificationCodetext = viewModel.verificationCodetext;
                    }
                    updateRegistration(1, viewModelVerificationCodetext);

                    if (viewModelVerificationCodetext != null) {
                        // read viewModel.verificationCodetext.get()
                        viewModelVerificationCodetextGet = viewModelVerificationCodetext.get();
                    }
            }
        }
        // Shows the verification code text on btnLogin.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, viewModelVerificationCodetextGet);
        }
        // The watchers are installed only when bit 0x8 is set; they read mViewModel at change
        // time, so a later view model needs no new watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnLogin, null, null, null, btnLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        // btnLogin runs sendVerificationCodeClick and mboundView6 runs registerBtn.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, viewModelSendVerificationCodeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelRegisterBtn, false);
        }
        // Pushes the four entity fields into their EditTexts in the same order as the inverse
        // listeners read them.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRegisterEntityUserRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRegisterEntityAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRegisterEntityPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRegisterEntityVerificationCode);
        }
    }
}
