/*
 * Concrete binding for activity_login that keeps the views and LoginViewModel in step in both
 * directions. Setting the view model, or calling invalidateAll, sets dirty bits and requests a
 * rebind. Each ObservableField registered in executeBindings reports its changes to onFieldChange,
 * which sets that field's bit. executeBindings takes and clears the bits under the lock, reads
 * only the fields whose masks are dirty, re-registers them in their slots, and pushes the values
 * into the edit texts, check boxes and click commands. The inverse listeners, attached on the
 * first pass, write user edits back into the same fields.
 */
package com.dalletia.homeland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalletia.homeland.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 8 to 11 come after the eight slots of views bound by expressions, so the two ranges
        // never share a slot.
        sViewsWithIds.put(R.id.line_pwd, 8);
        sViewsWithIds.put(R.id.text_user_agreement, 9);
        sViewsWithIds.put(R.id.text_privacy_policy, 10);
        sViewsWithIds.put(R.id.img_wechat_login, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 mirrors viewModel.checkPwd and mboundView7 mirrors viewModel.checkPrivacy; they
     * have no ids, so these private fields are the only way to reach them.
     */
    @NonNull
    private final android.widget.CheckBox mboundView3;
    /**
     * mboundView4 and mboundView6 carry the resetPwd and register commands.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0-7 are the views with expressions, 8-11 the id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type; the arguments follow the base constructor's order, not
     * slot order, e.g. btnLogin comes from slot 5 and editUser from slot 1.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: phoneNum, password, checkPwd and checkPrivacy.
        super(bindingComponent, root, 4
            , (soup.neumorphism.NeumorphButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags drops the markers by which these views were found in the layout.
        this.btnLogin.setTag(null);
        this.editPwd.setTag(null);
        this.editUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough, because 0x20 is part of every mask tested
                // in executeBindings, so the next pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the model, a field or invalidateAll, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged; other ids are rejected.
        if (1 == variableId) {
            setViewModel((com.dalletia.homeland.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalletia.homeland.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read every field of the new model and re-register
            // its observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of the binding's own viewModel property that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An ObservableField reports a new value with field id 0; slot i sets flag bit i.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                    // For slot 2, checkPwd, this sets 1 << 2 = 0x4; among the inner tests only
                    // 0x34 matches it, so only that box is refreshed.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass comes from the same model.
        com.dalletia.homeland.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        java.lang.String viewModelPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckPwd = null;
        // These defaults stand when the model or a field is null: null text and unticked boxes.
        boolean viewModelCheckPwdGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckPrivacy = null;
        boolean viewModelCheckPrivacyGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelResetPwd = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegister = null;

        // Each mask holds its field's bit plus 0x10 (viewModel) and 0x20 (invalidateAll).
        if ((dirtyFlags & 0x3fL) != 0) {
            // The three commands are plain fields, not observables, so only a new model or a full
            // invalidate re-reads them.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.loginClick, viewModel.resetPwd, viewModel.register
                viewModelLoginClick = viewModel.loginClick;
                viewModelResetPwd = viewModel.resetPwd;
                viewModelRegister = viewModel.register;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                // Called even when the field or the model is null, which unregisters whatever slot
                // 0 watched before, so the field of an old model stops triggering rebinds.
                updateRegistration(0, viewModelPhoneNum);
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Slot 1 now watches the current model's password field and replaces any field
                // from an earlier model.
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkPwd
                    viewModelCheckPwd = viewModel.checkPwd;
                }
                updateRegistration(2, viewModelCheckPwd);
                // read viewModel.checkPwd.get(), null counts as false
                viewModelCheckPwdGet = ViewDataBinding.safeUnbox(viewModelCheckPwd != null ? viewModelCheckPwd.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkPrivacy
                    viewModelCheckPrivacy = viewModel.checkPrivacy;
                }
                updateRegistration(3, viewModelCheckPrivacy);
                // Same rule as for checkPwd: a missing field unticks the box.
                viewModelCheckPrivacyGet = ViewDataBinding.safeUnbox(viewModelCheckPrivacy != null ? viewModelCheckPrivacy.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs only for bit 0x1 or for the model or full-rebind bits, so a change to the
            // password alone leaves this field untouched.
            TextViewBindingAdapter.setText(this.editUser, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.editPwd, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Bit 0x8 on its own, from a change of checkPrivacy, skips this step and updates only
            // the next box.
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelCheckPwdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelCheckPrivacyGet);
        }
        // The watchers are attached once, on the first pass, and read mViewModel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editUser, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editUserandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Each command is bound to its view; with no model, all three are null.
            ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelResetPwd, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelRegister, false);
        }
    }
    // Inverse binding listeners
    private InverseBindingListener editUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editUser);
            // The model is read at the time of the edit, so edits go to whichever model is
            // current.
            com.dalletia.homeland.ui.login.LoginViewModel viewModel = mViewModel;
            // Checks both the model and the field, so an edit made while no model is set is
            // dropped instead of throwing.
            if (viewModel != null && viewModel.phoneNum != null) {
                viewModel.phoneNum.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener editPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPwd);
            com.dalletia.homeland.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkPwd.get()
            //         is viewModel.checkPwd.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            com.dalletia.homeland.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.checkPwd != null) {
                // Setting the field triggers onFieldChange for slot 2, which schedules a pass that
                // writes the same value back to the box.
                viewModel.checkPwd.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkPrivacy.get()
            //         is viewModel.checkPrivacy.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView7.isChecked();
            com.dalletia.homeland.ui.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.checkPrivacy != null) {
                // Same write-back path as the checkPwd box, here for checkPrivacy and slot 3.
                viewModel.checkPrivacy.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNum
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.checkPwd
        flag 3 (0x8L): viewModel.checkPrivacy
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
