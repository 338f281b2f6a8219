/*
 * Each test drives LoginActivity against the server's seeded account, through logIn or by hand,
 * then checks what the app kept: the account row in LitePal and the token, UserName, password and
 * checkPwdStatus keys in SPUtils. The server's request log shows whether a check stopped a login
 * before any request. Removing token or clearing checkPwdStatus is how tests turn auto-login off.
 */
package com.dalletia.homeland.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.R;
import com.dalletia.homeland.RetrofitClient;
import com.dalletia.homeland.databinding.ActivityCommonWebViewBinding;
import com.dalletia.homeland.databinding.ActivityLoginBinding;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.dalletia.homeland.ui.main.MainActivity;
import com.dalletia.homeland.ui.webview.CommonWebViewActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Auto-login, logging in with phone and password, the agreements.
 */
public class LoginTest extends AppTestSupport {

    @Test
    public void goodLoginStoresAccountAndOpensMain() {
        // logIn leaves the remember box as the form starts, and the phone and password end up
        // stored.
        logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        RegisterResultEntity account = LitePal.findFirst(RegisterResultEntity.class);
        assertEquals(SEEDED_PHONE, account.getPhoneNumber());
        assertNotNull(account.getToken());
        assertEquals(account.getToken(), SPUtils.getInstance().getString("token"));
        assertEquals(SEEDED_PHONE, SPUtils.getInstance().getString("UserName"));
        assertEquals(SEEDED_PASSWORD, SPUtils.getInstance().getString("password"));
    }

    @Test
    public void checksShowTheirReasonBeforeAnyRequest() {
        // Marks the guide as seen so the login screen stays instead of forwarding to it.
        guideSeen();
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding b = binding(login, ActivityLoginBinding.class);
        int grey = ContextCompat.getColor(login, R.color.app_gary_text);
        int blue = ContextCompat.getColor(login, R.color.app_blue_text);

        // Each click shows the first failing check: empty phone, empty password, a phone of the
        // wrong form (seven digits here), a password outside 8-16 (four here), then the unticked
        // agreement.
        click(b.btnLogin);
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        type(b.editUser, "1380000");
        click(b.btnLogin);
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        type(b.editPwd, "1234");
        click(b.btnLogin);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(b.editUser, SEEDED_PHONE);
        // The button text stays grey while the four-character password fails; the nine-letter one
        // turns it blue.
        assertEquals(grey, b.btnLogin.getCurrentTextColor());
        click(b.btnLogin);
        assertEquals("密码长度8-16位", ShadowToast.getTextOfLatestToast());
        type(b.editPwd, "wrongpass");
        assertEquals(blue, b.btnLogin.getCurrentTextColor());
        click(b.btnLogin);
        assertEquals("请先同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // No request reached the server, so every check above ran on the phone.
        assertTrue(server.log().stream().noneMatch(line -> line.contains("/login")));

        // Ticked, the wrong password reaches the server, which refuses it.
        click(textView(b.getRoot(), "我已阅读并同意"));
        click(b.btnLogin);
        // The server refuses the password; the screen stays open and no account row is saved.
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        assertNull(LitePal.findFirst(RegisterResultEntity.class));
    }

    @Test
    public void autoLoginNeedsTokenAndRememberedPassword() {
        logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        // With a token and the remembered password, a new login screen finishes itself and starts
        // MainActivity, which next checks.
        LoginActivity again = launch(LoginActivity.class);
        assertTrue(again.isFinishing());
        next(MainActivity.class);

        // The token is still there, so only this flag stops the auto-login.
        SPUtils.getInstance().put("checkPwdStatus", false);
        LoginActivity notRemembered = launch(LoginActivity.class);
        assertFalse(notRemembered.isFinishing());
        // next consumed the earlier start, so null means this screen started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rememberPasswordOffForgetsPhoneAndPassword() {
        logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        // Without a token the screen stays and shows the form.
        SPUtils.getInstance().remove("token");
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding b = binding(login, ActivityLoginBinding.class);
        // Remembered from the first login, the form comes filled and ticked.
        assertEquals(SEEDED_PHONE, b.editUser.getText().toString());
        assertEquals(SEEDED_PASSWORD, b.editPwd.getText().toString());
        assertTrue(b.getViewModel().checkPrivacy.get());

        // Unticks the remember box, so this login clears the stored phone and password.
        click(textView(b.getRoot(), "记住密码"));
        click(b.btnLogin);
        waitFor("login", login::isFinishing);
        // The cleared keys read as empty strings.
        assertEquals("", SPUtils.getInstance().getString("UserName"));
        assertEquals("", SPUtils.getInstance().getString("password"));
        assertFalse(SPUtils.getInstance().getBoolean("checkPwdStatus"));
    }

    @Test
    public void agreementsOpenTheirPages() {
        guideSeen();
        ActivityLoginBinding b = binding(launch(LoginActivity.class), ActivityLoginBinding.class);
        click(b.textPrivacyPolicy);
        // Read directly, which also takes this start out of the queue, so the later next sees the
        // user agreement's start.
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals(RetrofitClient.baseUrl + "agreement/privacy.html", privacy.getStringExtra("url"));

        click(b.textUserAgreement);
        CommonWebViewActivity page = next(CommonWebViewActivity.class);
        // The toolbar is found as the parent of its title text.
        Toolbar bar = (Toolbar) textView(page.getWindow().getDecorView(), "用户协议").getParent();
        ActivityCommonWebViewBinding web = binding(page, ActivityCommonWebViewBinding.class);
        assertEquals(RetrofitClient.baseUrl + "agreement/user.html", shadowOf(web.webview).getLastLoadedUrl());
        // A link or a server redirect to another page is left to the page to follow.
        Uri other = Uri.parse(RetrofitClient.baseUrl + "agreement/privacy.html");
        // Only getUrl gives a value; every other method returns null, so a client asking for a
        // boolean such as isRedirect would fail on unboxing.
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> "getUrl".equals(method.getName()) ? other : null);
        // false leaves the WebView to load the page itself.
        assertFalse(web.webview.getWebViewClient().shouldOverrideUrlLoading(web.webview, link));
        // Clicks the toolbar's image button, which finishes the page.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                click(bar.getChildAt(i));
            }
        }
        assertTrue(page.isFinishing());
    }
}
