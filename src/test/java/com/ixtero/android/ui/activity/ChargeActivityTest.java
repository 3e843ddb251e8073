/*
 * Exercises the recharge screen end to end against StubServer. openCharge reaches ChargeActivity
 * through MainActivity's mine tab. submit and payScreen build the PayOrderActivity that
 * ChargeActivity starts for a result with request code 16, and back or deliver hand that screen's
 * result intent to ChargeActivity through receiveResult. Orders are read from and marked paid on
 * StubServer.store(), so a payment counts only when a test calls markPaid or the user holds enough
 * coins. texts flattens a view tree to its visible text so that the wallet detail's lists can be
 * matched as strings.
 */
package com.ixtero.android.ui.activity;

import static host.Screens.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.core.UserSession;
import app.core2.AppConfig;
import app.core2.JumpNavigator;
import app.dialog.PayResultQueryDialog;
import com.ixtero.android.R;
import com.ixtero.android.common.pay.activity.PayOrderActivity;
import host.Users;
import model.PayOrder;
import pay.PayLauncher;
import server.stub.Store;
import server.stub.StubServer;

/**
 * Recharge (J52) from the mine tab's wallet entry: the order is made on the stand-in, every billing
 * stand-in answers unpaid, and only the test's markPaid makes the query show it paid.
 */
@RunWith(host.AppRunner.class)
public class ChargeActivityTest {

    /** WeChat H5 (type 21): unpaid, the query says so; marked paid, the result dialog shows and the balance rises. */
    @Test
    public void rechargeIsPaidOnlyWhenMarked() throws Exception {
        // The nanoTime suffix gives each test its own user in a store that this class never
        // resets.
        Store.User u = Users.signIn("payer" + System.nanoTime() % 100000);
        installWeChat();
        ChargeActivity charge = openCharge();
        RecyclerView presets = charge.findViewById(R.id.recycleview);
        // Position 1 of the preset amounts is picked; the order checks below expect it to cost 50.
        presets.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView ways = charge.findViewById(R.id.recycleview_choose);
        assertEquals(2, ways.getAdapter().getItemCount());
        // Two pay ways are expected once the package is present, and position 1 of them is chosen.
        ways.findViewHolderForAdapterPosition(1).itemView.performClick();

        ActivityController<PayOrderActivity> pay = submit(charge);
        // The submit creates exactly one order in the store for this user, at the preset's 50.
        List<Store.Order> orders = StubServer.store().orders(u);
        assertEquals(1, orders.size());
        assertEquals(50.0, orders.get(0).money, 0);
        // The order is still unpaid, so the pay screen's result, handed back to ChargeActivity,
        // ends in a toast and no result dialog.
        back(pay, charge);
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());

