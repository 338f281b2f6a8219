/*
 * Binds the customer tab's layout to a CustomerViewModel, where the only bound value is
 * viewModel.userRealname, shown in the TextView mboundView1 and written back from it on each text
 * change. A new view model, a change to userRealname, or a full invalidation sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes those bits, re-registers on the field
 * and pushes its value. The other id-holding views are only looked up and handed to the parent as
 * references.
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

public class FragmentTabCustomerBindingImpl extends FragmentTabCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each id-only view its slot in the bindings array, 2 to 6, after the root at 0 and
        // the bound TextView at 1.
        sViewsWithIds.put(R.id.image_user_avatar, 2);
        sViewsWithIds.put(R.id.img_banner, 3);
        sViewsWithIds.put(R.id.recy_type, 4);
        sViewsWithIds.put(R.id.swip_refresh, 5);
        sViewsWithIds.put(R.id.recy_customer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView1's text into viewModel.userRealname; with a null view model or field
        // the edit is dropped, and set raises bit 0x1 so the value is written back, which setText
        // skips when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.userRealname
            String userRealnameVal = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.dalletia.homeland.ui.customer.CustomerViewModel viewModel = mViewModel;
            // viewModel.userRealname
            androidx.databinding.ObservableField<java.lang.String> viewModelUserRealname1 = null;

            if (viewModel != null) {
                viewModelUserRealname1 = viewModel.userRealname;
                if (viewModelUserRealname1 != null) {
                    viewModelUserRealname1.set(userRealnameVal);
                }
            }
        }
    };

    /**
     * Bit 0x1 means userRealname changed, 0x2 a new view model was set, 0x4 everything must be
     * rebound; -1 keeps a rebind pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public FragmentTabCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, for view indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTabCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for userRealname as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass installs the text watcher and shows the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone triggers every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.dalletia.homeland.ui.customer.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalletia.homeland.ui.customer.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, which falls within 0x7, so the name is reread and its
            // field re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserRealname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserRealname(androidx.databinding.ObservableField<java.lang.String> ViewModelUserRealname, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            // Raises bit 0x1 and returns true to request a rebind; for example userRealname.set
            // with a new name leads here and the next pass shows it.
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
        // Snapshot and clear under the lock, so changes during the pass cause another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserRealname = null;
        com.dalletia.homeland.ui.customer.CustomerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserRealname1 = null;

        // 0x7 covers all three bits, so any pending change rereads userRealname.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userRealname
                    viewModelUserRealname1 = viewModel.userRealname;
                }

                // Moves the slot-0 listener to the current field, or to null when there is no view
                // model.
                updateRegistration(0, viewModelUserRealname1);

                if (viewModelUserRealname1 != null) {
                    // read viewModel.userRealname.get()
                    viewModelUserRealname = viewModelUserRealname1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserRealname);
        }
        // The watcher is installed only on a full rebind; it reads mViewModel at change time, so a
        // new view model needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
}
