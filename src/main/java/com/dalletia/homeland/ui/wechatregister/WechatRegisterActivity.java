/*
 * Collects the details for binding a WeChat account: a birth date from a wheel picker and a
 * province, city and area from a three-level cascading picker, with each choice written both to an
 * on-screen field and to the view model's registerEntity. The wxOpenId comes from the launching
 * intent and is held here. When the view model's register command fires onRegister, the observer
 * hands that id back to weChatLoginCompletionInfo. The pickers are built once in initData, before
 * the click listeners that show them are set, and are dismissed in onDestroy.
 */
package com.dalletia.homeland.ui.wechatregister;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.dalletia.homeland.MyLocationUtils;
import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.ActivityWechatRegisterBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;

public class WechatRegisterActivity extends BaseActivity<ActivityWechatRegisterBinding, WechatRegisterViewModel> {

    private ArrayList<String> sexItem = new ArrayList<String>();
    private ArrayList<String> sexValueItem = new ArrayList<String>();
    /**
     * Overwritten from the "wxOpenId" extra in initParam, and becomes null if that extra is
     * missing.
     */
    String wxOpenId = "";

    @Override
    public void initParam() {
        super.initParam();
        wxOpenId = getIntent().getStringExtra("wxOpenId");
    }

    @Override
    public WechatRegisterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(WechatRegisterViewModel.class);
    }

    TimePickerView datePicker;
    OptionsPickerView addressPicker;

    /**
     * Three parallel lists filled by Utils.parseProvinceCityArea: cityItems.get(p) holds the
     * cities of provinceItems.get(p), and areaItems.get(p).get(c) holds the areas of that city.
     * The address picker indexes them together, so they must stay aligned.
     */
    private ArrayList<String> provinceItems = new ArrayList<String>();
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> areaItems = new ArrayList<ArrayList<ArrayList<String>>>();

    @Override
    public void initData() {

        // Neither field can take focus, so tapping it opens a picker rather than the keyboard; the
        // soft keyboard is closed first so it does not cover the picker.
        binding.editDate.setFocusable(false);
        binding.editAddress.setFocusable(false);

        // Both pickers must exist before the click listeners below call show() on them.
        InitDatePicker();
        InitAddress();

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
     * 日期选择
     */
    private void InitDatePicker() {
        //时间选择器 ，自定义布局
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months count from 0, so this is 1 January 1920. endDate stays at the current
        // time, which makes today both the latest selectable date and the date first shown.
        startDate.set(1920, 0, 1);

        // The chosen date is formatted once by Utils.getDateString and used for both the visible
        // field and registerEntity's birth date, so the two always match.
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.editDate.setText(Utils.getDateString(date));
                viewModel.registerEntity.get().setBirthDate(Utils.getDateString(date));
            }
        })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setDividerType(WheelView.DividerType.FILLBG)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setTextColorCenter(ContextCompat.getColor(getApplicationContext(), R.color.white))
                .setContenBgColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLayoutRes(R.layout.picker_pop_time_default, new CustomListener() {
                    // Replaces the picker's stock buttons with the custom layout; Finish calls
                    // returnData, which delivers the current wheel date to onTimeSelect, before
                    // dismissing, while Cancel dismisses with no callback.
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        final TextView tvTitle = v.findViewById(R.id.tv_title);
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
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
                                datePicker.returnData();
                                datePicker.dismiss();
                            }
                        });
                    }
                })
                .build();
    }

    /**
     * 地址选择
     */
    private void InitAddress() {
        // The lists have to be filled before setPicker below receives them.
        Utils.parseProvinceCityArea(this, provinceItems, cityItems, areaItems);
        //条件选择器
        addressPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                // The three indexes select a path through the nested lists; for example option1 1,
                // options2 0, options3 2 reads provinceItems[1], cityItems[1][0] and
                // areaItems[1][0][2].
                String province = provinceItems.get(option1);
                String city = cityItems.get(option1).get(options2);
                String area = areaItems.get(option1).get(options2).get(options3);
                // The parts are joined with no separator, so province "A", city "B" and area "C"
                // appear as "ABC", while the entity keeps each part in its own field.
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
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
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
        })
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setDividerType(WheelView.DividerType.FILLBG)
                .setTextColorCenter(ContextCompat.getColor(getApplicationContext(), R.color.white))
                .setContenBgColor(ContextCompat.getColor(getApplicationContext(), R.color.app_blue))
                .build();

        // Setting all three levels lets the city and area wheels follow whichever province and
        // city are currently selected.
        addressPicker.setPicker(provinceItems, cityItems, areaItems);

    }

    @Override
    public void initViewObservable() {
        // The view model fires onRegister only after validation passes, and the activity holds the
        // WeChat id, so the call back into the view model starts here.
        viewModel.uc.onRegister.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean v) {
                viewModel.weChatLoginCompletionInfo(wxOpenId);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the shared location helper and dismisses any picker still open, so nothing stays
        // attached to the destroyed activity.
        MyLocationUtils.closeLocation();
        if (addressPicker != null) {
            addressPicker.dismiss();
        }
        if (datePicker != null) {
            datePicker.dismiss();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wechat_register;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected String getActivityStringTitle() {
        return "绑定信息";
    }
}
