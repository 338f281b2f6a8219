/*
 * Hosts the screen for entering a new phone number. It inflates activity_change_binding_phone and
 * obtains a ChangeBindingViewModel through AppViewModelFactory, so the view model receives its
 * repository. initData attaches focus listeners to the user and verification-code fields, and each
 * listener forwards the focus change to Utils.setCheck. Validation and requests happen in the view
 * model.
 */
package com.dalletia.homeland.ui.changephone;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.ActivityChangeBindingPhoneBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 变更手机号码
 */
public class ChangeBindingPhoneActivity extends BaseActivity<ActivityChangeBindingPhoneBinding, ChangeBindingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_binding_phone;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ChangeBindingViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChangeBindingViewModel.class);
    }

    @Override
    public void initData() {
        // Each listener passes its own field, so the two inputs are handled separately as focus
        // moves between them.
        binding.editUser.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Utils.setCheck(binding.editUser, hasFocus);
            }
        });

        binding.editVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Utils.setCheck(binding.editVerificationCode, hasFocus);
            }
        });
    }

    @Override
    protected String getActivityStringTitle() {
        return "变更手机号";
    }
}
