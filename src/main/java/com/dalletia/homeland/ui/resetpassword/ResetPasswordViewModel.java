/*
 * Runs the forgotten-password flow for a user who is not signed in, taking the phone number from
 * the form instead of local storage. Sending a code checks the number, sends a "forget" type
 * request and on success starts a countdown that relabels the button and blocks repeat sends.
 * Resetting validates the fields, calls forgetPassword with phone, password and code, and on
 * success closes only this screen. onDestroy stops the timer if one was created.
 */
package com.dalletia.homeland.ui.resetpassword;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.dalletia.homeland.data.AppRepository;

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

public class ResetPasswordViewModel extends BaseViewModel<AppRepository> {
    /**
     * NewPassword and OldPassword are bound to the two password inputs; OldPassword is used as the
     * repeated entry and must equal NewPassword.
     */
    public ObservableField<String>NewPassword=new ObservableField<>("");
    public ObservableField<String>OldPassword=new ObservableField<>("");
    /**
     * The phone number typed by the user, used both for sending the code and for the reset
     * request.
     */
    public ObservableField<String>PhoneNumber=new ObservableField<>("");
    public ObservableField<String>verificationCode=new ObservableField<>("");
    /**
     * Send-code button label, changed by the countdown while the timer runs.
     */
    public ObservableField<String> verificationCodeText = new ObservableField<>("获取验证码");
    /**
     * Created on the first successful send and reused afterwards.
     */
    private MyTimer timer = null;
    public ResetPasswordViewModel(Application application, AppRepository model) {
        super(application, model);
    }
    public BindingCommand sendVerificationCodeClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(StringUtils.isTrimEmpty(PhoneNumber.get())){
                ToastUtils.showShort("请输入手机号码");
                return;
            }
            // Only the length is checked: a 10-digit entry is rejected, while 11 or more
            // characters of any kind pass.
            if(PhoneNumber.get().length()<11){
                ToastUtils.showShort("手机号格式不正确");
                return;
            }
            sendVerificationCode();
        }
    });
    public BindingCommand restClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resetPwd();
        }
    });
    private void sendVerificationCode() {
        // While a countdown runs, clicks are ignored without a toast or request.
        if (timer != null&&timer.isRunning()) {
            return;
        }
        HashMap<String,String>params=new HashMap<>();
        params.put("phoneNumber",PhoneNumber.get());
        // Marks the code as belonging to the forgot-password flow, unlike the register and reset
        // values used elsewhere.
        params.put("type","forget");
        model.sendVerificationCode(params).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)                            //页面生命周期，请求的时候显示diglog，订阅完成隐藏diglog
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String stringBaseResponse) {
                        ToastUtils.showShort("验证码已发送");
                        // The countdown begins only after the server accepts the request.
                        countdown();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
    private void countdown() {
        if(timer == null) {
            timer = new MyTimer(0,1000,60);
            timer.setOnTimerListener(new OnTimerListener() {
                @Override
                public void onTime(MyTimer timer) {
                    // The label shows 60 minus the timer's count, e.g. a count of 20 gives
                    // "40秒后获取".
                    verificationCodeText.set(String.format("%d秒后获取",60-timer.getCount()));
                }

                @Override
                public void onComplete(MyTimer timer) {
                    verificationCodeText.set("获取验证码");
                    // Resetting lets a later successful send start this same timer again.
                    timer.reset();
                }
            });
        }
        if(timer.isRunning()){
            return;
        }
        timer.start();
    }
    @Override
    public void onDestroy() {
        if(timer != null) {
            timer.stop();
            timer.onDestory();
        }
        super.onDestroy();
    }
    private void resetPwd() {
        // Checks stop at the first failure; emptiness of every field is checked before the
        // passwords are compared.
        if(StringUtils.isTrimEmpty(NewPassword.get())){
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if(StringUtils.isTrimEmpty(OldPassword.get())){
            ToastUtils.showShort("请输入重复密码");
            return;
        }
        if(StringUtils.isTrimEmpty(PhoneNumber.get())){
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if(StringUtils.isTrimEmpty(verificationCode.get())){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if(!NewPassword.get().equals(OldPassword.get())){
            ToastUtils.showShort("两次密码不一致！");
            return;
        }
        // Minimum length 8 only: "pass1234" passes, "pass123" shows the format toast.
        if (NewPassword.get().length() < 8) {
            ToastUtils.showShort("密码格式不正确");
            return;
        }
        HashMap<String,String>params=new HashMap<>();
        params.put("phoneNumber",PhoneNumber.get());
        params.put("password",NewPassword.get());
        params.put("verificationCode",verificationCode.get());
        // Unlike the in-app reset, this request identifies the user by phone number rather than
        // appUserId.
        model.forgetPassword(params).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)                            //页面生命周期，请求的时候显示diglog，订阅完成隐藏diglog
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String stringBaseResponse) {
                        ToastUtils.showShort("重置密码成功！");
                        // Only this screen closes; login data is left alone and the previous
                        // screen is shown again.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
