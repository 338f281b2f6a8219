/*
 * Binds the change-phone screen's views to a ChangePhoneViewModel in both directions. setViewModel
 * and changes to two observed ObservableField<String> values set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears the bits and refreshes only the matching views:
 * the code box, the send-code button's text, the masked phone and the two click commands. Two
 * InverseBindingListeners, attached on the first full pass, write the code box text and the button
 * text back into their fields.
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

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.text_hint_title, 6);
        // Views with an id but no expression get slots 5 to 7; slots 0 to 4 are the tagged views
        // with expressions.
        sViewsWithIds.put(R.id.card_verification_code, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final soup.neumorphism.NeumorphButton mboundView4;

    public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two fields registered in executeBindings: verificationCode under local
        // id 0 and verificationCodeText under id 1.
        super(bindingComponent, root, 2
            , (soup.neumorphism.NeumorphCardView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (soup.neumorphism.NeumorphButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // These views were located through their binding tags during mapBindings; the tags are
        // cleared afterwards.
        this.editVerificationCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (soup.neumorphism.NeumorphButton) bindings[4];
        this.mboundView4.setTag(null);
        this.neumorphButton.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Called after all view fields are assigned, so the first pass can touch every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass because masks 0xc, 0xd and 0xe all contain it. For
                // example 0x8 & 0xd is nonzero, so the code box text is written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.dalletia.homeland.ui.changephone.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalletia.homeland.ui.changephone.ChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a replaced view model. It is part of masks 0xc, 0xd and 0xe, so commands,
            // masked phone and both fields are all re-read from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is verificationCode and 1 is verificationCodeText, matching the
        // updateRegistration calls. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        // Only fieldId 0, the all-properties change reported on set, marks bit 0x1. Mask 0xd then
        // refreshes editVerificationCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCodeText, int fieldId) {
        // Bit 0x2 is tested with mask 0xe, which rewrites the text of neumorphButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a change during this pass leaves
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelVerificationCodeGet = null;
        com.dalletia.homeland.ui.changephone.ChangePhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelMaskPhone = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendVerificationCodeClick = null;
        java.lang.String javaLangStringViewModelVerificationCodeTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVerifyInUsePhoneNumberClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodeText = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // maskPhone comes from a getter, not an observed field. It is read only on a new
                // view model or a full pass, so a later change inside the same view model reaches
                // textView only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.sendVerificationCodeClick
                    viewModelSendVerificationCodeClick = viewModel.sendVerificationCodeClick;
                    // read viewModel.maskPhone
                    viewModelMaskPhone = viewModel.getMaskPhone();
                    // read viewModel.verifyInUsePhoneNumberClick
                    viewModelVerifyInUsePhoneNumberClick = viewModel.verifyInUsePhoneNumberClick;
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.verificationCode
                            viewModelVerificationCode = viewModel.verificationCode;
                        }
                        // Moves listener slot 0 to the current verificationCode field,
                        // unregistering any previous one. With a null field it only unregisters
                        // and the text becomes null.
                        updateRegistration(0, viewModelVerificationCode);


                        if (viewModelVerificationCode != null) {
                            // read viewModel.verificationCode.get()
                            javaLangStringViewModelVerificationCodeGet = viewModelVerificationCode.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.verificationCodeText
                            viewModelVerificationCodeText = viewModel.verificationCodeText;
                        }
                        // Same for slot 1 and verificationCodeText, whose value becomes the button
                        // text below.
                        updateRegistration(1, viewModelVerificationCodeText);


                        if (viewModelVerificationCodeText != null) {
                            // read viewModel.verificationCodeText.get()
                            javaLangStringViewModelVerificationCodeTextGet = viewModelVerificationCodeText.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // setText returns early when the contents are unchanged. This stops the loop of
            // watcher, then field.set, then bit 0x1, then the same string written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVerificationCode, javaLangStringViewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full pass; the listeners read mViewModel when they fire, so a
            // new view model needs no re-attach.
            TextViewBindingAdapter.setTextWatcher(this.editVerificationCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editVerificationCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.neumorphButton, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, neumorphButtonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView4 runs verifyInUsePhoneNumberClick and neumorphButton runs
            // sendVerificationCodeClick. Both become null when the view model is null.
            ViewAdapter.onClickCommand(this.mboundView4, viewModelVerifyInUsePhoneNumberClick, false);
            ViewAdapter.onClickCommand(this.neumorphButton, viewModelSendVerificationCodeClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMaskPhone);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neumorphButton, javaLangStringViewModelVerificationCodeTextGet);
        }
    }
    // Inverse binding listeners
    private InverseBindingListener editVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editVerificationCode);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.changephone.ChangePhoneViewModel viewModel = mViewModel;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Uses a local copy of mViewModel. The typed code is dropped when the view model or
            // its verificationCode field is null.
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
    private InverseBindingListener neumorphButtonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodeText.get()
            //         is viewModel.verificationCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(neumorphButton);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.changephone.ChangePhoneViewModel viewModel = mViewModel;
            // viewModel.verificationCodeText != null
            boolean viewModelVerificationCodeTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodeText = null;



            // Copies the button's current text into verificationCodeText, only when both the view
            // model and that field exist.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verificationCode
        flag 1 (0x2L): viewModel.verificationCodeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
