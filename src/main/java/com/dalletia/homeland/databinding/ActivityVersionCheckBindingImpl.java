/*
 * Binds the version-check layout to a VersionCheckViewModel. executeBindings shows versionName in
 * the first text view and the result of getNewVersion(newVersionName) in the second. It drives the
 * third view's visibility from the integer isShowNew and wires the button to the checkUpdate
 * command, while an inverse listener writes the first view's text back into versionName. The three
 * observable fields own dirty bits 0x1, 0x2 and 0x4 through registration slots 0 to 2; 0x8 marks a
 * new view model and 0x10 a full invalidation. Each view update is guarded by a mask made of its
 * own field bit plus 0x8 and 0x10, so a single field change refreshes only its own view.
 */
package com.dalletia.homeland.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalletia.homeland.R;

public class ActivityVersionCheckBindingImpl extends ActivityVersionCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 5 to 7, after the root and the four expression-bound views in slots
     * 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.recycler_historic_version, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final soup.neumorphism.NeumorphButton mboundView4;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the text of slot 1 changes and sets that text straight into the versionName
        // ObservableField. Setting the field notifies its registered observers, including this
        // binding's slot 0 registration.
        @Override
        public void onChange() {
            // Inverse of viewModel.versionName
            //         is viewModelVersionName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModelVersionName
            androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.versionName != null
            boolean viewModelVersionNameJavaLangObjectNull = false;
            // viewModel
            com.dalletia.homeland.ui.versioncheck.VersionCheckViewModel viewModel = mViewModel;



            // Nothing is stored if the view model or its versionName field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVersionName = viewModel.versionName;

                viewModelVersionNameJavaLangObjectNull = (viewModelVersionName) != (null);
                if (viewModelVersionNameJavaLangObjectNull) {




                    viewModelVersionName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityVersionCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: five expression-bound views at 0 to 4 and the id-only ones at 5
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVersionCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields, one per observable that executeBindings registers:
        // versionName, isShowNew and newVersionName.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (soup.neumorphism.NeumorphButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own matches every mask in executeBindings (0x1f, 0x19, 0x18, 0x1a,
                // 0x1c and 0x10), so the first pass sets every view and attaches the watcher.
                mDirtyFlags = 0x10L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.dalletia.homeland.ui.versioncheck.VersionCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalletia.homeland.ui.versioncheck.VersionCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every view mask except the watcher's 0x10, so a new view model
            // refreshes both texts, the visibility and the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots used by updateRegistration: 0 is versionName, 1 is isShowNew
        // and 2 is newVersionName. Each one sets its own bit when the whole field changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowNew((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNewVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // 0 is the id for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowNew(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsShowNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelNewVersionName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a change arriving mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalletia.homeland.ui.versioncheck.VersionCheckViewModel viewModel = mViewModel;
        java.lang.String viewModelVersionNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckUpdate = null;
        java.lang.Integer viewModelIsShowNewGet = null;
        java.lang.String stringUnderWashM = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsShowNew = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewVersionName = null;
        int viewModelIsShowNewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNewVersionNameGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so versionName is re-read on a full pass, on a new view
            // model or on its own change. For example, a change of only isShowNew gives flags 0x2,
            // and 0x2 & 0x19 is 0, so this block and the first text view are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.versionName;
                    }
                    // Registration runs even when the field is null, which drops any listener left
                    // on a previous view model's field.
                    updateRegistration(0, viewModelVersionName);


                    if (viewModelVersionName != null) {
                        // read viewModel.versionName.get()
                        viewModelVersionNameGet = viewModelVersionName.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkUpdate
                        viewModelCheckUpdate = viewModel.checkUpdate;
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the isShowNew group.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowNew
                        viewModelIsShowNew = viewModel.isShowNew;
                    }
                    updateRegistration(1, viewModelIsShowNew);


                    if (viewModelIsShowNew != null) {
                        // read viewModel.isShowNew.get()
                        viewModelIsShowNewGet = viewModelIsShowNew.get();
                    }


                    // read safeUnbox(viewModel.isShowNew.get())
                    viewModelIsShowNewViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowNewGet);
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the newVersionName group.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newVersionName
                        viewModelNewVersionName = viewModel.newVersionName;
                    }
                    updateRegistration(2, viewModelNewVersionName);


                    if (viewModelNewVersionName != null) {
                        // read viewModel.newVersionName.get()
                        viewModelNewVersionNameGet = viewModelNewVersionName.get();
                    }


                    // The displayed text is whatever getNewVersion returns for the raw field
                    // value, which may itself be null. Without a view model, the text stays null.
                    if (viewModel != null) {
                        // read viewModel.getNewVersion(viewModel.newVersionName.get())
                        stringUnderWashM = viewModel.getNewVersion(viewModelNewVersionNameGet);
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionNameGet);
        }
        // The watcher is attached only on the full pass. It reads mViewModel when it fires, so it
        // keeps working after setViewModel.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringUnderWashM);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setVisibility(viewModelIsShowNewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // This is re-bound only for 0x8 or 0x10, because checkUpdate is a plain field read
            // from the view model and has no observable of its own.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCheckUpdate, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel.isShowNew
        flag 2 (0x4L): viewModel.newVersionName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
