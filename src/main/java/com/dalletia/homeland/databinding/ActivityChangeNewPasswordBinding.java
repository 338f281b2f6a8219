/*
 * Holds typed references to the views of the activity_change_new_password layout and to a
 * ChangeNewPasswordViewModel, so a caller gets one object per inflated screen. Each inflate and
 * bind overload leads to ViewDataBinding.inflateInternal or the base bind with this layout id.
 * When no component is given, DataBindingUtil's default component is used. Subclasses supply
 * setViewModel, which decides how model changes reach these views. The constructor only stores the
 * view references it is given, and because the fields are final each one stays fixed for the life
 * of the binding.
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
import com.dalletia.homeland.ui.resetpassword.ChangeNewPasswordViewModel;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public abstract class ActivityChangeNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphButton btnLogin;

  @NonNull
  public final NeumorphCardView cardCheckPwd;

  @NonNull
  public final NeumorphCardView cardPwd;

  @NonNull
  public final NeumorphCardView cardVerificationCode;

  @NonNull
  public final EditText editCheckPwd;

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

  @Bindable
  protected ChangeNewPasswordViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to the base class as the number of observable fields a
   * subclass will track.
   */
  protected ActivityChangeNewPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NeumorphButton btnLogin, NeumorphCardView cardCheckPwd,
      NeumorphCardView cardPwd, NeumorphCardView cardVerificationCode, EditText editCheckPwd,
      EditText editPwd, EditText editVerificationCode, TextView textHint,
      TextInputLayout textInputConfirmPasswordToggle, TextInputLayout textInputPasswordToggle,
      View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cardCheckPwd = cardCheckPwd;
    this.cardPwd = cardPwd;
    this.cardVerificationCode = cardVerificationCode;
    this.editCheckPwd = editCheckPwd;
    this.editPwd = editPwd;
    this.editVerificationCode = editVerificationCode;
    this.textHint = textHint;
    this.textInputConfirmPasswordToggle = textInputConfirmPasswordToggle;
    this.textInputPasswordToggle = textInputPasswordToggle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ChangeNewPasswordViewModel viewModel);

  @Nullable
  public ChangeNewPasswordViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to the view
    // hierarchy itself.
    return ViewDataBinding.<ActivityChangeNewPasswordBinding>inflateInternal(inflater, R.layout.activity_change_new_password, null, false, component);
  }

  @NonNull
  public static ActivityChangeNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the layout is added to root as it is
    // inflated. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityChangeNewPasswordBinding>inflateInternal(inflater, R.layout.activity_change_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNewPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the base bind yields a binding made for this layout id.
    return (ActivityChangeNewPasswordBinding)bind(component, view, R.layout.activity_change_new_password);
  }
}
