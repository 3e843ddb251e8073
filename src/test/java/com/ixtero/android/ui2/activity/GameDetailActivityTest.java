/*
 * Opens the game detail the way the app does and checks it against the StubServer store: its
 * sections, favourite, reservation with calendar reminders, discount unlock and report,
 * screenshots, video, servers, notices and sharing. open() starts a Host screen, calls
 * JumpNavigator.openGameDetail, then builds the queued intent into the detail. b(), next(),
 * openNext(), texts(), find() and all() reach the binding, the queue of started activities and the
 * view tree, while run() from Screens lets asynchronous replies land. Calendar is an in-memory
 * calendar provider that tests install to read back reminder titles.
 */
package com.ixtero.android.ui2.activity;

import static host.Screens.run;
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
        // The prefix is stripped so that only the server name is compared.
        assertEquals("双线4区", b.originalPriceText.getText().toString().replace("新服：", ""));
        for (View section : new View[]{b.discountLayout, b.topUpRebateLayout, b.exclusiveLayout, b.tradingLayout,
                b.commentLayout, b.othersPlayingLayout}) {
            // The section view's toString is the failure message, so a failure shows which section
            // is not visible.
            assertEquals(section.toString(), View.VISIBLE, section.getVisibility());
        }
        assertEquals(View.VISIBLE, b.buyButton.getVisibility());

        b.pageEntry.findViewById(R.id.cl_gift).performClick();
        // The gift entry is checked by its full class name, the coupon entry only by the end of
        // its name.
        assertEquals("com.ixtero.android.ui.activity.GameGiftActivity", next().getComponent().getClassName());
        b.pageEntry.findViewById(R.id.cl_coupon).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("GameCoupon2Activity"));
        b.pageEntry.findViewById(R.id.cl_save_money).performClick();
        // The save-money entry shows a dialog rather than starting a screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** J32: an unknown game gets the stand-in's failure, and the screen offers to load again. */
    @Test
    public void unknownGameShowsTheLoadError() throws Exception {
        GameDetailActivity detail = open("9999");
        // texts gathers every TextView in the window, so the error is found wherever it sits. The
        // name field stays empty.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("加载失败，请点击屏幕重试"));
        assertEquals("", b(detail).nameText.getText().toString());
    }

    /** J34: favourite, then unfavourite: the stand-in keeps the user's favourites, the label its state. */
    @Test
    public void favouriteToggles() throws Exception {
        Store.User u = Users.signIn("fav");
        GameDetailActivity detail = open("1001");
        b(detail).firstLabel.performClick();
        // The wait lets the favourite request answer before the store and the label's selected
        // state are checked.
        run(1000);
        assertTrue(u.favourites.contains("1001"));
        assertTrue(b(detail).firstLabel.isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A second click on the same label removes the favourite again.
        b(detail).firstLabel.performClick();
        run(1000);
        assertFalse(u.favourites.contains("1001"));
        assertFalse(b(detail).firstLabel.isSelected());
    }

    /** J33: with a bound phone, reserve adds the reminder to the calendar; reserving again cancels. */
    @Test
    public void reserveWithReminderThenCancel() throws Exception {
        // The user is created directly in the store so a phone can be set before signing in with
        // signInExisting.
        Store.User u = StubServer.store().addUser("reserver", Users.PASSWORD);
        u.phone = "13800000001";
        signInExisting("reserver");
        // install clears events left by earlier tests and registers the provider. The calendar
        // permissions are granted before the detail opens.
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
        // After the tip dialog is closed with its cancel button, the first calendar event's title
        // names the game.
        assertEquals("《星海纪元》在10分钟后上线啦～", Calendar.titles().get(0));

        b(detail).priceText.performClick();
        run(1000);
        assertFalse(u.reservations.contains("1001"));
        assertEquals("预约提醒", b(detail).priceText.getText().toString());
        // Cancelling the reservation removes the event. Calendar.delete removes it by the id at
        // the end of the uri.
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
        // Confirming opens the bind screen and stores no reservation.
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
        // The reloaded discount section must show the unlocked discount value.
        assertTrue(texts(b(detail).discountLayout).contains("0.5"));
    }

    /** J35: signed out, unlocking asks to log in first and sends nothing. */
    @Test
    public void unlockSignedOutOpensLogin() throws Exception {
        GameDetailActivity detail = open("1002");
        b(detail).discountLayout.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Only the screen's class name containing "Login" is checked.
        assertTrue(next().getComponent().getClassName().contains("Login"));
    }

    /** J36: a screenshot opens the preview at its place among the pictures; the video's scale button plays it full screen. */
    @Test
    public void screenshotsAndVideo() throws Exception {
        GameDetailActivity detail = open("1001");
        androidx.recyclerview.widget.RecyclerView banner = find(b(detail).bannerLayout, androidx.recyclerview.widget.RecyclerView.class);
        // The banner is scrolled and given time to lay out, because
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        banner.scrollToPosition(1);
        run(300);
        banner.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_img).performClick();
        com.ixtero.android.ui.activity.ImagePreviewActivity preview = openNext(com.ixtero.android.ui.activity.ImagePreviewActivity.class);
        snap(preview, "ImagePreviewActivity");
        // Tapping the picture at banner position 1 must show the page index 1/2.
        assertEquals("1/2", ((TextView) preview.findViewById(R.id.tv_pageIndex)).getText().toString());

        // The banner's first child holds the scale button that opens the full-screen player.
        banner.getChildAt(0).findViewById(R.id.iv_scale).performClick();
        com.ixtero.android.ui.widget.player.FullVideoPlayerActivity full = openNext(com.ixtero.android.ui.widget.player.FullVideoPlayerActivity.class);
        snap(full, "FullVideoPlayerActivity");
        // A missing extra makes this line throw NullPointerException rather than fail the assert.
        assertTrue(full.getIntent().<android.os.Parcelable>getParcelableExtra("INTENT_KEY_IMAGEINFO").toString() != null);
        full.findViewById(R.id.iv_scale).performClick();
        // The player's own scale button closes it.
        assertTrue(full.isFinishing());
    }

    /** J37: the server sheet lists the game's servers from the stand-in; ticking an unopened one adds its calendar reminder. */
    @Test
    public void serverScheduleWithReminder() throws Exception {
        Calendar.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        GameDetailActivity detail = open("1001");
        b(detail).topLayout.performClick();
        run(1500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        snap(detail, "GameDetailActivity-servers");
        String shown = texts(sheet.getWindow().getDecorView());
        // The shown text is the failure message, so a failure prints what the sheet listed.
        assertTrue(shown, shown.contains("双线4区") && shown.contains("双线1区"));
        assertTrue(shown.contains("勾选下方开服，开服前可收到日历提醒"));
        androidx.recyclerview.widget.RecyclerView list = find(sheet.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        // Ticking the first row must add a calendar event whose title names the game and the
        // server.
        list.getChildAt(0).performClick();
        run(300);
        assertTrue(Calendar.titles().get(0).contains("星海纪元[双线4区]开服啦"));
    }

    /** J38: the notice entry opens the game's notices, the exclusive activities their list, each from its cmd. */
    @Test
    public void noticesAndExclusiveActivities() throws Exception {
        GameDetailActivity detail = open("1001");
        b(detail).pageEntry.findViewById(R.id.cl_notice).performClick();
        com.ixtero.android.ui.activity.GameNoticeActivity notices = openNext(com.ixtero.android.ui.activity.GameNoticeActivity.class);
        snap(notices, "GameNoticeActivity");
        assertTrue(texts(notices.getWindow().getDecorView()).contains("维护通知"));

        b(detail).exclusiveLayout.findViewById(R.id.cl_click).performClick();
        GameActivityActivity activities = openNext(GameActivityActivity.class);
        snap(activities, "GameActivityActivity");
        String shown = texts(activities.getWindow().getDecorView());
        assertTrue(shown, shown.contains("开服冲级赛") && shown.contains("累充送时装"));
    }

    /** J39: the share sheet hands the game to WeChat's ACTION_SEND; a share task reports 809; the QR code is saved. */
    @Test
    public void shareGameReportsTaskAndSavesQrCode() throws Exception {
        Store.User u = Users.signIn("sharer");
        // A PackageInfo with only a package name is enough for the shadow package manager to list
        // the package as installed.
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // What the start does before: the splash makes the storage folders, MainActivity fetches the share keys.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        app.core.StoragePaths.createDirs();
        share.ShareHelper.getInstance().init();
        // The wait lets the ShareHelper init request finish before the detail opens.
        run(1000);
        GameDetailActivity detail = open("1001");
        java.util.List<com.ixtero.android.ui.widget.button.AlphaImageView> actions = new java.util.ArrayList<>();
        all(detail.getWindow().getDecorView(), com.ixtero.android.ui.widget.button.AlphaImageView.class, actions);
        // The share action is taken as the second-to-last AlphaImageView in depth-first order, so
        // adding or reordering those views changes which one is clicked.
        actions.get(actions.size() - 2).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof app.dialog.ShareDialog);
        run(500);
        snap(detail, "GameDetailActivity-share");
        sheet.findViewById(R.id.iv_qr_code).performLongClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("已保存二维码图片"));
        // The first row of the sheet's list must send ACTION_SEND to the installed package, with
        // text ending in the game's /h5 path.
        find(sheet.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).getChildAt(0).performClick();
        Intent send = next();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/h5/game-1001"));

        // Gson's fromJson(String) reads leniently, which accepts the single quotes. actdata is
        // itself a string of JSON carrying type 1 and taskid 7.
        com.ixtero.android.data.entity.JumpInfo jump = new com.google.gson.Gson().fromJson(
                "{'actid':1,'actdata':\"{'type':1,'taskid':7,'data':{'title':'t','url':'http://x'}}\"}",
                com.ixtero.android.data.entity.JumpInfo.class);
        JumpNavigator.handleJumpInfo(jump);
        Dialog task = ShadowDialog.getLatestDialog();
        run(300);
        // Clicking the task dialog's first share row must make the store record task id 7 for the
        // user.
        find(task.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).getChildAt(0).performClick();
        run(1000);
        assertTrue(u.sharedTasks.contains("7"));

    }

    /** J40: the report dialog opens the form; with a screenshot and contact it uploads (10014) and reports (10019). */
    @Test
    public void reportCheaperDiscountWithScreenshot() throws Exception {
        Store.User u = Users.signIn("reporter");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        ReportDiscountActivity form = openReport();
        form.findViewById(R.id.iv_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.app_tv_album).performClick();
        // The album intent is captured so that receiveResult can answer that exact request.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A 40 by 40 PNG in the cache folder is returned as a file uri, as if it had been
            // picked from the album.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(shot)));
        ((TextView) form.findViewById(R.id.et_discount_platform)).setText("某平台");
        ((TextView) form.findViewById(R.id.et_contact)).setText("qq 10001");
        snap(form, "ReportDiscountActivity");
        form.findViewById(R.id.btn_submit).performClick();
        run(2000);
        assertEquals("举报成功，等待客服处理", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // discountReports is read through List<?>, and the first report's text is checked for the
        // appid and the platform.
        String report = ((java.util.List<?>) u.discountReports).get(0).toString();
        assertTrue(report, report.contains("\"appid\":\"1001\"") && report.contains("\"discount_platform\":\"某平台\""));
        // Backslashes are removed first, so escaped characters in the report text do not break the
        // match. The photo list must hold an /upload/up-<digits>.jpg path.
        assertTrue(report, report.replace("\\", "").matches(".*photolist.*/upload/up-\\d+\\.jpg.*"));
    }

    /** J40: an empty form is refused with the stand-in's message, and the screen stays. */
    @Test
    public void emptyReportIsRefused() throws Exception {
        Store.User u = Users.signIn("empty");
        ReportDiscountActivity form = openReport();
        form.findViewById(R.id.btn_submit).performClick();
        run(1500);
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Nothing reaches the store when the form is refused.
        assertTrue(u.discountReports.isEmpty());
    }

    /**
     * Opens detail 1001, then the report entry of the discount tip dialog. Tests sign in before
     * calling it.
     */
    private static ReportDiscountActivity openReport() throws Exception {
        GameDetailActivity detail = open("1001");
        b(detail).discountLayout.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.cl_report_discount).performClick();
        return openNext(ReportDiscountActivity.class);
    }

    /** Every view of type c in the tree, depth first. */
    static <T extends View> void all(View v, Class<T> c, java.util.List<T> out) {
        if (c.isInstance(v)) {
            out.add(c.cast(v));
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                all(((android.view.ViewGroup) v).getChildAt(i), c, out);
            }
        }
    }

    /** The first view of type c in the tree, depth first. */
    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) {
            return c.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), c);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------

    /** The screen on top that a game row sits on. */
    public static class Host extends com.ixtero.android.common.base.BaseActivity {
        @Override
        protected void onCreate(android.os.Bundle b) {
            // The app's theme is set before super.onCreate, so it is in place for what the base
            // class sets up.
            setTheme(getApplicationInfo().theme);
            super.onCreate(b);
        }
    }

    /** The calendar provider of the device: keeps calendars and events (each with its _id and title). */
    public static class Calendar extends android.content.ContentProvider {
        /**
         * Rows are kept per table, keyed by the first path segment of the uri (for example
         * events). The map is static, so install clears it between tests.
         */
        static final java.util.Map<String, java.util.List<android.content.ContentValues>> TABLES = new java.util.HashMap<>();

        static void install() {
            TABLES.clear();
            // Registers the provider under the authority the platform calendar contract uses, so
            // the app's calendar calls reach it.
            Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        }

        static java.util.List<String> titles() {
            java.util.List<String> l = new java.util.ArrayList<>();
            // When no events table exists yet, the result is an empty list.
            TABLES.getOrDefault("events", new java.util.ArrayList<>()).forEach(v -> l.add(v.getAsString("title")));
            return l;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            // Projection, selection and order are ignored. Every row of the table comes back with
            // its _id and title columns only.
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
            // The id is the table size after the insert: 1 for the first row, 2 for the second.
            // The returned uri ends with that id.
            v.put("_id", (long) t.size() + 1);
            t.add(v);
            return android.content.ContentUris.withAppendedId(uri, t.size());
        }

        @Override
        public int delete(android.net.Uri uri, String s, String[] a) {
            long id = android.content.ContentUris.parseId(uri);
            // The id is parsed from the end of the uri, and a uri without a numeric id throws
            // NumberFormatException. The result is 1 if any row matched and 0 otherwise.
            return TABLES.getOrDefault(uri.getPathSegments().get(0), new java.util.ArrayList<>()).removeIf(v -> v.getAsLong("_id") == id) ? 1 : 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }
    }

    static GameDetailBinding b(GameDetailActivity detail) throws Exception {
        // The binding field is declared on BaseBindingTitleActivity, so that class is searched,
        // not the detail's own class.
        java.lang.reflect.Field f = com.ixtero.android.ui2.base.BaseBindingTitleActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (GameDetailBinding) f.get(detail);
    }

    static void signInExisting(String name) {
        // The presenter gets a null view. The loop then waits up to 100 rounds of 50 ms for a
        // session, with no assertion, so a failed sign-in shows up only in later checks.
        new app.presenter.AccountLoginPresenter(null).loginByPassword(name, Users.PASSWORD);
        for (int i = 0; i < 100 && !app.core.UserSession.hasUser(); i++) {
            try {
                run(50);
            } catch (InterruptedException e) {
                // The interrupt is wrapped because this method declares no checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Opens the detail of appId as the app does: JumpNavigator.openGameDetail from the screen on top. */
    static GameDetailActivity open(String appId) throws InterruptedException {
        // Robolectric records started intents without launching them. So a Host screen is set up
        // for JumpNavigator to start from, and the queued intent is then built into the detail by
        // hand.
        Robolectric.buildActivity(Host.class).setup();
        JumpNavigator.openGameDetail(appId);
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, next()).setup().get();
        // Gives the detail's batch request time to fill the screen before the tests read it.
        run(2000);
        return detail;
    }

    /** The next activity the app started. */
    static Intent next() {
        // getNextStartedActivity removes the intent from the queue and returns null when none is
        // queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the next started activity of type c. */
    static <T extends Activity> T openNext(Class<T> c) throws InterruptedException {
        Intent intent = next();
        // A start of some other screen fails here before anything is built.
        assertEquals(c.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, intent).setup().get();
        run(1500);
        return a;
    }

    /** Every text the view tree shows. */
    static String texts(View v) {
        StringBuilder s = new StringBuilder();
        if (v instanceof TextView) {
            // Each TextView's text is followed by a newline, in pre-order: a group holding
            // TextViews "a" and "b" gives "a\nb\n".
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
        // A dialog that is showing is drawn over the activity from the bitmap's top-left corner,
        // so sheets and tips appear in the screenshot.
        if (d != null && d.isShowing()) {
            d.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
