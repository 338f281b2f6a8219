/*
 * Tests the customer tab, page 0 of the main screen, against the seeded test server. Every test
 * calls open, some after reseeding; open logs in, takes the fragment and its binding into the
 * shared fields, and waits until the view model's currentPage passes 1, meaning the first page of
 * organisations has arrived. Rows are read through row, which scrolls a RecyclerView to a position
 * and idles so the holder is bound. calls counts requests in the server log, reload runs an action
 * and waits for the new first page, and choose steps through the three levels of the filter sheet.
 * The list's position 0 is a header holding the filter and sort buttons, so organisations start at
 * row 1.
 */
package com.dalletia.homeland.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.R;
import com.dalletia.homeland.Utils;
import com.dalletia.homeland.databinding.FragmentTabCustomerBinding;
import com.dalletia.homeland.entity.CompanyEntity;
import com.dalletia.homeland.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * The Customer tab, the first page of the main screen.
 */
public class CustomerTest extends AppTestSupport {
    /**
     * Set only by open, so any test that uses it must call open first.
     */
    private CustomerFragment fragment;
    private FragmentTabCustomerBinding b;

    private void open() {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        // The customer page is taken as the first fragment in the manager's list.
        fragment = (CustomerFragment) main.getSupportFragmentManager().getFragments().get(0);
        b = binding(fragment.getView(), FragmentTabCustomerBinding.class);
        // currentPage passes 1 only once a page has arrived, so this waits for the first page and
        // not just for the request.
        waitFor("organisations", () -> b.getViewModel().currentPage > 1);
    }

    /** The row at this adapter position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The first idle lets the scroll lay out and the second binds the holder at that position;
        // without both, findViewHolderForAdapterPosition can return null.
        idle();
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks a row that is a footer or header holding one view with the click listener. */
    private static void clickInner(View row) {
        // The listener sits on the row's first child, so a click on the row itself would miss it.
        click(((ViewGroup) row).getChildAt(0));
    }

