/*
 * Hosts the first step of the change, titled with the current number. It inflates
 * activity_change_phone and obtains a ChangePhoneViewModel from AppViewModelFactory. initData only
 * attaches a focus listener to the verification-code field, which passes each focus change to
 * Utils.setCheck. Sending and checking the code happen in the view model.
 */
package com.dalletia.homeland.ui.changephone;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.ActivityChangePhoneBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding, ChangePhoneViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ChangePhoneViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChangePhoneViewModel.class);
    }

    @Override
    public void initData() {
        // Only the code field gets a listener here, because the number comes from the view model's
        // cached entity.
        binding.editVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Utils.setCheck(binding.editVerificationCode, hasFocus);
            }
        });
    }

    @Override
    protected String getActivityStringTitle() {
        return "当前手机号";
    }
}
