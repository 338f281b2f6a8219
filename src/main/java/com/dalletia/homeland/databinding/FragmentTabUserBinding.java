/*
 * Declares the user tab's binding type: final references to its id-holding views, the bindable
 * UserFragmentViewModel, and static factories for R.layout.fragment_tab_user. The inflate
 * overloads supply the default DataBindingComponent and go through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Setting the view model is left to a subclass.
 */
package com.dalletia.homeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.user.UserFragmentViewModel;

public abstract class FragmentTabUserBinding extends ViewDataBinding {
  @Bindable
  protected UserFragmentViewModel mViewModel;

  public final ImageView imageHead;

  public final LinearLayout lineClient;

  public final LinearLayout lineDrive;

  public final RelativeLayout relatInfo;

  public final TextView textClientNum;

  public final TextView textDriveNum;

  public final TextView textView2;

  /**
   * _localFieldCount tells the parent how many observable slots the subclass uses; the views come
   * from the subclass's bindings array.
   */
  protected FragmentTabUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHead, LinearLayout lineClient, LinearLayout lineDrive,
      RelativeLayout relatInfo, TextView textClientNum, TextView textDriveNum, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.lineClient = lineClient;
    this.lineDrive = lineDrive;
    this.relatInfo = relatInfo;
    this.textClientNum = textClientNum;
    this.textDriveNum = textDriveNum;
    this.textView2 = textView2;
  }

  public abstract void setViewModel(@Nullable UserFragmentViewModel viewModel);

  @Nullable
  public UserFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root gives layout parameters and is attached to only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabUserBinding>inflateInternal(inflater, R.layout.fragment_tab_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the root view.
    return ViewDataBinding.<FragmentTabUserBinding>inflateInternal(inflater, R.layout.fragment_tab_user, null, false, component);
  }

  public static FragmentTabUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tab_user layout, or the cast to this type does not
    // hold.
    return (FragmentTabUserBinding)bind(component, view, R.layout.fragment_tab_user);
  }
}
