/*
 * Defines the app's remote calls: registration and login, verification codes, password and phone
 * changes, WeChat login and binding, home, banner, filter and device data, version checks, account
 * deletion and upload tokens. Each call returns an RxJava Observable of BaseResponse, so results
 * arrive asynchronously once the caller subscribes. Request fields are passed as HashMap
 * parameters whose value type depends on the call.
 */
package com.dalletia.homeland.data.source;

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

/**
 * AppRepository implements this interface and forwards each method to an instance of it, so any
 * method added here also needs a forwarding override there. The register, login,
 * password-recovery, user-info, banner, WeChat completion and binding calls take String-valued
 * maps, while getIndex, device, profile, phone, version and account-deletion calls take
 * Object-valued maps. getOrgTypeList and genCommonUploadToken take no parameters, and weChatLogin
 * returns an untyped Map.
 */
public interface HttpDataSource {

    //获取组织类型列表
    Observable<BaseResponse<List<OrgTypeEntity>>> getOrgTypeList();

    //注册
    Observable<BaseResponse<RegisterResultEntity>> register(HashMap<String, String> params);

    //发送验证码
    Observable<BaseResponse<String>> sendVerificationCode(HashMap<String, String> smsCode);

    //登录
    Observable<BaseResponse<RegisterResultEntity>> login(HashMap<String, String> loginParam);

    //忘记密码
    Observable<BaseResponse<String>> forgetPassword(HashMap<String, String> params);

    //获取用户信息
    Observable<BaseResponse<RegisterResultEntity>> getUserInfo(HashMap<String, String> token);

    //首页数据
    Observable<BaseResponse<CompanyEntity>> getIndex(HashMap<String, Object> params);

    //修改用户密码
    Observable<BaseResponse<String>> resetPassword(HashMap<String, Object> resetParams);

    //获取首页broad数据
    Observable<BaseResponse<List<BannerDataEntity>>> getBannerInfo(HashMap<String, String> params);

    //获取筛选条件
    Observable<BaseResponse<FilterDataEntity>> getIndexConditions(HashMap<String, Object> params);

    //设备列表
    Observable<BaseResponse<DeviceListResultEntity>> indexDeviceList(HashMap<String, Object> params);

    //设备详情
    Observable<BaseResponse<DeviceInfoEntity>> getDeviceInfo(HashMap<String, Object> params);

    //修改用户信息
    Observable<BaseResponse<String>> modifyUserInfo(HashMap<String, Object> params);

    //验证手机号是否存在
    Observable<BaseResponse<String>> verifyInUsePhoneNumber(HashMap<String, Object> params);

    //微信登录
    Observable<BaseResponse<Map>> weChatLogin(HashMap<String, Object> params);

    //微信登录完善信息
    Observable<BaseResponse<RegisterResultEntity>> weChatLoginCompletionInfo(HashMap<String, String> params);

    //微信绑定手机号
    Observable<BaseResponse<String>> weChatBind(HashMap<String, String> params);

    //修改手机号
    Observable<BaseResponse<String>> changePhoneNumber(HashMap<String, Object> params);

    //app获取当前版本，近期内发行的版本
    Observable<BaseResponse<AppUpdateInfoEntity>> getAppVersion(HashMap<String, Object> params);

    //app历史版本发布
    Observable<BaseResponse<HistoryUpdateInfoEntity>> getAppVersionHis(HashMap<String, Object> params);

    // 注销账号
    Observable<BaseResponse<String>> delAccount(HashMap<String, Object> map);

    //生成上传token
    Observable<BaseResponse<UploadTokenEntity>> genCommonUploadToken();

}
