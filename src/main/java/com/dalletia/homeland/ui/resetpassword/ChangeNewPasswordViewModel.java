/*
 * Resets the password of the user stored locally, using a verification code sent to that user's
 * saved phone number. The phone number and appUserId both come from the first RegisterResultEntity
 * row, read once when the view model is built. A successful code send starts a countdown that
 * relabels the button and blocks new sends until it ends. A successful reset clears login data,
 * closes every activity and opens the login screen; onDestroy stops the timer if one exists.
 */
package com.dalletia.homeland.ui.resetpassword;

import android.app.Application;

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

public class ChangeNewPasswordViewModel extends BaseViewModel<AppRepository> {
    /**
     * New password, confirmation and code are bound two-way from the layout; resetPwd reads all
     * three.
     */
    public ObservableField<String>password=new ObservableField<>("");
    public ObservableField<String>confirmPassword=new ObservableField<>("");
    public ObservableField<String>verificationCode=new ObservableField<>("");
    /**
     * Send-code button label, replaced by the countdown text while the timer runs.
     */
    public ObservableField<String> verificationCodeText = new ObservableField<>("获取验证码");
    /**
     * Created on the first successful send and reused afterwards.
     */
    private MyTimer timer = null;
    public BindingCommand sendVerificationCodeClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendVerificationCode();
        }
    });
    public BindingCommand changeCilck=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resetPwd();
        }
    });
    public ChangeNewPasswordViewModel(Application application, AppRepository model) {
        super(application, model);
    }
    /**
     * Read once as the object is constructed, so a row saved later is not seen; if no row exists
     * both sending and resetting stop with a toast.
     */
    RegisterResultEntity resultEntity=LitePal.findFirst(RegisterResultEntity.class);
    private void sendVerificationCode() {
        // A running countdown silently ignores further clicks, so no second code is requested
        // during it.
        if (timer != null&&timer.isRunning()) {
            return;
        }
        HashMap<String,String>params=new HashMap<>();
        // The number comes from the stored row, not from user input, so a blank stored number
        // stops the flow before any request.
        if(resultEntity!=null&&!StringUtils.isTrimEmpty(resultEntity.getPhoneNumber())) {
            params.put("phoneNumber",resultEntity.getPhoneNumber());
        }else{
            ToastUtils.showShort("获取手机号码失败");
            return;
        }
        // Marks the code as belonging to the reset flow, distinct from the register and forget
        // values used elsewhere.
        params.put("type","reset");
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
                        // The countdown starts only on success, so a failed request leaves the
                        // button clickable.
                        countdown();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
    private void resetPwd() {
        // Checks run in order and stop at the first failure, so only one toast appears per click.
        if(StringUtils.isTrimEmpty(password.get())){
            ToastUtils.showShort("请输入密码");
            return;
        }
        if(StringUtils.isTrimEmpty(confirmPassword.get())){
            ToastUtils.showShort("请输入确认密码");
            return;
        }
        // Exact string comparison, so case or trailing spaces count as differences.
        if(!confirmPassword.get().equals(password.get())){
            ToastUtils.showShort("两次密码不一致");
            return;
        }
        // Only a minimum length of 8 is enforced: "abc12345" passes, "abc1234" (7 characters)
        // shows the format toast.
        if (confirmPassword.get().length() < 8) {
            ToastUtils.showShort("密码格式不正确");
            return;
        }
        if(StringUtils.isTrimEmpty(verificationCode.get())){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The request identifies the user by appUserId, so the stored row is required even when
        // every field is filled.
        if(resultEntity==null){
            ToastUtils.showShort("获取手机号码失败");
            return;
        }

        HashMap params=new HashMap<>();
        params.put("appUserId",resultEntity.getAppUserId());
        params.put("password",confirmPassword.get());
        params.put("verificationCode",verificationCode.get());
        model.resetPassword(params).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)                            //页面生命周期，请求的时候显示diglog，订阅完成隐藏diglog
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String stringBaseResponse) {
                        ToastUtils.showShort("重置密码完成，请重新登录");
                        // Login data is cleared and every activity closed before LoginActivity
                        // starts, so the user must sign in again with the new password.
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
    private void countdown() {
        if(timer == null) {
            timer = new MyTimer(0,1000,60);
            timer.setOnTimerListener(new OnTimerListener() {
                @Override
                public void onTime(MyTimer timer) {
                    // The label shows 60 minus the timer's count, e.g. a count of 45 gives
                    // "15秒后获取".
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

}
