/*
 * Walks the two-step phone change end to end against the test server. Step one sends a code to the
 * seeded phone and verifies it; step two sends a code to a new phone and confirms the change.
 * Before the right code, each step submits a wrong one through wrongCode, which must leave the
 * activity open, raise the expired-code toast and leave a 500 answer in the server log. A
 * successful change logs the user out. The test then logs in with the new phone and the old
 * password to show that the stored account now carries the new number.
 */
package com.dalletia.homeland.ui.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.databinding.ActivityChangeBindingPhoneBinding;
import com.dalletia.homeland.databinding.ActivityChangePhoneBinding;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.dalletia.homeland.ui.main.MainActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the phone, a code to the current phone first, then one to the new phone.
 */
public class ChangePhoneTest extends AppTestSupport {
    /**
     * A number other than the seeded phone, used as the target of the change and for the login
     * afterwards.
     */
    private static final String NEW_PHONE = "13900009999";
    /** Codes have six digits, so this one is always wrong. */
    private static final String WRONG_CODE = "12345";

    @Test
    public void changePhoneInTwoStepsThenLogInWithIt() {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        click((View) textView(userTab(main).getView(), "更换手机号").getParent());

        ChangePhoneActivity step1 = next(ChangePhoneActivity.class);
        ActivityChangePhoneBinding b = binding(step1, ActivityChangePhoneBinding.class);
        // The hint shows the current phone with its middle digits masked.
        assertEquals("请输入138****0000收到的验证码", b.textView.getText().toString());
        click(b.neumorphButton);
        // The code is read only after the send button is clicked, keyed by the phone and the
        // "change" purpose; the wrong code below is tried against this same send.
        String code = smsCode(SEEDED_PHONE, "change");
        View nextStep = textView(step1.getWindow().getDecorView(), "下一步");
        wrongCode(b.editVerificationCode, nextStep, "app/company/user/verifyInUserPhoneNumber");
        assertFalse(step1.isFinishing());
        type(b.editVerificationCode, code);
        click(nextStep);
        // A correct code finishes step one and opens step two; waitFor polls because the server's
        // answer arrives later.
        waitFor("step 2", step1::isFinishing);

        ChangeBindingPhoneActivity step2 = next(ChangeBindingPhoneActivity.class);
        ActivityChangeBindingPhoneBinding c = binding(step2, ActivityChangeBindingPhoneBinding.class);
        type(c.editUser, NEW_PHONE);
        click(c.neumorphButton);
        String newCode = smsCode(NEW_PHONE, "change");
        View change = textView(step2.getWindow().getDecorView(), "确认变更");
        wrongCode(c.editVerificationCode, change, "app/company/user/changePhoneNumber");
        assertFalse(step2.isFinishing());
        type(c.editVerificationCode, newCode);
        click(change);
        // Confirming the change finishes step two and logs out: the stored account row is removed
        // and the login screen comes next.
        waitFor("logged out", step2::isFinishing);
        assertNull(LitePal.findFirst(RegisterResultEntity.class));
        next(LoginActivity.class);

        // The new phone with the unchanged password must log in, and the stored row must now hold
        // the new number.
        logIn(NEW_PHONE, SEEDED_PASSWORD);
        assertEquals(NEW_PHONE, LitePal.findFirst(RegisterResultEntity.class).getPhoneNumber());
    }

    /** Sends a wrong code: the server turns it down and the screen says so. */
    private void wrongCode(TextView field, View button, String path) {
        // Resetting the toast record means an older toast with the same text cannot satisfy the
        // wait below.
        ShadowToast.reset();
        type(field, WRONG_CODE);
        click(button);
        waitForToast("验证码错误或已过期");
        // The log line ties the toast to a real 500 answer from this endpoint, not to a check made
        // inside the app.
        assertTrue(server.log().contains("POST /" + path + " -> 500 验证码错误或已过期"));
    }
}
