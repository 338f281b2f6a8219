/*
 * Shows one device's details. The device arrives as the serializable "item" extra in initParam.
 * initData fills the serial number, expiry and icon from it at once, then gives it to the view
 * model, which fetches the detailed record. Renewal payments and organization users appear in two
 * lists whose backing lists belong to this activity; the observers refill those lists in place and
 * notify the adapters. The navigation button routes to the organization's coordinates taken from
 * the fetched record.
 */
package com.dalletia.homeland.ui.deviceinfo;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.ActivityDeviceInfoBinding;
import com.dalletia.homeland.entity.CompanyEntity;
import com.dalletia.homeland.entity.DeviceInfoEntity;
import com.dalletia.homeland.ui.customer.adapter.CustomerItemUserAdapter;
import com.dalletia.homeland.ui.deviceinfo.adapter.DeviceInfoPayInfoItemAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.MapUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class DeviceInfoActivity extends BaseActivity<ActivityDeviceInfoBinding, DeviceInfoViewModel> {


    DeviceInfoPayInfoItemAdapter deviceInfoPayInfoItemAdapter;

    /**
     * The device passed in the "item" extra. It is null if the extra is absent, and initData
     * dereferences it without a check.
     */
    CompanyEntity.OrgListDTO.DeviceListDTO DeviceListDTO;

    CustomerItemUserAdapter customerItemUserAdapter;

    /**
     * Both lists are handed to their adapters once and are only changed in place afterwards, so
     * the adapters always read these same instances.
     */
    List<DeviceInfoEntity.DeviceRenewalPaymentsDTO>  itemList=new ArrayList<>();

    List<CompanyEntity.OrgListDTO.User> userList=new ArrayList<>();


    @Override
    public void initParam() {
        super.initParam();

        DeviceListDTO=(CompanyEntity.OrgListDTO.DeviceListDTO) getIntent().getSerializableExtra("item");



    }

    @Override
    public void initData() {
        super.initData();

        // deviceInfo must be set before getDeviceInfo, because the request takes its deviceId from
        // it.
        viewModel.deviceInfo.set(DeviceListDTO);

        viewModel.getDeviceInfo();

        binding.textDriveSerialNumber.setText("序列号："+DeviceListDTO.getDeviceSerialNumber());

        // Only values longer than 10 characters are shown, cut to the first 10. A 19-character
        // timestamp shows its first 10 characters, while a value of exactly 10 characters shows
        // nothing.
        if (!StringUtils.isTrimEmpty(DeviceListDTO.getExpirationTime()) && DeviceListDTO.getExpirationTime().length()>10){

            binding.textExpirationData.setText("到期时间："+DeviceListDTO.getExpirationTime().substring(0,10));

        }


        // An unpaid device shows the remaining days, so 5 gives "（剩：5天)", while 0 or fewer days
        // gives the expired label.
        if (DeviceListDTO.getPayupStatus().equals(CompanyEntity.OrgListDTO.DeviceListDTO.UNPAID)){

            if (DeviceListDTO.getDaysRemaining()<=0){

                binding.textExpirationTime.setText("（已过期)");

            }else {
                binding.textExpirationTime.setText("（剩："+DeviceListDTO.getDaysRemaining()+"天)");
            }


        }else if (DeviceListDTO.getPayupStatus().equals(CompanyEntity.OrgListDTO.DeviceListDTO.PAIDUP)){

            // A paid-up device has its expiration text replaced by the settled text, overwriting
            // what was set above, and its remaining-days text is left unset.
            binding.textExpirationData.setText("到期时间："+"已结清");

        }

        Glide.with(this).load(StringUtils.getString(Utils.getHttp(DeviceListDTO.getProductIcon()))).placeholder(R.mipmap.ic_driver).into(binding.imgDriver);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyCustomerDetail.setLayoutManager(linearLayoutManager);
        deviceInfoPayInfoItemAdapter=new DeviceInfoPayInfoItemAdapter(itemList);
        // New rows fade in as they appear.
        deviceInfoPayInfoItemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        binding.recyCustomerDetail.setAdapter(deviceInfoPayInfoItemAdapter);


         customerItemUserAdapter=new CustomerItemUserAdapter(userList);
         LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyCustomerUser.setLayoutManager(linearLayoutManager2);
        binding.recyCustomerUser.setAdapter(customerItemUserAdapter);



        binding.tvNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude comes first and longitude second, both read from the organization in
                // the fetched detailed record.
                MapUtils.startNaviGao(DeviceInfoActivity.this,StringUtils.getString(viewModel.deviceDetailedInfo.get().getOrgInfo().getOrgLat()),StringUtils.getString(viewModel.deviceDetailedInfo.get().getOrgInfo().getOrgLon()));
            }
        });



    }

    @Override
    public DeviceInfoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建DeviceInfoViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DeviceInfoViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected String getActivityStringTitle() {
        return "设备详情";
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_info;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }









    @Override
    public void initViewObservable() {

        viewModel.payInfoList.observe(this, data -> {

            // The list is cleared and refilled rather than reassigned, so the adapter keeps
            // reading the same list.
            itemList.clear();
            itemList.addAll(data);
            deviceInfoPayInfoItemAdapter.notifyDataSetChanged();

        });


        viewModel.userInfoList.observe(this, data -> {

            userList.clear();

            // Each server user becomes the User type that the shared row adapter expects. Only the
            // avatar, phone number and real name are copied.
            for (DeviceInfoEntity.OrgInfoDTO.SysUserOrgListDTO item:data){

                CompanyEntity.OrgListDTO.User user=new CompanyEntity.OrgListDTO.User();
                user.setAvatar(item.getAvatar());
                user.setPhoneNumber(item.getPhoneNumber());
                user.setUserRealname(item.getUserRealname());
                userList.add(user);
            }

            customerItemUserAdapter.notifyDataSetChanged();

        });

    }
}
