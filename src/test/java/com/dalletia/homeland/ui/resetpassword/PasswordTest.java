/*
 * Covers setting a password again by SMS code from the login screen, and changing it from the User
 * tab. Each success path ends by logging in with the new password. The reset flow is also checked
 * for refusal of mismatched passwords first, then of a wrong code. The change flow ends with a
 * forced logout that clears the stored account row and the token.
 */
package com.dalletia.homeland.ui.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.databinding.ActivityChangeNewPasswordBinding;
import com.dalletia.homeland.databinding.ActivityMainBinding;
import com.dalletia.homeland.databinding.ActivityResetPasswordBinding;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.dalletia.homeland.ui.main.MainActivity;

import org.junit.Test;
import org.litepal.LitePal;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * A forgotten password set anew by SMS code, and a password changed from the User tab.
 */
public class PasswordTest extends AppTestSupport {

    @Test
    public void forgottenPasswordIsReplacedAndTheNewOneLogsIn() {
        guideSeen();
        LoginActivity login = launch(LoginActivity.class);
        click(textView(login.getWindow().getDecorView(), "忘记密码？"));
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        ActivityResetPasswordBinding b = binding(reset, ActivityResetPasswordBinding.class);
        // Only the phone is needed to request the code, so the passwords can be typed first.
        type(b.editPwd, "newpass99");
        type(b.editCheckPwd, "newpass99");
        type(b.editPhone, SEEDED_PHONE);
        click(b.btnLogin);
        waitForToast("验证码已发送");
        // The code is fetched under the "forget" purpose, which must match the reset request.
        type(b.editVerificationCode, smsCode(SEEDED_PHONE, "forget"));
        click(textView(b.getRoot(), "重置密码"));
        waitForToast("重置密码成功！");
        assertTrue(reset.isFinishing());
        // On success only the reset screen closes, leaving the login screen underneath.
        assertFalse(login.isFinishing());
        logIn(SEEDED_PHONE, "newpass99");
    }

    @Test
    public void forgottenPasswordRefusesMismatchAndWrongCode() {
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class);
        ActivityResetPasswordBinding b = binding(reset, ActivityResetPasswordBinding.class);
        type(b.editPhone, SEEDED_PHONE);
        click(b.btnLogin);
        waitForToast("验证码已发送");
        type(b.editPwd, "newpass99");
        type(b.editCheckPwd, "newpass98");
        // This picks a code certain to differ from the issued one: "111111" if the issued code is
        // "000000", otherwise "000000".
        type(b.editVerificationCode, "000000".equals(smsCode(SEEDED_PHONE, "forget")) ? "111111" : "000000");
        click(textView(b.getRoot(), "重置密码"));
        // The password mismatch is reported before the code is checked.
        waitForToast("两次密码不一致！");
        type(b.editCheckPwd, "newpass99");
        click(textView(b.getRoot(), "重置密码"));
        waitForToast("验证码错误或已过期");
        assertFalse(reset.isFinishing());
    }

    @Test
    public void changedPasswordLogsOutAndTheNewOneLogsIn() {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        ActivityMainBinding mb = binding(main, ActivityMainBinding.class);
        click(mb.lineUser);
        // The label's parent row is the clickable element.
        click((View) textView(mb.getRoot(), "修改密码").getParent());
        ChangeNewPasswordActivity change = next(ChangeNewPasswordActivity.class);
        ActivityChangeNewPasswordBinding b = binding(change, ActivityChangeNewPasswordBinding.class);
        // No phone is typed here. The code goes to the logged-in account's phone under the "reset"
        // purpose.
        click(b.btnLogin);
        waitForToast("验证码已发送");
        type(b.editVerificationCode, smsCode(SEEDED_PHONE, "reset"));
        type(b.editPwd, "newpass99");
        type(b.editCheckPwd, "newpass98");
        click(textView(b.getRoot(), "确认修改"));
        waitForToast("两次密码不一致");
        type(b.editCheckPwd, "newpass99");
        click(textView(b.getRoot(), "确认修改"));
        waitForToast("重置密码完成，请重新登录");
        assertTrue(main.isFinishing());
        next(LoginActivity.class);
        // A successful change logs out: the local account row is gone and the stored token is
        // empty.
        assertNull(LitePal.findFirst(RegisterResultEntity.class));
        assertEquals("", SPUtils.getInstance().getString("token"));
        logIn(SEEDED_PHONE, "newpass99");
    }
}
