/*
 * Inflates or binds the activity_register layout and gives typed access to its views and its
 * RegisterViewModel. A concrete subclass finds the views and passes them to the constructor, which
 * keeps each in a final field. Every inflate and bind overload that takes no component passes
 * DataBindingUtil's default component to the matching deprecated overload. Those overloads hand
 * the layout id to ViewDataBinding, which builds the binding.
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
import com.dalletia.homeland.ui.register.RegisterViewModel;
import com.google.android.material.textfield.TextInputLayout;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * Abstract binding for activity_register. It exposes the id-bearing views and the bindable
 * RegisterViewModel.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphButton btnLogin;

  @NonNull
  public final NeumorphCardView cardBack;

  @NonNull
  public final NeumorphCardView cardCheckPrivacy;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editSex;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lineBody;

  @NonNull
  public final LinearLayout lineCheckPrivacy;

  @NonNull
  public final TextInputLayout textInputConfirmPasswordToggle;

  @NonNull
  public final TextInputLayout textInputPasswordToggle;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textUserAgreement;

  /**
   * Holds the model that the concrete subclass stores through setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Each view argument fills the field of the same name and cannot change afterwards; the
   * component, root and local field count go unchanged to ViewDataBinding.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphButton btnLogin, NeumorphCardView cardBack, NeumorphCardView cardCheckPrivacy,
      EditText editAddress, EditText editDate, EditText editSex, ImageView imgLogo,
      LinearLayout lineBody, LinearLayout lineCheckPrivacy,
      TextInputLayout textInputConfirmPasswordToggle, TextInputLayout textInputPasswordToggle,
      TextView textPrivacyPolicy, TextView textUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cardBack = cardBack;
    this.cardCheckPrivacy = cardCheckPrivacy;
    this.editAddress = editAddress;
    this.editDate = editDate;
    this.editSex = editSex;
    this.imgLogo = imgLogo;
    this.lineBody = lineBody;
    this.lineCheckPrivacy = lineCheckPrivacy;
    this.textInputConfirmPasswordToggle = textInputConfirmPasswordToggle;
    this.textInputPasswordToggle = textInputPasswordToggle;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textUserAgreement = textUserAgreement;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns whatever that implementation last
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root is only used as
   * the parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating goes through ViewDataBinding with this layout's id, and the result is typed as
    // this binding.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which suits content that a screen sets as its
   * own.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot give the same result as the three-argument inflate with no
    // parent.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_register layout, or the cast fails.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
