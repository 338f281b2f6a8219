/*
 * Drives the device detail screen through the app, starting from the Customer tab, against the
 * seeded account. open logs in and waits for the organisation list to fill. It then clicks a
 * device inside the nested device list of row 1 and waits for the detail view model to hold its
 * data. The two tests read that one screen in different states: one with a single payment rule and
 * a payment history, and one with two rules and no payments.
 */
package com.dalletia.homeland.ui.deviceinfo;

import static com.dalletia.homeland.ui.customer.CustomerTest.installMapApp;
import static com.dalletia.homeland.ui.customer.CustomerTest.row;
import static com.dalletia.homeland.ui.customer.CustomerTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletia.homeland.AppTestSupport;
import com.dalletia.homeland.R;
import com.dalletia.homeland.databinding.ActivityDeviceInfoBinding;
import com.dalletia.homeland.databinding.FragmentTabCustomerBinding;
import com.dalletia.homeland.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A device's details, opened from its row on the Customer tab.
 */
public class DeviceInfoTest extends AppTestSupport {

    /** Opens the device in this row of the first organisation's devices (sorted by expiry). */
    private ActivityDeviceInfoBinding open(int deviceRow) {
        MainActivity main = logIn(SEEDED_PHONE, SEEDED_PASSWORD);
        // The main activity's first fragment is taken as the Customer tab, and its view is bound
        // so that its recycler is reachable.
        FragmentTabCustomerBinding tab = binding(main.getSupportFragmentManager().getFragments().get(0).getView(),
                FragmentTabCustomerBinding.class);
        // The list must hold more than two items, which means at least three, before row 1 is read
        // as the first organisation.
        waitFor("organisations", () -> tab.recyCustomer.getAdapter().getItemCount() > 2);
        // Each organisation row carries its own device recycler, and deviceRow indexes into it.
        RecyclerView devices = row(tab.recyCustomer, 1).findViewById(R.id.recycler_driver);
        click(row(devices, deviceRow));
        ActivityDeviceInfoBinding b = binding(next(DeviceInfoActivity.class), ActivityDeviceInfoBinding.class);
        // The details load asynchronously. idle() then lets the data binding and the adapters draw
        // what was set, so the tests can read the views at once.
        waitFor("details", () -> b.getViewModel().deviceDetailedInfo.get() != null);
        idle();
        return b;
    }

    /** The payment rule card that shows this text. */
    private static ViewGroup ruleCard(ActivityDeviceInfoBinding b, String text) {
        // A card is found through any text it shows. The matching text view's parent is taken as
        // the card, and this relies on that parent being a ViewGroup.
        return (ViewGroup) textView(b.getRoot(), text).getParent();
    }

    /** The label under the amount on a payment rule card. */
    private static String ruleLabel(ActivityDeviceInfoBinding b, String amount) {
        // The label is read as the card's second child.
        return ((TextView) ruleCard(b, amount).getChildAt(1)).getText().toString();
    }

    @Test
    public void detailsShowRenewalRulePaymentsOrganisationAndNavigate() {
        ActivityDeviceInfoBinding b = open(0);
        assertEquals("理疗仪 PT-100", b.textDriveName.getText().toString());
        assertEquals("序列号：HK3030007", b.textDriveSerialNumber.getText().toString());
        // No value is kept, so each lookup is itself the check that the amount appears in the
        // renewal card.
        for (String amount : new String[]{"3600.0", "450.0", "1350.0", "2250.0"}) {
            textView(b.cardRenewal, amount);
        }
        // One rule: its card shows with its label, the other card is left out.
        assertEquals(View.VISIBLE, ruleCard(b, "150.0").getVisibility());
        assertEquals("月付", ruleLabel(b, "150.0"));
        assertEquals(View.GONE, ruleCard(b, "0.0").getVisibility());

        assertEquals(View.VISIBLE, b.cardList.getVisibility());
        assertEquals(1, b.recyCustomerDetail.getAdapter().getItemCount());
        View payment = row(b.recyCustomerDetail, 0);
        // Each payment row is read by view id, through the text helper, from the only adapter row.
        assertEquals("2025-12-30 15:10:00", text(payment, R.id.tv_pay_time));
        assertEquals("理疗仪 PT-100", text(payment, R.id.tv_product_name));
        assertEquals("支付：¥450.0", text(payment, R.id.tv_pay_amount));
        assertEquals("续费：1个季度", text(payment, R.id.tv_renewal));
        assertEquals("获取设备激活密钥：RC-31E26B", text(payment, R.id.tv_renew_code));

        assertEquals("杭州市第一人民医院", b.textCompanyName.getText().toString());
        assertEquals("医院", b.textCompanyType.getText().toString());
        assertEquals("浙江省杭州市上城区浣纱路261号", b.textAddress.getText().toString());
        assertEquals(4, b.recyCustomerUser.getAdapter().getItemCount());
        assertEquals("赵磊", text(row(b.recyCustomerUser, 3), R.id.text_user_name));

        // A map app must be resolvable for the navigation click to start an intent aimed at its
        // package.
        installMapApp();
        click(b.tvNavigation);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", intent.getPackage());
        // The data string is passed as the failure message, so a mismatch prints the whole URL
        // that was built.
        assertTrue(intent.getDataString(), intent.getDataString().contains("&dlat=30.2546&dlon=120.1693&"));
    }

    @Test
    public void twoRulesShowTheirLabelsAndNoPaymentsHidesTheHistory() {
        ActivityDeviceInfoBinding b = open(2);
        assertEquals("电动护理床 EB-2", b.textDriveName.getText().toString());
        assertEquals("月付", ruleLabel(b, "220.0"));
        assertEquals("年付", ruleLabel(b, "2376.0"));
        assertEquals(View.VISIBLE, ruleCard(b, "2376.0").getVisibility());
        // With no payments, the whole history card is hidden rather than shown empty.
        assertEquals(View.GONE, b.cardList.getVisibility());
    }
}
