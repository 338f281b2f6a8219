/*
 * Declares the Retrofit endpoints for account handling: registering, logging in, password recovery
 * and reset, reading and editing the profile, checking and changing the phone number, the
 * weChatLogin, completion-info and bind calls, deleting the account and fetching an upload token.
 * Every call except the token one is a form-encoded POST whose fields come from the caller's map.
 * Each call returns an Observable of the server's BaseResponse.
 */
package com.dalletia.homeland.data.source.http.service;

import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.entity.UploadTokenEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApiService {
    /**
     * String-valued maps go out as given; where a map holds Object values, Retrofit turns each
     * value into text through its converter, which by default uses toString.
     */
    @FormUrlEncoded
    @POST("app/company/user/register")
    Observable<BaseResponse<RegisterResultEntity>> register(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("app/easemob/sendVerificationCode")
        Observable<BaseResponse<String>> sendVerificationCode(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("app/company/user/login")
    Observable<BaseResponse<RegisterResultEntity>> login(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("app/company/user/forgetPassword")
    Observable<BaseResponse<String>> forgetPassword(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("app/company/user/getUserInfo")
    Observable<BaseResponse<RegisterResultEntity>> getUserInfo(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("app/company/user/modifyUserInfo")
    Observable<BaseResponse<String>> modifyUserInfo(@FieldMap HashMap<String, Object> map);
    @FormUrlEncoded
    @POST("app/company/user/verifyInUserPhoneNumber")
    Observable<BaseResponse<String>> verifyInUsePhoneNumber(@FieldMap HashMap<String, Object> map);
    /**
     * The result type is a raw Map rather than an entity, so callers get untyped key-value data.
     */
    @FormUrlEncoded
    @POST("app/company/user/weChatLogin")
    Observable<BaseResponse<Map>> weChatLogin(@FieldMap HashMap<String, Object> map);
    @FormUrlEncoded
    @POST("app/company/user/weChatLoginCompletionInfo")
    Observable<BaseResponse<RegisterResultEntity>> weChatLoginCompletionInfo(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("app/company/user/weChatBind")
    Observable<BaseResponse<String>> weChatBind(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("app/company/user/changePhoneNumber")
    Observable<BaseResponse<String>> changePhoneNumber(@FieldMap HashMap<String, Object> map);
    @FormUrlEncoded
    @POST("app/company/user/delAccount")
    Observable<BaseResponse<String>> delAccount(@FieldMap HashMap<String, Object> map);
    /**
     * A GET with no query parameters, so nothing from the caller is sent with it.
     */
    @GET("app/currency/genCommonUploadToken")
    Observable<BaseResponse<UploadTokenEntity>> genCommonUploadToken();
    @FormUrlEncoded
    @POST("app/company/user/resetPassword")
    Observable<BaseResponse<String>> resetPassword(@FieldMap HashMap<String, Object> map);
}
