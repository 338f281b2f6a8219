/*
 * Hosts the in-app password reset form bound to ChangeNewPasswordViewModel. The base activity uses
 * the layout, binding variable and view model returned by the init methods, and initData wires
 * focus listeners so each of the three input fields passes its focus state to Utils.setCheck.
 */
package com.dalletia.homeland.ui.resetpassword;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.ActivityChangeNewPasswordBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ChangeNewPasswordActivity extends BaseActivity<ActivityChangeNewPasswordBinding, ChangeNewPasswordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_new_password;
    }

    @Override
    public int initVariableId() {
        // Tells the base activity which data-binding variable receives the view model.
        return 1;
    }

    @Override
    public ChangeNewPasswordViewModel initViewModel() {
        // The view model comes from the app factory, which supplies the AppRepository its
        // constructor needs.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChangeNewPasswordViewModel.class);
    }


    @Override
    public void initData() {
        // The same focus handling is repeated for each editable field; a new field needs its own
        // listener to get it.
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
        return "重置密码";
    }
}
