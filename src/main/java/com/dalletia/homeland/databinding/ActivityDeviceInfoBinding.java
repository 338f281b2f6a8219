/*
 * Holds typed handles to sixteen views of the activity_device_info layout, plus a bindable
 * DeviceInfoViewModel slot. The views are neumorphic and plain cards, an image, two recycler
 * views, text labels, a plain title view and a navigation label. Instances come only from the
 * static inflate and bind overloads, which delegate to ViewDataBinding with this layout's id. The
 * one-argument forms substitute DataBindingUtil's default component. A subclass calls the
 * protected constructor with views already located, and implements setViewModel, which must write
 * mViewModel for getViewModel to see it.
 */
package com.dalletia.homeland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletia.homeland.R;
import com.dalletia.homeland.ui.deviceinfo.DeviceInfoViewModel;

import soup.neumorphism.NeumorphCardView;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphCardView cardDevice;

  @NonNull
  public final CardView cardDeviceImg;

  @NonNull
  public final NeumorphCardView cardList;

  @NonNull
  public final NeumorphCardView cardRenewal;

  @NonNull
  public final ImageView imgDriver;

  @NonNull
  public final RecyclerView recyCustomerDetail;

  @NonNull
  public final RecyclerView recyCustomerUser;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textCompanyType;

  @NonNull
  public final TextView textDriveName;

  @NonNull
  public final TextView textDriveSerialNumber;

  @NonNull
  public final TextView textExpirationData;

  @NonNull
  public final TextView textExpirationTime;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvNavigation;

  @Bindable
  protected DeviceInfoViewModel mViewModel;

  /**
   * The parameters are positional, so a subclass must pass the views in exactly this order or the
   * fields end up holding the wrong views of the same type.
   */
  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphCardView cardDevice, CardView cardDeviceImg, NeumorphCardView cardList,
      NeumorphCardView cardRenewal, ImageView imgDriver, RecyclerView recyCustomerDetail,
      RecyclerView recyCustomerUser, TextView textAddress, TextView textCompanyName,
      TextView textCompanyType, TextView textDriveName, TextView textDriveSerialNumber,
      TextView textExpirationData, TextView textExpirationTime, View title, TextView tvNavigation) {
    // The superclass must be initialised first, with the root and local field count, before any
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDevice = cardDevice;
    this.cardDeviceImg = cardDeviceImg;
    this.cardList = cardList;
    this.cardRenewal = cardRenewal;
    this.imgDriver = imgDriver;
    this.recyCustomerDetail = recyCustomerDetail;
    this.recyCustomerUser = recyCustomerUser;
    this.textAddress = textAddress;
    this.textCompanyName = textCompanyName;
    this.textCompanyType = textCompanyType;
    this.textDriveName = textDriveName;
    this.textDriveSerialNumber = textDriveSerialNumber;
    this.textExpirationData = textExpirationData;
    this.textExpirationTime = textExpirationTime;
    this.title = title;
    this.tvNavigation = tvNavigation;
  }

  /**
   * Left abstract so the concrete binding can also mark its flags dirty and schedule a rebind when
   * the model changes.
   */
  public abstract void setViewModel(@Nullable DeviceInfoViewModel viewModel);

  @Nullable
  public DeviceInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the caller, for example a fragment transaction or an adapter,
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding that the component
    // creates for it.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
  }

  public static ActivityDeviceInfoBinding bind(@NonNull View view) {
    // Use this on a view that was inflated from activity_device_info by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from this layout; the base bind is keyed on the layout
    // id.
    return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
  }
}
