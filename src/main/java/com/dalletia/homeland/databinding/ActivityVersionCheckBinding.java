/*
 * Declares the abstract binding for the version-check layout. Its three views with ids (an image,
 * a RecyclerView and a title view) are public final fields, and it holds the bindable
 * VersionCheckViewModel, leaving setViewModel to the generated subclass. Its static inflate and
 * bind factories all pass R.layout.activity_version_check to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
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

import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.versioncheck.VersionCheckViewModel;

public abstract class ActivityVersionCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView recyclerHistoricVersion;

  @NonNull
  public final View title;

  @Bindable
  protected VersionCheckViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register. The views arrive
   * already cast by the subclass from its mapped bindings array.
   */
  protected ActivityVersionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, RecyclerView recyclerHistoricVersion, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.recyclerHistoricVersion = recyclerHistoricVersion;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable VersionCheckViewModel viewModel);

  @Nullable
  public VersionCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a default component set through DataBindingUtil
    // applies to every call made here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionCheckBinding>inflateInternal(inflater, R.layout.activity_version_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so no parent's layout parameters are applied
    // to the root.
    return ViewDataBinding.<ActivityVersionCheckBinding>inflateInternal(inflater, R.layout.activity_version_check, null, false, component);
  }

  public static ActivityVersionCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_version_check layout inflated with data
    // binding.
    return (ActivityVersionCheckBinding)bind(component, view, R.layout.activity_version_check);
  }
}
