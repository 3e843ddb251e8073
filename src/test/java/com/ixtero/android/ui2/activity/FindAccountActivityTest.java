/*
 * Tests the two account-recovery paths against the StubServer store. byPhoneFromLoginHelp goes
 * from the login screen's help dialog to the phone lookup and its result screen.
 * byRechargeOrderAndDay enters a paid order number and a picked date. Each test seeds a user in
 * the store, moves through the screens by clicks, and checks the result screen's tip texts, the
 * clipboard or the intent extras. The sign-out before each test keeps a session left over from an
 * earlier test from changing which screens open.
 */
package com.ixtero.android.ui2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.UserSession;
import app.core2.JumpNavigator;
import com.ixtero.android.R;
import host.Screens;
import server.stub.Store;
import server.stub.StubServer;

/** J09: recover a forgotten account name by the bound phone or by a paid recharge order and its day (cmd 10515). */
@RunWith(host.AppRunner.class)
public class FindAccountActivityTest {

    @Before
    public void signedOut() {
        UserSession.logout();
    }

    @Test
    public void byPhoneFromLoginHelp() {
        Store.User u = StubServer.store().addUser("lost09", "pass1234");
        u.phone = "13800000009";
        Screens.host();
        JumpNavigator.openLoginByAccount();
        // Each click opens the next screen, and Screens.started provides it for the following
        // click.
        Screens.started(LoginByAccountActivity.class).get().findViewById(R.id.tv_help).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_forget_account).performClick();
        Screens.started(FindAccountActivity.class).get().findViewById(R.id.tv_find_account_by_phone).performClick();
        FindAccountByPhoneActivity byPhone = Screens.started(FindAccountByPhoneActivity.class).get();

        // The same phone screen is used again below for a number that has no bound user.
        FindAccountResultActivity found = lookup(byPhone, u.phone);
        assertEquals("成功找回账号", LoginByAccountActivityTest.text(found, R.id.tv_main_tip));
        found.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the account name on the system clipboard, as the first item of the
        // primary clip.
        assertEquals("lost09", clip.getPrimaryClip().getItemAt(0).getText().toString());

        FindAccountResultActivity missing = lookup(byPhone, "13800000090");
        assertEquals("找回账号失败", LoginByAccountActivityTest.text(missing, R.id.tv_main_tip));
        assertEquals("该手机号未绑定账号", LoginByAccountActivityTest.text(missing, R.id.tv_sub_tip));
    }

    @Test
    public void byRechargeOrderAndDay() throws Exception {
        Store.User u = StubServer.store().addUser("payer09", "pass1234");
        // newOrder takes the stand-in's own Gson type, so it is called across the class-loader line.
        Store.Order order = null;
        // Every public method named newOrder is invoked. If none matches, order stays null and the
        // markPaid line throws NullPointerException.
        for (java.lang.reflect.Method m : Store.class.getMethods()) {
            if (m.getName().equals("newOrder")) {
                order = (Store.Order) m.invoke(StubServer.store(), u, 6.0, null);
            }
        }
        // The order is marked paid in the store before the recovery screen opens.
        StubServer.store().markPaid(order.orderid);
        Screens.host();
        JumpNavigator.openFindAccount();
        Screens.started(FindAccountActivity.class).get().findViewById(R.id.tv_find_account_by_recharge).performClick();
        FindAccountByRechargeActivity byOrder = Screens.started(FindAccountByRechargeActivity.class).get();

        ((EditText) byOrder.findViewById(R.id.et_orderNo)).setText(order.orderid);
        // A submit with an order number but no date is refused with a toast, so the date is picked
        // next.
        byOrder.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择充值日期", Screens.toast("请选择充值日期"));
        byOrder.findViewById(R.id.cl_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.runUntil(() -> !LoginByAccountActivityTest.text(byOrder, R.id.tv_date).isEmpty()));

        byOrder.findViewById(R.id.tv_submit).performClick();
        // The lookup answers asynchronously, so the test waits until an activity start is queued
        // before taking the result screen.
        assertTrue(Screens.runUntil(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        FindAccountResultActivity found = Screens.started(FindAccountResultActivity.class).get();
        assertEquals("成功找回账号", LoginByAccountActivityTest.text(found, R.id.tv_main_tip));
        // The found account name reaches the result screen as the KEY_ACCOUNT extra.
        assertEquals("payer09", found.getIntent().getStringExtra("KEY_ACCOUNT"));
    }

    /**
     * Fills in the phone, submits, and waits for an activity start. The runUntil result is ignored
     * here, so callers check the screen they get back.
     */
    private static FindAccountResultActivity lookup(FindAccountByPhoneActivity byPhone, String phone) {
        ((EditText) byPhone.findViewById(R.id.et_phone)).setText(phone);
        byPhone.findViewById(R.id.tv_submit).performClick();
        Screens.runUntil(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screens.started(FindAccountResultActivity.class).get();
    }
}
