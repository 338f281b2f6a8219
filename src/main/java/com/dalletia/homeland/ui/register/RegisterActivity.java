/*
 * Drives a registration screen whose sex, birth date and address fields are filled from pop-up
 * wheel pickers rather than typed, each choice written both to the field text and to the view
 * model's registerEntity. On start it asks for location permission, first explaining the request
 * in a dialog when permissions are missing, and on a successful fix fills the address fields,
 * stores coordinates and moves the address picker's wheels to the found province, city and area.
 * The address picker and the location lookup share the province, city and area lists parsed in
 * InitAddress. onDestroy stops location and dismisses whichever pickers were built.
 */
package com.dalletia.homeland.ui.register;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalletia.homeland.MyLocationUtils;
import com.dalletia.homeland.R;
import com.dalletia.homeland.RetrofitClient;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.ActivityRegisterBinding;
import com.dalletia.homeland.view.IosAlertDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * desc : 注册
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    /**
     * Built by the Init methods called from initData; onDestroy null-checks them because they stay
     * null until then.
     */
    OptionsPickerView addressPicker;
    TimePickerView datePicker;
    OptionsPickerView sexPicker;

    private ArrayList<String> sexItem = new ArrayList<>();  //性别
    /**
     * Parallel to sexItem: the value at the same index is what gets stored in registerEntity, so
     * both lists must keep the same order and length.
     */
    private ArrayList<String> sexValueItem = new ArrayList<>();  //性别值

    private ArrayList<String> provinceItems = new ArrayList<>(); //省列表
    /**
     * Nested by index: cityItems.get(p) holds the cities of province p, and
     * areaItems.get(p).get(c) the areas of city c in that province; the address picker and the
     * location lookup both rely on this shape.
     */
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();  //市列表
    private ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<>();   //区列表

    @Override
    public void initParam() {
        // Starts the permission and location flow; its results arrive asynchronously and write
        // into the binding, registerEntity and addressPicker.
        requestLocationPermissions();
    }

    @Override
    public void initData() {
        // Non-focusable so a tap fires the click listeners below and opens a picker instead of the
        // soft keyboard.
        binding.editSex.setFocusable(false);
        binding.editDate.setFocusable(false);
        binding.editAddress.setFocusable(false);

        // The pickers must exist before the click listeners can show them; each Init method
        // appends to its lists, so calling one twice would duplicate entries.
        InitSexPicker();
        InitDatePicker();
        InitAddress();

        /**
         * 协议
         */
        binding.textUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openUrl("用户协议", Utils.getHttp(RetrofitClient.userAgreementUrl));
            }
        });
        binding.textPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openUrl("隐私政策", Utils.getHttp(RetrofitClient.privacyPolicyUrl));
            }
        });

        binding.editSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Hides any keyboard left open by a typed field so it does not cover the picker.
               closeSoftInput();
               sexPicker.show();
            }
        });

        binding.editDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSoftInput();
                datePicker.show();
            }
        });

        binding.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSoftInput();
                addressPicker.show();
            }
        });

    }

    /**
     * 性别选择
     */
    private void InitSexPicker() {
        sexItem.add("男");
        sexItem.add("女");
        sexValueItem.add("0");
        sexValueItem.add("1");

        sexPicker = new OptionsPickerBuilder(RegisterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the chosen row: row 1 shows sexItem.get(1) in the field and stores
                // sexValueItem.get(1), "1", in registerEntity.
                binding.editSex.setText(sexItem.get(options1));
                viewModel.registerEntity.get().setSex(sexValueItem.get(options1));
            }
        }).setLayoutRes(R.layout.picker_pop_default, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                tvTitle.setText("选择性别");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sexPicker.dismiss();
                    }
                });
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData hands the current wheel position to the select listener
                        // above, so the field changes only on confirm; cancel just dismisses and
                        // leaves the field as it was.
                        sexPicker.returnData();
                        sexPicker.dismiss();
                    }
                });
            }
        }).setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setDividerType(WheelView.DividerType.FILLBG)
                .setTextColorCenter(ContextCompat.getColor(getApplicationContext(), R.color.white))
                .setContenBgColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue))
                .build();

        // A single-level list, so only options1 carries meaning in the listener.
        sexPicker.setPicker(sexItem);
    }

    /**
     * 日期选择
     */
    private void InitDatePicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 January 1920; with endDate left at the current
        // time the range ends today and future dates cannot be chosen.
        startDate.set(1920, 0, 1);
        Calendar endDate = Calendar.getInstance();
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 控件选择了的
                binding.editDate.setText(Utils.getDateString(date));
                // The same formatted string goes to the field and to registerEntity, so the shown
                // and stored birth dates match.
                viewModel.registerEntity.get().setBirthDate(Utils.getDateString(date));
            }
        }).setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setDividerType(WheelView.DividerType.FILLBG)
                .setDate(endDate)// 设置默认时间
                .setRangDate(startDate, endDate)// 设置时间范围
                .setTextColorCenter(ContextCompat.getColor(getApplicationContext(), R.color.white))
                .setContenBgColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue))
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLayoutRes(R.layout.picker_pop_time_default, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        final TextView tvTitle = v.findViewById(R.id.tv_title);
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvTitle.setText("选择日期");
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePicker.dismiss();
                            }
                        });
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same confirm pattern as the sex picker: a date reaches
                                // onTimeSelect only through returnData.
                                datePicker.returnData();
                                datePicker.dismiss();
                            }
                        });
                    }
                })
                .build();
    }

    /**
     * 加载省市区城市
     */
    private void InitAddress() {
        // Fills the three lists in place; it has to run before setPicker below and before a
        // location fix looks up indexes in them.
        Utils.parseProvinceCityArea(this, provinceItems, cityItems, areaItems);

        addressPicker = new OptionsPickerBuilder(RegisterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province = provinceItems.get(options1);
                // Indexes follow the nested layout: options2 picks a city within province
                // options1, and options3 an area within that city.
                String city = cityItems.get(options1).get(options2);
                String area = areaItems.get(options1).get(options2).get(options3);
                // Names are joined with no separator, e.g. province "P", city "C" and area "A"
                // give "PCA".
                binding.editAddress.setText(province + city + area);
                viewModel.registerEntity.get().setProvince(province);
                viewModel.registerEntity.get().setCity(city);
                viewModel.registerEntity.get().setArea(area);
            }
        }).setLayoutRes(R.layout.picker_pop_address, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                tvTitle.setText("选择地址");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addressPicker.dismiss();
                    }
                });
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addressPicker.returnData();
                        addressPicker.dismiss();
                    }
                });
            }
        }).setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setDividerType(WheelView.DividerType.FILLBG)
                .setTextColorCenter(ContextCompat.getColor(getApplicationContext(), R.color.white))
                .setContenBgColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue)).build();

        // Three linked wheels: moving the province wheel reloads the city and area wheels from the
        // matching sub-lists.
        addressPicker.setPicker(provinceItems, cityItems, areaItems);
    }

    private void requestLocationPermissions() {
        List<String> data = new ArrayList<>();
        data.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        data.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // Shows the explaining dialog only when the helper reports a missing permission; otherwise
        // goes straight to locating.
        if (Utils.lacksPermissions(this, data)) {
            IosAlertDialog.showDialog(this, getString(R.string.get_location_title), getString(R.string.get_location_content), true, R.color.app_blue_text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This listener declines: no system request is made and the user is told to
                    // choose the address by hand.
                    dialog.dismiss();
                    ToastUtils.showShort("无法获取定位权限，请您手动选择位置");
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Records privacy display and consent with the location SDK before the
                    // permission request and the location lookup that follows on this path.
                    AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
                    AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);

                    RxPermissions rxPermissions = new RxPermissions(RegisterActivity.this);
                    // With several permissions, request emits a single Boolean that is true only
                    // when all of them are granted.
                    rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        getLocationInfo();
                                    } else {
                                        ToastUtils.showShort("无法获取定位权限，请您手动选择位置");
                                    }
                                }
                            });
                }
            });
        } else {
            getLocationInfo();
        }
    }

    private void getLocationInfo() {
        MyLocationUtils.getLocation(getApplicationContext(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // An error code of 0 is a successful fix; any other code is ignored, leaving the
                // fields as the user set them.
                if (location.getErrorCode() == 0) {
                    String province = location.getProvince();
                    String city = location.getCity();
                    String area = location.getDistrict();
                    binding.editAddress.setText(province+city+area);
                    viewModel.registerEntity.get().setProvince(province);
                    viewModel.registerEntity.get().setCity(city);
                    viewModel.registerEntity.get().setArea(area);
                    // Coordinates are stored as their String.valueOf text, e.g. a latitude of 30.5
                    // becomes "30.5".
                    viewModel.registerEntity.get().setAddressLat(String.valueOf(location.getLatitude()));
                    viewModel.registerEntity.get().setAddressLon(String.valueOf(location.getLongitude()));
                    try {
                        // 更新select位置
                        int provicneIndex = provinceItems.indexOf(province);
                        // If a name is not in the parsed lists, indexOf gives -1 and get(-1)
                        // throws; that and any other exception here is only logged, so the wheels
                        // keep their position while the text and registerEntity values set above
                        // remain.
                        int cityIndex = cityItems.get(provicneIndex).indexOf(city);
                        int areaIndex = areaItems.get(provicneIndex).get(cityIndex).indexOf(area);
                        addressPicker.setSelectOptions(provicneIndex, cityIndex, areaIndex);
                    } catch (Exception e) {
                        KLog.e("解析省市区异常");
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public RegisterViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建RegisterViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders.of scopes the view model to this activity, so the same instance comes
        // back after a configuration change.
        return ViewModelProviders.of(this, factory).get(RegisterViewModel.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The pickers are null-checked below because they are only created in initData.
        super.onDestroy();
        // 销毁定位
        MyLocationUtils.closeLocation();
        // 销毁选择器
        if (addressPicker != null)
            addressPicker.dismiss();
        if (datePicker != null)
            datePicker.dismiss();
        if (sexPicker != null)
            sexPicker.dismiss();
    }
}
