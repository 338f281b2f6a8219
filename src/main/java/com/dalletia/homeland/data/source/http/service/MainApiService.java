/*
 * Declares the Retrofit endpoints for organisation types, app version checks, banners, and the
 * company index with its filter conditions, device list and device details. Retrofit builds the
 * implementation at runtime, and HttpDataSourceImpl calls it. Each relative path is resolved
 * against the base URL of the Retrofit instance that creates the service. Every call returns an
 * Observable of the server's BaseResponse wrapper.
 */
package com.dalletia.homeland.data.source.http.service;

import com.dalletia.homeland.entity.AppUpdateInfoEntity;
import com.dalletia.homeland.entity.BannerDataEntity;
import com.dalletia.homeland.entity.CompanyEntity;
import com.dalletia.homeland.entity.DeviceInfoEntity;
import com.dalletia.homeland.entity.DeviceListResultEntity;
import com.dalletia.homeland.entity.FilterDataEntity;
import com.dalletia.homeland.entity.HistoryUpdateInfoEntity;
import com.dalletia.homeland.entity.OrgTypeEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainApiService {
    @POST("app/currency/getOrgTypeList")
    Observable<BaseResponse<List<OrgTypeEntity>>> getOrgTypeList();

    @FormUrlEncoded
    @POST("app/currency/getAppVersion")
    Observable<BaseResponse<AppUpdateInfoEntity>> getAppVersion(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("app/currency/getAppVersionHis")
    Observable<BaseResponse<HistoryUpdateInfoEntity>> getAppVersionHis(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("app/company/org/index")
    Observable<BaseResponse<CompanyEntity>> getIndex(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("app/currency/getBannerInfo")
        Observable<BaseResponse<List<BannerDataEntity>>> getBannerInfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("app/company/org/indexConditions")
    Observable<BaseResponse<FilterDataEntity>> getIndexConditions(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("app/company/org/indexDeviceList")
    Observable<BaseResponse<DeviceListResultEntity>> indexDeviceList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("app/company/device/deviceInfo")
    Observable<BaseResponse<DeviceInfoEntity>> getDeviceInfo(@FieldMap HashMap<String, Object> map);

}
