/*
 * Drives the first step of changing the bound phone number. It sends a verification code to the
 * number in the cached RegisterResultEntity and checks the typed code against that number. On
 * success it opens ChangeBindingPhoneActivity and finishes. getMaskPhone builds the prompt that
 * shows the current number partly hidden. One lazily created timer blocks repeat code requests and
 * updates verificationCodeText during the countdown, and onDestroy stops it. btnNextStep opens the
 * next screen directly, without the verification call.
 */
package com.dalletia.homeland.ui.changephone;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dalletia.homeland.data.AppRepository;
import com.dalletia.homeland.entity.RegisterResultEntity;

import java.util.HashMap;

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

public class ChangePhoneViewModel extends BaseViewModel<AppRepository> {

    /**
     * Null until the first successful send. It is shared by the guard in sendVerificationCode and
     * by countdown.
     */
    private MyTimer timer = null;

    /**
     * 验证码文本内容
     */
    public ObservableField<String> verificationCode = new ObservableField<>("");
    /**
     * 获取验证码/时间
     */
    public ObservableField<String> verificationCodeText = new ObservableField<>("获取验证码");
    /**
     * 下一步
     */
    public BindingCommand btnNextStep = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This command opens the next screen with no code check, whereas
            // verifyInUsePhoneNumberClick opens it only after the server accepts the code.
            startActivity(ChangeBindingPhoneActivity.class);
        }
    });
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
     * 验证变更手机号的有效性
     */
    public BindingCommand verifyInUsePhoneNumberClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            verifyInUsePhoneNumber();
        }
    });
    /**
     * 数据库实体缓存数据
     */
    public RegisterResultEntity registerResultEntity = LitePal.findFirst(RegisterResultEntity.class);

    public ChangePhoneViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 获取验证码
     */
    private void sendVerificationCode() {
        // A running countdown means a code was just sent, so taps during it do nothing.
        if (timer != null && timer.isRunning()) {
            return;
        }
        HashMap params = new HashMap<>();
        // The number comes from the cached entity, not from user input. A missing entity or a
        // blank number shows a failure message and sends nothing.
        if (registerResultEntity != null && !StringUtils.isTrimEmpty(registerResultEntity.getPhoneNumber())) {
            params.put("phoneNumber", registerResultEntity.getPhoneNumber());
        } else {
            ToastUtils.showShort("获取手机号码失败");
            return;
        }
        params.put("type", "change");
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
                        countdown();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * 脱敏处理号码
     */
    public String getMaskPhone() {
        String phoneNumber = registerResultEntity.getPhoneNumber();
        // Numbers longer than 10 characters keep the first three characters and everything from
        // index 7 on, with four stars between them. For example, "12345678901" becomes
        // "123****8901". Shorter numbers give an empty string, and the prompt becomes "请输入收到的验证码".
        String phone = StringUtils.getString(phoneNumber).length() > 10 ? phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7) : "";
        return "请输入" + phone + "收到的验证码";
    }

    /**
     * 验证使用中的手机号
     */
    public void verifyInUsePhoneNumber() {
        String phoneNumber = registerResultEntity.getPhoneNumber();

        // Both the number and the code go through StringUtils.getString before being compared with
        // "". Either one being empty stops with a prompt before any request.
        if ("".equals(StringUtils.getString(phoneNumber))) {
            ToastUtils.showShort("获取手机号失败！");
            return;
        }

        if ("".equals(StringUtils.getString(verificationCode.get()))) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        HashMap params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);
        params.put("verificationCode", verificationCode.get());
        // The request carries the current number, the typed code and the cached user id. Unlike
        // the second step, no password is sent here.
        params.put("appUserId", registerResultEntity.getAppUserId());
        model.verifyInUsePhoneNumber(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new ApiDisposableObserver<String>() {

                    @Override
                    public void onResult(@NonNull String s) {
                        // The next screen opens and this one finishes, so going back from the
                        // new-number screen does not return to this step.
                        startActivity(ChangeBindingPhoneActivity.class);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Works like the countdown in ChangeBindingViewModel: one timer per view model, created on
     * first use and started only when idle.
     */
    private void countdown() {
        if (timer == null) {
            timer = new MyTimer(0, 1000, 60);
            timer.setOnTimerListener(new OnTimerListener() {
                @Override
                public void onTime(MyTimer timer) {
                    // The label shows 60 minus the ticks so far. For example, after 12 ticks it
                    // reads "48秒后获取".
                    verificationCodeText.set(String.format("%d秒后获取", 60 - timer.getCount()));
                }

                @Override
                public void onComplete(MyTimer timer) {
                    // Resetting on completion lets a later countdown() start the same timer again.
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
        // Stopping the timer before super.onDestroy keeps it from setting the label after the view
        // model is torn down.
        if (timer != null) {
            timer.stop();
            timer.onDestory();
        }
        super.onDestroy();
    }

}
