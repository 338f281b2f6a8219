/*
 * Backs the user tab with profile display fields, one-shot UI events that the fragment observes,
 * and click commands that raise those events or open other screens. The LitePal
 * RegisterResultEntity row read at construction supplies appUserId and the phone number for every
 * request. getUserInfo fetches the profile, writes it over the matching local rows, re-reads the
 * cache, fills the fields and posts a code-0 MessageEvent. It runs on resume, on code-1 bus events
 * and after a successful WeChat bind. EventBus registration lasts from onCreate to onDestroy, and
 * code-2 and code-4 events drive the version badge and WeChat binding.
 */
package com.dalletia.homeland.ui.user;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dalletia.homeland.RetrofitClient;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.app.AppApplication;
import com.dalletia.homeland.data.AppRepository;
import com.dalletia.homeland.entity.MessageEvent;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.changephone.ChangePhoneActivity;
import com.dalletia.homeland.ui.resetpassword.ChangeNewPasswordActivity;
import com.dalletia.homeland.ui.versioncheck.VersionCheckActivity;
import com.dalletia.homeland.wxapi.WXPayUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class UserFragmentViewModel extends BaseViewModel<AppRepository> {

    /**
     * Set to the department name and nickname joined by a space, so department "A" and nickname
     * "B" give "A B".
     */
    public ObservableField<String> userRealname = new ObservableField<>("");

    public ObservableField<String> orgUserNums = new ObservableField<>("");//包含人数

    public ObservableField<String> deviceNums = new ObservableField<>("");//绑定设备数量

    public ObservableField<String> versionNew = new ObservableField<>("");//最新版本

    /**
     * Holds a View visibility constant. It starts as GONE and becomes VISIBLE only when a code-2
     * event reports a higher version code than the installed app; nothing here sets it back.
     */
    public ObservableField<Integer> isShowNew = new ObservableField<>(View.GONE);//是否显示最新版本

    /**
     * Cached first stored login record. Every request and the WeChat check read it, so a record
     * must already be stored when this view model is built.
     */
    RegisterResultEntity resultEntity;

    public UserFragmentViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        resultEntity = LitePal.findFirst(RegisterResultEntity.class);
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each event is a SingleLiveEvent, so a value set once reaches the observing fragment once and
     * is not replayed.
     */
    public class UIChangeObservable {
        //注销
        public SingleLiveEvent<Boolean> logoutClick = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> deleteUser = new SingleLiveEvent<>();

        //同步信息
        public SingleLiveEvent<String> avatarUrl = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> deleteUserComplete = new SingleLiveEvent<>();

    }

    //微信绑定
    public BindingCommand bindWechat = new BindingCommand(() -> {
        //未绑定，弹出微信登录、绑定
        if ("".equals(StringUtils.getString(resultEntity.getWxOpenId())))
            WXPayUtils.wxLogin(AppApplication.getInstance().getApplicationContext());
            //已绑定
        else {
            ToastUtils.showShort("微信已绑定");
        }
    });

    //注销按钮的点击事件
    public BindingCommand onLogoutClick = new BindingCommand(() -> {
        // Only signals the fragment, which asks for confirmation before anything is cleared.
        uc.logoutClick.setValue(true);
    });

    //注销用户账号
    public BindingCommand onDeleteUser = new BindingCommand(() -> {
        // Deletion itself waits for the fragment's confirm dialog to call delAccount.
        uc.deleteUser.setValue(true);
    });

    //修改密码
    public BindingCommand onChangePwd = new BindingCommand(() -> {
        startActivity(ChangeNewPasswordActivity.class);
    });

    //跳转到修改用户信息界面
    public BindingCommand onUserInfoClick = new BindingCommand(() -> {
        startActivity(UserInfoModifyActivity.class);
    });

    //跳转到换绑手机界面
    public BindingCommand onChangePhone = new BindingCommand(() -> {
        startActivity(ChangePhoneActivity.class);
    });


    //跳转到版本更新界面
    public BindingCommand onVersionCheck = new BindingCommand(() -> {
        startActivity(VersionCheckActivity.class);
    });

    //打开用户协议
    public BindingCommand openUserAgreement = new BindingCommand(() -> {
        Utils.openUrl("用户协议", Utils.getHttp(RetrofitClient.userAgreementUrl));
    });
    //打开隐私协议
    public BindingCommand openPrivacyPolicy = new BindingCommand(() -> {
        Utils.openUrl("隐私政策", Utils.getHttp(RetrofitClient.privacyPolicyUrl));
    });


    //获取个人信息
    public void getUserInfo() {
        HashMap<String, String> maps = new HashMap<>();
        // The cached id is sent in string form as the request's only parameter.
        maps.put("appUserId", String.valueOf(resultEntity.getAppUserId()));

        model.getUserInfo(maps).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<RegisterResultEntity>() {
                    @Override
                    public void onResult(RegisterResultEntity result) {
                        if (null == result)
                            return;

                        //修改数据库数据
                        result.updateAll("appUserId =?", String.valueOf(resultEntity.getAppUserId()));
                        //重新获取
                        resultEntity = LitePal.findFirst(RegisterResultEntity.class);

                        userRealname.set(result.getDeptName() + " " + result.getUserNickname());
                        // Appending "" turns the count into the text the field holds.
                        orgUserNums.set(result.getOrgUserNums() + "");
                        deviceNums.set(result.getDeviceNums() + "");
                        // The fragment ignores blank values, so an empty avatar leaves the header
                        // unchanged.
                        uc.avatarUrl.setValue(result.getAvatar());

                        //发送刷新事件
                        MessageEvent messageEvent = new MessageEvent();
                        // Code 0 announces a refresh to other subscribers; this class acts only on
                        // 1, 2 and 4, so its own post does not trigger another fetch.
                        messageEvent.setCode(0);
                        EventBus.getDefault().post(messageEvent);

                    }

                    // Left empty because getUserInfo opens no loading dialog.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void weChatBind(String code) {
        HashMap<String, String> params = new HashMap();
        params.put("code", code);
        params.put("appUserId", String.valueOf(resultEntity.getAppUserId()));


        // A loading dialog opens on subscribe and closes in onComplete.
        model.weChatBind(params)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String result) {
                        ToastUtils.showShort("微信绑定成功！");
                        //通知界面刷新
                        getUserInfo();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //用户注销
    public void delAccount() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("appUserId", resultEntity.getAppUserId());
        maps.put("phoneNumber", resultEntity.getPhoneNumber());

        model.delAccount(maps)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String result) {
                        // The dialog is closed before the fragment is told to clear login data and
                        // close all activities.
                        dismissDialog();
                        uc.deleteUserComplete.setValue(true);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Code 1 requests a profile refresh.
        if (messageEvent.getCode() == 1)
            getUserInfo();

        if (messageEvent.getCode() == 2) {
            versionNew.set(messageEvent.getMsg());
            // With installed version 5 and event version 6 the badge shows; with equal versions it
            // keeps its previous visibility.
            if (Utils.getAppVersion(getApplication().getApplicationContext()) < messageEvent.getVersionCode()) {
                isShowNew.set(View.VISIBLE);
            }
        }
        if (messageEvent.getCode() == 4) {
            //微信登录后绑定微信到系统
            weChatBind(messageEvent.getMsg());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches on every resume, so changes made on the screens opened from this tab show on
        // return.
        getUserInfo();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check means unregister is called only when registration actually took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
