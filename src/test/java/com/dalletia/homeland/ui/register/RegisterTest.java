/*
 * Exercises registration: the location permission flow, the address, sex and date pickers, the SMS
 * code countdown, and the order of RegisterEntity.verify's checks. The nested shadow answers every
 * reverse geocode with one fixed Xihu address, so the location fix simulated in the first test
 * becomes a predictable address and picker preselection. The second test declines location and
 * picks the address by hand. It then checks the button label across a 60-second countdown and that
 * the server receives one SMS request per countdown. The last test fills a form field by field to
 * read each refusal in turn.
 */
package com.dalletia.homeland.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.R;
import com.dalletia.homeland.databinding.ActivityRegisterBinding;
import com.dalletia.homeland.entity.RegisterEntity;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.dalletia.homeland.ui.main.MainActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Registering, with the pickers, the device's location and the SMS code.
 */
@Config(shadows = RegisterTest.ShadowXihuGeocoder.class)
public class RegisterTest extends AppTestSupport {

    /** The platform's geocoder, placing every fix in Hangzhou's Xihu district. */
    @Implements(Geocoder.class)
    public static class ShadowXihuGeocoder {
        /**
         * The coordinates and maxResults are ignored, and a single address is returned for any
         * query.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("浙江省");
            address.setLocality("杭州市");
            address.setSubLocality("西湖区");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void registerWithLocationAndPickersOpensMain() {
        // The fix is simulated before the register screen opens, so the location is available once
        // the permission is granted.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.125);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        guideSeen();
        LoginActivity login = launch(LoginActivity.class);
        click(textView(login.getWindow().getDecorView(), "没有账号？立即注册"));
        RegisterActivity register = next(RegisterActivity.class);
        ActivityRegisterBinding b = binding(register, ActivityRegisterBinding.class);
        View root = b.getRoot();

        // The dialog explains, then the system asks and the user allows.
        click(shownDialog().findViewById(R.id.btn_alert_ok));
        // Robolectric records the permission request without answering it. The test therefore
        // grants the permissions on the application and delivers the result to the activity
        // itself, with one grant for each of the two expected permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(register).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        register.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The address field is filled asynchronously after the location and the geocoder answer.
        waitFor("the location", () -> b.editAddress.length() > 0);
        // The text is province, city and district joined with no separator.
        assertEquals("浙江省杭州市西湖区", b.editAddress.getText().toString());
        // 30.25 and 120.125 are exact in binary, so their string forms come back exactly as set.
        assertEquals("30.25", b.getViewModel().registerEntity.get().getAddressLat());
        assertEquals("120.125", b.getViewModel().registerEntity.get().getAddressLon());
        click(b.editAddress);
        // Opening the picker shows each wheel preselected on the located area. Cancelling then
        // leaves the field unchanged.
        assertEquals("[浙江省, 杭州市, 西湖区]", centres().toString());
        click(shownDialog().findViewById(R.id.tv_cancel));

        click(b.editSex);
        turnTo(wheels().get(0), "女");
        click(shownDialog().findViewById(R.id.tv_finish));
        assertEquals("女", b.editSex.getText().toString());
        click(b.editDate);
        turnTo(wheels().get(0), 1990);
        turnTo(wheels().get(1), 5);
        turnTo(wheels().get(2), 12);
        click(shownDialog().findViewById(R.id.tv_finish));
        // The chosen 1990, 5 and 12 come out zero-padded as "1990-05-12".
        assertEquals("1990-05-12", b.editDate.getText().toString());

        type(hinted(root, "请输入昵称"), "小李");
        type(hinted(root, "请输入真实姓名"), "李华");
        type(hinted(root, "请输入详细地址"), "文三路100号");
        type(hinted(root, "请输入手机号码"), "13900001111");
        // Eight characters is the shortest password that verify accepts.
        type(hinted(root, "请输入密码（8-16位）"), "abcdefgh");
        type(hinted(root, "请再次输入密码"), "abcdefgh");
        // btnLogin requests the SMS code here, and registration is submitted from the "注册" text.
        click(b.btnLogin);
        waitForToast("验证码已发送");
        type(hinted(root, "请输入验证码"), smsCode("13900001111", "register"));
        click(textView(root, "注册"));
        // All fields are valid at this point, so the only refusal left is the unchecked privacy
        // agreement.
        waitForToast("请先同意《用户协议》和《隐私政策》");
        // The card's first child is taken to be the agreement checkbox.
        b.cardCheckPrivacy.getChildAt(0).performClick();
        click(textView(root, "注册"));
        waitFor("register", register::isFinishing);
        next(MainActivity.class);

        RegisterResultEntity account = LitePal.findFirst(RegisterResultEntity.class);
        assertEquals("13900001111", account.getPhoneNumber());
        // The picked "女" is stored as "1".
        assertEquals("1", account.getSex());
        assertEquals("1990-05-12", account.getBirthDate());
        assertEquals("西湖区", account.getArea());
    }

    @Test
    public void withoutLocationAddressIsPickedAndCodeCountsDown() {
        RegisterActivity register = launch(RegisterActivity.class);
        ActivityRegisterBinding b = binding(register, ActivityRegisterBinding.class);
        // Declining the explanation dialog skips the system request and falls back to picking the
        // address by hand.
        click(shownDialog().findViewById(R.id.btn_alert_cancel));
        waitForToast("无法获取定位权限，请您手动选择位置");
        click(b.editAddress);
        turnTo(wheels().get(0), "浙江省");
        turnTo(wheels().get(1), "温州市");
        // After the city wheel turns, the district wheel follows it to "鹿城区".
        assertEquals("[浙江省, 温州市, 鹿城区]", centres().toString());
        click(shownDialog().findViewById(R.id.tv_finish));
        assertEquals("浙江省温州市鹿城区", b.editAddress.getText().toString());
        assertEquals("温州市", b.getViewModel().registerEntity.get().getCity());

        // Asking for a code with no phone entered is refused before any request.
        click(b.btnLogin);
        waitForToast("请输入手机号码");
        type(hinted(b.getRoot(), "请输入手机号码"), "13900001111");
        click(b.btnLogin);
        waitForToast("验证码已发送");
        // The countdown starts at 59. After 58 more seconds of main-looper time it reads "1秒后获取".
        assertEquals("59秒后获取", b.btnLogin.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertEquals("1秒后获取", b.btnLogin.getText().toString());
        // This click lands during the countdown and sends nothing: the server log still shows one
        // SMS after the label resets.
        click(b.btnLogin);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("获取验证码", b.btnLogin.getText().toString());
        assertEquals(1, server.log().stream().filter(line -> line.startsWith("SMS ")).count());
        click(b.btnLogin);
        // Once the label resets, a click starts a new countdown and a second SMS request.
        waitFor("a new countdown", () -> "59秒后获取".contentEquals(b.btnLogin.getText()));
        assertEquals(2, server.log().stream().filter(line -> line.startsWith("SMS ")).count());
    }

    @Test
    public void verifyNamesTheFirstProblem() {
        // verify checks nickname, real name, sex, birth date, region, address, phone presence and
        // format, password presence and length, confirmation, then code. Each step fixes the field
        // just reported.
        RegisterEntity form = new RegisterEntity();
        refused(form, "请输入昵称");
        form.setUserNickname("小李");
        refused(form, "请输入真实姓名");
        form.setUserRealname("李华");
        refused(form, "请选择性别");
        form.setSex("1");
        refused(form, "请选择出生日期");
        form.setBirthDate("1990-05-12");
        refused(form, "请选择所在地区");
        form.setProvince("浙江省");
        refused(form, "请输入详细地址");
        form.setAddress("文三路100号");
        refused(form, "请输入手机号码");
        form.setPhoneNumber("1390000111");
        refused(form, "手机号格式不正确");
        form.setPhoneNumber("13900001111");
        refused(form, "请输入密码");
        // Seven characters falls below the eight-character minimum.
        form.setPassword("abcdefg");
        refused(form, "密码长度8-16位");
        form.setPassword("abcdefgh");
        refused(form, "两次密码不一致");
        form.setConfirmPassword("abcdefgh");
        refused(form, "请输入验证码");
        // A code of only whitespace counts as missing.
        form.setVerificationCode(" ");
        refused(form, "请输入验证码");
        form.setVerificationCode("123456");
        assertTrue(form.verify());
    }

    private static void refused(RegisterEntity form, String reason) {
        assertFalse(form.verify());
        assertEquals(reason, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns each wheel's centred item, in wheel order, so that a picker's whole selection can be
     * compared as one list.
     */
    private static List<Object> centres() {
        List<Object> centres = new ArrayList<>();
        for (WheelView wheel : wheels()) {
            centres.add(wheel.getItems().get(wheel.getCurrentItem()));
        }
        return centres;
    }
}
