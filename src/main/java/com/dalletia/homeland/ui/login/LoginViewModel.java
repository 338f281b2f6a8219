/*
 * Holds the login form state bound to the layout and performs both phone/password login and WeChat
 * login through the repository. A successful login replaces any stored RegisterResultEntity rows
 * with the new one. It saves the token and the remember-password choice, then opens the main
 * screen. WeChat login is driven by EventBus: the view model registers in onCreate, and a code 4
 * MessageEvent supplies the auth code. A server reply with a wxOpenId sends the user to WeChat
 * registration, while one with a token logs them in. setValue preloads remembered credentials.
 */
package com.dalletia.homeland.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dalletia.homeland.data.AppRepository;
import com.dalletia.homeland.entity.MessageEvent;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.main.MainActivity;
import com.dalletia.homeland.ui.register.RegisterActivity;
import com.dalletia.homeland.ui.resetpassword.ResetPasswordActivity;
import com.dalletia.homeland.ui.wechatregister.WechatRegisterActivity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class LoginViewModel extends BaseViewModel<AppRepository> {
    // 用户手机号
    public ObservableField<String> phoneNum = new ObservableField<>("");
    // 用户密码
    public ObservableField<String> password = new ObservableField<>("");
    // 记住密码
    public ObservableField<Boolean> checkPwd = new ObservableField<>(true);
    // 隐私同意
    public ObservableField<Boolean> checkPrivacy = new ObservableField<>(false);

    public LoginViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public BindingCommand loginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    // 重置密码
    public BindingCommand resetPwd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ResetPasswordActivity.class);
        }
    });

    // 注册
    public BindingCommand register = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(RegisterActivity.class);
        }
    });

    /**
     * 用户登录
     */
    private void login() {
        // 用户名检测
        if (TextUtils.isEmpty(phoneNum.get())) {
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        // 密码非空检测
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }
        // 用户名长度检测
        if (phoneNum.get().length() < 11) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        // 密码长度检测
        if (password.get().length() < 8) {
            ToastUtils.showShort("密码长度8-16位");
            return;
        }
        // 协议检测
        if (!checkPrivacy.get()) {
            ToastUtils.showShort("请先同意《用户协议》和《隐私政策》");
            return;
        }
        HashMap<String, String> params = new HashMap<>(2);
        params.put("phoneNumber", phoneNum.get());
        params.put("password", password.get());
        model.login(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<RegisterResultEntity>() {
                    @Override
                    public void onResult(RegisterResultEntity resultEntity) {
                        dismissDialog();
                        // Deleting all rows before saving leaves exactly one stored login record,
                        // the one just returned.
                        LitePal.deleteAll(RegisterResultEntity.class);
                        resultEntity.save();
                        // With remember ticked, the phone and password are stored for setValue to
                        // restore next time; otherwise both are removed.
                        if (checkPwd.get()) {
                            model.savePhoneNum(phoneNum.get());
                            model.savePassword(password.get());
                        } else {
                            model.removeUserName();
                            model.removePassword();
                        }
                        model.saveToken(resultEntity.getToken());
                        // Saving the remember flag alongside the token lets LoginActivity
                        // auto-login next launch only when remember was ticked.
                        model.saveCheckPwdStatus(checkPwd.get());
                        startActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 微信登录
     */
    public void weChatLogin(String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        model.weChatLogin(params)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<Map>() {
                    @Override
                    public void onResult(Map map) {
                        // A non-empty wxOpenId means the reply has no account login, so the openId
                        // is passed to WechatRegisterActivity. An empty one means the map carries
                        // the token and user ids.
                        String wxOpenId = StringUtils.getString(map.get("wxOpenId"));
                        if (!"".equals(wxOpenId)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("wxOpenId", wxOpenId);
                            startActivity(WechatRegisterActivity.class, bundle);
                        } else {
                            LitePal.deleteAll(RegisterResultEntity.class);
                            RegisterResultEntity resultEntity = new RegisterResultEntity();
                            resultEntity.setToken(StringUtils.getString(map.get("token")));
                            // The numeric ids are cast to Double and truncated to int, so 12.0
                            // becomes 12. A missing key or non-Double value would fail at this
                            // cast.
                            resultEntity.setAppUserId(new Double((Double) map.get("appUserId")).intValue());
                            resultEntity.setDeptId(new Double((Double) map.get("deptId")).intValue());
                            resultEntity.save();
                            model.saveToken(resultEntity.getToken());
                            // The remember box still decides auto-login for WeChat logins, even
                            // though no password is stored here.
                            model.saveCheckPwdStatus(checkPwd.get());
                            startActivity(MainActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Unlike the phone login, the dialog is dismissed only here, not in
                        // onResult.
                        dismissDialog();
                    }
                });
    }

    /**
     * 给viewModel赋值
     */
    public void setValue() {
        // Restores remembered credentials into the bound fields. This triggers LoginActivity's
        // change callbacks.
        phoneNum.set(model.getUserName());
        password.set(model.getPassword());
        // A remembered non-empty phone number pre-ticks the privacy agreement.
        if (!"".equals(StringUtils.getString(phoneNum.get()))) {
            checkPrivacy.set(true);
        }
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // 微信登录
        if (event.getCode() == 4) {
            weChatLogin(event.getMsg());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
