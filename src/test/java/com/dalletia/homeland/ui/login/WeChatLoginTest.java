/*
 * Covers WeChat login end to end, plus the form check that gates WeChat account completion. The
 * first test hits the privacy gate, then the missing-client toast. Next, WeChatStandIn.agree,
 * whose result must be true, lets the entry activity open the completion form. The form is filled
 * through its wheel pickers and an SMS code, and the test checks the account stored locally
 * afterwards. The second test fills a RegisterEntity one field at a time to show the order in
 * which verifyWechat reports problems.
 */
package com.dalletia.homeland.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.R;
import com.dalletia.homeland.databinding.ActivityLoginBinding;
import com.dalletia.homeland.databinding.ActivityWechatRegisterBinding;
import com.dalletia.homeland.entity.RegisterEntity;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.main.MainActivity;
import com.dalletia.homeland.ui.wechatregister.WechatRegisterActivity;
import com.dalletia.homeland.wxapi.WXEntryActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.wechat.WeChatStandIn;

/**
 * Logging in with WeChat; a new WeChat user completes an account first.
 */
public class WeChatLoginTest extends AppTestSupport {

    @Test
    public void newWeChatUserCompletesTheFormAndReachesMain() throws Exception {
        guideSeen();
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding lb = binding(login, ActivityLoginBinding.class);
        click(lb.imgWechatLogin);
        // The first click is refused because the agreement has not been accepted yet.
        waitForToast("请先同意《用户协议》和《隐私政策》");
        // Tapping the agreement text accepts it, so the next click gets past the privacy gate to
        // the client check.
        textView(lb.getRoot(), "我已阅读并同意").performClick();
        click(lb.imgWechatLogin);
        waitForToast("您还未安装微信客户端");

        // The open id passed here is the one expected later as the stored account's wxOpenId.
        assertTrue(WeChatStandIn.agree(RuntimeEnvironment.getApplication(), "wx-new"));
        next(WXEntryActivity.class);
        // The entry activity starts the form asynchronously, so the test waits until a started
        // activity is queued before taking it.
        waitFor("the completion form", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WechatRegisterActivity form = next(WechatRegisterActivity.class);
        ActivityWechatRegisterBinding b = binding(form, ActivityWechatRegisterBinding.class);
        View root = b.getRoot();
        type(hinted(root, "请输入真实姓名"), "赵六");
        click(b.editDate);
        // Year, month and day wheels are turned to 1985, 3 and 8. The stored value is checked
        // below as "1985-03-08", with month and day padded to two digits.
        turnTo(wheels().get(0), 1985);
        turnTo(wheels().get(1), 3);
        turnTo(wheels().get(2), 8);
        click(shownDialog().findViewById(R.id.tv_finish));
        click(b.editAddress);
        turnTo(wheels().get(0), "浙江省");
        turnTo(wheels().get(1), "宁波市");
        click(shownDialog().findViewById(R.id.tv_finish));
        type(hinted(root, "请输入详细地址"), "中山路1号");
        type(hinted(root, "请输入手机号码"), "13900002222");
        // On this form btnLogin requests the SMS code and does not submit.
        click(b.btnLogin);
        waitForToast("验证码已发送");
        // The code is fetched for this phone under the "wechatBind" purpose, which must match what
        // the form requested.
        type(hinted(root, "请输入验证码"), smsCode("13900002222", "wechatBind"));
        click(textView(root, "完成"));
        waitFor("completion", form::isFinishing);
        next(MainActivity.class);
        // After completion the account row is stored through LitePal, and the first row is read
        // back.
        RegisterResultEntity account = LitePal.findFirst(RegisterResultEntity.class);
        assertEquals("wx-new", account.getWxOpenId());
        assertEquals("1985-03-08", account.getBirthDate());
        assertEquals("宁波市", account.getCity());
    }

    @Test
    public void verifyWechatNamesTheFirstProblem() {
        // verifyWechat reports one problem at a time, in a fixed order. Each setter fills exactly
        // the field that was just reported, so the next reason surfaces.
        RegisterEntity form = new RegisterEntity();
        refused(form, "请输入真实姓名");
        form.setUserRealname("赵六");
        refused(form, "请选择出生日期");
        form.setBirthDate("1985-01-01");
        refused(form, "请选择所在地区");
        form.setProvince("浙江省");
        refused(form, "请输入详细地址");
        form.setAddress("中山路1号");
        refused(form, "请输入手机号码");
        // Ten digits passes the emptiness check but fails the format check.
        form.setPhoneNumber("1390000222");
        refused(form, "手机号格式不正确");
        form.setPhoneNumber("13900002222");
        refused(form, "请输入验证码");
        form.setVerificationCode("123456");
        // Unlike verify in the registration test, no nickname, sex or password is asked for here.
        assertTrue(form.verifyWechat());
    }

    private static void refused(RegisterEntity form, String reason) {
        assertFalse(form.verifyWechat());
        assertEquals(reason, ShadowToast.getTextOfLatestToast());
    }
}
