/*
 * Binds the register screen's views to a RegisterViewModel in both directions. A long bit mask,
 * mDirtyFlags, records which inputs changed: the three observed ObservableFields (registerEntity,
 * checkPrivacy, verificationCodetext), the view model itself, and a setup bit. Setters and
 * field-change callbacks set bits and request a rebind; executeBindings later reads and clears the
 * mask and refreshes only the views tied to the set bits. The other direction runs through the
 * InverseBindingListener fields: each is attached once as a text watcher or check listener and
 * copies the view's current value back into the view model, dropping it if any link of the chain
 * is null. Setters, callbacks and executeBindings touch the mask only inside synchronized(this).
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

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * No included sub-layouts are declared, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each listed view id a fixed slot in the array that mapBindings fills, here slots 12 to
     * 23; the views in slots 0 to 11, which executeBindings writes to, are located by their
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 12);
        sViewsWithIds.put(R.id.card_back, 13);
        sViewsWithIds.put(R.id.line_body, 14);
        sViewsWithIds.put(R.id.edit_sex, 15);
        sViewsWithIds.put(R.id.edit_date, 16);
        sViewsWithIds.put(R.id.edit_address, 17);
        sViewsWithIds.put(R.id.text_input_password_toggle, 18);
        sViewsWithIds.put(R.id.text_input_confirm_password_toggle, 19);
        sViewsWithIds.put(R.id.line_check_privacy, 20);
        sViewsWithIds.put(R.id.card_check_privacy, 21);
        sViewsWithIds.put(R.id.text_user_agreement, 22);
        sViewsWithIds.put(R.id.text_privacy_policy, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The back image: executeBindings hooks viewModel.backBtn to its clicks.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Register button, hooked to viewModel.registerBtn.
     */
    @NonNull
    private final soup.neumorphism.NeumorphButton mboundView10;
    /**
     * Privacy checkbox, kept in step with viewModel.checkPrivacy in both directions.
     */
    @NonNull
    private final android.widget.CheckBox mboundView11;
    /**
     * Slots 2 to 8 are the text fields for nickname, real name, address, phone, password, confirm
     * password and verification code, in that order; each has its own listener below to write
     * edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    // listeners
    private InverseBindingListener btnLoginandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change of btnLogin (slot 9), once executeBindings has attached it
        // as that view's text watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCodetext.get()
            //         is viewModel.verificationCodetext.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btnLogin);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.verificationCodetext != null
            boolean viewModelVerificationCodetextJavaLangObjectNull = false;
            // viewModel.verificationCodetext
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodetext = null;



            // The view model may still be unset when the view changes, for example before
            // setViewModel; the edit is then dropped, not queued.
            viewModelVerificationCodetextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerificationCodetextJavaLangObjectNull) {


                viewModelVerificationCodetext = viewModel.verificationCodetext;

                viewModelVerificationCodetextJavaLangObjectNull = (viewModelVerificationCodetext) != (null);
                if (viewModelVerificationCodetextJavaLangObjectNull) {




                    // Setting the field notifies its observers when the value differs, so
                    // onFieldChange marks flag 0x4 and a later pass writes the same text back to
                    // btnLogin.
                    viewModelVerificationCodetext.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView11androidCheckedAttrChanged = new InverseBindingListener() {
        // Attached to the checkbox by CompoundButtonBindingAdapter.setListeners; runs on each
        // checked-state change.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkPrivacy.get()
            //         is viewModel.checkPrivacy.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView11.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.checkPrivacy != null
            boolean viewModelCheckPrivacyJavaLangObjectNull = false;
            // viewModel.checkPrivacy
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckPrivacy = null;



            // Same null chain as the other listeners: a missing view model or checkPrivacy field
            // drops the new state.
            viewModelCheckPrivacyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCheckPrivacyJavaLangObjectNull) {


                viewModelCheckPrivacy = viewModel.checkPrivacy;

                viewModelCheckPrivacyJavaLangObjectNull = (viewModelCheckPrivacy) != (null);
                if (viewModelCheckPrivacyJavaLangObjectNull) {




                    // The primitive boolean is boxed into the ObservableField<Boolean>;
                    // executeBindings later unboxes it with null treated as false.
                    viewModelCheckPrivacy.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Writes the nickname field's text into the RegisterEntity held by registerEntity; the
        // chain has three links (view model, field, entity), and a null at any one drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerEntity.get().getUserNickname()
            //         is viewModel.registerEntity.get().setUserNickname((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerEntity != null
            boolean viewModelRegisterEntityJavaLangObjectNull = false;
            // viewModel.registerEntity
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
            // viewModel.registerEntity.get()
            com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;
            // viewModel.registerEntity.get() != null
            boolean viewModelRegisterEntityGetJavaLangObjectNull = false;



            viewModelRegisterEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRegisterEntityJavaLangObjectNull) {


                viewModelRegisterEntity = viewModel.registerEntity;

                viewModelRegisterEntityJavaLangObjectNull = (viewModelRegisterEntity) != (null);
                if (viewModelRegisterEntityJavaLangObjectNull) {


                    // The entity is read fresh on each keystroke, so if registerEntity is later
                    // given a new entity, further edits go into the new one.
                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();

                    viewModelRegisterEntityGetJavaLangObjectNull = (viewModelRegisterEntityGet) != (null);
                    if (viewModelRegisterEntityGetJavaLangObjectNull) {




                        // The whole current text is passed, not a delta, so each keystroke
                        // replaces the previous value; an emptied field stores an empty string,
                        // with no trimming or validation here.
                        viewModelRegisterEntityGet.setUserNickname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Real-name counterpart of the nickname listener, with the same three-link null chain.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerEntity.get().getUserRealname()
            //         is viewModel.registerEntity.get().setUserRealname((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerEntity != null
            boolean viewModelRegisterEntityJavaLangObjectNull = false;
            // viewModel.registerEntity
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
            // viewModel.registerEntity.get()
            com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;
            // viewModel.registerEntity.get() != null
            boolean viewModelRegisterEntityGetJavaLangObjectNull = false;



            viewModelRegisterEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRegisterEntityJavaLangObjectNull) {


                viewModelRegisterEntity = viewModel.registerEntity;

                viewModelRegisterEntityJavaLangObjectNull = (viewModelRegisterEntity) != (null);
                if (viewModelRegisterEntityJavaLangObjectNull) {


                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();

                    viewModelRegisterEntityGetJavaLangObjectNull = (viewModelRegisterEntityGet) != (null);
                    if (viewModelRegisterEntityGetJavaLangObjectNull) {




                        viewModelRegisterEntityGet.setUserRealname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Address counterpart, writing through setAddress.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerEntity.get().getAddress()
            //         is viewModel.registerEntity.get().setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerEntity != null
            boolean viewModelRegisterEntityJavaLangObjectNull = false;
            // viewModel.registerEntity
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
            // viewModel.registerEntity.get()
            com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;
            // viewModel.registerEntity.get() != null
            boolean viewModelRegisterEntityGetJavaLangObjectNull = false;



            viewModelRegisterEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRegisterEntityJavaLangObjectNull) {


                viewModelRegisterEntity = viewModel.registerEntity;

                viewModelRegisterEntityJavaLangObjectNull = (viewModelRegisterEntity) != (null);
                if (viewModelRegisterEntityJavaLangObjectNull) {


                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();

                    viewModelRegisterEntityGetJavaLangObjectNull = (viewModelRegisterEntityGet) != (null);
                    if (viewModelRegisterEntityGetJavaLangObjectNull) {




                        viewModelRegisterEntityGet.setAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Phone-number counterpart; the text is stored as typed, as a String.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerEntity.get().getPhoneNumber()
            //         is viewModel.registerEntity.get().setPhoneNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerEntity != null
            boolean viewModelRegisterEntityJavaLangObjectNull = false;
            // viewModel.registerEntity
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
            // viewModel.registerEntity.get()
            com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;
            // viewModel.registerEntity.get() != null
            boolean viewModelRegisterEntityGetJavaLangObjectNull = false;



            viewModelRegisterEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRegisterEntityJavaLangObjectNull) {


                viewModelRegisterEntity = viewModel.registerEntity;

                viewModelRegisterEntityJavaLangObjectNull = (viewModelRegisterEntity) != (null);
                if (viewModelRegisterEntityJavaLangObjectNull) {


                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();

                    viewModelRegisterEntityGetJavaLangObjectNull = (viewModelRegisterEntityGet) != (null);
                    if (viewModelRegisterEntityGetJavaLangObjectNull) {




                        viewModelRegisterEntityGet.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Password counterpart, writing through setPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerEntity.get().getPassword()
            //         is viewModel.registerEntity.get().setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerEntity != null
            boolean viewModelRegisterEntityJavaLangObjectNull = false;
            // viewModel.registerEntity
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
            // viewModel.registerEntity.get()
            com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;
            // viewModel.registerEntity.get() != null
            boolean viewModelRegisterEntityGetJavaLangObjectNull = false;



            viewModelRegisterEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRegisterEntityJavaLangObjectNull) {


                viewModelRegisterEntity = viewModel.registerEntity;

                viewModelRegisterEntityJavaLangObjectNull = (viewModelRegisterEntity) != (null);
                if (viewModelRegisterEntityJavaLangObjectNull) {


                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();

                    viewModelRegisterEntityGetJavaLangObjectNull = (viewModelRegisterEntityGet) != (null);
                    if (viewModelRegisterEntityGetJavaLangObjectNull) {




                        viewModelRegisterEntityGet.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Confirm-password counterpart; its locals are declared in another order than in the
        // siblings, which changes nothing since each is assigned before use.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerEntity.get().getConfirmPassword()
            //         is viewModel.registerEntity.get().setConfirmPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerEntity.get()
            com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;
            // viewModel.registerEntity.get() != null
            boolean viewModelRegisterEntityGetJavaLangObjectNull = false;
            // viewModel.registerEntity != null
            boolean viewModelRegisterEntityJavaLangObjectNull = false;
            // viewModel.registerEntity
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;



            viewModelRegisterEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRegisterEntityJavaLangObjectNull) {


                viewModelRegisterEntity = viewModel.registerEntity;

                viewModelRegisterEntityJavaLangObjectNull = (viewModelRegisterEntity) != (null);
                if (viewModelRegisterEntityJavaLangObjectNull) {


                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();

                    viewModelRegisterEntityGetJavaLangObjectNull = (viewModelRegisterEntityGet) != (null);
                    if (viewModelRegisterEntityGetJavaLangObjectNull) {




                        viewModelRegisterEntityGet.setConfirmPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Writes the code typed into slot 8 into the entity; this is separate from
        // verificationCodetext, which drives btnLogin's text.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerEntity.get().getVerificationCode()
            //         is viewModel.registerEntity.get().setVerificationCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerEntity != null
            boolean viewModelRegisterEntityJavaLangObjectNull = false;
            // viewModel.registerEntity
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
            // viewModel.registerEntity.get()
            com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;
            // viewModel.registerEntity.get() != null
            boolean viewModelRegisterEntityGetJavaLangObjectNull = false;



            viewModelRegisterEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRegisterEntityJavaLangObjectNull) {


                viewModelRegisterEntity = viewModel.registerEntity;

                viewModelRegisterEntityJavaLangObjectNull = (viewModelRegisterEntity) != (null);
                if (viewModelRegisterEntityJavaLangObjectNull) {


                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();

                    viewModelRegisterEntityGetJavaLangObjectNull = (viewModelRegisterEntityGet) != (null);
                    if (viewModelRegisterEntityGetJavaLangObjectNull) {




                        viewModelRegisterEntityGet.setVerificationCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true until the first pass; the
     * constructor's invalidateAll immediately narrows it to 0x10, which still selects every branch
     * of executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry: mapBindings walks root and fills a 24-slot array (slots 0 to 23), which the
     * private constructor then unpacks.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange and in
        // the updateRegistration calls.
        super(bindingComponent, root, 3
            , (soup.neumorphism.NeumorphButton) bindings[9]
            , (soup.neumorphism.NeumorphCardView) bindings[13]
            , (soup.neumorphism.NeumorphCardView) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag each bound view was found by; btnLogin is stored by the superclass from
        // slot 9, so its tag is cleared through the inherited field.
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (soup.neumorphism.NeumorphButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows view-model data and no
        // write-back listener is attached.
        invalidateAll();
    }

    /**
     * Marks only the setup bit 0x10; executeBindings treats it as everything, because each mask it
     * tests (0x1f, 0x18, 0x19, 0x1a, 0x1c and 0x10) includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits are replaced, which loses nothing
                // because 0x10 alone already selects every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, that is, between a change being recorded and executeBindings
     * clearing the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used when a variable is set by id; returns whether this layout declares it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.dalletia.homeland.ui.register.RegisterViewModel) variable);
        }
        else {
            // Any other id is ignored and reported with false; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, even null, and marks flag 0x8, which rereads every view-model
     * field and the three click commands but does not reattach listeners, since 0x8 & 0x10 is 0.
     */
    public void setViewModel(@Nullable com.dalletia.homeland.ui.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property id 1, the viewModel variable, changed.
        notifyPropertyChanged(1);
        // Only requests a pass; the views update later when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }

    /**
     * Called when a field registered with updateRegistration reports a change; localFieldId is the
     * slot given there (0 registerEntity, 1 checkPrivacy, 2 verificationCodetext), and the return
     * says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterEntity((androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckPrivacy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCodetext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots are ignored and need no rebind.
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its value is set; other ids are ignored.
     * Sets flag 0x1, so the next pass rereads the entity and rewrites all seven text fields in
     * slots 2 to 8.
     */
    private boolean onChangeViewModelRegisterEntity(androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> ViewModelRegisterEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for checkPrivacy, setting flag 0x2; the next pass updates only the checkbox.
     */
    private boolean onChangeViewModelCheckPrivacy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for verificationCodetext, setting flag 0x4; the next pass updates only btnLogin's
     * text.
     */
    private boolean onChangeViewModelVerificationCodetext(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCodetext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass for whatever flags were recorded: it first reads view-model values for the
     * selected groups, then writes them to the views; a null anywhere in a read chain leaves the
     * value at its default, null text or false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so changes that arrive while views are
        // being written set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelRegisterEntityGetUserNickname = null;
        com.dalletia.homeland.ui.register.RegisterViewModel viewModel = mViewModel;
        boolean viewModelCheckPrivacyGet = false;
        androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterEntity> viewModelRegisterEntity = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckPrivacy = null;
        java.lang.String viewModelRegisterEntityGetPhoneNumber = null;
        java.lang.String viewModelVerificationCodetextGet = null;
        java.lang.String viewModelRegisterEntityGetAddress = null;
        java.lang.String viewModelRegisterEntityGetUserRealname = null;
        java.lang.String viewModelRegisterEntityGetPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodetext = null;
        com.dalletia.homeland.entity.RegisterEntity viewModelRegisterEntityGet = null;
        java.lang.String viewModelRegisterEntityGetVerificationCode = null;
        java.lang.String viewModelRegisterEntityGetConfirmPassword = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand sendVerificationCodeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand registerBtn = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backBtn = null;

        // 0x1f covers all five flags; with none set, no view-model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands depend only on which view model is set, so they are reread just for
            // flags 3 or 4 (0x18), not on field changes.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendVerificationCodeClick
                        sendVerificationCodeClick = viewModel.sendVerificationCodeClick;
                        // read viewModel.registerBtn
                        registerBtn = viewModel.registerBtn;
                        // read viewModel.backBtn
                        backBtn = viewModel.backBtn;
                    }
            }

            // Entity text is needed when registerEntity changed (0x1), the view model changed
            // (0x8) or on setup (0x10). Example: registerEntity.set leaves flags 0x1; 0x1 & 0x19
            // is 1, so this block runs while the 0x18 command block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.registerEntity
                    viewModelRegisterEntity = viewModel.registerEntity;
                }
                // Points slot 0's observer at whichever field object the current view model holds,
                // so changes to it keep arriving in onFieldChange after a view-model swap.
                updateRegistration(0, viewModelRegisterEntity);


                if (viewModelRegisterEntity != null) {
                    // read viewModel.registerEntity.get()
                    viewModelRegisterEntityGet = viewModelRegisterEntity.get();
                }


                // With no entity, all seven strings stay null and the text fields are set to null
                // text below.
                if (viewModelRegisterEntityGet != null) {
                    // read viewModel.registerEntity.get().getUserNickname()
                    viewModelRegisterEntityGetUserNickname = viewModelRegisterEntityGet.getUserNickname();
                    // read viewModel.registerEntity.get().getPhoneNumber()
                    viewModelRegisterEntityGetPhoneNumber = viewModelRegisterEntityGet.getPhoneNumber();
                    // read viewModel.registerEntity.get().getConfirmPassword()
                    viewModelRegisterEntityGetConfirmPassword = viewModelRegisterEntityGet.getConfirmPassword();
                    // read viewModel.registerEntity.get().getUserRealname()
                    viewModelRegisterEntityGetUserRealname = viewModelRegisterEntityGet.getUserRealname();
                    // read viewModel.registerEntity.get().getPassword()
                    viewModelRegisterEntityGetPassword = viewModelRegisterEntityGet.getPassword();
                    // read viewModel.registerEntity.get().getVerificationCode()
                    viewModelRegisterEntityGetVerificationCode = viewModelRegisterEntityGet.getVerificationCode();
                    // read viewModel.registerEntity.get().getAddress()
                    viewModelRegisterEntityGetAddress = viewModelRegisterEntityGet.getAddress();
                }
            }


                // 0x1a selects this block when checkPrivacy changed, the view model changed, or on
                // setup.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkPrivacy
                            viewModelCheckPrivacy = viewModel.checkPrivacy;
                        }
                        updateRegistration(1, viewModelCheckPrivacy);


                        // read viewModel.checkPrivacy.get(), null counts as false
                        viewModelCheckPrivacyGet = ViewDataBinding.safeUnbox(viewModelCheckPrivacy != null ? viewModelCheckPrivacy.get() : null);
                }


                // 0x1c selects this block when verificationCodetext changed, the view model
                // changed, or on setup; its registration in slot 2 follows the same pattern as
                // slots 0 and 1.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verificationCodetext
                            viewModelVerificationCodetext = viewModel.verificationCodetext;
                        }
                        updateRegistration(2, viewModelVerificationCodetext);


                        if (viewModelVerificationCodetext != null) {
                            // read viewModel.verificationCodetext.get()
                            viewModelVerificationCodetextGet = viewModelVerificationCodetext.get();
                        }
                }
        }
        // The write phase tests the same masks as the read phase, so each view is written only
        // when its value was read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, viewModelVerificationCodetextGet);
        }
        // Setup-only step: listeners are attached once, on the pass after invalidateAll, and not
        // again when the view model changes, since each listener reads mViewModel at every event.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnLoginandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView11androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands each command to ViewAdapter.onClickCommand so clicks on btnLogin, the back
            // image and the register button run sendVerificationCodeClick, backBtn and
            // registerBtn; with no view model all three are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, sendVerificationCodeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, backBtn, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, registerBtn, false);
        }
        // The value was already unboxed with null as false, so an unset checkPrivacy unchecks the
        // box.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelCheckPrivacyGet);
        }
        // All seven text fields are written together even if only one entity property changed,
        // because the flag tracks the entity as a whole.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRegisterEntityGetUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRegisterEntityGetUserRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRegisterEntityGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRegisterEntityGetPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRegisterEntityGetPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRegisterEntityGetConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRegisterEntityGetVerificationCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.registerEntity
        flag 1 (0x2L): viewModel.checkPrivacy
        flag 2 (0x4L): viewModel.verificationCodetext
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
