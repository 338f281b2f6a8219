/*
 * Declares the binding type for the user-info-modify layout. It exposes the address, date and sex
 * inputs, the avatar image and a title view as final references set once in the constructor, along
 * with the bound UserInfoModifyViewModel. A subclass implements setViewModel to store the model
 * and trigger a rebind. The static inflate and bind overloads all create or attach a binding for
 * R.layout.activity_user_info_modify. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.dalletia.homeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.user.UserInfoModifyViewModel;

public abstract class ActivityUserInfoModifyBinding extends ViewDataBinding {

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editSex;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final View title;

  @Bindable
  protected UserInfoModifyViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments arrive
   * already looked up from the inflated layout.
   */
  protected ActivityUserInfoModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAddress, EditText editDate, EditText editSex, ImageView imgUserAvatar,
      View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddress = editAddress;
    this.editDate = editDate;
    this.editSex = editSex;
    this.imgUserAvatar = imgUserAvatar;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable UserInfoModifyViewModel viewModel);

  @Nullable
  public UserInfoModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityUserInfoModifyBinding>inflateInternal(inflater, R.layout.activity_user_info_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is left detached.
    return ViewDataBinding.<ActivityUserInfoModifyBinding>inflateInternal(inflater, R.layout.activity_user_info_modify, null, false, component);
  }

  public static ActivityUserInfoModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, then casts it
    // to this type.
    return (ActivityUserInfoModifyBinding)bind(component, view, R.layout.activity_user_info_modify);
  }
}
