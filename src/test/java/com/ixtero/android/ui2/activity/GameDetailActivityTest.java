package com.ixtero.android.ui2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixtero.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.core2.JumpNavigator;
import app.databinding.GameDetailBinding;
import app.dialog.MessageDialog;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * The live game detail, opened as the app opens it (JumpNavigator.openGameDetail from the screen on
 * top), against the backend stand-in: its sections from the one batch, favourite, reserve with the
 * calendar reminder, and unlocking a discount.
 */
@RunWith(host.AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameDetailActivityTest {

    /** Each test starts signed out (the app keeps its session across tests of one run). */
    @org.junit.Before
    public void signedOut() {
        app.core.UserSession.logout();
    }

    /** J32: every section of the batch is filled from the stand-in, and the entries open their screens. */
    @Test
    public void detailShowsItsSectionsAndEntriesOpenTheirScreens() throws Exception {
        GameDetailActivity detail = open("1001");
        GameDetailBinding b = b(detail);
        snap(detail, "GameDetailActivity-1001");
        assertEquals("星海纪元", b.nameText.getText().toString());
        assertEquals(View.VISIBLE, b.bannerLayout.getVisibility());
        assertEquals("双线3区", b.originalPriceText.getText().toString().replace("新服：", ""));
        for (View section : new View[]{b.discountLayout, b.topUpRebateLayout, b.exclusiveLayout, b.tradingLayout,
                b.commentLayout, b.othersPlayingLayout}) {
            assertEquals(section.toString(), View.VISIBLE, section.getVisibility());
        }
        assertEquals(View.VISIBLE, b.buyButton.getVisibility());

        b.pageEntry.findViewById(R.id.cl_gift).performClick();
        assertEquals("com.ixtero.android.ui.activity.GameGiftActivity", next().getComponent().getClassName());
        b.pageEntry.findViewById(R.id.cl_coupon).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("GameCoupon2Activity"));
        b.pageEntry.findViewById(R.id.cl_save_money).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** J32: an unknown game gets the stand-in's failure, and the screen offers to load again. */
    @Test
    public void unknownGameShowsTheLoadError() throws Exception {
        GameDetailActivity detail = open("9999");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("加载失败，请点击屏幕重试"));
        assertEquals("", b(detail).nameText.getText().toString());
    }

    /** J34: favourite, then unfavourite: the stand-in keeps the user's favourites, the label its state. */
    @Test
    public void favouriteToggles() throws Exception {
        Store.User u = Users.signIn("fav");
        GameDetailActivity detail = open("1001");
        b(detail).firstLabel.performClick();
        run(1000);
        assertTrue(u.favourites.contains("1001"));
        assertTrue(b(detail).firstLabel.isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        b(detail).firstLabel.performClick();
        run(1000);
        assertFalse(u.favourites.contains("1001"));
        assertFalse(b(detail).firstLabel.isSelected());
    }

    /** J33: with a bound phone, reserve adds the reminder to the calendar; reserving again cancels. */
    @Test
    public void reserveWithReminderThenCancel() throws Exception {
        Store.User u = StubServer.store().addUser("reserver", Users.PASSWORD);
        u.phone = "13800000001";
        signInExisting("reserver");
        Calendar.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        GameDetailActivity detail = open("1001");

        b(detail).priceText.performClick();
        run(1000);
        assertTrue(u.reservations.contains("1001"));
        assertEquals("已预约", b(detail).priceText.getText().toString());
        MessageDialog tip = (MessageDialog) ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.btn_cancel).performClick();
        run(300);
        assertEquals("《星海纪元》在10分钟后上线啦～", Calendar.titles().get(0));

        b(detail).priceText.performClick();
        run(1000);
        assertFalse(u.reservations.contains("1001"));
        assertEquals("预约提醒", b(detail).priceText.getText().toString());
        assertTrue(Calendar.titles().isEmpty());
    }

    /** J33: without a bound phone, reserving asks to bind one and opens the binding screen. */
    @Test
    public void reserveWithoutPhoneAsksToBind() throws Exception {
        Store.User u = Users.signIn("nophone");
        GameDetailActivity detail = open("1001");
        b(detail).priceText.performClick();
        run(300);
        MessageDialog ask = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("当前账号未绑定手机号，请绑定后再预约游戏。"));
        ask.findViewById(R.id.btn_confirm).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("BindPhoneActivity"));
        assertTrue(u.reservations.isEmpty());
    }

    /** J35: a signed-in user unlocks the discount: the stand-in keeps it and the reloaded detail shows it. */
    @Test
    public void unlockDiscount() throws Exception {
        Store.User u = Users.signIn("unlocker");
        GameDetailActivity detail = open("1002");
        b(detail).discountLayout.performClick();
        run(1500);
        assertTrue(u.unlocked.contains("1002"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("解锁成功，折扣已生效"));
        assertTrue(texts(b(detail).discountLayout).contains("0.5"));
    }

    /** J35: signed out, unlocking asks to log in first and sends nothing. */
    @Test
    public void unlockSignedOutOpensLogin() throws Exception {
        GameDetailActivity detail = open("1002");
        b(detail).discountLayout.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(next().getComponent().getClassName().contains("Login"));
    }

    // ---------------------------------------------------------------------------------------------

    /** The screen on top that a game row sits on. */
    public static class Host extends com.ixtero.android.common.base.BaseActivity {
        @Override
        protected void onCreate(android.os.Bundle b) {
            setTheme(getApplicationInfo().theme);
            super.onCreate(b);
        }
    }

    /** The calendar provider of the device: keeps calendars and events (each with its _id and title). */
    public static class Calendar extends android.content.ContentProvider {
        static final java.util.Map<String, java.util.List<android.content.ContentValues>> TABLES = new java.util.HashMap<>();

        static void install() {
            TABLES.clear();
            Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        }

        static java.util.List<String> titles() {
            java.util.List<String> l = new java.util.ArrayList<>();
            TABLES.getOrDefault("events", new java.util.ArrayList<>()).forEach(v -> l.add(v.getAsString("title")));
            return l;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_id", "title"});
            for (android.content.ContentValues v : TABLES.getOrDefault(uri.getPathSegments().get(0), new java.util.ArrayList<>())) {
                c.addRow(new Object[]{v.getAsLong("_id"), v.getAsString("title")});
            }
            return c;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            java.util.List<android.content.ContentValues> t = TABLES.computeIfAbsent(uri.getPathSegments().get(0), k -> new java.util.ArrayList<>());
            android.content.ContentValues v = new android.content.ContentValues(values);
            v.put("_id", (long) t.size() + 1);
            t.add(v);
            return android.content.ContentUris.withAppendedId(uri, t.size());
        }

        @Override
        public int delete(android.net.Uri uri, String s, String[] a) {
            long id = android.content.ContentUris.parseId(uri);
            return TABLES.getOrDefault(uri.getPathSegments().get(0), new java.util.ArrayList<>()).removeIf(v -> v.getAsLong("_id") == id) ? 1 : 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }
    }

    static GameDetailBinding b(GameDetailActivity detail) throws Exception {
        java.lang.reflect.Field f = com.ixtero.android.ui2.base.BaseBindingTitleActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (GameDetailBinding) f.get(detail);
    }

    static void signInExisting(String name) {
        new app.presenter.LoginPresenter2(null).loginByPassword(name, Users.PASSWORD);
        for (int i = 0; i < 100 && !app.core.UserSession.hasUser(); i++) {
            try {
                run(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Opens the detail of appId as the app does: JumpNavigator.openGameDetail from the screen on top. */
    static GameDetailActivity open(String appId) throws InterruptedException {
        Robolectric.buildActivity(Host.class).setup();
        JumpNavigator.openGameDetail(appId);
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, next()).setup().get();
        run(2000);
        return detail;
    }

    /** The next activity the app started. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the next started activity of type c. */
    static <T extends Activity> T openNext(Class<T> c) throws InterruptedException {
        Intent intent = next();
        assertEquals(c.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, intent).setup().get();
        run(1500);
        return a;
    }

    /** Every text the view tree shows. */
    static String texts(View v) {
        StringBuilder s = new StringBuilder();
        if (v instanceof TextView) {
            s.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                s.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return s.toString();
    }

    /** Writes what the activity shows to target/screens/name.png. */
    static void snap(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getOwnerActivity() == a) {
            d.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }
}
