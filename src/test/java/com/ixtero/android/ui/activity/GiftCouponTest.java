/*
 * Claims a game's gifts and coupons through their screens against the stub server, then checks
 * that the store's user record, the claimed rows and the user's gift and coupon screens agree.
 * Each test signs in a fresh user or logs out. It then builds the screen with open, clicks buttons
 * on rows laid out by rowView, and waits with run while requests finish. The public static helpers
 * read private fields through Screens.field and take list data from the LoadMoreAdapter, which may
 * sit inside a ConcatAdapter. They therefore depend on those field names and on that adapter
 * layout.
 */
package com.ixtero.android.ui.activity;

import static host.Screens.field;
import static host.Screens.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CouponInfo;
import com.ixtero.android.data.entity.GiftInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.UserSession;
import app.databinding.AppActivityGameCoupon2Binding;
import app.dialog.GiftCodeDialog;
import app.game.ui.CouponFragment;
import app.game.ui.GiftFragment;
import app.presenter.GiftPresenter;
import host.Users;
import server.stub.Store;

/**
 * A game's gifts and coupons, claimed through their screens against the stand-in, and found again
 * in the user's gifts and coupons.
 */
@RunWith(host.AppRunner.class)
public class GiftCouponTest {

    /** J45 + J46: claim a gift, the dialog shows the code and copies it; a second claim gets the server's refusal; "my gifts" lists it. */
    @Test
    public void claimGiftThenMyGifts() throws Exception {
        // The nanoTime suffix, at most five digits after the modulo, gives the run a new user, so
        // claims made earlier in the same store do not count.
        Store.User u = Users.signIn("gift" + System.nanoTime() % 100000);
        GameGiftActivity gifts = open(GameGiftActivity.class, new Intent().putExtra("appid", "1001"));
        RecyclerView list = (RecyclerView) field(gifts, "recyclerView");
        // The row is looked up by gift id rather than assumed, since the list order comes from the
        // server.
        int row = indexOf(list, "1001-1");
        rowView(list, row).findViewById(R.id.btn_get).performClick();
        run(1500);

        // The store holds the code that the server issued; the dialog text and the clipboard are
        // both compared with it.
        String code = u.gifts.get("1001-1");
        assertNotNull(code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GiftCodeDialog && dialog.isShowing());
        assertEquals(code, ((TextView) dialog.findViewById(R.id.tv_gift_code)).getText().toString());
        dialog.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) gifts.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The claim moves the row's GiftInfo to state 2.
        assertEquals(2, ((GiftInfo) items(list).get(row)).getState());

        ((GiftPresenter) field(gifts, "presenter")).loadGift("1001-1");
        // loadGift is called directly to repeat the claim for the same gift; the store must keep
        // the first code, as checked below.
        run(1500);
        assertEquals("您已领取过该礼包", ShadowToast.getTextOfLatestToast());
        assertEquals(code, u.gifts.get("1001-1"));

