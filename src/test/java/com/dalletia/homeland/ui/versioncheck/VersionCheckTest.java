/*
 * Covers the version screen: the installed version against the newest one, the expandable history
 * with its notes, paging of the history, and the update check. The update check either starts one
 * DownloadManager request for the newest version's file or shows a toast. Each test waits for the
 * history adapter to fill before it asserts, because the rows arrive asynchronously.
 * historyPagesOn grows the server's seed first so that the history spans three pages.
 */
package com.dalletia.homeland.ui.versioncheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.R;
import com.dalletia.homeland.RetrofitClient;
import com.dalletia.homeland.databinding.ActivityVersionCheckBinding;
import com.dalletia.homeland.ui.versioncheck.adapter.ReplicaterExpandableAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The installed version, the version history with its notes, and the update check.
 */
public class VersionCheckTest extends AppTestSupport {

    @Test
    public void historyExpandsToNotesAndUpdateDownloadsNewest() {
        click((View) textView(userTab(logIn(SEEDED_PHONE, SEEDED_PASSWORD)).getView(), "版本信息").getParent());
        VersionCheckActivity check = next(VersionCheckActivity.class);
        View root = check.getWindow().getDecorView();
        RecyclerView list = binding(check, ActivityVersionCheckBinding.class).recyclerHistoricVersion;
        waitFor("the history", () -> list.getAdapter().getItemCount() > 0);
        // The version string sits in the second child of the label's parent, next to the label.
        assertEquals("1.2.0", ((TextView) ((ViewGroup) textView(root, "当前版本：").getParent()).getChildAt(1)).getText().toString());
        // The seeded newest version 1.3.0 is above the installed 1.2.0, so the badge shows.
        assertEquals(View.VISIBLE, textView(root, "NEW").getVisibility());
        textView(root, "最新应用版本：1.3.0");
        ReplicaterExpandableAdapter adapter = (ReplicaterExpandableAdapter) list.getAdapter();
        // The seed has four versions, one row each, while none is expanded.
        assertEquals(4, adapter.getData().size());
        assertEquals("1.3.0", text(list, 0, R.id.tv_title));
        assertEquals("(2026-09-20 10:00:00)", text(list, 0, R.id.tv_subtitle));

        // A tap on the first row expands it and inserts its notes as the row below, at position 1.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        String notes = text(list, 1, R.id.tv_content);
        // The notes must show their HTML as plain text, with no tags left.
        assertTrue(notes, notes.contains("1. 设备详情显示付款记录") && !notes.contains("<p>"));
        // A second tap collapses the row again, so the list is back to four versions.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(4, adapter.getData().size());

        click(textView(root, "检查更新"));
        // Only the newest version's file is downloaded.
        assertDownloads("static/app-1.3.0.apk");
    }

    @Test
    public void alreadyLatest() {
        // Level 4 with 1.3.0 equals the newest seeded version, so nothing is newer.
        installedVersion(4, "1.3.0");
        VersionCheckActivity check = launch(VersionCheckActivity.class);
        View root = check.getWindow().getDecorView();
        waitFor("the history", () -> binding(check, ActivityVersionCheckBinding.class).recyclerHistoricVersion.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, textView(root, "NEW").getVisibility());
        click(textView(root, "检查更新"));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // When the app is already up to date, the check starts no download at all.
        assertEquals(0, shadowDownloads().getRequestCount());
    }

    @Test
    public void historyPagesOn() throws Exception {
        // Twenty-one versions: three pages of ten.
        reseed(seed -> {
            JsonArray versions = seed.getAsJsonArray("versions");
            // Levels 5 to 21 add 17 versions to the 4 seeded ones, 21 in all.
            for (int level = 5; level <= 21; level++) {
                // Each new version is a copy of the fourth seeded one, so every field except these
                // four stays valid.
                JsonObject version = versions.get(3).getAsJsonObject().deepCopy();
                version.addProperty("id", level);
                version.addProperty("versionLevel", level);
                version.addProperty("versionNumber", "1." + level + ".0");
                version.addProperty("updatePath", "static/app-1." + level + ".0.apk");
                versions.add(version);
            }
        });

        VersionCheckActivity check = launch(VersionCheckActivity.class);
        View root = check.getWindow().getDecorView();
        RecyclerView list = binding(check, ActivityVersionCheckBinding.class).recyclerHistoricVersion;
        ReplicaterExpandableAdapter adapter = (ReplicaterExpandableAdapter) list.getAdapter();
        waitFor("the first page", () -> adapter.getData().size() == 10);
        // An open note is a row but not a version: it must not end the paging early.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // The expanded note adds one row: 10 versions plus 1 note.
        assertEquals(11, adapter.getData().size());
        // Scrolling to the end asks for the next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // The second page adds 10 versions: 20 versions plus the note make 21 rows.
        waitFor("the second page", () -> adapter.getData().size() >= 21);
        list.scrollToPosition(adapter.getItemCount() - 1);
        // The third page holds the one remaining version: 21 versions plus the note make 22 rows.
        waitFor("the third page", () -> adapter.getData().size() == 22);
        list.scrollToPosition(21);
        idle();
        // Row 21 is the last version row and holds the oldest version, 1.0.0.
        assertEquals("1.0.0", text(list, 21, R.id.tv_title));
        list.scrollToPosition(adapter.getItemCount() - 1);
        idle();
        // After the last page, the final row is the load-more row, and it reports that there is no
        // more data.
        assertEquals("没有更多数据了", ((TextView) list.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView).getText().toString());
        // Exactly one history request per page: three pages in all.
        assertEquals(3, server.log().stream().filter(line -> line.contains("getAppVersionHis")).count());
        // The newest stays the one of the first page.
        textView(root, "最新应用版本：1.21.0");
        click(textView(root, "检查更新"));
        assertDownloads("static/app-1.21.0.apk");
    }

    /** The text of a view in the list's row at this position. */
    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition only finds rows that are laid out, so callers scroll to
        // or idle on the position first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static ShadowDownloadManager shadowDownloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private static void assertDownloads(String path) {
        assertEquals("开始下载新版本", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager downloads = shadowDownloads();
        assertEquals(1, downloads.getRequestCount());
        // There must be exactly one request, and its URI must be the client's base URL followed by
        // the relative path from the version data.
        assertEquals(RetrofitClient.baseUrl + path, shadowOf(downloads.getRequest(0)).getUri().toString());
    }
}
