/*
 * Gives typed access to the activity_main layout's views and its model. The static inflate and
 * bind methods create or attach to the layout through ViewDataBinding, which builds the concrete
 * subclass and passes the found views into the protected constructor. Overloads without a
 * component use DataBindingUtil's default component. The model field is read here but written only
 * by the subclass's setViewModel.
 */
package com.dalletia.homeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.main.view.ImageButton;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for activity_main: the two bottom tabs and the page container.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton lineCustomer;

  @NonNull
  public final ImageButton lineUser;

  @NonNull
  public final ViewPager2 mainViewpage;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Subclasses must pass the views in this order. The two ImageButtons share a type, so swapping
   * them would still compile and give each tab the other's field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton lineCustomer, ImageButton lineUser, ViewPager2 mainViewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineCustomer = lineCustomer;
    this.lineUser = lineUser;
    this.mainViewpage = mainViewpage;
  }

  /**
   * ActivityMainBindingImpl implements this by storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main; when attachToRoot is true, the inflated view is added to
    // root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the result's root view belongs to no
    // ViewGroup.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