        // follow clicks the first view whose text equals the my-gifts label and builds whichever
        // activity that click started.
        FragmentActivity mine = follow(() -> withText(gifts.getWindow().getDecorView(), "我的礼包").performClick());
        run(2000);
        Fragment gameTab = first(mine, GiftFragment.class);
        List<?> mineGifts = items((RecyclerView) field(gameTab, "recyclerView"));
        // Exactly one gift is expected because this user was created by this test.
        assertEquals(1, mineGifts.size());
        assertEquals(code, ((GiftInfo) mineGifts.get(0)).getGiftCode());
    }

    /** J45 signed out: the get button sends the user to login, and nothing is claimed. */
    @Test
    public void claimSignedOutOpensLogin() throws Exception {
        // Logging out first makes the get button take its signed-out path.
        UserSession.logout();
        GameGiftActivity gifts = open(GameGiftActivity.class, new Intent().putExtra("appid", "1002"));
        RecyclerView list = (RecyclerView) field(gifts, "recyclerView");
        rowView(list, indexOf(list, "1002-1")).findViewById(R.id.btn_get).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started screen is matched by a class name containing Login, not by a specific class.
        assertTrue(next.getComponent().getClassName().contains("Login"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof GiftCodeDialog);
    }

    /** J47 + J48: a game coupon, the month coupon (its code) and the novice coupon (its page) move to the user's coupons, show claimed in the game's list and are listed under "unused". */
    @Test
    public void claimCouponsThenMyCoupons() throws Exception {
        Store.User u = Users.signIn("coupon" + System.nanoTime() % 100000);
        // This screen reads the game id from key_app_id, while the gift screen uses appid.
        GameCoupon2Activity coupons = open(GameCoupon2Activity.class, new Intent().putExtra("key_app_id", "1001"));
        AppActivityGameCoupon2Binding screen = (AppActivityGameCoupon2Binding) field(coupons, "binding");
        RecyclerView game = screen.gameCouponView;
        // The game coupon, then the month coupon, then the novice coupon are claimed, in that
        // order, because u.coupons is checked by index 0, 1 and 2.
        rowView(game, 0).findViewById(R.id.tv_option).performClick();
        run(1500);
        RecyclerView month = screen.gameCouponSecondView;
        rowView(month, 0).findViewById(R.id.tv_option).performClick();
        run(1500);
        rowView(screen.gameCouponThirdView, 0).findViewById(R.id.tv_option).performClick();
        run(1500);
        assertEquals(3, u.coupons.size());
        // The game coupon's id is stored as the number 100, while the month and novice ids are the
        // strings 9001 and 9002.
        assertTrue(((List<?>) u.coupons).get(0).toString().contains("\"id\":100"));
        assertTrue(((List<?>) u.coupons).get(1).toString().contains("\"id\":\"9001\""));
        assertTrue(((List<?>) u.coupons).get(2).toString().contains("\"id\":\"9002\""));
        RecyclerView[] rows = {game, month, screen.gameCouponThirdView};
        for (int i = 0; i < 3; i++) {
            String shown = ((TextView) rowView(rows[i], 0).findViewById(R.id.tv_describe)).getText().toString();
            // Row 2 (the novice coupon) shows the claimed prefix followed by a URL; the other rows
            // show it followed by a code that starts with CP.
            assertTrue(shown, shown.startsWith(i == 2 ? "已领取：http" : "已领取：CP"));
            // The shown code is taken from the last CP onward, so the claimed prefix followed by
            // CP123 yields CP123. For the URL row, the URL must contain CP, since lastIndexOf
            // returning -1 would make substring throw.
            assertTrue(((List<?>) u.coupons).get(i).toString().contains("\"code\":\"" + shown.substring(shown.lastIndexOf("CP")) + "\""));
        }

        FragmentActivity mine = open(MyCouponActivity.class, new Intent());
        Fragment unused = first(mine, CouponFragment.class);
        List<?> shown = items((RecyclerView) field(unused, "recyclerView"));
        // All three claims are listed as unused, and the first has id 100, so the list keeps the
        // claim order.
        assertEquals(3, shown.size());
        assertEquals(100, ((CouponInfo) shown.get(0)).getCouponId());
    }

    /**
     * The component is set on the given intent, so both a bare new Intent and one taken from
     * getNextStartedActivity build this screen. The run(2000) afterwards lets the load requests
     * finish before callers read the lists.
     */
    public static <A extends Activity> A open(Class<A> screen, Intent intent) throws InterruptedException {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        A a = Robolectric.buildActivity(screen, intent).setup().get();
        run(2000);
        return a;
    }

    /** Runs what the user does, then opens the screen that it started. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A follow(Runnable action) throws Exception {
        action.run();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The activity class is resolved by name from the intent that was started. If nothing
        // started, next is null and this throws a NullPointerException.
        return open((Class<A>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** The first tab of the screen's pager that is of the given kind. */
    public static Fragment first(FragmentActivity screen, Class<?> kind) {
        // Fragments are scanned in fragment-manager order, so only tabs already added can be
        // found.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    public static List<?> items(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // With a ConcatAdapter, the loop keeps the last part that is a LoadMoreAdapter. If there
        // is no such part, the ConcatAdapter itself reaches the cast below and fails with
        // ClassCastException.
        if (adapter instanceof ConcatAdapter) {
            for (RecyclerView.Adapter<?> part : ((ConcatAdapter) adapter).getAdapters()) {
                adapter = part instanceof LoadMoreAdapter ? part : adapter;
            }
        }
        return ((LoadMoreAdapter<?, ?>) adapter).getItems();
    }

    public static int indexOf(RecyclerView list, String giftId) {
        List<?> items = items(list);
        for (int i = 0; i < items.size(); i++) {
            // Every item is cast to GiftInfo, so this works only on gift lists.
            if (giftId.equals(((GiftInfo) items.get(i)).getId())) {
                return i;
            }
        }
        throw new AssertionError("no gift " + giftId + " in " + items.size());
    }

    public static View rowView(RecyclerView list, int position) {
        // Measuring at 1080 px wide and at most 4000 px tall, then laying out, makes the
        // RecyclerView create holders. A position that does not fit within that height has no
        // holder, so the .itemView access throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View withText(View v, String text) {
        // contentEquals compares the CharSequence itself, so styled text also matches. The search
        // is depth-first and returns the first match in child order.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // The ViewGroup test sits in the loop condition, so a non-matching leaf view falls through
        // to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
