/*
 * Connects the change-phone screen to ChangeBindingViewModel in both directions. Two EditTexts and
 * a NeumorphButton show the model's ObservableField<String> values, and two buttons run its
 * BindingCommand clicks. A change arrives as a new model through setViewModel, a field
 * notification through onFieldChange, or a call to invalidateAll. Each one sets bits in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and clears
 * those bits and touches only the views tied to them. User edits travel back through the three
 * InverseBindingListener fields into the same fields, so the watchers the first pass installs must
 * exist before any typing is recorded.
 */
package com.dalletia.homeland.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletia.homeland.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public class ActivityChangeBindingPhoneBindingImpl extends ActivityChangeBindingPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array that mapBindings fills. For example,
     * R.id.card_country maps to 6, and the constructor casts bindings[6] and passes it as
     * cardCountry. Slots 0 to 4 are not in this map; the constructor reads them as the root, the
     * two EditTexts and the two buttons.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.card_country, 6);
        sViewsWithIds.put(R.id.line_pwd, 7);
        sViewsWithIds.put(R.id.edit_pwd, 8);
        sViewsWithIds.put(R.id.card_phone, 9);
        sViewsWithIds.put(R.id.line_verification, 10);
        sViewsWithIds.put(R.id.card_verification_code, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This second button has no field on the base class, and executeBindings attaches
     * changePhoneNumberClick to it.
     */
    @NonNull
    private final soup.neumorphism.NeumorphButton mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of editUser and copies the current text into viewModel.newPhoneNumber.
        // If the view model or that field is null, nothing is stored and the text lives only in
        // the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhoneNumber.get()
            //         is viewModel.newPhoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUser);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalletia.homeland.ui.changephone.ChangeBindingViewModel viewModel = mViewModel;
            // viewModel.newPhoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPhoneNumber = null;
            // viewModel.newPhoneNumber != null
            boolean viewModelNewPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPhoneNumber = viewModel.newPhoneNumber;

                viewModelNewPhoneNumberJavaLangObjectNull = (viewModelNewPhoneNumber) != (null);
                if (viewModelNewPhoneNumberJavaLangObjectNull) {




                    // set notifies the field's observers. Once slot 0 is registered, this raises
                    // flag 0x1 through onFieldChange, so the next pass writes this same text back
                    // into editUser.
                    viewModelNewPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for editVerificationCode and viewModel.verificationCode. A successful set
        // raises flag 0x2 once slot 1 is registered.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editVerificationCode);
            // localize variables for thread safety
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel
            com.dalletia.homeland.ui.changephone.ChangeBindingViewModel viewModel = mViewModel;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.verificationCode;

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    viewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener neumorphButtonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the button's displayed text into viewModel.verificationCodeText. executeBindings
        // also writes that field into the same button, so a set here raises flag 0x4 and the next
        // pass sets text the button already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodeText.get()
            //         is viewModel.verificationCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(neumorphButton);
            // localize variables for thread safety
            // viewModel.verificationCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodeText = null;
            // viewModel.verificationCodeText != null
            boolean viewModelVerificationCodeTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalletia.homeland.ui.changephone.ChangeBindingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCodeText = viewModel.verificationCodeText;

                viewModelVerificationCodeTextJavaLangObjectNull = (viewModelVerificationCodeText) != (null);
                if (viewModelVerificationCodeTextJavaLangObjectNull) {




                    viewModelVerificationCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 12-slot array, with ids placed by sViewsWithIds
     * and the bound views in slots 0 to 4.
     */
    public ActivityChangeBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangeBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of watched fields: newPhoneNumber, verificationCode and
        // verificationCodeText. updateRegistration puts them in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (NeumorphCardView) bindings[6]
            , (NeumorphCardView) bindings[9]
            , (NeumorphCardView) bindings[11]
            , (TextView) bindings[8]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (NeumorphButton) bindings[3]
            , (View) bindings[5]
            );
        this.editUser.setTag(null);
        this.editVerificationCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (NeumorphButton) bindings[4];
        this.mboundView4.setTag(null);
        this.neumorphButton.setTag(null);
        // Attaches this binding to its root view so it can later be found from that view.
        setRootTag(root);
        // Makes the first pass take the 0x10 branch, which is the only place the three text
        // watchers are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 4 set. Every mask tested in
                // executeBindings (0x19, 0x18, 0x1a, 0x1c, 0x10) contains 0x10, so the earlier
                // bits it replaces are still covered and one pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means work is pending; executeBindings clears all bits at once.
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
            // Passing an object of another type under id 1 makes this cast throw
            // ClassCastException.
            setViewModel((com.dalletia.homeland.ui.changephone.ChangeBindingViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false, telling the caller the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalletia.homeland.ui.changephone.ChangeBindingViewModel ViewModel) {
        // The model is stored before the bit is set, so the rebind reads the new one. Flag 0x8
        // lies inside masks 0x19, 0x18, 0x1a and 0x1c, so every field and command is read again.
        // It is not inside 0x10, so the watchers are not added again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells the binding's own listeners that property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is newPhoneNumber, 1 is
        // verificationCode and 2 is verificationCodeText. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPhoneNumber, int fieldId) {
        // ObservableField.set reports its change with fieldId 0. Any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock, so a change that arrives during this pass
        // stays set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerificationCodeTextGet = null;
        com.dalletia.homeland.ui.changephone.ChangeBindingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        BindingCommand viewModelSendVerificationCodeClick = null;
        java.lang.String viewModelNewPhoneNumberGet = null;
        java.lang.String viewModelVerificationCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodeText = null;
        BindingCommand viewModelChangePhoneNumberClick = null;

        // 0x1f is the union of all five flags. With none of them set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: one typed character sets only 0x1, so only this branch and the editUser
            // setText below run. Mask 0x19 also fires on a new model (0x8) or invalidateAll
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPhoneNumber
                        viewModelNewPhoneNumber = viewModel.newPhoneNumber;
                    }
                    // Runs even when the field is null. It moves slot 0's listener to the current
                    // field and drops the one from any earlier model.
                    updateRegistration(0, viewModelNewPhoneNumber);


                    if (viewModelNewPhoneNumber != null) {
                        // read viewModel.newPhoneNumber.get()
                        viewModelNewPhoneNumberGet = viewModelNewPhoneNumber.get();
                    }
            }
            // The commands are plain fields, not observables, so they are picked up again only on
            // a new model or a full invalidate (0x18 is 0x8 plus 0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendVerificationCodeClick
                        viewModelSendVerificationCodeClick = viewModel.sendVerificationCodeClick;
                        // read viewModel.changePhoneNumberClick
                        viewModelChangePhoneNumberClick = viewModel.changePhoneNumberClick;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.verificationCode;
                    }
                    updateRegistration(1, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.get()
                        viewModelVerificationCodeGet = viewModelVerificationCode.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCodeText
                        viewModelVerificationCodeText = viewModel.verificationCodeText;
                    }
                    updateRegistration(2, viewModelVerificationCodeText);


                    if (viewModelVerificationCodeText != null) {
                        // read viewModel.verificationCodeText.get()
                        viewModelVerificationCodeTextGet = viewModelVerificationCodeText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // If the model or its field is null, viewModelNewPhoneNumberGet is still null here and
            // is passed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUser, viewModelNewPhoneNumberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are added only on the 0x10 pass. On each edit they call the inverse
            // listeners, which is the only route by which typed text reaches the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editVerificationCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.neumorphButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, neumorphButtonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVerificationCode, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The untitled button runs changePhoneNumberClick, and neumorphButton runs
            // sendVerificationCodeClick.
            ViewAdapter.onClickCommand(this.mboundView4, viewModelChangePhoneNumberClick, false);
            ViewAdapter.onClickCommand(this.neumorphButton, viewModelSendVerificationCodeClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The send-code button's label follows verificationCodeText, so changing that field
            // from the model relabels the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neumorphButton, viewModelVerificationCodeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPhoneNumber
        flag 1 (0x2L): viewModel.verificationCode
        flag 2 (0x4L): viewModel.verificationCodeText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
