/*
 * Drives the registration screen: it holds the bound form fields, sends a verification code to the
 * entered phone number, and submits the registration. A successful send starts a shared countdown
 * timer that rewrites the button label every tick and blocks new sends until it finishes. A
 * successful registration upserts the returned user row in the local LitePal database, saves
 * phone, password and token through the repository, clears the activity stack and opens
 * MainActivity. onDestroy stops the timer, if one was created, before the base class tears down.
 */
package com.dalletia.homeland.ui.register;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.dalletia.homeland.data.AppRepository;
import com.dalletia.homeland.entity.RegisterEntity;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.main.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.JSONUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.timer.MyTimer;
import me.goldze.mvvmhabit.utils.timer.OnTimerListener;

import org.litepal.LitePal;

public class RegisterViewModel extends BaseViewModel<AppRepository> {
    /**
     * Form data bound two-way from the layout; its own verify() decides whether the register
     * button proceeds, and its phone number gates the send-code button.
     */
    public ObservableField<RegisterEntity> registerEntity = new ObservableField<>(new RegisterEntity());
    /**
     * Label of the send-code button; countdown() overwrites it every tick and puts this default
     * text back when the countdown ends.
     */
    public ObservableField<String> verificationCodetext = new ObservableField<>("获取验证码");
    /**
     * Privacy-agreement checkbox state; registration is refused with a toast while it is false.
     */
    public ObservableField<Boolean> checkPrivacy = new ObservableField<>(false);
    /**
     * Created lazily by countdown() on the first successful code send and then reused;
     * sendVerificationCode() reads it to refuse new sends while it runs.
     */
    private MyTimer timer = null;

    public RegisterViewModel(Application application, AppRepository model) {
        super(application, model);
    }
    public BindingCommand registerBtn=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Field validation runs before the privacy check, so an unchecked agreement is only
            // reported once verify() passes.
            if(registerEntity!=null&&registerEntity.get().verify()) {
                if(!checkPrivacy.get()){
                    ToastUtils.showShort("请先同意《用户协议》和《隐私政策》");
                    return;
                }
                registerInfo();
            }
        }
    });
    public BindingCommand backBtn=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    private  void registerInfo(){

        // The whole entity is turned into a map and sent as the register request body.
        HashMap map=(HashMap)JSONUtil.parseEntityToMap(registerEntity.get());
        model.register(map).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)                            //页面生命周期，请求的时候显示diglog，订阅完成隐藏diglog
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<RegisterResultEntity>() {
                    @Override
                    public void onResult(RegisterResultEntity registerResultEntity) {
                        // The dialog is dismissed here as well as in onComplete, so it closes as
                        // soon as a result arrives.
                        dismissDialog();
                        ToastUtils.showShort("注册成功");
                        // Upsert by appUserId: with no local row the server result is saved as a
                        // new row; otherwise only token and deptId are copied onto the existing
                        // row, which keeps its other columns.
                        RegisterResultEntity resultEntity=LitePal.where("appUserId =?",""+registerResultEntity.getAppUserId()).findFirst(RegisterResultEntity.class);
                        if(resultEntity==null) {
                            registerResultEntity.save();
                        }else{
                            resultEntity.setToken(registerResultEntity.getToken());
                            resultEntity.setDeptId(registerResultEntity.getDeptId());
                            resultEntity.save();
                        }
                        // Phone and password come from the form, not from the server result; the
                        // token comes from the result.
                        model.savePhoneNum(registerEntity.get().getPhoneNumber());
                        model.savePassword(registerEntity.get().getPassword());
                        model.saveToken(registerResultEntity.getToken());
                        model.saveCheckPwdStatus(true);
                        // The activity stack is cleared before MainActivity opens, so pressing
                        // back does not return to registration.
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(MainActivity.class);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
    public BindingCommand sendVerificationCodeClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only a blank or whitespace-only phone number is rejected here; its format is not
            // checked before the request.
            if(registerEntity!=null&&!StringUtils.isTrimEmpty(registerEntity.get().getPhoneNumber())) {
                sendVerificationCode();
            }else{
                ToastUtils.showShort("请输入手机号码");
            }
        }
    });
    private void sendVerificationCode() {
        // A running countdown means a code was sent recently, so the click is ignored without a
        // toast or request.
        if (timer != null&&timer.isRunning()) {
            return;
        }
        HashMap<String,String>params=new HashMap<>();
        params.put("phoneNumber",registerEntity.get().getPhoneNumber());
        // The type value tells the send-code endpoint which flow the code is for; the reset
        // screens send other values.
        params.put("type","register");
        model.sendVerificationCode(params).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)                            //页面生命周期，请求的时候显示diglog，订阅完成隐藏diglog
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String stringBaseResponse) {
                        ToastUtils.showShort("验证码已发送");
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button usable.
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
                    // The label shows 60 minus the timer's count, e.g. a count of 15 gives
                    // "45秒后获取".
                    verificationCodetext.set(String.format("%d秒后获取",60-timer.getCount()));
                }

                @Override
                public void onComplete(MyTimer timer) {
                    verificationCodetext.set("获取验证码");
                    // Resetting lets a later countdown() start the same timer instance again
                    // instead of building a new one.
                    timer.reset();
                }
            });
        }
        // Guards against starting the timer twice if a second success arrives while it is already
        // counting.
        if(timer.isRunning()){
            return;
        }
        timer.start();
    }
    @Override
    public void onDestroy() {
        // The timer is only non-null if a code was sent, so the check avoids stopping a timer that
        // was never made.
        if(timer != null) {
            timer.stop();
            timer.onDestory();
        }
        super.onDestroy();
    }

}
