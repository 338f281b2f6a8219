// Stand-in for MVVMHabit (me.goldze.mvvmhabit): navigation through the AMap (Gaode) app.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a route to the map app.
 */
public final class MapUtils {
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";

    private MapUtils() {
    }

    /**
     * Opens AMap with a driving route from the current position to lat/lon; without AMap a toast
     * asks to install it.
     */
    public static void startNaviGao(Context context, String lat, String lon) {
        Uri uri = Uri.parse("androidamap://route?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lon + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(GAODE_PACKAGE);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("请安装高德地图");
        }
    }
}
