/*
 * Declares the abstract binding for the activity_wechat_register layout. Its five views with ids
 * (a NeumorphButton, two EditTexts, a LinearLayout and a plain View) are public final fields, and
 * a bindable WechatRegisterViewModel is kept in mViewModel, whose setter the generated subclass
 * supplies. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, filling in DataBindingUtil's default component when none is passed.
 */
package com.dalletia.homeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.wechatregister.WechatRegisterViewModel;

import soup.neumorphism.NeumorphButton;

public abstract class ActivityWechatRegisterBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphButton btnLogin;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final LinearLayout lineBody;

  @NonNull
  public final View title;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it and gives null until one is set.
   */
  @Bindable
  protected WechatRegisterViewModel mViewModel;

  /**
   * The subclass passes its observable count and the views it cast from the mapped bindings array.
   * The fields are final, so they stay fixed for the binding's life.
   */
  protected ActivityWechatRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NeumorphButton btnLogin, EditText editAddress, EditText editDate,
      LinearLayout lineBody, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editAddress = editAddress;
    this.editDate = editDate;
    this.lineBody = lineBody;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable WechatRegisterViewModel viewModel);

  @Nullable
  public WechatRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWechatRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWechatRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWechatRegisterBinding>inflateInternal(inflater, R.layout.activity_wechat_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWechatRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWechatRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatRegisterBinding>inflateInternal(inflater, R.layout.activity_wechat_register, null, false, component);
  }

  public static ActivityWechatRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_wechat_register layout inflated with data
    // binding, and casts the result to this type.
    return (ActivityWechatRegisterBinding)bind(component, view, R.layout.activity_wechat_register);
  }
}
