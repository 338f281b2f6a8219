/*
 * Declares typed handles for the seven named views of activity_login and the bound LoginViewModel;
 * the subclass supplies the views and implements setViewModel. The inflate overloads all go
 * through ViewDataBinding.inflateInternal with R.layout.activity_login, either with a parent and
 * an attach choice or detached with no parent. The bind overloads wrap a view already inflated
 * from that layout. Overloads without a component use DataBindingUtil's default component.
 */
package com.dalletia.homeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.login.LoginViewModel;

import soup.neumorphism.NeumorphButton;

/**
 * Binding for activity_login: the views with ids and the bound LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphButton btnLogin;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editUser;

  @NonNull
  public final ImageView imgWechatLogin;

  @NonNull
  public final LinearLayout linePwd;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textUserAgreement;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty and requests a rebind;
   * getViewModel returns it as it is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The fields are final and set once here, so each handle stays tied to the views of the one
   * inflated layout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphButton btnLogin, EditText editPwd, EditText editUser, ImageView imgWechatLogin,
      LinearLayout linePwd, TextView textPrivacyPolicy, TextView textUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editPwd = editPwd;
    this.editUser = editUser;
    this.imgWechatLogin = imgWechatLogin;
    this.linePwd = linePwd;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textUserAgreement = textUserAgreement;
  }

  /**
   * Abstract so that the subclass can set dirty flags and request a rebind when the model changes.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps the view's existing hierarchy instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