    /** Installs an app that answers the map intent, as AMap does. */
    public static void installMapApp() {
        ComponentName map = new ComponentName("com.autonavi.minimap", "com.autonavi.map.NewMapActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("androidamap");
        // The activity is registered before its filter; addActivityIfNotPresent leaves an activity
        // that was already added as it is.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(map);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(map, filter);
    }

    /**
     * Names of the organisations the adapter holds, in list order, without the header or footer.
     */
    private List<String> orgNames() {
        List<String> names = new ArrayList<>();
        for (CompanyEntity.OrgListDTO org : fragment.itemAdapter.getData()) {
            names.add(org.getOrgName());
        }
        return names;
    }

    private long calls(String path) {
        // Each logged request counts once; the trailing space in the match keeps a longer path
        // that begins with the same text from being counted.
        return server.log().stream().filter(line -> line.contains("/" + path + " ")).count();
    }

    /** Runs the action and waits for the first page it reloads (asking resets the page to 1). */
    private void reload(Runnable action) {
        action.run();
        // The action resets currentPage to 1, so waiting for it to pass 1 again waits for the new
        // first page. The idle afterwards lets the list rebind.
        waitFor("the list", () -> b.getViewModel().currentPage > 1);
        idle();
    }

    /** Chooses the row's entry of one filter level in the sheet. */
    private static void choose(Dialog sheet, int list, int row) {
        click(row(sheet.findViewById(list), row).findViewById(R.id.btn_filter_text));
    }

    /** Chooses the row's entry of one filter level and waits for the next level's entries. */
    private static void choose(Dialog sheet, int list, int row, int next) {
        RecyclerView nextList = sheet.findViewById(next);
        choose(sheet, list, row);
        // A level fills only after the choice above it is answered, so an item count above zero is
        // the signal to go on.
        waitFor("the next filter level", () -> nextList.getAdapter().getItemCount() > 0);
        idle();
    }

    @Test
    public void listShowsHeaderAndOrganisationsAndLoadsMoreUntilTheTotal() throws Exception {
        // A server-side avatar path makes the header load an image instead of its placeholder
        // resource, which the avatar wait below checks.
        reseed(seed -> seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("profile")
                .addProperty("avatar", "static/type1.png"));
        open();
        // The header follows the User tab's profile answer, the banner its own answer.
        waitFor("header", () -> "华康医疗设备租赁有限公司 小王".equals(b.getViewModel().userRealname.get()));
        textView(b.getRoot(), "华康医疗设备租赁有限公司 小王");
        // A drawable not created from a resource id has -1 here, so this waits until the loaded
        // image replaces the placeholder.
        waitFor("avatar", () -> shadowOf(b.imageUserAvatar.getDrawable()).getCreatedFromResId() == -1);
        waitFor("banners", () -> b.imgBanner.getRealCount() == 2);
        // The first page holds five organisations, and the first of them is at row 1 after the
        // header.
        assertEquals(5, fragment.itemAdapter.getData().size());
        View first = row(b.recyCustomer, 1);
        assertEquals("杭州市第一人民医院", text(first, R.id.text_company_name));
        assertEquals("医院", text(first, R.id.text_company_type));
        assertEquals("浙江省杭州市上城区浣纱路261号", text(first, R.id.text_address));
        assertEquals("ORG-330101", text(first, R.id.tv_org_code));
        assertEquals("设备：9台", text(first, R.id.text_drive_num));
        // Row 4 is an organisation with no devices, so it shows a text in place of a count.
        assertEquals("未绑定设备", text(row(b.recyCustomer, 4), R.id.text_drive_num));

        RecyclerView list = b.recyCustomer;
        // Scrolling to the last row asks for the next page. That page brings the data to eight,
        // which is the total, so the end footer appears.
        row(list, list.getAdapter().getItemCount() - 1);
        waitFor("page 2", () -> fragment.itemAdapter.getData().size() == 8);
        View end = row(list, list.getAdapter().getItemCount() - 1);
        assertEquals("没有更多数据了", ((TextView) end).getText().toString());
        assertEquals("城西社区卫生服务站", text(row(list, 8), R.id.text_company_name));
        // Two index requests, one per page, show that reaching the total stops any further paging.
        assertEquals(2, calls("org/index"));
    }

    @Test
    public void bannerShowsTheDefaultImageWhenTheServerHasNone() throws Exception {
        // An empty banner array makes the banner fall back to the single default image.
        reseed(seed -> seed.add("banners", new JsonArray()));
        open();
        waitFor("banner", () -> b.imgBanner.getRealCount() == 1);
        assertEquals(Utils.DEFAULT, b.imgBanner.getAdapter().getRealData(0));
    }

    @Test
    public void filterSheetAndTypeTabsNarrowTheListAndClearResetsIt() {
        open();
        click(row(b.recyCustomer, 0).findViewById(R.id.btn_filter));
        Dialog sheet = shownDialog();
        View root = sheet.getWindow().getDecorView();
        RecyclerView categories = sheet.findViewById(R.id.recycler_category_list);
        // Four top-level categories; the product-name level stays hidden until a category is
        // chosen.
        waitFor("categories", () -> categories.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, sheet.findViewById(R.id.line_product_name).getVisibility());
        choose(sheet, R.id.recycler_category_list, 1, R.id.recycler_product_name);
        assertEquals("制氧机", text(row(sheet.findViewById(R.id.recycler_product_name), 0), R.id.btn_filter_text));
        choose(sheet, R.id.recycler_product_name, 0, R.id.recycler_product_model);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.line_product_model).getVisibility());
        choose(sheet, R.id.recycler_product_model, 0);
        // The chosen path of three levels is shown joined by slashes.
        assertEquals("呼吸设备 / 制氧机 / OX-3", text(root, R.id.text_select_item));
        reload(() -> click(sheet.findViewById(R.id.btn_filter_determine)));
        assertFalse(sheet.isShowing());
        // The filter leaves three organisations, and the first card lists only its one matching
        // device.
        assertEquals(Arrays.asList("仁爱诊所", "夕阳红养老院", "城西社区卫生服务站"), orgNames());
        View card = row(b.recyCustomer, 1);
        assertEquals("设备：1台", text(card, R.id.text_drive_num));
        assertEquals(1, ((RecyclerView) card.findViewById(R.id.recycler_driver)).getAdapter().getItemCount());

        // A type tab drops the sheet's choices.
        reload(() -> click(row(b.recyType, 4)));
        // The type tab at position 4 replaces the list with two organisations and empties the
        // sheet's chosen path.
        assertEquals(Arrays.asList("东湖社区卫生服务站", "城西社区卫生服务站"), orgNames());
        assertEquals("", text(root, R.id.text_select_item));

