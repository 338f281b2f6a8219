/*
 * Checks the User tab after login. The tab reloads the profile over a stale local row and fills
 * the header and counts, which also refreshes the Customer tab's header. It shows the server's
 * version with a "new" badge that depends on the installed level. A last test deletes the account,
 * only once confirmed, and then shows that the old credentials are refused.
 */
package com.dalletia.homeland.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.R;
import com.dalletia.homeland.databinding.FragmentTabCustomerBinding;
import com.dalletia.homeland.databinding.FragmentTabUserBinding;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.customer.CustomerFragment;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.dalletia.homeland.ui.main.MainActivity;

import org.junit.Test;
import org.litepal.LitePal;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The User tab's profile header and version badge, and deleting the account.
 */
public class UserTabTest extends AppTestSupport {
    /**
     * The expected header is the company label, a space, then the seeded nickname.
     */
    private static final String HEADER = "华康医疗设备租赁有限公司 小王";

    @Test
    public void headerReloadsProfileAndShowsNewVersion() {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        RegisterResultEntity stale = new RegisterResultEntity();
        stale.setUserNickname("旧名");
        // The stored row is overwritten with a stale nickname, so the reload can be seen when "小王"
        // comes back.
        stale.updateAll();

        View root = userTab(main).getView();
        FragmentTabUserBinding b = binding(root, FragmentTabUserBinding.class);
        waitFor("the stored row reloaded", () -> "小王".equals(LitePal.findFirst(RegisterResultEntity.class).getUserNickname()));
        assertEquals(HEADER, b.textView2.getText().toString());
        assertEquals("14", b.textClientNum.getText().toString());
        assertEquals("28", b.textDriveNum.getText().toString());
        // Code 0 refreshes the customer tab's header from the stored row.
        assertEquals(HEADER, binding(fragment(main, CustomerFragment.class).getView(), FragmentTabCustomerBinding.class)
                .getViewModel().userRealname.get());
        // Code 2 from the update check: the server's 1.3.0 (level 4) is above the installed 3.
        waitFor("the version label", () -> "1.3.0".equals(b.getViewModel().versionNew.get()));
        textView(root, "1.3.0");
        assertEquals(View.VISIBLE, textView(root, "new").getVisibility());
    }

    @Test
    public void noNewBadgeWhenInstalledIsNewest() {
        // With the installed level set to 4, the server's version is not newer, so the label still
        // shows but the badge stays hidden.
        installedVersion(4, "1.3.0");
        View root = userTab(logIn(SEEDED_PHONE, SEEDED_PASSWORD)).getView();
        FragmentTabUserBinding b = binding(root, FragmentTabUserBinding.class);
        waitFor("the version label", () -> "1.3.0".equals(b.getViewModel().versionNew.get()));
        textView(root, "1.3.0");
        assertEquals(View.GONE, textView(root, "new").getVisibility());
    }

    @Test
    public void deleteAccountAfterConfirmOnly() {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        // The label's parent row is the clickable element, and it is clicked twice below.
        View row = (View) textView(userTab(main).getView(), "注销账号").getParent();

        click(row);
        Dialog confirm = shownDialog();
        click(confirm.findViewById(R.id.btn_alert_cancel));
        // Cancelling only closes the dialog: no delAccount request is made and the main screen
        // stays.
        assertFalse(confirm.isShowing());
        assertFalse(server.log().stream().anyMatch(line -> line.contains("delAccount")));
        assertFalse(main.isFinishing());

        click(row);
        click(shownDialog().findViewById(R.id.btn_alert_ok));
        // Confirming logs out: the main screen finishes, the account row is removed and the token
        // is cleared.
        waitFor("logged out", main::isFinishing);
        assertNull(LitePal.findFirst(RegisterResultEntity.class));
        assertEquals("", SPUtils.getInstance().getString("token"));

        // The old account no longer logs in.
        LoginActivity login = next(LoginActivity.class);
        com.dalletia.homeland.databinding.ActivityLoginBinding l =
                binding(login, com.dalletia.homeland.databinding.ActivityLoginBinding.class);
        type(l.editUser, SEEDED_PHONE);
        type(l.editPwd, SEEDED_PASSWORD);
        // The privacy flag is set on the view model directly instead of by clicking the agreement.
        l.getViewModel().checkPrivacy.set(true);
        click(l.btnLogin);
        // The server no longer knows the phone, so login is refused and the screen stays open.
        waitForToast("用户不存在");
        assertFalse(login.isFinishing());
    }
}
