/*
 * Builds an IWXAPI with the app's WeChat id in onCreate and hands it each intent that reaches the
 * activity; handleIntent calls back onReq or onResp, and both of those finish the activity, so it
 * closes as soon as WeChat's message is handled.
 */
package com.dalletia.homeland.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalletia.homeland.app.AppApplication;
import com.dalletia.homeland.entity.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns here after the user answers a login request. An agreed login is posted as
 * MessageEvent code 4 with the authorisation code, for the login screen or the user tab.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set once in onCreate and reused by onNewIntent, which only runs on an instance that already
     * exists.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppApplication.WXAPPID, false);
        // handleIntent returns false for an intent the SDK cannot read; no callback then comes to
        // call finish, so it is called here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest intent, not the one the activity was created
        // with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A refused or cancelled login (non-zero errCode), or any response that is not
        // SendAuth.Resp, posts nothing and only closes.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            MessageEvent event = new MessageEvent();
            event.setCode(4);
            event.setMsg(((SendAuth.Resp) resp).code);
            EventBus.getDefault().post(event);
        }
        // Reached for every response, so the activity never stays on screen.
        finish();
    }
}
