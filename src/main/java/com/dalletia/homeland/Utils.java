package com.dalletia.homeland;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.dalletia.homeland.app.AppApplication;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.webview.CommonWebViewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.utils.JSONUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * App-wide helpers: server addresses, dates, the bundled address data, permissions, stored login
 * data and app version.
 */
public class Utils {
    /**
     * Marks the banner's default image, used when the server has no banner.
     */
    public static final String DEFAULT = "default";

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * Payment cycle in months to its label, filled by initPayType.
     */
    private static final Map<Integer, String> paymentTypeMap = new HashMap<>();

    /**
     * A path relative to the server becomes a full address; a full address (http...) is returned
     * as it is, so calling this twice is harmless. null stays null.
     */
    public static String getHttp(String path) {
        if (path == null || path.startsWith("http")) {
            return path;
        }
        return RetrofitClient.baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Opens the address in the app's web page screen with the given title.
     */
    public static void openUrl(String title, String url) {
        Context context = AppApplication.getInstance();
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Gives an input field its focused look (highlighted background, white text) or its normal
     * look.
     */
    public static void setCheck(EditText editText, boolean isFocus) {
        Context context = editText.getContext();
        if (isFocus) {
            editText.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_btn_all_bg));
            editText.setTextColor(ContextCompat.getColor(context, R.color.white));
            editText.setHintTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            editText.setBackground(null);
            editText.setTextColor(ContextCompat.getColor(context, R.color.app_blue_text));
            editText.setHintTextColor(ContextCompat.getColor(context, R.color.app_gary_text));
        }
    }

    /**
     * For example 1 March 2021 gives "2021-03-01".
     */
    public static String getDateString(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(date);
    }

    /**
     * Reads a "yyyy-MM-dd" date; anything else gives null.
     */
    public static Calendar getCalendar(String date) {
        try {
            Date parsed = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsed);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Shows a server time as "yyyy-MM-dd HH:mm:ss": the "T" of an ISO time becomes a space and
     * fractions or zone are dropped, e.g. "2021-03-01T08:30:00.000+0000" gives
     * "2021-03-01 08:30:00".
     */
    public static String getTimeString(String time) {
        String text = time.replace('T', ' ');
        return text.length() > 19 ? text.substring(0, 19) : text;
    }

    /**
     * Fills the three lists in place from the bundled address data (assets/province.json), after
     * clearing them: provinces, the cities of each province, and the areas of each city.
     */
    public static void parseProvinceCityArea(Context context, ArrayList<String> provinceItems,
                                             ArrayList<ArrayList<String>> cityItems,
                                             ArrayList<ArrayList<ArrayList<String>>> areaItems) {
        provinceItems.clear();
        cityItems.clear();
        areaItems.clear();
        try (InputStream in = context.getAssets().open("province.json")) {
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                read += in.read(bytes, read, bytes.length - read);
            }
            JSONArray provinces = new JSONArray(new String(bytes, StandardCharsets.UTF_8));
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                JSONArray cities = province.getJSONArray("city");
                ArrayList<String> cityNames = new ArrayList<>();
                ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    JSONArray areas = city.getJSONArray("area");
                    ArrayList<String> areaNames = new ArrayList<>();
                    for (int k = 0; k < areas.length(); k++) {
                        areaNames.add(areas.getString(k));
                    }
                    cityNames.add(city.getString("name"));
                    cityAreas.add(areaNames);
                }
                provinceItems.add(province.getString("name"));
                cityItems.add(cityNames);
                areaItems.add(cityAreas);
            }
        } catch (IOException | JSONException e) {
            KLog.e("读取省市区数据失败：" + e.getMessage());
        }
    }

    /**
     * True when at least one of the permissions is not granted.
     */
    public static boolean lacksPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forgets the logged-in account: the stored account rows and the token, so the next start
     * shows the login screen. The remembered phone and password stay for the login form.
     */
    public static void CleanLoginData() {
        LitePal.deleteAll(RegisterResultEntity.class);
        SPUtils.getInstance().remove("token");
    }

    /**
     * The installed version code, compared with the server's versionLevel.
     */
    public static long getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.getLongVersionCode();
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Hands the download of a new version to the system's download manager, into Downloads.
     */
    public static void downFile(Context context, String url) {
        Uri uri = Uri.parse(getHttp(url));
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(context.getString(R.string.app_name))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        ToastUtils.showShort("开始下载新版本");
    }

    /**
     * The account's fields as request parameters, nulls left out.
     */
    public static HashMap<String, Object> entityToMap(RegisterResultEntity entity) {
        return new HashMap<>(JSONUtil.parseEntityToMap(entity));
    }

    public static Map<Integer, String> getPaymentTypeMap() {
        return paymentTypeMap;
    }

    /**
     * Labels of the payment cycles, in months.
     */
    public static void initPayType() {
        paymentTypeMap.put(1, "月付");
        paymentTypeMap.put(3, "季付");
        paymentTypeMap.put(6, "半年付");
        paymentTypeMap.put(12, "年付");
    }
}
