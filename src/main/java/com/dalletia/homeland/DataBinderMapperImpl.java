/*
 * Connects this app's fifteen data-bound layouts to their generated binding classes and to the
 * names of its binding variables. getDataBinder turns a layout resource id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the inflated root view's tag names that
 * same layout, and constructs the matching binding class. getLayoutId goes the other way, from a
 * tag string to a layout resource id, and convertBrIdToString turns a variable id back into its
 * name. collectDependencies hands back new mapper instances from five libraries as this mapper's
 * dependencies. All tables are filled once in static initializers and are only read afterwards.
 */
package com.dalletia.homeland;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalletia.homeland.databinding.ActivityChangeBindingPhoneBindingImpl;
import com.dalletia.homeland.databinding.ActivityChangeNewPasswordBindingImpl;
import com.dalletia.homeland.databinding.ActivityChangePhoneBindingImpl;
import com.dalletia.homeland.databinding.ActivityCommonWebViewBindingImpl;
import com.dalletia.homeland.databinding.ActivityDeviceInfoBindingImpl;
import com.dalletia.homeland.databinding.ActivityGuidePagesBindingImpl;
import com.dalletia.homeland.databinding.ActivityLoginBindingImpl;
import com.dalletia.homeland.databinding.ActivityMainBindingImpl;
import com.dalletia.homeland.databinding.ActivityRegisterBindingImpl;
import com.dalletia.homeland.databinding.ActivityResetPasswordBindingImpl;
import com.dalletia.homeland.databinding.ActivityUserInfoModifyBindingImpl;
import com.dalletia.homeland.databinding.ActivityVersionCheckBindingImpl;
import com.dalletia.homeland.databinding.ActivityWechatRegisterBindingImpl;
import com.dalletia.homeland.databinding.FragmentTabCustomerBindingImpl;
import com.dalletia.homeland.databinding.FragmentTabUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "not one of these layouts"; each constant must stay unique and positive for the
   * switch in getDataBinder to work.
   */
  private static final int LAYOUT_ACTIVITYCHANGEBINDINGPHONE = 1;

  private static final int LAYOUT_ACTIVITYCHANGENEWPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 3;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 5;

  private static final int LAYOUT_ACTIVITYGUIDEPAGES = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYUSERINFOMODIFY = 11;

  private static final int LAYOUT_ACTIVITYVERSIONCHECK = 12;

  private static final int LAYOUT_ACTIVITYWECHATREGISTER = 13;

  private static final int LAYOUT_FRAGMENTTABCUSTOMER = 14;

  private static final int LAYOUT_FRAGMENTTABUSER = 15;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 15
   * matches the fifteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout added here also needs its own case in getDataBinder and its tag string in
    // InnerLayoutIdLookup, or the three tables disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_binding_phone, LAYOUT_ACTIVITYCHANGEBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_new_password, LAYOUT_ACTIVITYCHANGENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web_view, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_pages, LAYOUT_ACTIVITYGUIDEPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_modify, LAYOUT_ACTIVITYUSERINFOMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_check, LAYOUT_ACTIVITYVERSIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_register, LAYOUT_ACTIVITYWECHATREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_customer, LAYOUT_FRAGMENTTABCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_user, LAYOUT_FRAGMENTTABUSER);
  }

  /**
   * Builds the binding for a single inflated root view. Example: for R.layout.activity_login the
   * lookup gives 7, the view's tag must equal "layout/activity_login_0", and an
   * ActivityLoginBindingImpl is returned; a different tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the static block comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping unknown ids lets them fall through to the null return instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked, so it fails with
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return has a case here, and each case either returns or throws,
      // so control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEBINDINGPHONE: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw.
          if ("layout/activity_change_binding_phone_0".equals(tag)) {
            return new ActivityChangeBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENEWPASSWORD: {
          if ("layout/activity_change_new_password_0".equals(tag)) {
            return new ActivityChangeNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_web_view_0".equals(tag)) {
            return new ActivityCommonWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEPAGES: {
          if ("layout/activity_guide_pages_0".equals(tag)) {
            return new ActivityGuidePagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOMODIFY: {
          if ("layout/activity_user_info_modify_0".equals(tag)) {
            return new ActivityUserInfoModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONCHECK: {
          if ("layout/activity_version_check_0".equals(tag)) {
            return new ActivityVersionCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATREGISTER: {
          if ("layout/activity_wechat_register_0".equals(tag)) {
            return new ActivityWechatRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCUSTOMER: {
          if ("layout/fragment_tab_customer_0".equals(tag)) {
            return new FragmentTabCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABUSER: {
          if ("layout/fragment_tab_user_0".equals(tag)) {
            return new FragmentTabUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the lookup table.
    return null;
  }

  /**
   * Multi-root form: it returns null for a null or empty array, demands a tag on the first view
   * when the layout is known, and has no switch, so it never builds a binding and returns null
   * whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/activity_main_0" to R.layout.activity_main, returning 0 for a null
   * or unrecognized tag so callers can test for zero.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup is what loads that nested class and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for an unknown tag, so the value is unboxed only after that check.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable name by id: 1 gives "viewModel", 0 gives "_all", and any other id yields
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its capacity of 5 equals the number of mappers added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its ids match the BR constants, so a variable added to BR needs a matching entry here for
   * convertBrIdToString to find its name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Read only by getLayoutId; its keys are the same strings getDataBinder compares tags against,
   * so both places must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is "layout/", then the layout name, then "_0", the form getDataBinder expects on
      // a root view's tag.
      sKeys.put("layout/activity_change_binding_phone_0", com.dalletia.homeland.R.layout.activity_change_binding_phone);
      sKeys.put("layout/activity_change_new_password_0", com.dalletia.homeland.R.layout.activity_change_new_password);
      sKeys.put("layout/activity_change_phone_0", com.dalletia.homeland.R.layout.activity_change_phone);
      sKeys.put("layout/activity_common_web_view_0", com.dalletia.homeland.R.layout.activity_common_web_view);
      sKeys.put("layout/activity_device_info_0", com.dalletia.homeland.R.layout.activity_device_info);
      sKeys.put("layout/activity_guide_pages_0", com.dalletia.homeland.R.layout.activity_guide_pages);
      sKeys.put("layout/activity_login_0", com.dalletia.homeland.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.dalletia.homeland.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.dalletia.homeland.R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", com.dalletia.homeland.R.layout.activity_reset_password);
      sKeys.put("layout/activity_user_info_modify_0", com.dalletia.homeland.R.layout.activity_user_info_modify);
      sKeys.put("layout/activity_version_check_0", com.dalletia.homeland.R.layout.activity_version_check);
      sKeys.put("layout/activity_wechat_register_0", com.dalletia.homeland.R.layout.activity_wechat_register);
      sKeys.put("layout/fragment_tab_customer_0", com.dalletia.homeland.R.layout.fragment_tab_customer);
      sKeys.put("layout/fragment_tab_user_0", com.dalletia.homeland.R.layout.fragment_tab_user);
    }
  }
}
