/*
 * Holds typed references to the views of the activity_change_binding_phone layout and to a
 * ChangeBindingViewModel, so a caller gets one object per inflated screen. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or the base bind with this layout id.
 * When the caller gives no component, DataBindingUtil's default component is filled in. Subclasses
 * implement setViewModel, and the Impl is the one that turns the model into view updates. The
 * constructor only stores the views it is given, and because the fields are final each reference
 * stays fixed for the life of the binding.
 */
package com.dalletia.homeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.changephone.ChangeBindingViewModel;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public abstract class ActivityChangeBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphCardView cardCountry;

  @NonNull
  public final NeumorphCardView cardPhone;

  @NonNull
  public final NeumorphCardView cardVerificationCode;

  @NonNull
  public final TextView editPwd;

  @NonNull
  public final EditText editUser;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final LinearLayout linePwd;

  @NonNull
  public final LinearLayout lineVerification;

  @NonNull
  public final NeumorphButton neumorphButton;

  @NonNull
  public final View title;

  @Bindable
  protected ChangeBindingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will watch. The
   * Impl passes 3.
   */
  protected ActivityChangeBindingPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NeumorphCardView cardCountry, NeumorphCardView cardPhone,
      NeumorphCardView cardVerificationCode, TextView editPwd, EditText editUser,
      EditText editVerificationCode, LinearLayout linePwd, LinearLayout lineVerification,
      NeumorphButton neumorphButton, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCountry = cardCountry;
    this.cardPhone = cardPhone;
    this.cardVerificationCode = cardVerificationCode;
    this.editPwd = editPwd;
    this.editUser = editUser;
    this.editVerificationCode = editVerificationCode;
    this.linePwd = linePwd;
    this.lineVerification = lineVerification;
    this.neumorphButton = neumorphButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ChangeBindingViewModel viewModel);

  @Nullable
  public ChangeBindingViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated view is not added anywhere and
    // the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityChangeBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_change_binding_phone, null, false, component);
  }

  @NonNull
  public static ActivityChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as part of
    // inflation.
    return ViewDataBinding.<ActivityChangeBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_change_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBindingPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the base bind yields a binding made for this layout id.
    return (ActivityChangeBindingPhoneBinding)bind(component, view, R.layout.activity_change_binding_phone);
  }
}
