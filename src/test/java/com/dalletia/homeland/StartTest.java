/*
 * Two tests of the first run, each starting from the login screen that forwards to the guide
 * because nothing has marked it seen. The first also checks that the manifest's launcher is
 * LoginActivity and pages to the guide's end; the second leaves with back.
 */
package com.dalletia.homeland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.dalletia.homeland.databinding.ActivityGuidePagesBinding;
import com.dalletia.homeland.ui.guide.GuidePagesActivity;
import com.dalletia.homeland.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts from its launcher, shows the guide on a first run and the login
 * screen after it.
 */
public class StartTest extends AppTestSupport {

    @Test
    public void launcherShowsGuideFirstThenLogin() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // launch does not check the intent's component, so these asserts are what tie the launcher
        // to LoginActivity.
        assertNotNull(launcher);
        assertEquals(LoginActivity.class.getName(), launcher.activityInfo.name);
        LoginActivity login = launch(LoginActivity.class, main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));

        GuidePagesActivity guide = next(GuidePagesActivity.class);
        ActivityGuidePagesBinding b = binding(guide, ActivityGuidePagesBinding.class);
        assertEquals("客户一目了然", b.tvIndexTitle.getText().toString());
        // The start button stays hidden on the first of the banner's three pages.
        assertEquals(View.GONE, b.btnStart.getVisibility());
        assertEquals(3, b.imgBanner.getRealCount());

        // As a user swipes: the banner reports a page only after a scroll.
        b.imgBanner.setCurrentItem(2, true);
        // The scroll runs on the main looper, so waitFor idles it until the button appears.
        waitFor("the last page", () -> b.btnStart.getVisibility() == View.VISIBLE);
        assertEquals("开始使用", b.tvIndexTitle.getText().toString());
        assertEquals(View.VISIBLE, b.btnStart.getVisibility());
        click(b.btnStart);
        // The start button finishes only the guide; the login screen under it stays.
        assertTrue(guide.isFinishing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void backOnTheGuideLeavesTheApp() {
        // A plain launch, without the launcher intent, still forwards to the guide.
        LoginActivity login = launch(LoginActivity.class);
        GuidePagesActivity guide = next(GuidePagesActivity.class);
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
        // Back on the guide finishes the login screen too, so no screen of the app is left.
        assertTrue(login.isFinishing());
    }
}
