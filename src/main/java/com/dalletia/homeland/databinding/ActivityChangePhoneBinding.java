/*
 * Holds the change-phone screen's view references and its ChangePhoneViewModel slot. It also
 * provides the static ways to obtain a binding: inflating activity_change_phone, or binding a view
 * already inflated from it. A concrete subclass fills the final view fields through the
 * constructor and implements setViewModel to store the model and schedule a rebind.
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

import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.changephone.ChangePhoneViewModel;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final soup.neumorphism.NeumorphCardView cardVerificationCode;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final soup.neumorphism.NeumorphButton neumorphButton;

  @NonNull
  public final TextView textHintTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View title;

  @Bindable
  protected ChangePhoneViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The view arguments must be the views found in the inflated layout.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      soup.neumorphism.NeumorphCardView cardVerificationCode, EditText editVerificationCode,
      soup.neumorphism.NeumorphButton neumorphButton, TextView textHintTitle, TextView textView,
      View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVerificationCode = cardVerificationCode;
    this.editVerificationCode = editVerificationCode;
    this.neumorphButton = neumorphButton;
    this.textHintTitle = textHintTitle;
    this.textView = textView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    // Returns what setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_change_phone with root as the parent, attaching it only
    // when attachToRoot is true, and returns the binding for the result.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_change_phone; the component argument is passed
    // through unchanged.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
