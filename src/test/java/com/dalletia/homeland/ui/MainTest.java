/*
 * Drives the logged-in main screen under Robolectric: each test starts from logIn with the seeded
 * account, then reads the screen through its view binding and the fragment manager. The tab test
 * checks that the two bottom tabs move the pager and swap their selected state. The back test
 * checks that a first press only warns and a second one finishes. The logout test checks that
 * confirming the dialog clears the stored account and token and opens a login screen that stays
 * open. The fragment helper finds a page by the tag the pager gives it.
 */
package com.dalletia.homeland.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.databinding.ActivityMainBinding;
import com.dalletia.homeland.entity.RegisterResultEntity;
import com.dalletia.homeland.ui.customer.CustomerFragment;
import com.dalletia.homeland.ui.login.LoginActivity;
import com.dalletia.homeland.ui.main.MainActivity;
import com.dalletia.homeland.ui.user.UserFragment;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The main screen's tabs and back key, and logging out.
 */
public class MainTest extends AppTestSupport {

    @Test
    public void bottomTabsSwitchPagesAndTheirLook() {
        // Page 0 holds the customer page and its tab is selected right after login, before any
        // click.
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        ActivityMainBinding b = binding(main, ActivityMainBinding.class);
        assertEquals(0, b.mainViewpage.getCurrentItem());
        assertTrue(b.lineCustomer.isSelected());
        assertTrue(fragment(main, 0) instanceof CustomerFragment);

        // A tab click moves the pager and also clears the other tab's selection, so both selected
        // states are checked in each direction.
        click(b.lineUser);
        assertEquals(1, b.mainViewpage.getCurrentItem());
        assertTrue(b.lineUser.isSelected());
        assertFalse(b.lineCustomer.isSelected());
        assertTrue(fragment(main, 1) instanceof UserFragment);

        click(b.lineCustomer);
        assertEquals(0, b.mainViewpage.getCurrentItem());
        assertTrue(b.lineCustomer.isSelected());
        assertFalse(b.lineUser.isSelected());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        // The first press only shows the toast and keeps the activity. The second press comes at
        // once, so it falls inside the two-second window and finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutClearsLoginDataAndShowsLogin() {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        click(binding(main, ActivityMainBinding.class).lineUser);
        // The logout row is the parent of its label, so the click goes to that parent and not to
        // the text view.
        View logout = (View) textView(fragment(main, 1).getView(), "退出登录").getParent();

        click(logout);
        // Cancelling first proves that the dialog alone does not log out, because the activity is
        // still alive afterwards.
        click(textView(shownDialog().getWindow().getDecorView(), "取消"));
        assertFalse(main.isFinishing());
        click(logout);
        assertEquals("是否退出登录？", textView(shownDialog().getWindow().getDecorView(), "是否退出登录？").getText().toString());
        click(textView(shownDialog().getWindow().getDecorView(), "确定"));

        assertTrue(main.isFinishing());
        // The stored account row must be gone and the token blank, or the login screen opened next
        // would log in by itself and finish.
        assertEquals(null, LitePal.findFirst(RegisterResultEntity.class));
        assertEquals("", SPUtils.getInstance().getString("token"));
        LoginActivity login = next(LoginActivity.class);
        assertFalse("no auto-login after logging out", login.isFinishing());
    }

    private static Fragment fragment(MainActivity main, int position) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Pages are matched by the tag "f" plus the position, so the order of the fragment
            // list does not matter.
            if (("f" + position).equals(fragment.getTag())) {
                return fragment;
            }
        }
        // An assertion error that names the missing page fails more clearly than a null used
        // later.
        throw new AssertionError("no page " + position);
    }
}
