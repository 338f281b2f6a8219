/*
 * Sets up app-wide services when the process starts. In order, it configures logging, the crash
 * screen, the LitePal database, the rich-text cache, Bugly crash reporting and per-Fragment screen
 * adaptation.
 */
package com.dalletia.homeland.app;

import com.tencent.bugly.crashreport.CrashReport;
import com.dalletia.homeland.R;
import com.dalletia.homeland.RetrofitClient;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.zzhoujay.richtext.RichText;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.jessyan.autosize.AutoSizeConfig;

import org.litepal.LitePal;

public class AppApplication extends BaseApplication {
    /**
     * These three statics are public and non-final, so any code can reassign them at runtime.
     */
    public static String WXAPPID = "YOUR_WX_APP_ID";
    public static String clientType = "A";
    public static String type = "2";

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.init(false);//初始化debug log
        //按照顺序初始化
        initCrash();
        LitePal.initialize(this);
        RichText.initCacheDir(this);
        //bugly异常上报，上报地址指向本机的服务
        CrashReport.setServerUrl(RetrofitClient.baseUrl + "bugly");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //允许Fragment自定义AndroidAutoSize适配参数
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }

    private void initCrash() {
        // Installs the global crash handler, whose error screen shows crash details and a restart
        // button that reopens LoginActivity.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT).
                enabled(true). //是否启动全局异常捕获
                showErrorDetails(true). //是否显示错误详细信息
                showRestartButton(true). //是否显示重启按钮
                trackActivities(true). //是否跟踪Activity
                minTimeBetweenCrashesMs(2000). //崩溃的间隔时间(毫秒)
                errorDrawable(R.mipmap.ic_launcher). //错误图标
                restartActivity(LoginActivity.class). //重新启动后的activity
                apply();
    }
}
