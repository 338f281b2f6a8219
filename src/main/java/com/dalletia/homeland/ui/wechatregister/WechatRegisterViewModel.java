/*
 * Backs the WeChat binding screen: registerEntity holds the form data, and two commands handle
 * verification-code requests and registration. Registration goes in two steps: registerBtn
 * validates the entity and fires onRegister, then the activity calls weChatLoginCompletionInfo
 * with the WeChat id it holds. A successful registration replaces the locally stored result, saves
 * the token and clears the activity stack before opening the main screen. Code requests go to the
 * server with type "wechatBind", and each success starts a countdown on the request label, during
 * which no new request is sent.
 */
package com.dalletia.homeland.ui.wechatregister;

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
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.JSONUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.timer.MyTimer;
import me.goldze.mvvmhabit.utils.timer.OnTimerListener;

import org.litepal.LitePal;

public class WechatRegisterViewModel extends BaseViewModel<AppRepository> {
    /**
     * Shared with the activity, whose date and address pickers write into it directly.
     */
    public ObservableField<RegisterEntity> registerEntity = new ObservableField<RegisterEntity>(new RegisterEntity());

    //验证码字段
    public ObservableField<String> verificationCodetext = new ObservableField<>("获取验证码");
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Created lazily by countdown and reused; while it runs, sendVerificationCode returns without
     * a request.
     */
    private MyTimer timer = null;


    public WechatRegisterViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> onRegister = new SingleLiveEvent<>();
    }

    public BindingCommand registerBtn = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (registerEntity == null) {
                return;
            }
            // verifyWechat decides whether the form can be submitted; on failure onRegister is not
            // fired and nothing is sent.
            if (!registerEntity.get().verifyWechat()) {
                return;
            }

            // A SingleLiveEvent is used so the activity's observer is triggered for this tap.
            uc.onRegister.setValue(true);
        }
    });

    //微信账号注册
    public void weChatLoginCompletionInfo(String wxOpenId){
        // The id is stored on the entity before it becomes a map, so it goes out in the request
        // together with the form fields.
        registerEntity.get().setWxOpenId(wxOpenId);
        HashMap map = (HashMap) JSONUtil.parseEntityToMap(registerEntity.get());
        model.weChatLoginCompletionInfo(map)
                .compose(RxUtils.schedulersTransformer())            //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<RegisterResultEntity>() {
                    @Override
                    public void onResult(RegisterResultEntity registerResultEntity) {
                        WechatRegisterViewModel.this.dismissDialog();
                        // Deletes every stored registration result before saving the new one, so
                        // only the latest is kept locally.
                        LitePal.deleteAll(RegisterResultEntity.class);
                        registerResultEntity.save();
                        model.saveToken(registerResultEntity.getToken());
                        model.saveCheckPwdStatus(true);
                        // Finishing all activities first means MainActivity starts with nothing
                        // left behind it in the back stack.
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(MainActivity.class);
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is closed both here and in onResult, so it closes once the
                        // request completes.
                        WechatRegisterViewModel.this.dismissDialog();
                    }
                });

    }

    public BindingCommand sendVerificationCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (registerEntity == null ||
                    StringUtils.isTrimEmpty(registerEntity.get().getPhoneNumber())) {
                ToastUtils.showShort("请输入手机号码");
                return;
            }
            WechatRegisterViewModel.this.sendVerificationCode();
        }
    });

    //发送验证码
    private void sendVerificationCode() {

        // Blocks another request while the countdown from the last one is running.
        if (timer != null && timer.isRunning()) {
            return;
        }

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("phoneNumber", registerEntity.get().getPhoneNumber());
        map.put("type","wechatBind");

        model.sendVerificationCode(map)
                .compose(RxUtils.schedulersTransformer())   //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String s) {
                        ToastUtils.showShort("验证码已发送");
                        // The countdown starts only after the server accepts the request, so a
                        // failed request leaves the label and button ready for another try.
                        countdown();
                    }

                    @Override
                    public void onComplete() {
                        WechatRegisterViewModel.this.dismissDialog();
                    }
                });

    }

    private void countdown() {
        if (timer == null) {
            timer = new MyTimer(0, 1000, 60);
            timer.setOnTimerListener(new OnTimerListener() {
                @Override
                public void onTime(MyTimer myTimer) {
                    // The label shows 60 minus the timer's count; for example at count 15 it reads
                    // "45秒后获取".
                    verificationCodetext.set(String.format("%d秒后获取", 60 - myTimer.getCount()));
                }

                @Override
                public void onComplete(MyTimer myTimer) {
                    verificationCodetext.set("获取验证码");
                    // Resetting lets the same timer start again on the next successful request
                    // instead of a new one being built.
                    myTimer.reset();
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
        if (timer != null) {
            // The timer is stopped and released before the base class tears down, so no tick
            // updates the label after the view model is gone.
            timer.stop();
            timer.onDestory();
        }

        super.onDestroy();
    }
}
