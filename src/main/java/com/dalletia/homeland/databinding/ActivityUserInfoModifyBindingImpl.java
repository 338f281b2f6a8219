/*
 * Binds the user-info-modify layout to a UserInfoModifyViewModel. executeBindings copies the
 * nickname, real name, birth date and address from the RegisterResultEntity held in
 * registerResultEntityObservableField into edit texts, shows a combined province, city and area
 * string in editAddress, and wires the button to the modifyBtn command. Four inverse listeners
 * copy user edits back onto that same entity object. Three dirty bits in mDirtyFlags record what
 * changed: 0x1 the observable field's value, 0x2 the view model reference and 0x4 a full
 * invalidation. Setters and change callbacks only set bits and request a rebind; executeBindings
 * takes and clears the bits under the object lock, then updates the views.
 */
package com.dalletia.homeland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalletia.homeland.R;

/**
 * editAddress and editDate are not declared here; they are inherited from
 * ActivityUserInfoModifyBinding and filled by the base-class constructor call below.
 */
public class ActivityUserInfoModifyBindingImpl extends ActivityUserInfoModifyBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array.
     * They take slots 7, 8 and 9, after the expression-bound views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.img_user_avatar, 8);
        sViewsWithIds.put(R.id.edit_sex, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These are expression-bound views without an id, kept private. Slot 1 shows the nickname,
     * slot 2 the real name and slot 5 the address, and slot 6 is the button bound to modifyBtn;
     * slot 0 is the root LinearLayout.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final soup.neumorphism.NeumorphButton mboundView6;
    // listeners
    private androidx.databinding.InverseBindingListener editDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of editDate once executeBindings has attached the watcher, and
        // stores the text as the entity's birth date. The view model, the field and the entity are
        // each null-checked, so while any of them is missing the typed value is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerResultEntityObservableField
            //         is viewModelRegisterResultEntityObservableField
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDate);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.user.UserInfoModifyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.dalletia.homeland.entity.RegisterResultEntity viewModelRegisterResultEntityObservableFieldGet = null;
            // viewModel.registerResultEntityObservableField
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterResultEntity> viewModelRegisterResultEntityObservableField = null;



            // One boolean is reused for all three null checks, and each nested block runs only if
            // the previous reference was present.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisterResultEntityObservableField = viewModel.registerResultEntityObservableField;

                viewModelJavaLangObjectNull = (viewModelRegisterResultEntityObservableField) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRegisterResultEntityObservableFieldGet = viewModelRegisterResultEntityObservableField.get();

                    viewModelJavaLangObjectNull = (viewModelRegisterResultEntityObservableFieldGet) != (null);
                    if (viewModelJavaLangObjectNull) {




                        // The entity object is changed in place; no new value is set on the
                        // ObservableField itself.
                        viewModelRegisterResultEntityObservableFieldGet.setBirthDate(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Uses the same chain as the editDate listener, applied to the nickname view in slot 1 and
     * ending in setUserNickname.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerResultEntityObservableField
            //         is viewModelRegisterResultEntityObservableField
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.user.UserInfoModifyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.dalletia.homeland.entity.RegisterResultEntity viewModelRegisterResultEntityObservableFieldGet = null;
            // viewModel.registerResultEntityObservableField
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterResultEntity> viewModelRegisterResultEntityObservableField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisterResultEntityObservableField = viewModel.registerResultEntityObservableField;

                viewModelJavaLangObjectNull = (viewModelRegisterResultEntityObservableField) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRegisterResultEntityObservableFieldGet = viewModelRegisterResultEntityObservableField.get();

                    viewModelJavaLangObjectNull = (viewModelRegisterResultEntityObservableFieldGet) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelRegisterResultEntityObservableFieldGet.setUserNickname(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Uses the same chain for the real-name view in slot 2, ending in setUserRealname.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerResultEntityObservableField
            //         is viewModelRegisterResultEntityObservableField
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.user.UserInfoModifyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.dalletia.homeland.entity.RegisterResultEntity viewModelRegisterResultEntityObservableFieldGet = null;
            // viewModel.registerResultEntityObservableField
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterResultEntity> viewModelRegisterResultEntityObservableField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisterResultEntityObservableField = viewModel.registerResultEntityObservableField;

                viewModelJavaLangObjectNull = (viewModelRegisterResultEntityObservableField) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRegisterResultEntityObservableFieldGet = viewModelRegisterResultEntityObservableField.get();

                    viewModelJavaLangObjectNull = (viewModelRegisterResultEntityObservableFieldGet) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelRegisterResultEntityObservableFieldGet.setUserRealname(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Uses the same chain for the address view in slot 5, ending in setAddress. editAddress shows
     * the combined region string and has no such listener, so its edits are never written back to
     * the entity.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerResultEntityObservableField
            //         is viewModelRegisterResultEntityObservableField
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.dalletia.homeland.ui.user.UserInfoModifyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.dalletia.homeland.entity.RegisterResultEntity viewModelRegisterResultEntityObservableFieldGet = null;
            // viewModel.registerResultEntityObservableField
            androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterResultEntity> viewModelRegisterResultEntityObservableField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisterResultEntityObservableField = viewModel.registerResultEntityObservableField;

                viewModelJavaLangObjectNull = (viewModelRegisterResultEntityObservableField) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRegisterResultEntityObservableFieldGet = viewModelRegisterResultEntityObservableField.get();

                    viewModelJavaLangObjectNull = (viewModelRegisterResultEntityObservableFieldGet) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelRegisterResultEntityObservableFieldGet.setAddress(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 10-element array. Tagged views go to indices
     * 0 to 6, and the id-only views from sViewsWithIds go to 7 to 9.
     */
    public ActivityUserInfoModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor receives the already mapped array and is reached only through the public
     * constructor above.
     */
    private ActivityUserInfoModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can register, matching the single slot 0
        // used by updateRegistration in executeBindings. The casts hand slots 4, 3, 9, 8 and 7 to
        // the base class.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Binding tags are needed only while mapping, so each expression-bound view's tag is reset
        // to null, including the two inherited edit texts.
        this.editAddress.setTag(null);
        this.editDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (soup.neumorphism.NeumorphButton) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // The constructor ends with every expression pending, which forces the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. The value 0x4 alone already satisfies the
                // 0x7, 0x6 and 0x4 masks in executeBindings, so every text, every watcher and the
                // click command are handled.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // before the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the 0x4 left by the constructor
            // until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so callers can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.dalletia.homeland.ui.user.UserInfoModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalletia.homeland.ui.user.UserInfoModifyViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass that the bit triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property, using the same id 1 that
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Only slot 0, the entity
        // field, is ever registered by this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterResultEntityObservableField((androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterResultEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterResultEntityObservableField(androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterResultEntity> ViewModelRegisterResultEntityObservableField, int fieldId) {
        // 0 is the id for a change of the whole field
        if (fieldId == 0) {
            // Any other property id returns false and leaves the flags untouched, so it causes no
            // rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegisterResultEntityObservableFieldProvinceViewModelRegisterResultEntityObservableFieldCity = null;
        java.lang.String viewModelRegisterResultEntityObservableFieldProvinceViewModelRegisterResultEntityObservableFieldCityViewModelRegisterResultEntityObservableFieldArea = null;
        java.lang.String viewModelRegisterResultEntityObservableFieldUserNickname = null;
        // mViewModel is read once, so the whole pass uses one consistent reference even if
        // setViewModel runs meanwhile.
        com.dalletia.homeland.ui.user.UserInfoModifyViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelModifyBtn = null;
        java.lang.String viewModelRegisterResultEntityObservableFieldAddress = null;
        java.lang.String viewModelRegisterResultEntityObservableFieldUserRealname = null;
        java.lang.String viewModelRegisterResultEntityObservableFieldBirthDate = null;
        androidx.databinding.ObservableField<com.dalletia.homeland.entity.RegisterResultEntity> viewModelRegisterResultEntityObservableField = null;
        java.lang.String viewModelRegisterResultEntityObservableFieldProvince = null;
        com.dalletia.homeland.entity.RegisterResultEntity viewModelRegisterResultEntityObservableFieldGet = null;
        java.lang.String viewModelRegisterResultEntityObservableFieldCity = null;
        java.lang.String viewModelRegisterResultEntityObservableFieldArea = null;

        // 0x7 covers every bit, so any change at all re-reads the entity and its fields; only the
        // command read below uses a narrower mask.
        if ((dirtyFlags & 0x7L) != 0) {
            // modifyBtn is re-read only when the view model was replaced (0x2) or everything was
            // invalidated (0x4). For example, flags 0x1 from an entity change give 0x1 & 0x6 = 0,
            // so this read is skipped.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.modifyBtn
                    viewModelModifyBtn = viewModel.modifyBtn;
                }
            }

                // read viewModel.registerResultEntityObservableField
                viewModelRegisterResultEntityObservableField = (viewModel != null) ? viewModel.registerResultEntityObservableField : null;
                // Moves slot 0's listener onto the current field, so replacing the view model
                // stops updates from the old field; a null field just removes the listener.
                updateRegistration(0, viewModelRegisterResultEntityObservableField);
                // read viewModel.registerResultEntityObservableField.get()
                viewModelRegisterResultEntityObservableFieldGet = (viewModelRegisterResultEntityObservableField != null) ? viewModelRegisterResultEntityObservableField.get() : null;

                // With no entity, every string stays null and each edit text is set to null text.
                if(viewModelRegisterResultEntityObservableFieldGet != null) {
                    // read viewModel.registerResultEntityObservableField.province
                    viewModelRegisterResultEntityObservableFieldProvince = viewModelRegisterResultEntityObservableFieldGet.getProvince();
                    // read viewModel.registerResultEntityObservableField.address
                    viewModelRegisterResultEntityObservableFieldAddress = viewModelRegisterResultEntityObservableFieldGet.getAddress();
                    // read viewModel.registerResultEntityObservableField.userNickname
                    viewModelRegisterResultEntityObservableFieldUserNickname = viewModelRegisterResultEntityObservableFieldGet.getUserNickname();
                    // read viewModel.registerResultEntityObservableField.area
                    viewModelRegisterResultEntityObservableFieldArea = viewModelRegisterResultEntityObservableFieldGet.getArea();
                    // read viewModel.registerResultEntityObservableField.city
                    viewModelRegisterResultEntityObservableFieldCity = viewModelRegisterResultEntityObservableFieldGet.getCity();
                    // read viewModel.registerResultEntityObservableField.birthDate
                    viewModelRegisterResultEntityObservableFieldBirthDate = viewModelRegisterResultEntityObservableFieldGet.getBirthDate();
                    // read viewModel.registerResultEntityObservableField.userRealname
                    viewModelRegisterResultEntityObservableFieldUserRealname = viewModelRegisterResultEntityObservableFieldGet.getUserRealname();
                }

                // read province + city + area
                viewModelRegisterResultEntityObservableFieldProvinceViewModelRegisterResultEntityObservableFieldCity = (viewModelRegisterResultEntityObservableFieldProvince) + (viewModelRegisterResultEntityObservableFieldCity);
                // For example, province A, city B and area C give ABC. Java string concatenation
                // writes any null part as the text null.
                viewModelRegisterResultEntityObservableFieldProvinceViewModelRegisterResultEntityObservableFieldCityViewModelRegisterResultEntityObservableFieldArea = (viewModelRegisterResultEntityObservableFieldProvinceViewModelRegisterResultEntityObservableFieldCity) + (viewModelRegisterResultEntityObservableFieldArea);
        }
        // This uses the same 0x7 mask as above, so the texts are pushed whenever anything has
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // contents. That keeps the watchers attached below from echoing an unchanged value
            // back into the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, viewModelRegisterResultEntityObservableFieldProvinceViewModelRegisterResultEntityObservableFieldCityViewModelRegisterResultEntityObservableFieldArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDate, viewModelRegisterResultEntityObservableFieldBirthDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRegisterResultEntityObservableFieldUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRegisterResultEntityObservableFieldUserRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRegisterResultEntityObservableFieldAddress);
        }
        // Watchers are added only on the 0x4 pass, which the constructor's invalidateAll
        // guarantees. A later setViewModel reuses them, because each listener reads mViewModel
        // when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs again for 0x2 and 0x4; with no view model, the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelModifyBtn, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.registerResultEntityObservableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
