/*
 * Gives the rest of the app one access point for remote calls and locally stored values. Every
 * HTTP method passes its arguments unchanged to the held HttpDataSource and returns that source's
 * Observable. Every local method forwards to the held LocalDataSource in the same way. Callers get
 * the shared instance through getInstance, which keeps the first two sources it was given until
 * destroyInstance clears it. Apart from the singleton and the two source references, no state is
 * kept here.
 */
package com.dalletia.homeland.data;

import com.dalletia.homeland.data.source.HttpDataSource;
import com.dalletia.homeland.data.source.LocalDataSource;
import com.dalletia.homeland.entity.AppUpdateInfoEntity;
import com.dalletia.homeland.entity.BannerDataEntity;
import com.dalletia.homeland.entity.CompanyEntity;
import com.dalletia.homeland.entity.DeviceInfoEntity;
import com.dalletia.homeland.entity.DeviceListResultEntity;
import com.dalletia.homeland.entity.FilterDataEntity;
import com.dalletia.homeland.entity.HistoryUpdateInfoEntity;
import com.dalletia.homeland.entity.OrgTypeEntity;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.entity.UploadTokenEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Implementing both interfaces lets callers use the repository wherever either source is expected,
 * while the real work stays in the two delegates.
 */
public class AppRepository extends BaseModel implements HttpDataSource, LocalDataSource {
    /**
     * Marked volatile so that a thread reading a non-null INSTANCE outside the lock also sees the
     * fully built object, which the double-checked locking in getInstance depends on.
     */
    private volatile static AppRepository INSTANCE = null;
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    /**
     * Private, so instances come only from getInstance.
     */
    private AppRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    //双重校验锁获取一个单例
    public static AppRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        // Once the instance exists this check skips locking, so only the first callers pay for
        // synchronization.
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited. Example: getInstance(a, b) followed by
                // getInstance(c, d) returns the same repository, still holding a and b, and the
                // second pair is dropped.
                if (INSTANCE == null) {
                    INSTANCE = new AppRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the singleton so the next getInstance call builds a new repository from the sources
     * it is given; references already held elsewhere keep working with the old sources.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * 获取单位分类
     */
    @Override
    public Observable<BaseResponse<List<OrgTypeEntity>>> getOrgTypeList() {
        // The Observable is passed through as is, so subscribing, threading and error handling are
        // left to the caller.
        return mHttpDataSource.getOrgTypeList();
    }

    /**
     * 注册
     */
    @Override
    public Observable<BaseResponse<RegisterResultEntity>> register(HashMap<String, String> params) {
        return mHttpDataSource.register(params);
    }

    /**
     * 发送验证码
     */
    @Override
    public Observable<BaseResponse<String>> sendVerificationCode(HashMap<String, String> params) {
        return mHttpDataSource.sendVerificationCode(params);
    }

    /**
     * 登录
     */
    @Override
    public Observable<BaseResponse<RegisterResultEntity>> login(HashMap<String, String> params) {
        return mHttpDataSource.login(params);
    }

    /**
     * 忘记密码
     */
    @Override
    public Observable<BaseResponse<String>> forgetPassword(HashMap<String, String> params) {
        return mHttpDataSource.forgetPassword(params);
    }

    /**
     * 获取用户信息
     */
    @Override
    public Observable<BaseResponse<RegisterResultEntity>> getUserInfo(HashMap<String, String> params) {
        return mHttpDataSource.getUserInfo(params);
    }

    /**
     * 首页数据
     */
    @Override
    public Observable<BaseResponse<CompanyEntity>> getIndex(HashMap<String, Object> params) {
        return mHttpDataSource.getIndex(params);
    }

    /**
     * 修改密码
     */
    @Override
    public Observable<BaseResponse<String>> resetPassword(HashMap<String, Object> params) {
        return mHttpDataSource.resetPassword(params);
    }

    /**
     * 获取首页broad数据
     */
    @Override
    public Observable<BaseResponse<List<BannerDataEntity>>> getBannerInfo(HashMap<String, String> params) {
        return mHttpDataSource.getBannerInfo(params);
    }

    /**
     * 获取筛选条件
     */
    @Override
    public Observable<BaseResponse<FilterDataEntity>> getIndexConditions(HashMap<String, Object> params) {
        return mHttpDataSource.getIndexConditions(params);
    }

    /**
     * 设备列表
     */
    @Override
    public Observable<BaseResponse<DeviceListResultEntity>> indexDeviceList(HashMap<String, Object> params) {
        return mHttpDataSource.indexDeviceList(params);
    }

    /**
     * 设备详情
     */
    @Override
    public Observable<BaseResponse<DeviceInfoEntity>> getDeviceInfo(HashMap<String, Object> params) {
        return mHttpDataSource.getDeviceInfo(params);
    }

    /**
     * 修改用户信息
     */
    @Override
    public Observable<BaseResponse<String>> modifyUserInfo(HashMap<String, Object> params) {
        return mHttpDataSource.modifyUserInfo(params);
    }

    /**
     * 验证手机号是否存在
     */
    @Override
    public Observable<BaseResponse<String>> verifyInUsePhoneNumber(HashMap<String, Object> params) {
        return mHttpDataSource.verifyInUsePhoneNumber(params);
    }

    /**
     * 微信登录
     */
    @Override
    public Observable<BaseResponse<Map>> weChatLogin(HashMap<String, Object> params) {
        return mHttpDataSource.weChatLogin(params);
    }

    //微信登录完善信息
    @Override
    public Observable<BaseResponse<RegisterResultEntity>> weChatLoginCompletionInfo(HashMap<String, String> params) {
        return mHttpDataSource.weChatLoginCompletionInfo(params);
    }

    /**
     * 绑定微信
     */
    @Override
    public Observable<BaseResponse<String>> weChatBind(HashMap<String, String> params) {
        return mHttpDataSource.weChatBind(params);
    }

    /**
     * 修改手机号
     */
    @Override
    public Observable<BaseResponse<String>> changePhoneNumber(HashMap<String, Object> params) {
        return mHttpDataSource.changePhoneNumber(params);
    }

    /**
     * APP获取当前版本，近期发布
     */
    @Override
    public Observable<BaseResponse<AppUpdateInfoEntity>> getAppVersion(HashMap<String, Object> params) {
        return mHttpDataSource.getAppVersion(params);
    }

    /**
     * app历史版本发布
     */
    @Override
    public Observable<BaseResponse<HistoryUpdateInfoEntity>> getAppVersionHis(HashMap<String, Object> params) {
        return mHttpDataSource.getAppVersionHis(params);
    }

    /**
     * The caller's map goes through as built; nothing is added or checked here.
     */
    @Override
    public Observable<BaseResponse<String>> delAccount(HashMap<String, Object> map) {
        return mHttpDataSource.delAccount(map);
    }

    /**
     * This is one of two remote calls without parameters; the other is getOrgTypeList.
     */
    @Override
    public Observable<BaseResponse<UploadTokenEntity>> genCommonUploadToken() {
        return mHttpDataSource.genCommonUploadToken();
    }


    /**
     * Local values are read and written only through mLocalDataSource, and nothing here caches
     * them, so each getter reflects what that source returns at call time.
     */
    @Override
    public void savePhoneNum(String phoneNum) {
        mLocalDataSource.savePhoneNum(phoneNum);
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    @Override
    public void saveToken(String token) {
        mLocalDataSource.saveToken(token);
    }

    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

    @Override
    public void removeUserName() {
        mLocalDataSource.removeUserName();
    }

    @Override
    public void removePassword() {
        mLocalDataSource.removePassword();
    }

    /**
     * The flag is stored by the local source and this class keeps no copy, so getCheckPwdStatus
     * sees the saved value only as far as that source keeps it.
     */
    @Override
    public void saveCheckPwdStatus(boolean status) {
        mLocalDataSource.saveCheckPwdStatus(status);
    }

    @Override
    public boolean getCheckPwdStatus() {
        return mLocalDataSource.getCheckPwdStatus();
    }

    @Override
    public void saveShowPopUpAnUpdate(boolean status) {
        mLocalDataSource.saveShowPopUpAnUpdate(status);
    }

    @Override
    public boolean getShowPopUpAnUpdate() {
        // Like the other getters, the result comes straight from the local source, so the value
        // returned when nothing was saved is decided there.
        return mLocalDataSource.getShowPopUpAnUpdate();
    }
}
