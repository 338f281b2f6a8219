/*
 * Hosts the forgotten-password form bound to ResetPasswordViewModel, where the user types a phone
 * number, a code and the new password twice. The base activity takes its layout, binding variable
 * and view model from the init methods, and initData gives each of the four input fields a focus
 * listener that passes its focus state to Utils.setCheck.
 */
package com.dalletia.homeland.ui.resetpassword;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.ActivityResetPasswordBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding, ResetPasswordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public int initVariableId() {
        // Tells the base activity which data-binding variable receives the view model.
        return 1;
    }

    @Override
    public ResetPasswordViewModel initViewModel() {
        // The app factory supplies the view model with the AppRepository its constructor requires.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ResetPasswordViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // Each field gets the same focus handling; a field added to the layout needs its own
        // listener.
        binding.editPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Utils.setCheck(binding.editPwd,hasFocus);
            }
        });
        binding.editCheckPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Utils.setCheck(binding.editCheckPwd,hasFocus);
            }
        });
        binding.editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Utils.setCheck(binding.editPhone,hasFocus);
            }
        });
        binding.editVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Utils.setCheck(binding.editVerificationCode,hasFocus);
            }
        });
    }

    @Override
    protected String getActivityStringTitle() {
        // Title shown by the base activity for this screen.
        return "忘记密码";
    }


}
