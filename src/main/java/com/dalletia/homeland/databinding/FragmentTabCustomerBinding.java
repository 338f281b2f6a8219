/*
 * Declares the customer tab's binding type: final references to the layout's id-holding views, the
 * bindable CustomerViewModel, and static factories. The inflate overloads supply the default
 * DataBindingComponent and pass R.layout.fragment_tab_customer to ViewDataBinding.inflateInternal.
 * The bind overloads attach to an already inflated view. Setting the view model is left to a
 * subclass.
 */
package com.dalletia.homeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.customer.CustomerViewModel;
import com.youth.banner.Banner;

public abstract class FragmentTabCustomerBinding extends ViewDataBinding {
  @Bindable
  protected CustomerViewModel mViewModel;

  public final ImageView imageUserAvatar;

  public final Banner imgBanner;

  public final RecyclerView recyCustomer;

  public final RecyclerView recyType;

  public final SwipeRefreshLayout swipRefresh;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the view
   * references are taken from its bindings array.
   */
  protected FragmentTabCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageUserAvatar, Banner imgBanner, RecyclerView recyCustomer,
      RecyclerView recyType, SwipeRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserAvatar = imageUserAvatar;
    this.imgBanner = imgBanner;
    this.recyCustomer = recyCustomer;
    this.recyType = recyType;
    this.swipRefresh = swipRefresh;
  }

  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

  @Nullable
  public CustomerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabCustomerBinding>inflateInternal(inflater, R.layout.fragment_tab_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTabCustomerBinding>inflateInternal(inflater, R.layout.fragment_tab_customer, null, false, component);
  }

  public static FragmentTabCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tab_customer layout for the cast to this type to
    // hold.
    return (FragmentTabCustomerBinding)bind(component, view, R.layout.fragment_tab_customer);
  }
}
