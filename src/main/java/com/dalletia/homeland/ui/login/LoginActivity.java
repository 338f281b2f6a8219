/*
 * Decides at startup whether to show the guide, jump straight to the main screen, or stay on the
 * login form. On the form, it styles the fields as they gain or lose focus, opens the agreement
 * pages, and starts a WeChat login only when the privacy box is ticked. It also watches the view
 * model's phone and password fields to color the login button. The actual validation and network
 * login live in LoginViewModel, which also receives the WeChat result through EventBus.
 */
package com.dalletia.homeland.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.dalletia.homeland.R;
import com.dalletia.homeland.RetrofitClient;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppViewModelFactory;
import com.dalletia.homeland.databinding.ActivityLoginBinding;
import com.dalletia.homeland.ui.guide.GuidePagesActivity;
import com.dalletia.homeland.ui.main.MainActivity;
import com.dalletia.homeland.wxapi.WXPayUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    // 用户手机号是否符合要求
    private boolean userPhoneNorm = false;
    // 用户密码是否符合要求
    private boolean userPwdNorm = false;

    @Override
    public void initParam() {
        // 是否已经加载过引导页
        if (SPUtils.getInstance("index").getBoolean("firstInstAll", true)) {
            startActivity(GuidePagesActivity.class);
        } else {
            if (!StringUtils.isTrimEmpty(SPUtils.getInstance().getString("token"))
                    && SPUtils.getInstance().getBoolean("checkPwdStatus")) {
                startActivity(MainActivity.class);
                finish();
            }
            super.initParam();
        }
    }

    @Override
    public void initData() {
        // 设置用户名输入框焦点变化监听
        binding.editUser.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean isFocus) {
                // The user field's focus styling is delegated to Utils.setCheck. The password
                // field's styling is done inline below.
                Utils.setCheck(binding.editUser, isFocus);
            }
        });
        // 设置密码输入框焦点变化监听
        binding.editPwd.setOnFocusChangeListener((v, hasFocus) -> {
            // When focused, the password row gets the image background with white text and hint.
            // When focus leaves, the background is removed and the text turns blue with a grey
            // hint.
            if (hasFocus) {
                binding.linePwd.setBackground(ContextCompat.getDrawable(getApplicationContext(),
                        R.mipmap.ic_btn_all_bg));
                binding.editPwd.setTextColor(ContextCompat.getColor(getApplicationContext(),
                        R.color.white));
                binding.editPwd.setHintTextColor(ContextCompat.getColor(getApplicationContext(),
                        R.color.white));
            } else {
                binding.linePwd.setBackground(null);
                binding.editPwd.setTextColor(ContextCompat.getColor(getApplicationContext(),
                        R.color.app_blue_text));
                binding.editPwd.setHintTextColor(ContextCompat.getColor(getApplicationContext(),
                        R.color.app_gary_text));
            }
        });
        // 跳转用户协议
        binding.textUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openUrl("用户协议", Utils.getHttp(RetrofitClient.userAgreementUrl));
            }
        });
        // 跳转隐私政策
        binding.textPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openUrl("隐私政策", Utils.getHttp(RetrofitClient.privacyPolicyUrl));
            }
        });
        // 微信登录
        binding.imgWechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat request is sent only when the privacy box is ticked. Its result comes
                // back to LoginViewModel as a MessageEvent with code 4.
                if (viewModel.checkPrivacy.get()) {
                    // 发送微信请求登录
                    WXPayUtils.wxLogin(LoginActivity.this);
                } else {
                    ToastUtils.showShort("请先同意《用户协议》和《隐私政策》");
                }
            }
        });
        // 监听手机号输入框数据的变化
        viewModel.phoneNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Exactly 11 characters counts as a valid phone, so 10 or 12 characters both count
                // as invalid.
                if (viewModel.phoneNum.get().length() == 11) {
                    userPhoneNorm = true;
                } else {
                    userPhoneNorm = false;
                }
                // These callbacks are attached before viewModel.setValue() runs. Restoring a saved
                // non-empty phone or password therefore fires them, and the button color reflects
                // remembered credentials right away.
                SetTheLoginButtonState();
            }
        });
        // 监听密码输入框数据的变化
        viewModel.password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A password of 8 or more characters counts as valid, for example 8 characters
                // sets userPwdNorm and 7 clears it.
                if (viewModel.password.get().length() >= 8) {
                    userPwdNorm = true;
                } else {
                    userPwdNorm = false;
                }
                SetTheLoginButtonState();
            }
        });
        // 给viewModel赋值
        viewModel.setValue();
    }

    /**
     * 设置登录按钮状态
     */
    private void SetTheLoginButtonState() {
        // Only the text color changes; the button stays clickable either way. LoginViewModel.login
        // repeats the checks and shows a toast when they fail. The button turns blue only when
        // both flags are true, otherwise grey.
        if (userPhoneNorm && userPwdNorm) {
            binding.btnLogin.setTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.app_blue_text));
        } else {
            binding.btnLogin.setTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.app_gary_text));
        }
    }

    @Override
    public LoginViewModel initViewModel() {
        // The factory builds LoginViewModel with the app repository, which the constructor
        // requires.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
