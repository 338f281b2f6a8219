package com.dalletia.homeland.wxapi;

import android.content.Context;

import com.dalletia.homeland.app.AppApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * WeChat calls through the OpenSDK. WeChat answers a login request at WXEntryActivity.
 */
public class WXPayUtils {

    /**
     * Asks WeChat to authorise this app. Without WeChat installed it only says so.
     */
    public static void wxLogin(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppApplication.WXAPPID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        api.registerApp(AppApplication.WXAPPID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "homeland_login";
        api.sendReq(req);
    }
}
