package com.dalletia.homeland;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class MyLocationUtils {

	static AMapLocationClient mLocationClient = null;
	// 声明定位回调监听器
	static AMapLocationListener maMapLocationListener = null;
	// 声明AMapLocationClientOption对象
	static AMapLocationClientOption mLocationOption = null;

	/**
	 * Starts one high-accuracy request for the latest fix, destroying the client of an earlier
	 * request first. If the client cannot be created, it returns without setting the listener or
	 * starting anything.
	 */
	public static void getLocation(Context context, AMapLocationListener mMapLocationListener) {
		closeLocation();
		//初始化client
		try {
			mLocationClient = new AMapLocationClient(context);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// 设置定位回调监听
		maMapLocationListener = mMapLocationListener;
		mLocationClient.setLocationListener(maMapLocationListener);
		//初始化AMapLocationClientOption对象
		mLocationOption = new AMapLocationClientOption();
		// 设置高精度定位模式
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		// 设置为单次定位
		mLocationOption.setOnceLocation(true);
		// 获取设备最新的位置
		mLocationOption.setOnceLocationLatest(true);
		// 给定位客户端对象设置定位参数
		mLocationClient.setLocationOption(mLocationOption);
		//启动定位
		mLocationClient.startLocation();
	}

	/**
	 * Can be called when no client exists; the null check then skips onDestroy, and the listener
	 * is still cleared.
	 */
	public static void closeLocation() {
		//销毁定位客户端
		if (null != mLocationClient) {
			mLocationClient.onDestroy();
			mLocationClient = null;
		}
		maMapLocationListener = null;
	}
}
