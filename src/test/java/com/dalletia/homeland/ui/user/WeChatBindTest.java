/*
 * Logs in with the seeded phone and password, binds WeChat from the User tab, logs out, and then
 * logs in through WeChat alone. The first tap on the bind row only shows a toast until
 * WeChatStandIn.agree accepts for the openId "wx-seeded", after which WXEntryActivity completes
 * the bind. The same openId then leads from the login screen straight to MainActivity as the same
 * user.
 */
package com.dalletia.homeland.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.R;
import com.dalletia.homeland.databinding.ActivityMainBinding;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.dalletia.homeland.ui.main.MainActivity;
import com.dalletia.homeland.wxapi.WXEntryActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import standin.wechat.WeChatStandIn;

/**
 * Binding WeChat from the User tab; the bound WeChat then logs in as a known user.
 */
public class WeChatBindTest extends AppTestSupport {

    @Test
    public void bindWeChatThenItLogsInStraightToMain() throws Exception {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        ActivityMainBinding mb = binding(main, ActivityMainBinding.class);
        click(mb.lineUser);
        View bind = (View) textView(mb.getRoot(), "绑定微信").getParent();
        click(bind);
        // Before agree is called, the first tap ends in this toast and no bind happens.
        waitForToast("您还未安装微信客户端");

        assertTrue(WeChatStandIn.agree(RuntimeEnvironment.getApplication(), "wx-seeded"));
        next(WXEntryActivity.class);
        waitForToast("微信绑定成功！");
        // The bind toast can appear before the profile is stored again, so the test waits until
        // the stored openId matches.
        waitFor("the reloaded profile", () -> "wx-seeded".equals(LitePal.findFirst(RegisterResultEntity.class).getWxOpenId()));
        // With the openId stored, a second tap reports it already bound instead of binding again.
        click(bind);
        waitForToast("微信已绑定");

        click((View) textView(mb.getRoot(), "退出登录").getParent());
        click(shownDialog().findViewById(R.id.btn_alert_ok));
        LoginActivity login = next(LoginActivity.class);
        // The same openId on the login screen has to log in as the account it was bound to.
        assertTrue(WeChatStandIn.agree(RuntimeEnvironment.getApplication(), "wx-seeded"));
        next(WXEntryActivity.class);
        waitFor("login", login::isFinishing);
        next(MainActivity.class);
        // The stored user must be the seeded account with id 1, not a new account.
        assertEquals(1, (int) LitePal.findFirst(RegisterResultEntity.class).getAppUserId());
        // Main shows the company's customers, as after a login with the password.
        waitFor("the customer list", () -> server.log().stream()
                .filter(line -> line.equals("POST /app/company/org/index -> 200 success")).count() == 2);
    }
}
