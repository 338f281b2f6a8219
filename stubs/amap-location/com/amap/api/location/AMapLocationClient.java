// Stand-in for the AMap location SDK (com.amap.api.location): the calls this app makes, over the platform's location services.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Locates the device once: the last known fix of the GPS, then the network provider, reverse
 * geocoded into province, city and district. The lookup runs on a background thread and the
 * result reaches the listener on the main thread.
 */
public class AMapLocationClient {

    /** No location permission, or no fix known. */
    private static final int ERROR_NO_LOCATION = 12;
    /** The fix could not be turned into a province, city and district. */
    private static final int ERROR_NO_ADDRESS = 13;
    /** The user has not agreed to the privacy policy. */
    private static final int ERROR_PRIVACY = 555;

    private static final String PREFS = "amap_location_privacy";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    /** Records whether the privacy notice was shown; kept across launches. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("contains", isContains)
                .putBoolean("show", isShow)
                .apply();
    }

    /** Records whether the user agreed to the privacy policy; kept across launches. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("agree", isAgree)
                .apply();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Starts one location request; its result is delivered once unless stopped before. */
    public void startLocation() {
        started = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AMapLocation location = locate();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (started && listener != null) {
                            started = false;
                            listener.onLocationChanged(location);
                        }
                    }
                });
            }
        }).start();
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation locate() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.getBoolean("agree", false)) {
            return new AMapLocation(ERROR_PRIVACY, "用户未同意隐私政策");
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(ERROR_NO_LOCATION, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (fix == null) {
            return new AMapLocation(ERROR_NO_LOCATION, "获取不到定位");
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
                if (address.getAdminArea() != null && city != null && address.getSubLocality() != null) {
                    return new AMapLocation(fix, address.getAdminArea(), city, address.getSubLocality());
                }
            }
            return new AMapLocation(ERROR_NO_ADDRESS, "无法解析该位置的地址");
        } catch (Exception e) {
            return new AMapLocation(ERROR_NO_ADDRESS, "无法解析该位置的地址: " + e.getMessage());
        }
    }
}
