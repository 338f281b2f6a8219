/*
 * Tests the update prompt that the main screen raises after login when the test server offers
 * version 1.3.0. Prompts are told apart from other dialogs by their title view. refresh pulls the
 * customer tab, blanks the User tab's versionNew and waits for it to read 1.3.0 again, which shows
 * that the version answer came back. An optional prompt can be put off and then stays away until
 * the SPUtils flag stored under the version name is true again. A forced prompt, shown after the
 * installed version is set to 1.0.0, hides its cancel button, stays showing after update and hands
 * the APK address to the download manager.
 */
package com.dalletia.homeland.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.R;
import com.dalletia.homeland.databinding.FragmentTabCustomerBinding;
import com.dalletia.homeland.databinding.FragmentTabUserBinding;
import com.dalletia.homeland.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The update prompt on the main screen.
 */
public class UpdatePromptTest extends AppTestSupport {
    private MainActivity main;

    /** Logs in and waits for the update prompt on the main screen. */
    private Dialog openAndWaitForPrompt() {
        main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        // Waiting for exactly one prompt also checks that login did not raise it twice.
        waitFor("the prompt", () -> prompts().size() == 1);
        return prompts().get(0);
    }

    /** The update prompts that show (a loading dialog may show beside them). */
    private static List<Dialog> prompts() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && dialog.findViewById(R.id.tv_alert_title) != null)
                .collect(Collectors.toList());
    }

    private FragmentTabUserBinding userTab() {
        // The User tab is the second fragment in the manager's list; versionNew and isShowNew live
        // in its view model.
        return binding(main.getSupportFragmentManager().getFragments().get(1).getView(), FragmentTabUserBinding.class);
    }

    /** Pulls the Customer tab to refresh and waits for the version answer to reach the User tab. */
    private void refresh() throws Exception {
        FragmentTabCustomerBinding tab = binding(main.getSupportFragmentManager().getFragments().get(0).getView(),
                FragmentTabCustomerBinding.class);
        // versionNew already holds 1.3.0 from login, so blanking it first means the wait below
        // sees a fresh answer.
        userTab().getViewModel().versionNew.set("");
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.swipRefresh)).onRefresh();
        waitFor("the version", () -> "1.3.0".equals(userTab().getViewModel().versionNew.get()));
    }

    @Test
    public void optionalUpdateCanBePutOffAndStaysQuietForThisVersion() throws Exception {
        Dialog prompt = openAndWaitForPrompt();
        assertEquals("升级提醒", ((TextView) prompt.findViewById(R.id.tv_alert_title)).getText().toString());
        // The version's notes, from their HTML.
        assertEquals("1. 设备详情显示付款记录\n\n2. 修复若干问题",
                ((TextView) prompt.findViewById(R.id.tv_alert_content)).getText().toString().trim());
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.btn_alert_cancel).getVisibility());
        assertEquals("1.3.0", userTab().getViewModel().versionNew.get());
        // The User tab also learns the new version and shows its new-version mark.
        assertEquals(View.VISIBLE, (int) userTab().getViewModel().isShowNew.get());

        click(prompt.findViewById(R.id.btn_alert_cancel));
        assertFalse(prompt.isShowing());
        refresh();
        // Once put off, the same version raises no prompt on a later refresh.
        assertTrue(prompts().isEmpty());

        // Asked again (as before "later"), "update" downloads and closes an optional prompt.
        SPUtils.getInstance().put("1.2.0", true);
        // With the flag under "1.2.0" true again, the refresh prompts once more; update then
        // closes the optional prompt and queues exactly one download.
        refresh();
        prompt = prompts().get(0);
        click(prompt.findViewById(R.id.btn_alert_ok));
        assertFalse(prompt.isShowing());
        assertEquals(1, downloads().getCount());
    }

    /** The downloads handed to the system's download manager. */
    private static Cursor downloads() {
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // An empty query returns every download the manager holds, so the count covers all
        // downloads started in this test.
        return manager.query(new DownloadManager.Query());
    }

    @Test
    public void forcedUpdateCannotBePutOffAndDownloads() throws Exception {
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // The installed version is set to code 1 and name 1.0.0; for this install the prompt below
        // has no cancel button.
        installed.setLongVersionCode(1);
        installed.versionName = "1.0.0";
        // Put off before, as an optional one would be: a forced update asks again.
        SPUtils.getInstance().put("1.0.0", false);
        Dialog prompt = openAndWaitForPrompt();
        assertEquals(View.GONE, prompt.findViewById(R.id.btn_alert_cancel).getVisibility());

        click(prompt.findViewById(R.id.btn_alert_ok));
        // A forced prompt stays showing after update, yet the download is still queued.
        assertTrue(prompt.isShowing());
        Cursor cursor = downloads();
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // The download address is the static APK path on the local test server's port.
        assertEquals("http://127.0.0.1:" + server.port() + "/static/app-1.3.0.apk",
                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
    }
}
