/*
 * Drives the second step of changing the bound phone number. It first requests a verification code
 * for the typed new number. It then submits that number, the code, the cached user id and the
 * repository's password, and on success clears login data and returns to the login screen. The
 * commands forward clicks to these steps. The bound text fields, the first RegisterResultEntity
 * loaded from LitePal when the view model is built, and one lazily created timer are shared across
 * calls. The timer gates repeat code requests and drives the countdown label, and onDestroy stops
 * it.
 */
package com.dalletia.homeland.ui.changephone;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dalletia.homeland.Utils;
import com.dalletia.homeland.data.AppRepository;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.login.LoginActivity;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.timer.MyTimer;
import me.goldze.mvvmhabit.utils.timer.OnTimerListener;

import org.litepal.LitePal;

/**
 * 变更手机号
 */
public class ChangeBindingViewModel extends BaseViewModel<AppRepository> {

    /**
     * Stays null until the first successful code request, then is kept for the view model's life
     * and reused by every later countdown.
     */
    private MyTimer timer = null;

    /**
     * 验证码文本内容
     */
    public ObservableField<String> verificationCode = new ObservableField<>("");
    /**
     * 新的手机号码
     */
    public ObservableField<String> newPhoneNumber = new ObservableField<>("");
    /**
     * 获取验证码/时间
     */
    public ObservableField<String> verificationCodeText = new ObservableField<>("获取验证码");

    /**
     * 获取验证码
     */
    public BindingCommand sendVerificationCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendVerificationCode();
        }
    });
    /**
     * 变更手机号码
     */
    public BindingCommand changePhoneNumberClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changePhoneNumber();
        }
    });
    /**
     * 数据库实体缓存数据
     */
    public RegisterResultEntity registerResultEntity = LitePal.findFirst(RegisterResultEntity.class);

    public ChangeBindingViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 获取新手机号验证码
     */
    private void sendVerificationCode() {
        // While a countdown runs, taps are ignored, so another code cannot be requested until the
        // label resets.
        if (timer != null && timer.isRunning()) {
            return;
        }
        if ("".equals(newPhoneNumber.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Only a length under 11 is rejected, and the characters are not checked. For example,
        // "1380013" (7 characters) shows the format message, while any 11-character entry passes.
        if (newPhoneNumber.get().length() < 11) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        HashMap params = new HashMap<>();
        // The type "change" is also what ChangePhoneViewModel sends when requesting a code for the
        // current number.
        params.put("type", "change");
        params.put("phoneNumber", newPhoneNumber.get());
        // The request runs on the schedulers from schedulersTransformer and registers its
        // subscription with the view model through doOnSubscribe(this). The loading dialog is
        // shown at subscription and dismissed in onComplete.
        model.sendVerificationCode(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new ApiDisposableObserver<String>() {

                    @Override
                    public void onResult(@NonNull String s) {
                        ToastUtils.showShort("验证码已发送");
                        // The countdown starts only in onResult, so a request that never reaches
                        // onResult leaves the timer stopped and the next tap allowed.
                        countdown();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 用户变更手机号码
     */
    public void changePhoneNumber() {
        // This step has no length check, unlike the code request. It needs only a non-empty number
        // and a non-empty code, and the code passes through StringUtils.getString before the
        // comparison.
        if ("".equals(newPhoneNumber.get())) {
            ToastUtils.showShort("请输入新手机号码");
            return;
        }
        if ("".equals(StringUtils.getString(verificationCode.get()))) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        HashMap params = new HashMap<>();
        params.put("phoneNumber", newPhoneNumber.get());
        params.put("verificationCode", verificationCode.get());
        // The user id comes from the entity cached at construction, and the password is read from
        // the repository rather than typed here.
        params.put("appUserId", registerResultEntity.getAppUserId());
        params.put("password", model.getPassword());

        model.changePhoneNumber(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new ApiDisposableObserver<String>() {

                    @Override
                    public void onResult(@NonNull String s) {
                        // 更新成功返回登录页面
                        ToastUtils.showShort("更改新的手机号，请重新登录");
                        // The order is to clear login data, then finish the open activities, then
                        // start LoginActivity. This way the change screens are closed before the
                        // login screen opens.
                        Utils.CleanLoginData();
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Creates the timer and its listener once, then starts it only if it is idle. Later calls
     * reuse the same instance.
     */
    private void countdown() {
        if (timer == null) {
            timer = new MyTimer(0, 1000, 60);
            timer.setOnTimerListener(new OnTimerListener() {
                @Override
                public void onTime(MyTimer timer) {
                    // The label is 60 minus the tick count. For example, when getCount() returns 5
                    // the text reads "55秒后获取".
                    verificationCodeText.set(String.format("%d秒后获取", 60 - timer.getCount()));
                }

                @Override
                public void onComplete(MyTimer timer) {
                    // Restores the button text and resets the timer so the next start begins a
                    // fresh count.
                    verificationCodeText.set("获取验证码");
                    timer.reset();
                }
            });
        }
        if (timer.isRunning()) {
            return;
        }
        timer.start();
    }

    @Override
    public void onDestroy() {
        // The timer is stopped and released before the base cleanup, so no tick updates the label
        // after the view model is gone.
        if (timer != null) {
            timer.stop();
            timer.onDestory();
        }
        super.onDestroy();
    }
}
