/*
 * Declares the typed view handles and the bound view model for the activity_guide_pages layout,
 * which a concrete subclass fills in. The inflate overloads all lead to
 * ViewDataBinding.inflateInternal with R.layout.activity_guide_pages, either under a given parent
 * or detached with no parent. The bind overloads wrap a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component. Callers then set the view model
 * through the abstract setViewModel and read it back with getViewModel.
 */
package com.dalletia.homeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletia.homeland.R;
import com.youth.banner.Banner;

import me.goldze.mvvmhabit.base.BaseViewModel;

import soup.neumorphism.NeumorphButton;

/**
 * Binding for activity_guide_pages: the guide images, their title and text, and the start button.
 */
public abstract class ActivityGuidePagesBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphButton btnStart;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final TextView tvIndexContent;

  @NonNull
  public final TextView tvIndexTitle;

  /**
   * Held here so that getViewModel works on the base type; only the subclass's setViewModel writes
   * it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The four views arrive already looked up by the subclass, and _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ActivityGuidePagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphButton btnStart, Banner imgBanner, TextView tvIndexContent, TextView tvIndexTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.imgBanner = imgBanner;
    this.tvIndexContent = tvIndexContent;
    this.tvIndexTitle = tvIndexTitle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityGuidePagesBinding>inflateInternal(inflater, R.layout.activity_guide_pages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidePagesBinding>inflateInternal(inflater, R.layout.activity_guide_pages, null, false, component);
  }

  public static ActivityGuidePagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuidePagesBinding)bind(component, view, R.layout.activity_guide_pages);
  }
}