        pay = submit(charge);
        // Index 1 is the order from the second submit, and only that order is marked paid before
        // the user comes back.
        Store.Order second = StubServer.store().orders(u).get(1);
        StubServer.store().markPaid(second.orderid);
        back(pay, charge);
        PayResultQueryDialog dialog = (PayResultQueryDialog) ShadowDialog.getLatestDialog();
        // Polls up to 60 times at 200 ms each, about 12 s in all, until the dialog's result layout
        // is visible; the assertion after the loop fails if it never becomes visible.
        for (int i = 0; i < 60 && dialog.findViewById(R.id.layout_pay_result).getVisibility() != View.VISIBLE; i++) {
            run(200);
        }
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_pay_result).getVisibility());
        // Both the store's user and the screen's balance text show the 50 that was paid in.
        assertEquals(50.0, u.coin, 0);
        assertEquals("50", ((TextView) charge.findViewById(R.id.tv_coin_balance)).getText().toString());
    }

    /** Alipay's stand-in cancels: the app says so and the order stays unpaid. A custom amount below 1 yuan, or too large to count in fen, is refused first. */
    @Test
    public void belowMinimumRefusedAndAlipayCancels() throws Exception {
        Store.User u = Users.signIn("alipayer" + System.nanoTime() % 100000);
        ChargeActivity charge = openCharge();
        // Choosing the other-amount entry makes submit use the typed figure; each refused value
        // leaves a toast and starts no activity.
        charge.findViewById(R.id.layout_other_amount).performClick();
        ((EditText) charge.findViewById(R.id.et_other_amount)).setText("-5");
        charge.findViewById(R.id.tv_submit).performClick();
        assertEquals("充值最低不少于1元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(charge).getNextStartedActivity());
        ((EditText) charge.findViewById(R.id.et_other_amount)).setText("30000000");
        charge.findViewById(R.id.tv_submit).performClick();
        assertEquals("充值金额过大", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(charge).getNextStartedActivity());

        ((EditText) charge.findViewById(R.id.et_other_amount)).setText("12");
        // An amount of 12 passes both limits, so this submit opens the pay screen.
        ActivityController<PayOrderActivity> pay = submit(charge);
        run(1000);
        // There is no pause and resume here: the pay screen is expected to have finished on its
        // own after the extra wait, and deliver asserts that it did.
        deliver(pay.get(), charge);
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(12.0, StubServer.store().orders(u).get(0).money, 0);
        assertTrue(!StubServer.store().orders(u).get(0).paid);
    }

    /** Coin pay (203): refused while the balance is short; with coins, the balance drops on the stand-in and in the app. */
    @Test
    public void coinPayNeedsBalance() throws Exception {
        Store.User u = Users.signIn("coins" + System.nanoTime() % 100000);
        ChargeActivity charge = openCharge();
        // An order money of 3000 matches the 30 coins taken below from a balance of 100, which
        // leaves 70.
        PayOrder order = new PayOrder();
        order.setMoney(3000);
        // startPay is called directly with the arguments 34 and 4 rather than through the screen's
        // buttons, and the test requires it to return true.
        assertTrue(PayLauncher.startPay(charge, 34, 4, order));
        ActivityController<PayOrderActivity> pay = payScreen(charge);
        run(1500);
        deliver(pay.get(), charge);
        // The new user's balance is short of the order, so the delivered result ends in a toast.
        assertEquals("平台币余额不足", ShadowToast.getTextOfLatestToast());

        // Raising coin on the store's user is the only change before the second attempt, which
        // reuses the same order object.
        u.coin = 100;
        PayLauncher.startPay(charge, 34, 4, order);
        pay = payScreen(charge);
        run(1500);
        // The test expects pay_result to be 1; the -1 is only the default used when the extra is
        // missing.
        assertEquals(1, shadowOf(pay.get()).getResultIntent().getIntExtra("pay_result", -1));
        assertEquals(70.0, u.coin, 0);
        // The deduction has to appear both in the store and in the user held by UserSession.
        assertEquals(70.0, UserSession.getUser().getCoin(), 0);
    }

    /** J53: the wallet detail (the recharge screen's 明细) lists the paid recharge, its coins and the user's bound coins. */
    @Test
    public void walletDetailListsOrdersAndCoins() throws Exception {
        Store.User u = Users.signIn("wallet" + System.nanoTime() % 100000);
        ChargeActivity charge = openCharge();
        // A submit with nothing chosen still makes one order. It is delivered first and marked
        // paid only afterwards, so the detail screen finds it paid when it loads.
        ActivityController<PayOrderActivity> pay = submit(charge);
        run(1000);
        deliver(pay.get(), charge);
        StubServer.store().markPaid(StubServer.store().orders(u).get(0).orderid);
        // Two bindings of 20 and 10 on game 1001 are expected to show as one row with a total of
        // 30.
        StubServer.store().bindCoins(u, "1001", 20);
        StubServer.store().bindCoins(u, "1001", 10);

        JumpNavigator.openChargeDetail();
        // The started intent is taken from the application's shadow, not from an activity's
        // shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChargeDetailActivity detail = Robolectric.buildActivity(ChargeDetailActivity.class, next).setup().get();
        run(3000);
        // Tabs 1 and 2 are selected in turn, with 1.5 s each to load, before the fragment
        // manager's fragments are scanned.
        for (int tab = 1; tab <= 2; tab++) {
            ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(tab);
            run(1500);
        }
        String consume = "", coins = "", bound = "";
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.fragment.CoinConsumeFragment) {
                consume = texts(f.requireView());
            } else if (f instanceof app.fragment.CoinBindFragment) {
                bound = texts(f.requireView());
            } else if (f instanceof app.fragment.CoinJzFragment) {
                // CoinJzFragment's items are read by reflection from the adapter field declared on
                // BaseListFragment, and each item's coin value is joined with '|'.
                java.lang.reflect.Field adapter = com.ixtero.android.common.base.BaseListFragment.class.getDeclaredField("adapter");
                adapter.setAccessible(true);
                for (Object o : ((com.ixtero.android.common.base.LoadMoreAdapter<?, ?>) adapter.get(f)).getItems()) {
                    coins += ((com.ixtero.android.data.entity.CoinJzInfo) o).getCoin() + "|";
                }
            }
        }
        // The expected strings are a row's visible TextViews joined by '|', as texts builds them,
        // so they follow the order of the views in the layout.
        assertTrue(consume, consume.contains("平台币充值|10|支付宝|已支付"));
        assertTrue(coins, coins.contains("+10|"));
        assertTrue(bound, bound.contains("星海纪元|30|"));
        // The balance is 10 after the paid recharge with nothing chosen, the same 10 shown in the
        // consume row.
        assertEquals(10.0, u.coin, 0);
    }

    // ---------------------------------------------------------------------------------------------

    /** Main at the mine tab, then its wallet entry, as a user taps it. */
    private static ChargeActivity openCharge() throws InterruptedException {
        // The home guide is marked complete before MainActivity is built; JUMP_TAB_ID 4 opens the
        // tab whose cl_wallet is clicked.
        AppConfig.getInstance().markHomeGuideComplete();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        run(1500);
        main.findViewById(R.id.cl_wallet).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Started intents are popped until one names ChargeActivity; if none does, next ends up
        // null.
        while (next != null && !ChargeActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, next).setup().get();
        run(300);
        return charge;
    }

    private static ActivityController<PayOrderActivity> submit(ChargeActivity charge) throws InterruptedException {
        charge.findViewById(R.id.tv_submit).performClick();
        ActivityController<PayOrderActivity> pay = payScreen(charge);
        run(1000);
        return pay;
    }

    private static ActivityController<PayOrderActivity> payScreen(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // The pay screen must be started with request code 16; any other code fails here.
        assertEquals(16, started.requestCode);
        return Robolectric.buildActivity(PayOrderActivity.class, started.intent).setup();
    }

    /** The user comes back from the pay page: the pay screen queries the order and hands its result back. */
    private static void back(ActivityController<PayOrderActivity> pay, ChargeActivity charge) throws InterruptedException {
        pay.pause().resume();
        // Waits at most 30 × 200 ms, that is 6 s, for the pay screen to finish; deliver then
        // asserts that it did.
        for (int i = 0; i < 30 && !pay.get().isFinishing(); i++) {
            run(200);
        }
        deliver(pay.get(), charge);
    }

    private static void deliver(PayOrderActivity pay, ChargeActivity charge) throws InterruptedException {
        assertTrue(pay.isFinishing());
        Intent data = shadowOf(pay).getResultIntent();
        // receiveResult finds the earlier for-result start whose intent matches this component and
        // hands data to ChargeActivity with RESULT_OK, whatever the pay outcome was.
        shadowOf(charge).receiveResult(new Intent(charge, PayOrderActivity.class), Activity.RESULT_OK, data);
        run(300);
    }

    private static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // Only visible TextViews are added, each followed by '|'; buttons and edit fields are
        // included because they extend TextView.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            // Children are walked depth first in child-index order.
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