        click(row(b.recyCustomer, 0).findViewById(R.id.btn_filter));
        choose(sheet, R.id.recycler_category_list, 1, R.id.recycler_product_name);
        // The second product name gives a filter that matches no organisation, so row 1 shows the
        // empty-data view.
        choose(sheet, R.id.recycler_product_name, 1, R.id.recycler_product_model);
        reload(() -> click(sheet.findViewById(R.id.btn_filter_determine)));
        assertTrue(orgNames().isEmpty());
        textView(row(b.recyCustomer, 1), "暂无数据");

        click(row(b.recyCustomer, 0).findViewById(R.id.btn_filter));
        // Clearing empties the chosen path and hides the lower levels. Applying the cleared filter
        // returns the two organisations of the type tab, which is still chosen.
        click(sheet.findViewById(R.id.btn_filter_clean));
        assertEquals("", text(root, R.id.text_select_item));
        assertEquals(View.GONE, sheet.findViewById(R.id.line_product_name).getVisibility());
        reload(() -> click(sheet.findViewById(R.id.btn_filter_determine)));
        assertEquals(Arrays.asList("东湖社区卫生服务站", "城西社区卫生服务站"), orgNames());
    }

    @Test
    public void sortByCreationTimeReordersDevicesAndShowsTheirCreationDate() {
        open();
        View header = row(b.recyCustomer, 0);
        click(header.findViewById(R.id.btn_expiration_date));
        // The sort menu is a PopupWindow, read as the latest one the application shadow recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Choosing creation time reloads the list and closes the popup. It relabels the header and
        // switches each device row from its expiry date to its creation date.
        reload(() -> click(popup.getContentView().findViewById(R.id.poplayout_tv_group_create)));
        assertFalse(popup.isShowing());
        assertEquals("创建时间", text(header, R.id.text_device_sort_type));
        View device = row(row(b.recyCustomer, 1).findViewById(R.id.recycler_driver), 0);
        assertEquals("血压计 BP-A", text(device, R.id.text_drive_name));
        assertEquals("创建时间：2026-04-03", text(device, R.id.text_create_time));
        assertEquals(View.VISIBLE, device.findViewById(R.id.text_create_time).getVisibility());
        assertEquals(View.GONE, device.findViewById(R.id.text_expiration_data).getVisibility());
    }

    @Test
    public void pullToRefreshStartsTheListAgainFromItsFirstPage() throws Exception {
        open();
        RecyclerView list = b.recyCustomer;
        row(list, list.getAdapter().getItemCount() - 1);
        waitFor("page 2", () -> fragment.itemAdapter.getData().size() == 8);
        // A pull starts at the top of the list; its end calls the listener once the spinner's
        // animation has run, which Robolectric does not run.
        row(list, 0);
        // Reflection reads the private mListener field, so this test depends on that field name
        // inside SwipeRefreshLayout.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        reload(((SwipeRefreshLayout.OnRefreshListener) listener.get(b.swipRefresh))::onRefresh);
        // After the refresh only the first five are left, and reaching the end loads page 2 again,
        // which shows that paging restarted.
        assertEquals(5, fragment.itemAdapter.getData().size());
        row(list, list.getAdapter().getItemCount() - 1);
        waitFor("page 2 again", () -> fragment.itemAdapter.getData().size() == 8);
    }

    @Test
    public void contactsExpandAndCollapseAndCardCallsCopiesAndNavigates() {
        open();
        View card = row(b.recyCustomer, 1);
        RecyclerView users = card.findViewById(R.id.recycler_user);
        // The last of three rows, at 2, is a footer that expands the list to five. The footer then
        // sits at 4 and collapses the list back to three.
        assertEquals(3, users.getAdapter().getItemCount());
        clickInner(row(users, 2));
        assertEquals(5, users.getAdapter().getItemCount());
        assertEquals("赵磊", text(row(users, 3), R.id.text_user_name));
        clickInner(row(users, 4));
        assertEquals(3, users.getAdapter().getItemCount());

        // The call button opens the dialer with the contact's number; it does not place the call.
        click(row(users, 1).findViewById(R.id.text_call_phone));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());

        click(card.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ORG-330101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已成功复制到粘贴板", ShadowToast.getTextOfLatestToast());

        // The map app is registered first so that the navigation click has an activity to resolve
        // its route intent to.
        installMapApp();
        click(card.findViewById(R.id.tv_navigation));
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        assertTrue(map.getDataString(), map.getDataString().startsWith("androidamap://route?"));
        // The route URI carries this organisation's destination latitude and longitude.
        assertTrue(map.getDataString(), map.getDataString().contains("&dlat=30.2546&dlon=120.1693&"));
    }

    @Test
    public void moreDevicesLoadsTheRestOfOneOrganisationOnly() {
        open();
        RecyclerView devices = row(b.recyCustomer, 1).findViewById(R.id.recycler_driver);
        // Four rows: three devices and the more-devices footer at 3. Each footer click loads more,
        // first to six rows with the footer at 5, then to nine devices with no footer.
        assertEquals(4, devices.getAdapter().getItemCount());
        textView(row(devices, 3), "查看更多设备");
        clickInner(row(devices, 3));
        waitFor("a page of devices", () -> devices.getAdapter().getItemCount() == 6);
        clickInner(row(devices, 5));
        waitFor("the last devices", () -> devices.getAdapter().getItemCount() == 9);
        assertEquals("血氧仪 SPO-2", text(row(devices, 8), R.id.text_drive_name));
        // Bound again after scrolling far away, the card keeps all nine and offers no more.
        for (int i = 2; i <= 5; i++) {
            // Scrolling rows 2 to 5 into view pushes the first card out, so reading it again binds
            // it afresh from the adapter's data.
            row(b.recyCustomer, i);
        }
        assertEquals(9, ((RecyclerView) row(b.recyCustomer, 1).findViewById(R.id.recycler_driver))
                .getAdapter().getItemCount());
        // Three devices, all shown: no footer.
        assertEquals(3, ((RecyclerView) row(b.recyCustomer, 2).findViewById(R.id.recycler_driver))
                .getAdapter().getItemCount());
    }

    @Test
    public void deviceRowsTellPaidUnpaidAndExpired() throws Exception {
        // Expiry dates are set relative to today, so the assertions hold whatever day the test
        // runs.
        LocalDate today = LocalDate.now();
        // The first organisation's first three devices by expiry: 3 days ago, today, in 20 days.
        List<Integer> paid = new ArrayList<>(Arrays.asList(7));
        Consumer<JsonObject> devicesDue = seed -> {
            for (JsonElement element : seed.getAsJsonArray("devices")) {
                JsonObject device = element.getAsJsonObject();
                int id = device.get("deviceId").getAsInt();
                // Devices 7, 3 and 6 expire in -3, 0 and 20 days and so sort first; every other
                // device expires in 1000 days and sorts after them.
                int days = id == 7 ? -3 : id == 3 ? 0 : id == 6 ? 20 : 1000;
                device.addProperty("expirationTime", today.plusDays(days) + " 00:00:00");
                // payupStatus "2" on a device's renewal marks it paid; from the start only device
                // 7 is paid.
                if (paid.contains(id)) {
                    device.getAsJsonObject("renewal").addProperty("payupStatus", "2");
                }
            }
        };
        reseed(devicesDue);
        open();
        RecyclerView devices = row(b.recyCustomer, 1).findViewById(R.id.recycler_driver);
        assertEquals("到期时间：已结清", text(row(devices, 0), R.id.text_expiration_data));
        // A paid device shows the settled text in place of its date and no expired mark, even
        // though its date has passed.
        assertNotEquals("（已过期)", text(row(devices, 0), R.id.text_expiration_time));
        assertEquals("到期时间：" + today, text(row(devices, 1), R.id.text_expiration_data));
        // A device expiring today already counts as expired, while one 20 days ahead shows the
        // days left.
        assertEquals("（已过期)", text(row(devices, 1), R.id.text_expiration_time));
        assertEquals("（剩：20天)", text(row(devices, 2), R.id.text_expiration_time));

        // Paid since the list came: the device page binds it to the row that showed its days.
        paid.add(6);
        reseed(devicesDue);
        clickInner(row(devices, 3));
        waitFor("a page of devices", () -> devices.getAdapter().getItemCount() == 6);
        assertEquals("到期时间：已结清", text(row(devices, 2), R.id.text_expiration_data));
        // Row 2, device 6, now shows the settled text and an empty days label, so data from the
        // loaded page rebinds rows that were already shown.
        assertEquals("", text(row(devices, 2), R.id.text_expiration_time));
    }
}
