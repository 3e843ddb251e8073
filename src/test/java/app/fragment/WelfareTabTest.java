/*
 * Signs in a fresh user and opens MainActivity on tab 2, then reads the WelfareFragment's private
 * binding to check the banner count and the order of the entrance titles. It taps entrance rows 0
 * to 2 by position: the gift and coupon screens are opened and checked for content, and the rebate
 * row is checked only by the intent it starts. A stop and restart of the main screen then brings
 * up an ActivityPopDialog, which is dismissed. The store is reset in a finally block, so the popup
 * is due again whether the run passes or fails.
 */
package app.fragment;

import static host.Screens.field;
import static com.ixtero.android.ui.activity.GiftCouponTest.items;
import static com.ixtero.android.ui.activity.GiftCouponTest.rowView;
import static host.Screens.open;
import static host.Screens.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.data.entity.EntranceInfo;
import com.ixtero.android.ui.activity.GameCoupon2Activity;
import com.ixtero.android.ui.activity.GameGiftActivity;
import com.ixtero.android.ui.activity.MainActivity;
import com.ixtero.android.ui2.activity.RebateApplyHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core2.AppConfig;
import app.databinding.AppActivityGameCoupon2Binding;
import app.databinding.HomeWelfareFragmentBinding;
import app.dialog2.ActivityPopDialog;
import host.Users;
import server.stub.StubServer;

/** J44: the welfare tab of the main screen shows the stand-in's banners and welfare entrances, and an entrance opens its job (the gift and coupon centres with a game's data); back on the tab, the month-card popup shows. */
@RunWith(host.AppRunner.class)
public class WelfareTabTest {

    @Test
    public void welfareTabEntrancesOpenTheirJobs() throws Exception {
        try {
            // The body sits in its own method so that the finally below runs after any failed
            // assertion too.
            welfareTab();
        } finally {
            StubServer.reset(); // the home popup this run was shown is due again for the next test's device
        }
    }

    private static void welfareTab() throws Exception {
        // nanoTime % 100000 gives a suffix from 0 to 99999, so repeated runs usually sign in a
        // different user. For example, a nanoTime ending in 1234567 gives "welfare34567".
        Users.signIn("welfare" + System.nanoTime() % 100000);
        // Set before the activity is built, so MainActivity reads it as it starts.
        AppConfig.getInstance().markHomeGuideComplete();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", 2);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        // Waited on before fragments are searched, so the tab has had time to attach and load its
        // data.
        run(3000);
        WelfareFragment tab = null;
        // The last WelfareFragment in the list wins; with none, tab stays null and the field read
        // below fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WelfareFragment) {
                tab = (WelfareFragment) f;
            }
        }
        // binding is private to the fragment and is read by field name, so renaming it breaks this
        // line.
        HomeWelfareFragmentBinding shown = (HomeWelfareFragmentBinding) field(tab, "binding");
        assertEquals(4, shown.bannerView.getData().size());
        List<String> entrances = new ArrayList<>();
        for (Object e : items(shown.pageEntryView)) {
            entrances.add(((EntranceInfo) e).getTitle());
        }
        // The order matters: the clicks below pick rows 0, 1 and 2 by position, so gifts, coupons
        // and rebate must come first, second and third.
        assertEquals(Arrays.asList("礼包中心", "领券中心", "返利申请", "月卡"), entrances);

        GameGiftActivity gifts = open(GameGiftActivity.class, () -> rowView(shown.pageEntryView, 0).performClick());
        assertTrue(items((RecyclerView) field(gifts, "recyclerView")).size() > 0);
        // The visible top layout shows that the coupon centre opened with the data the entrance
        // passed it.
        GameCoupon2Activity coupons = open(GameCoupon2Activity.class, () -> rowView(shown.pageEntryView, 1).performClick());
        assertEquals(View.VISIBLE, ((AppActivityGameCoupon2Binding) field(coupons, "binding")).topLayout.getVisibility());
        // The rebate screen is not opened; only the started intent's class is checked.
        rowView(shown.pageEntryView, 2).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RebateApplyHistoryActivity.class.getName(), next.getComponent().getClassName());

        // A full stop and restart of the main screen is what brings the month-card popup on the
        // return to the tab.
        controller.pause().stop().restart().start().resume();
        run(1000);
        Dialog monthCard = ShadowDialog.getLatestDialog();
        // Both the type and the showing state are checked, so a leftover closed dialog of another
        // kind fails the test.
        assertTrue(monthCard instanceof ActivityPopDialog && monthCard.isShowing());
        monthCard.dismiss(); // closed, it leaves the app's popup queue
        // Gives the dismissal time to take the popup out of the queue before the test ends.
        run(200);
    }
}
