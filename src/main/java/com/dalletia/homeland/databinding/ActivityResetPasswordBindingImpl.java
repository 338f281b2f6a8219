/*
 * Keeps the reset-password screen's text views and two buttons in two-way sync with a
 * ResetPasswordViewModel. Each of the view model's five ObservableField<String> members is
 * registered under a local field id from 0 to 4. A change to one sets its bit in mDirtyFlags
 * through onFieldChange, and the rebind that follows runs executeBindings, which reads only the
 * dirty values and writes them into their views. In the other direction, the five
 * InverseBindingListener fields, hooked up as text watchers on the first pass, copy each view's
 * text back into its field. mDirtyFlags is shared by those callbacks and the rebind pass, so every
 * access holds the lock on this.
 */
package com.dalletia.homeland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.resetpassword.ResetPasswordViewModel;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, 7 through 14; slots 0
        // through 6 hold the views the constructor reads for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.card_pwd, 8);
        sViewsWithIds.put(R.id.text_input_password_toggle, 9);
        sViewsWithIds.put(R.id.text_hint, 10);
        sViewsWithIds.put(R.id.card_check_pwd, 11);
        sViewsWithIds.put(R.id.text_input_confirm_password_toggle, 12);
        sViewsWithIds.put(R.id.card_phone, 13);
        sViewsWithIds.put(R.id.card_verification_code, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button in slot 6 is kept only in this class; executeBindings gives it
     * viewModel.restClick as its click command.
     */
    @NonNull
    private final soup.neumorphism.NeumorphButton mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener btnLoginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.verificationCodeText follows the text of btnLogin
            String text = TextViewBindingAdapter.getTextString(btnLogin);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelVerificationCodeText = viewModel.verificationCodeText;
                if (viewModelVerificationCodeText != null) {
                    viewModelVerificationCodeText.set(text);
                }
            }
        }
    };
    /**
     * Note the pairing as coded: editCheckPwd's text goes into OldPassword, not into a
     * confirm-password field.
     */
    private InverseBindingListener editCheckPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.OldPassword follows the text of editCheckPwd
            String text = TextViewBindingAdapter.getTextString(editCheckPwd);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelOldPassword = viewModel.OldPassword;
                if (viewModelOldPassword != null) {
                    viewModelOldPassword.set(text);
                }
            }
        }
    };
    /**
     * Copies editPhone's text into viewModel.PhoneNumber, and does nothing when the view model or
     * the field is null.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.PhoneNumber follows the text of editPhone
            String text = TextViewBindingAdapter.getTextString(editPhone);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneNumber = viewModel.PhoneNumber;
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.set(text);
                }
            }
        }
    };
    /**
     * Copies editPwd's text into viewModel.NewPassword, with the same null checks as the other
     * listeners.
     */
    private InverseBindingListener editPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.NewPassword follows the text of editPwd
            String text = TextViewBindingAdapter.getTextString(editPwd);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNewPassword = viewModel.NewPassword;
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.set(text);
                }
            }
        }
    };
    /**
     * Copies editVerificationCode's text into viewModel.verificationCode, and does nothing when
     * the view model or the field is null.
     */
    private InverseBindingListener editVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.verificationCode follows the text of editVerificationCode
            String text = TextViewBindingAdapter.getTextString(editVerificationCode);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelVerificationCode = viewModel.verificationCode;
                if (viewModelVerificationCode != null) {
                    viewModelVerificationCode.set(text);
                }
            }
        }
    };

        /**
         * mapBindings walks the view tree under root and fills a 15-slot array. Views in
         * sViewsWithIds go to their listed slots, and the views used for binding go to slots 0
         * through 6.
         */
        public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields. It must match the ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (soup.neumorphism.NeumorphButton) bindings[5]
            , (soup.neumorphism.NeumorphCardView) bindings[11]
            , (soup.neumorphism.NeumorphCardView) bindings[13]
            , (soup.neumorphism.NeumorphCardView) bindings[8]
            , (soup.neumorphism.NeumorphCardView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that let mapBindings find each bound view, so the views' tags no longer
        // carry that lookup value.
        this.btnLogin.setTag(null);
        this.editCheckPwd.setTag(null);
        this.editPhone.setTag(null);
        this.editPwd.setTag(null);
        this.editVerificationCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (soup.neumorphism.NeumorphButton) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the root view to this binding, so a later bind() on the same view can return it.
        setRootTag(root);
        // Schedules the first executeBindings pass, which fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x40 and replaces any earlier bits. Every mask in executeBindings
                // includes 0x40 (0x61 & 0x40 is nonzero, for example), so this one bit re-reads
                // all fields and rewrites all views. The 0x40 check is also the only place the
                // text watchers are installed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views. The field starts with
            // every bit set, so this is true even before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, as the view model. Any other id returns false so the
        // caller knows it was not set.
        if (1 == variableId) {
            setViewModel((com.dalletia.homeland.ui.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalletia.homeland.ui.resetpassword.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so replacing the view model makes the next
            // pass re-read all five fields, re-register them and both click commands.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its bindable property 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, such as 0 for
        // PhoneNumber. A true result means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerificationCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports property id 0, the whole-object change. That is the only
            // id that marks the field dirty; any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        switch (fieldId) {
            // NewPassword owns dirty bit 0x2, which only masks containing 0x2 (0x62) pick up.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        switch (fieldId) {
            // verificationCode owns dirty bit 0x4, checked by mask 0x64.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        switch (fieldId) {
            // OldPassword owns dirty bit 0x8, which drives editCheckPwd through mask 0x68.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCodeText, int fieldId) {
        switch (fieldId) {
            // verificationCodeText owns dirty bit 0x10, which drives btnLogin's text through mask
            // 0x70.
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
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGet = null;
        com.dalletia.homeland.ui.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelVerificationCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendVerificationCodeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodeText = null;
        java.lang.String viewModelVerificationCodeGet = null;
        java.lang.String viewModelOldPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRestClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;

        // 0x7f covers all seven flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is PhoneNumber (0x1) with viewModel (0x20) and the full pass (0x40). Example: a
            // phone change alone leaves dirtyFlags at 0x1. Then 0x1 & 0x61 is nonzero, so the
            // phone is read, but 0x1 & 0x62 is 0, so NewPassword stays null here. That is harmless
            // because editPwd's setText is guarded by the same 0x62 mask.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.PhoneNumber
                        viewModelPhoneNumber = viewModel.PhoneNumber;
                    }
                // Moves local field 0's listener to the current PhoneNumber object, or drops it
                // when null. After the view model is swapped, the old field no longer marks this
                // binding dirty.
                updateRegistration(0, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.PhoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.NewPassword
                        viewModelNewPassword = viewModel.NewPassword;
                    }
                // Same registration step for NewPassword under local id 1, so onFieldChange case 1
                // fires when it changes.
                updateRegistration(1, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.NewPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.verificationCode;
                    }
                // Registers verificationCode as local id 2, matching case 2 in onFieldChange.
                updateRegistration(2, viewModelVerificationCode);


                if (viewModelVerificationCode != null) {
                    // read viewModel.verificationCode.get()
                    viewModelVerificationCodeGet = viewModelVerificationCode.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.OldPassword
                        viewModelOldPassword = viewModel.OldPassword;
                    }
                // Registers OldPassword as local id 3, matching case 3 in onFieldChange.
                updateRegistration(3, viewModelOldPassword);


                if (viewModelOldPassword != null) {
                    // read viewModel.OldPassword.get()
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verificationCodeText
                        viewModelVerificationCodeText = viewModel.verificationCodeText;
                    }
                // Registers verificationCodeText as local id 4, matching case 4 in onFieldChange.
                updateRegistration(4, viewModelVerificationCodeText);


                if (viewModelVerificationCodeText != null) {
                    // read viewModel.verificationCodeText.get()
                    viewModelVerificationCodeTextGet = viewModelVerificationCodeText.get();
                }
            }
            // The two click commands are plain fields, not observables, so they are re-read only
            // when the view model is replaced or on a full pass.
            if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sendVerificationCodeClick
                    viewModelSendVerificationCodeClick = viewModel.sendVerificationCodeClick;
                    // read viewModel.restClick
                    viewModelRestClick = viewModel.restClick;
                }
            }
        }
        // Binds sendVerificationCodeClick to btnLogin and restClick to the slot-6 button. With a
        // null view model, both get null commands.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, viewModelSendVerificationCodeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelRestClick, false);
        }
        // btnLogin's label follows verificationCodeText, so the view model can change the button's
        // text.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, viewModelVerificationCodeTextGet);
        }
        // Runs only on a full pass, so each of the five text watchers is attached once, not on
        // every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCheckPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCheckPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editVerificationCodeandroidTextAttrChanged);
        }
        // Each setText below runs only when its field's bit, the viewModel bit or the full-pass
        // bit is set. A missing view model or field writes null text.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCheckPwd, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVerificationCode, viewModelVerificationCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.PhoneNumber
        flag 1 (0x2L): viewModel.NewPassword
        flag 2 (0x4L): viewModel.verificationCode
        flag 3 (0x8L): viewModel.OldPassword
        flag 4 (0x10L): viewModel.verificationCodeText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
