/*
 * Loads the signed-in user's profile from the server and shares one entity two ways: through an
 * ObservableField that picker selections edit and that is later submitted, and through a one-shot
 * SingleLiveEvent that tells the Activity to fill its views. The user id comes from the first
 * RegisterResultEntity stored locally with LitePal. The modify button validates that entity, sends
 * it as a map, posts a MessageEvent with code 1 and closes the screen. genCommonUploadToken
 * publishes a Qiniu upload token through uploadToken, which the Activity consumes to upload the
 * avatar.
 */
package com.dalletia.homeland.ui.user;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.dalletia.homeland.Utils;
import com.dalletia.homeland.data.AppRepository;
import com.dalletia.homeland.entity.MessageEvent;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.entity.UploadTokenEntity;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 用户信息设置-ViewModel
 */

public class UserInfoModifyViewModel extends BaseViewModel<AppRepository> {
    //注册返回实体-用于传参
    public ObservableField<RegisterResultEntity> registerResultEntityObservableField = new ObservableField<>();

    /**
     * One-shot event that drives the Activity's view setup when the profile arrives.
     */
    public SingleLiveEvent<RegisterResultEntity> userInfo=new SingleLiveEvent<>();
    /**
     * Carries each new upload token to the Activity's observer, which starts the upload.
     */
    public SingleLiveEvent<String> uploadToken = new SingleLiveEvent<>();

    public UserInfoModifyViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(){
        // Only the appUserId of the locally stored account is used, as the request parameter.
        RegisterResultEntity accountInfo=LitePal.findFirst(RegisterResultEntity.class);
        HashMap _temp = new HashMap();
        String _appUserId = String.valueOf(accountInfo.getAppUserId());
        _temp.put("appUserId", _appUserId);
        // Each request runs off the main thread with errors converted, is tied to the ViewModel's
        // lifecycle, and shows the loading dialog on subscribe.
        model.getUserInfo(_temp)
                .compose(RxUtils.schedulersTransformer())  //调度线程
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .doOnSubscribe(this)                //请求与ViewModel周期同步
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<RegisterResultEntity>() {

                    @Override
                    public void onResult(RegisterResultEntity info) {
                        dismissDialog();
                        // Both fields receive the same instance, so picker edits and the uploaded
                        // avatar URL land in the object that modifyUserInfo sends.
                        registerResultEntityObservableField.set(info);
                        userInfo.setValue(info);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 修改用户信息-按钮
     */
    public BindingCommand modifyBtn = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //修改用户信息
            if (registerResultEntityObservableField.get() != null && registerResultEntityObservableField.get().verify()) {
                modifyUserInfo();
            }
        }
    });

    /**
     * 修改用户信息
     */
    private void modifyUserInfo(){
        // The edited entity is flattened into request parameters.
        HashMap _temp = Utils.entityToMap(registerResultEntityObservableField.get());
        model.modifyUserInfo(_temp)
                .compose(RxUtils.schedulersTransformer())  //调度线程
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .doOnSubscribe(this)                //请求与ViewModel周期同步
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<String>() {

                    @Override
                    public void onResult(String info) {
                        // Broadcasts a MessageEvent with code 1 on the default EventBus after a
                        // successful save, then shows a toast and closes the screen.
                        MessageEvent msg = new MessageEvent();
                        msg.setCode(1);
                        EventBus.getDefault().post(msg);
                        ToastUtils.showShort("修改成功");
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取上传凭证
     */
    public void genCommonUploadToken() {

        model.genCommonUploadToken()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<UploadTokenEntity>() {

                    @Override
                    public void onResult(UploadTokenEntity data) {
                        dismissDialog();
                        // Hands the token to the Activity, whose observer passes it to UploadImg.
                        uploadToken.setValue(data.getUploadToken());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
