/*
 * Drives the phone screen's registration and its drop-down of saved accounts against the stub
 * server. register types the phone, requests an SMS code and waits until the store holds it. It
 * then types that code and a password, ticks the licence box and submits. The first test registers
 * the same number twice, expecting a sign-in and then a refusal. The second test saves an account
 * by a password login, then works its row in the popup through dropDown and rowOf.
 */
package com.ixtero.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.core.UserSession;
import app.presenter.AccountLoginPresenter;
import app.util2.UserCache;
import com.ixtero.android.R;
import host.Screens;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/** J07: register with phone, SMS code and password on the phone registration screen (opened directly: no live screen opens it). */
@RunWith(host.AppRunner.class)
public class LoginByPhoneActivityTest {

    @Test
    public void registersThePhoneAndSignsIn() {
        // Starting signed out means hasUser can only become true through this registration.
        UserSession.logout();
        String phone = "13800000007";
        LoginByPhoneActivity screen = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        register(screen, phone);
        // runUntil reports whether the condition held before it gave up.
        assertTrue(Screens.runUntil(UserSession::hasUser));
        Store.User u = StubServer.store().userByPhone(phone);
        assertEquals(u.userid, UserSession.getUserId());
        // The store keeps passwords passed through Store.hash, so the typed password is compared
        // after the same hash.
        assertEquals(Store.hash("phonepw7"), u.password);
        assertTrue(screen.isFinishing());

        // A fresh screen with the same number makes the second attempt hit the already-registered
        // refusal.
        UserSession.logout();
        LoginByPhoneActivity again = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        register(again, phone);
        assertEquals("该手机号已注册", Screens.toast("该手机号已注册"));
        // The refused registration must leave the session empty.
        assertFalse(UserSession.hasUser());
    }

    /** The saved accounts with a bound phone drop down under the phone field: one is picked, one deleted. */
    @Test
    public void savedAccountsArePickedAndDeleted() {
        Store.User u = StubServer.store().addUser("saved07", Users.PASSWORD);
        u.phone = "13800000070";
        // A password login with a null view puts the account into UserCache, which the delete
        // check below reads. The session is then dropped, leaving only the cached entry.
        new AccountLoginPresenter(null).loginByPassword("saved07", Users.PASSWORD);
        Screens.runUntil(() -> u.userid.equals(UserSession.getUserId()));
        UserSession.logout();
        LoginByPhoneActivity screen = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        // The more icon showing is taken as the saved list being ready to open.
        Screens.runUntil(() -> screen.findViewById(R.id.iv_more).getVisibility() == View.VISIBLE);

        RecyclerView list = dropDown(screen);
        // The row count is kept to show that the delete removes exactly one row.
        int rows = list.getAdapter().getItemCount();
        list.findViewHolderForAdapterPosition(rowOf(list, u.phone)).itemView.performClick();
        assertEquals(u.phone, ((EditText) screen.findViewById(R.id.et_phone)).getText().toString());

        // A fresh drop-down is opened and the row is found again before deleting.
        list = dropDown(screen);
        list.findViewHolderForAdapterPosition(rowOf(list, u.phone)).itemView.findViewById(R.id.iv_delete).performClick();
        assertEquals(rows - 1, list.getAdapter().getItemCount());
        // Deleting the row also removes the cached account.
        assertNull(UserCache.loadUser(u.userid));
    }

    private static RecyclerView dropDown(LoginByPhoneActivity screen) {
        screen.findViewById(R.id.iv_more).performClick();
        // 300 ms of looper time lets the popup appear before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is measured at 720 px wide and at most 1280 px tall, then laid out
        // by hand, so the list has child views for rowOf to scan.
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 720, content.getMeasuredHeight());
        return content.findViewById(R.id.recycler_view);
    }

    private static int rowOf(RecyclerView list, String label) {
        // Only attached children are scanned, so a row outside the laid-out height is not found
        // and the test fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (label.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv)).getText().toString())) {
                return list.getChildAdapterPosition(list.getChildAt(i));
            }
        }
        throw new AssertionError(label + " is not in the list");
    }

    private static void register(LoginByPhoneActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        screen.findViewById(R.id.tv_get_code).performClick();
        // The code is read from the store once the request reaches it, standing in for the SMS.
        Screens.runUntil(() -> StubServer.store().smsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.et_code)).setText(StubServer.store().smsCode(phone));
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("phonepw7");
        ((CheckBox) screen.findViewById(R.id.cb_licence)).setChecked(true);
        screen.findViewById(R.id.btn_login).performClick();
    }
}
