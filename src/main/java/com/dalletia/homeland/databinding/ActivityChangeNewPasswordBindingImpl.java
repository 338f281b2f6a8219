/*
 * Binds the change-new-password screen's views to a ChangeNewPasswordViewModel in both directions.
 * Two things set bits in mDirtyFlags and request a rebind: setViewModel, and changes to four
 * observed ObservableField<String> values. executeBindings then takes and clears those bits under
 * the lock. It pushes only the affected values into the views and re-registers each field it
 * reads. Four InverseBindingListeners, attached as text watchers on the first full pass, copy
 * edited text from the two password boxes, the code box and btnLogin back into the matching
 * fields.
 */
package com.dalletia.homeland.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalletia.homeland.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityChangeNewPasswordBindingImpl extends ActivityChangeNewPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 6 to 12 of the bindings array.
        // Slots 0 to 5 are the tagged views that carry expressions, including the root
        // LinearLayout at slot 0 and the extra button at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.card_pwd, 7);
        sViewsWithIds.put(R.id.text_input_password_toggle, 8);
        sViewsWithIds.put(R.id.text_hint, 9);
        sViewsWithIds.put(R.id.card_check_pwd, 10);
        sViewsWithIds.put(R.id.text_input_confirm_password_toggle, 11);
        sViewsWithIds.put(R.id.card_verification_code, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final soup.neumorphism.NeumorphButton mboundView5;

    public ActivityChangeNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12. It must be at least one
        // more than the largest slot used here or in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangeNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks. They are registered in
        // executeBindings under local ids 0 to 3, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (soup.neumorphism.NeumorphButton) bindings[4]
            , (soup.neumorphism.NeumorphCardView) bindings[10]
            , (soup.neumorphism.NeumorphCardView) bindings[7]
            , (soup.neumorphism.NeumorphCardView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.view.View) bindings[6]
            );
        // mapBindings has already found these views through their binding tags, so the tags are
        // cleared and each view's tag slot is left free for other use.
        this.btnLogin.setTag(null);
        this.editCheckPwd.setTag(null);
        this.editPwd.setTag(null);
        this.editVerificationCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (soup.neumorphism.NeumorphButton) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the scheduled pass touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value. 0x20 alone forces a
                // full pass because every mask in executeBindings includes it: 0x20 & 0x31, 0x20 &
                // 0x34 and the rest are all nonzero, so all texts, commands and text watchers are
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts. For any other id it returns false,
        // so the caller can tell the value was not applied.
        if (1 == variableId) {
            setViewModel((com.dalletia.homeland.ui.resetpassword.ChangeNewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalletia.homeland.ui.resetpassword.ChangeNewPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 means the whole view model was replaced. Every read group in executeBindings
            // tests a mask containing 0x10, so every field is re-read from the new object and
            // re-registered against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0
        // confirmPassword, 1 verificationCode, 2 password, 3 verificationCodeText. A true result
        // tells the base class a rebind is needed. Unknown ids return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerificationCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // fieldId 0 is the all-properties id an ObservableField reports when its value is set. Any
        // other id is ignored. Bit 0x1 is later tested with mask 0x31 to refresh editCheckPwd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        // Bit 0x2 is tested with mask 0x32, which refreshes editVerificationCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x4 is tested with mask 0x34, which refreshes editPwd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCodeText, int fieldId) {
        // Bit 0x8 is tested with mask 0x38, which refreshes the text of btnLogin.
        if (fieldId == 0) {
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
            // Reading and zeroing happen in one locked step. A field change that arrives while
            // this pass runs therefore sets fresh bits and schedules another pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the view model or a field is null, so the views then receive
        // null text and null commands.
        java.lang.String javaLangStringViewModelConfirmPasswordGet = null;
        java.lang.String javaLangStringViewModelVerificationCodeGet = null;
        com.dalletia.homeland.ui.resetpassword.ChangeNewPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelVerificationCodeTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendVerificationCodeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeCilck = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String javaLangStringViewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodeText = null;

        // 0x3f is the union of all six bits; when none is set, no view-model reads are needed.
        if ((dirtyFlags & 0x3fL) != 0) {



                // The two commands are plain fields and are not observed. They are read only when
                // the view model is replaced (0x10) or on a full pass (0x20).
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.sendVerificationCodeClick
                    viewModelSendVerificationCodeClick = viewModel.sendVerificationCodeClick;
                    // read viewModel.changeCilck
                    viewModelChangeCilck = viewModel.changeCilck;
                }
                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.confirmPassword
                            viewModelConfirmPassword = viewModel.confirmPassword;
                        }
                        // Points listener slot 0 at the current field and drops any registration
                        // on a previous view model's field; with null it only unregisters.
                        // Example: setViewModel(b) sets 0x10, and 0x10 & 0x31 is nonzero, so
                        // b.confirmPassword gets registered and its value shown.
                        updateRegistration(0, viewModelConfirmPassword);


                        // A null field leaves the text null instead of failing on get().
                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.get()
                            javaLangStringViewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.verificationCode
                            viewModelVerificationCode = viewModel.verificationCode;
                        }
                        updateRegistration(1, viewModelVerificationCode);


                        if (viewModelVerificationCode != null) {
                            // read viewModel.verificationCode.get()
                            javaLangStringViewModelVerificationCodeGet = viewModelVerificationCode.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        updateRegistration(2, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            javaLangStringViewModelPasswordGet = viewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.verificationCodeText
                            viewModelVerificationCodeText = viewModel.verificationCodeText;
                        }
                        updateRegistration(3, viewModelVerificationCodeText);


                        if (viewModelVerificationCodeText != null) {
                            // read viewModel.verificationCodeText.get()
                            viewModelVerificationCodeTextGet = viewModelVerificationCodeText.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // btnLogin shows verificationCodeText. It also gets a text watcher writing back into
            // that field, and the send-code command below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, viewModelVerificationCodeTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only on the full pass. Each listener reads mViewModel when it
            // fires, so replacing the view model needs no re-attach.
            TextViewBindingAdapter.setTextWatcher(this.btnLogin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, btnLoginandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editCheckPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editCheckPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editVerificationCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editVerificationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // btnLogin runs sendVerificationCodeClick and mboundView5 runs changeCilck. Either
            // view gets a null command when the view model is null.
            ViewAdapter.onClickCommand(this.btnLogin, viewModelSendVerificationCodeClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelChangeCilck, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Guards a round trip: typing fires the watcher, which calls field.set, which sets 0x1
            // and triggers setText with the same string. TextViewBindingAdapter.setText returns
            // early when the contents are unchanged, which ends the loop and keeps the cursor in
            // place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCheckPwd, javaLangStringViewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, javaLangStringViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVerificationCode, javaLangStringViewModelVerificationCodeGet);
        }
    }
    // Inverse binding listeners
    private InverseBindingListener btnLoginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodeText.get()
            //         is viewModel.verificationCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnLogin);
            // localize variables for thread safety
            // viewModel.verificationCodeText != null
            boolean viewModelVerificationCodeTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalletia.homeland.ui.resetpassword.ChangeNewPasswordViewModel viewModel = mViewModel;
            // viewModel.verificationCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodeText = null;



            // Works on a local copy of mViewModel. If the view model or its verificationCodeText
            // field is null, the edit is dropped without an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVerificationCodeText = viewModel.verificationCodeText;

                viewModelVerificationCodeTextJavaLangObjectNull = (viewModelVerificationCodeText) != (null);
                if (viewModelVerificationCodeTextJavaLangObjectNull) {




                    viewModelVerificationCodeText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener editCheckPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCheckPwd);
            // localize variables for thread safety
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalletia.homeland.ui.resetpassword.ChangeNewPasswordViewModel viewModel = mViewModel;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;



            // Same guard for editCheckPwd: the typed text reaches confirmPassword only when both
            // the view model and that field exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener editPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPwd);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalletia.homeland.ui.resetpassword.ChangeNewPasswordViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            // Same guard for editPwd: the typed text reaches password only when both the view
            // model and that field exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener editVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editVerificationCode);
            // localize variables for thread safety
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalletia.homeland.ui.resetpassword.ChangeNewPasswordViewModel viewModel = mViewModel;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;



            // Same guard for editVerificationCode: the typed text reaches verificationCode only
            // when both the view model and that field exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVerificationCode = viewModel.verificationCode;

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    viewModelVerificationCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.verificationCode
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.verificationCodeText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
