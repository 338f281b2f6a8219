/*
 * Implements the app's remote data source by handing every call straight to one of two Retrofit
 * service interfaces and returning their Observable unchanged. Account, login, verification-code
 * and upload-token calls go to UserApiService, while organisation types, version checks, banners,
 * index filters and device data go to MainApiService. Both service objects are built once in the
 * private constructor from the shared RetrofitClient, and callers reach the single instance
 * through getInstance. No call here adds caching, validation or error handling, so request
 * failures and the server's BaseResponse reach the subscriber exactly as the service produces
 * them.
 */
package com.dalletia.homeland.data.source.http;

import com.dalletia.homeland.RetrofitClient;
import com.dalletia.homeland.data.source.HttpDataSource;
import com.dalletia.homeland.data.source.http.service.MainApiService;
import com.dalletia.homeland.data.source.http.service.UserApiService;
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

import me.goldze.mvvmhabit.http.BaseResponse;

public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * Built in the constructor and never reassigned, so a change to the RetrofitClient setup only
     * takes effect here after destroyInstance and a fresh getInstance.
     */
    private MainApiService apiService;
    private UserApiService userApiService;
    /**
     * volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed object rather than a partly published reference.
     */
    private static volatile HttpDataSourceImpl INSTANCE;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static HttpDataSourceImpl getInstance(){
        if (INSTANCE == null){
            synchronized (HttpDataSourceImpl.class){
                if(INSTANCE == null)
                    INSTANCE = new HttpDataSourceImpl();
            }
        }

        return INSTANCE;
    }

    /**
     * Only drops the static reference, so objects already handed out stay usable and the next
     * getInstance builds new service objects.
     */
    public static void destroyInstance(){
        INSTANCE = null;
    }

    private HttpDataSourceImpl(){
        this.apiService = RetrofitClient.getInstance().create(MainApiService.class);
        userApiService =  RetrofitClient.getInstance().create(UserApiService.class);
    }

    /**
     * Takes no parameters, so the service method sends a bare POST with no form fields.
     */
    @Override
    public Observable<BaseResponse<List<OrgTypeEntity>>> getOrgTypeList() {
        return apiService.getOrgTypeList();
    }

    @Override
    public Observable<BaseResponse<RegisterResultEntity>> register(HashMap<String, String> param) {
        return userApiService.register(param);
    }

    @Override
    public Observable<BaseResponse<String>> sendVerificationCode(HashMap<String, String> param) {
        return userApiService.sendVerificationCode(param);
    }

    @Override
    public Observable<BaseResponse<RegisterResultEntity>> login(HashMap<String, String> param) {
        return userApiService.login(param);
    }

    @Override
    public Observable<BaseResponse<String>> forgetPassword(HashMap<String, String> param) {
        return userApiService.forgetPassword(param);
    }

    @Override
    public Observable<BaseResponse<RegisterResultEntity>> getUserInfo(HashMap<String, String> param) {
        return userApiService.getUserInfo(param);
    }

    @Override
    public Observable<BaseResponse<String>> modifyUserInfo(HashMap<String, Object> map) {
        return userApiService.modifyUserInfo(map);
    }

    @Override
    public Observable<BaseResponse<String>> verifyInUsePhoneNumber(HashMap<String, Object> map) {
        return userApiService.verifyInUsePhoneNumber(map);
    }

    /**
     * The body comes back as a raw Map, so callers read its entries by key with no typed entity to
     * rely on.
     */
    @Override
    public Observable<BaseResponse<Map>> weChatLogin(HashMap<String, Object> map) {
        return userApiService.weChatLogin(map);
    }

    @Override
    public Observable<BaseResponse<RegisterResultEntity>> weChatLoginCompletionInfo(HashMap<String, String> map) {
        return userApiService.weChatLoginCompletionInfo(map);
    }

    @Override
    public Observable<BaseResponse<String>> weChatBind(HashMap<String, String> map) {
        return userApiService.weChatBind(map);
    }

    @Override
    public Observable<BaseResponse<String>> changePhoneNumber(HashMap<String, Object> map) {
        return userApiService.changePhoneNumber(map);
    }

    @Override
    public Observable<BaseResponse<AppUpdateInfoEntity>> getAppVersion(HashMap<String, Object> map) {
        return apiService.getAppVersion(map);
    }

    @Override
    public Observable<BaseResponse<HistoryUpdateInfoEntity>> getAppVersionHis(HashMap<String, Object> map) {
        return apiService.getAppVersionHis(map);
    }

    @Override
    public Observable<BaseResponse<String>> delAccount(HashMap<String, Object> map) {
        return userApiService.delAccount(map);
    }

    /**
     * Unlike the other calls this is a GET with no arguments, declared on the user service even
     * though its path sits under the currency endpoints.
     */
    @Override
    public Observable<BaseResponse<UploadTokenEntity>> genCommonUploadToken() {
        return userApiService.genCommonUploadToken();
    }

    @Override
    public Observable<BaseResponse<CompanyEntity>> getIndex(HashMap<String, Object> map) {
        return apiService.getIndex(map);
    }

    @Override
    public Observable<BaseResponse<String>> resetPassword(HashMap<String, Object> map) {
        return userApiService.resetPassword(map);
    }

    @Override
    public Observable<BaseResponse<List<BannerDataEntity>>> getBannerInfo(HashMap<String, String> map) {
        return apiService.getBannerInfo(map);
    }

    @Override
    public Observable<BaseResponse<FilterDataEntity>> getIndexConditions(HashMap<String, Object> map) {
        return apiService.getIndexConditions(map);
    }

    @Override
    public Observable<BaseResponse<DeviceListResultEntity>> indexDeviceList(HashMap<String, Object> map) {
        return apiService.indexDeviceList(map);
    }

    @Override
    public Observable<BaseResponse<DeviceInfoEntity>> getDeviceInfo(HashMap<String, Object> map) {
        return apiService.getDeviceInfo(map);
    }
}
