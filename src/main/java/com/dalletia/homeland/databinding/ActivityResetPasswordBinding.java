/*
 * Declares the binding type for the reset-password layout. It holds that layout's views as public
 * final fields and keeps the bound ResetPasswordViewModel in mViewModel. It also offers static
 * inflate and bind factories that all resolve to R.layout.activity_reset_password, leaving
 * setViewModel to a concrete subclass.
 */
package com.dalletia.homeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.resetpassword.ResetPasswordViewModel;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphButton btnLogin;

  @NonNull
  public final NeumorphCardView cardCheckPwd;

  @NonNull
  public final NeumorphCardView cardPhone;

  @NonNull
  public final NeumorphCardView cardPwd;

  @NonNull
  public final NeumorphCardView cardVerificationCode;

  @NonNull
  public final EditText editCheckPwd;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextInputLayout textInputConfirmPasswordToggle;

  @NonNull
  public final TextInputLayout textInputPasswordToggle;

  @NonNull
  public final View title;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Called by the concrete subclass with views already located in the layout; _localFieldCount is
   * passed on as the number of observable fields the subclass watches.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphButton btnLogin, NeumorphCardView cardCheckPwd, NeumorphCardView cardPhone,
      NeumorphCardView cardPwd, NeumorphCardView cardVerificationCode, EditText editCheckPwd,
      EditText editPhone, EditText editPwd, EditText editVerificationCode, TextView textHint,
      TextInputLayout textInputConfirmPasswordToggle, TextInputLayout textInputPasswordToggle,
      View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cardCheckPwd = cardCheckPwd;
    this.cardPhone = cardPhone;
    this.cardPwd = cardPwd;
    this.cardVerificationCode = cardVerificationCode;
    this.editCheckPwd = editCheckPwd;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.editVerificationCode = editVerificationCode;
    this.textHint = textHint;
    this.textInputConfirmPasswordToggle = textInputConfirmPasswordToggle;
    this.textInputPasswordToggle = textInputPasswordToggle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; the result is not attached to any parent.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false means the inflated views get no layout params from a
    // parent.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is also added to root.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
