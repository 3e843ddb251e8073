/*
 * Walks through role trading from the main screen's trade tab against StubServer. The buy tests
 * cover browse, search, detail, favour, pay and favourite remarks; the sell tests cover the sell
 * form with its SMS code, the sell history, repricing and delisting. Screens are opened by clicks
 * or JumpNavigator, the started intent is found with next or forResult, and Robolectric builds the
 * activity from it. run and until give the loopback replies time to arrive. The store persists
 * across tests, and only browseSortsByTab and priceNotAboveZeroIsRefused reset it. Every signed-in
 * name gets a nanoTime suffix so that names differ.
 */
package com.ixtero.android.ui2.activity;

import static host.Screens.field;
import static host.Screens.items;
import static host.Screens.run;
import static host.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.UserSession;
import app.core2.AppConfig;
import app.core2.JumpNavigator;
import app.databinding.ApplySellRoleBinding;
import app.databinding.TradingBinding;
import app.game.ui.SaleListFragment;
import app.game.ui.TradeListFragment;
import app.presenter.AccountLoginPresenter;
import com.ixtero.android.R;
import com.ixtero.android.common.pay.activity.PayOrderActivity;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.android.data.entity.GoodsInfoAndDate;
import com.ixtero.android.ui.activity.ChargeActivityTest;
import com.ixtero.android.ui.activity.GameWebActivity;
import com.ixtero.android.ui.activity.ImagePreviewActivity;
import com.ixtero.android.ui.activity.MainActivity;
import com.ixtero.android.ui.widget.game.TradingLayout;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * Role trading (J55-J61) from the trade tab, against the stand-in's catalogue goods and what the
 * run's users list, favour, remark and buy. Billing stand-ins answer unpaid; only markPaid pays.
 */
@RunWith(host.AppRunner.class)
public class RoleTradeTest {

    /** J55: each sort tab lists the goods on sale in its own order (10401); the rules link opens its page; a game's trading card searches its name. */
    @Test
    public void browseSortsByTab() throws Exception {
        // Resets the store first so that listings added by other tests cannot change the five
        // expected orders below.
        StubServer.reset();
        BuyRoleHomePageActivity buy = openBuy();
        androidx.viewpager2.widget.ViewPager2 pager = buy.findViewById(R.id.v2_container);
        View sorts = buy.findViewById(R.id.hs_sort_type);
        int[] at = new int[2];
        sorts.getLocationInWindow(at);
        // The sort strip must have a real height and lie wholly inside the window, so its tabs can
        // be seen.
        assertTrue(sorts.getHeight() > 0 && at[1] + sorts.getHeight() <= buy.getWindow().getDecorView().getHeight());
        List<List<Integer>> shown = new ArrayList<>();
        // There are five pages, one per sort tab. Each page's fragment is found under the tag f
        // plus the adapter's item id, the tag ViewPager2's fragment adapter uses.
        for (int page = 0; page < 5; page++) {
            pager.setCurrentItem(page, false);
            SaleListFragment f = (SaleListFragment) buy.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(page));
            // A page's list loads only after the page is selected, so the test waits until it has
            // items before reading the ids.
            until(() -> !items(f).isEmpty());
            List<Integer> ids = new ArrayList<>();
            for (Object g : items(f)) {
                ids.add(((GoodsInfo) g).getId());
            }
            shown.add(ids);
        }
        // Each inner list holds the goods ids in one tab's order; the fourth tab shows ids 1 to 5
        // ascending and the fifth shows them descending.
        assertEquals(Arrays.asList(Arrays.asList(1, 4, 3, 2, 5), Arrays.asList(1, 3, 2, 5, 4), Arrays.asList(4, 5, 2, 3, 1),
                Arrays.asList(1, 2, 3, 4, 5), Arrays.asList(5, 4, 3, 2, 1)), shown);

        buy.findViewById(R.id.cl_rule).performClick();
        Intent rules = next(GameWebActivity.class);
        // The rules link must start GameWebActivity with a URL ending in the trade rule path.
        assertTrue(rules.getStringExtra("EXTRA_WEB_URL").endsWith("/h5/trade-rule2"));

        // A TradingLayout is built directly on the buy screen with a null attribute set and bound
        // to game 1002. Tapping its price text must start the search with the game name as the
        // keyword.
        TradingLayout trading = new TradingLayout(buy, null);
        trading.bindSearchAction("1002", "剑影江湖");
        ((TradingBinding) field(trading, "binding")).priceText.performClick();
        assertEquals("剑影江湖", next(SearchRoleActivity.class).getStringExtra("KEY_SEARCH_KEYWORD"));
    }

    /** J56: a search lists the matching goods (10412) and keeps its keyword in the market's history only. */
    @Test
    public void searchKeepsHistoryPerType() throws Exception {
        BuyRoleHomePageActivity buy = openBuy();
        buy.findViewById(R.id.cl_search).performClick();
        SearchRoleActivity search = start(SearchRoleActivity.class);
        // The first EditText on the search screen receives the keyword, and click taps every
        // TextView whose text equals the search label.
        views(search.getWindow().getDecorView(), EditText.class).get(0).setText("剑影");
        click(search.getWindow().getDecorView(), "搜索");
        run(1500);
        List<Integer> ids = new ArrayList<>();
        for (Object g : items(search)) {
            ids.add(((GoodsInfo) g).getId());
        }
        // Only goods 2 matches the keyword.
        assertEquals(Arrays.asList(2), ids);
        assertEquals(Arrays.asList("剑影"), AppConfig.getInstance().getTradeSearchHistory());
        List<String> collected = AppConfig.getInstance().getTradeCollectSearchHistory();
        // The collect search history must stay null or empty, which shows the keyword went only to
        // the market's history.
        assertTrue(collected == null || collected.isEmpty());
        assertTrue(ChargeActivityTest.texts(search.findViewById(R.id.fl_search_history_tags)).contains("剑影"));
    }

    /** J57: a listing's detail (10402), favoured and unfavoured (10408); a screenshot opens the preview. */
    @Test
    public void detailFavourAndScreenshot() throws Exception {
        Store.User u = Users.signIn("fan" + System.nanoTime() % 100000);
        TradeDetailActivity detail = openDetail(openBuy(), 1);
        assertTrue(ChargeActivityTest.texts(detail.getWindow().getDecorView()).contains("星海纪元 满级账号"));
        View favour = detail.findViewById(R.id.tv_favor);
        favour.performClick();
        run(800);
        // Favourites are stored on the user as goods:<id>, so goods 1 becomes goods:1, and the
        // tv_favor view is selected while it is favoured; the second tap removes it.
        assertTrue(u.favourites.contains("goods:1"));
        assertTrue(favour.isSelected());
        favour.performClick();
        run(800);
        assertFalse(u.favourites.contains("goods:1"));

        RecyclerView shots = detail.findViewById(R.id.rv_alt_img);
        // Tapping the first screenshot row must start the preview; next passes over any other
        // activity started on the way.
        shots.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotNull(next(ImagePreviewActivity.class));
    }

    /** J58: the notice must be ticked; WeChat pay stays unpaid until marked paid, then the result shows and the listing is sold. */
    @Test
    public void buyNeedsNoticeAndSellsWhenPaid() throws Exception {
        Users.signIn("buyer" + System.nanoTime() % 100000);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // A package named com.tencent.mm is installed in the shadow package manager before the
        // detail opens and WeChat pay is chosen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        BuyRoleHomePageActivity buy = openBuy();
        TradeDetailActivity detail = openDetail(buy, 3);

        detail.findViewById(R.id.tv_buy).performClick();
        // Confirming the notice without the tick must toast and leave the dialog showing; only
        // after the tick does the pay-way dialog become the latest dialog.
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.tv_sure).performClick();
        assertEquals("请同意买号须知", ShadowToast.getTextOfLatestToast());
        assertTrue(notice.isShowing());
        ((CheckBox) notice.findViewById(R.id.cb_licence)).setChecked(true);
        notice.findViewById(R.id.tv_sure).performClick();
        Dialog payWay = ShadowDialog.getLatestDialog();
        payWay.findViewById(R.id.cl_wechat).performClick();
        payWay.findViewById(R.id.btn_pay).performClick();

        // The detail started the pay screen for a result, so the test builds that screen by hand
        // from the recorded intent.
        ShadowActivity.IntentForResult started = forResult(detail, PayOrderActivity.class);
        ActivityController<PayOrderActivity> pay = Robolectric.buildActivity(PayOrderActivity.class, started.intent).setup();
        run(1000);
        Store.Order order = StubServer.store().orders(StubServer.store().userByName(UserSession.getUserName())).get(0);
        // The buyer's first order must be exactly 540.0; a delta of 0 allows no rounding.
        assertEquals(540.0, order.money, 0);
        // Marks the order paid, then pauses and resumes the pay screen and gives it up to 30 × 200
        // ms = 6 s to finish.
        StubServer.store().markPaid(order.orderid);
        pay.pause().resume();
        for (int i = 0; i < 30 && !pay.get().isFinishing(); i++) {
            run(200);
        }
        // The pay screen's result intent is handed back to the detail by hand, which lets the
        // detail go on to the result screen.
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(pay.get()).getResultIntent());
        Intent[] result = new Intent[1];
        // The one-element array lets the lambda keep the intent it found.
        until(() -> (result[0] = next(TradeResultActivity.class)) != null);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());

        // A fresh detail for goods 3 must show the sold text with its buy button disabled.
        TradeDetailActivity again = openDetail(buy, 3);
        TextView buyButton = again.findViewById(R.id.tv_buy);
        assertEquals("已出售", buyButton.getText().toString());
        assertFalse(buyButton.isEnabled());
    }

    /** A listing priced at 0 is never handed to the pay screens. */
    @Test
    public void priceNotAboveZeroIsRefused() throws Exception {
        // The store's list method is called by reflection to get the goods list, and the entry at
        // index 4, which the test opens as goods 5, gets goodsprice 0.
        Object list = Store.class.getMethod("list", String.class).invoke(StubServer.store(), "goods");
        Object goods = list.getClass().getMethod("get", int.class).invoke(list, 4);
        goods.getClass().getMethod("addProperty", String.class, Number.class).invoke(goods, "goodsprice", 0);
        // The finally block resets the store so that the zero price does not reach other tests.
        try {
            Users.signIn("cheap" + System.nanoTime() % 100000);
            TradeDetailActivity detail = openDetail(openBuy(), 5);
            detail.findViewById(R.id.tv_buy).performClick();
            Dialog notice = ShadowDialog.getLatestDialog();
            ((CheckBox) notice.findViewById(R.id.cb_licence)).setChecked(true);
            notice.findViewById(R.id.tv_sure).performClick();
            Dialog payWay = ShadowDialog.getLatestDialog();
            payWay.findViewById(R.id.cl_alipay).performClick();
            payWay.findViewById(R.id.btn_pay).performClick();
            // With the other pay option chosen, the zero amount is refused by a toast and no
            // PayOrderActivity is started.
            assertEquals("支付金额异常", ShadowToast.getTextOfLatestToast());
            assertNull(next(PayOrderActivity.class));
        } finally {
            StubServer.reset();
        }
    }

    /** J59: a remark written on a favourite (10410) is shown again when the favourites reopen (10409). */
    @Test
    public void favouriteRemarkShownOnReopen() throws Exception {
        Store.User u = Users.signIn("keeper" + System.nanoTime() % 100000);
        BuyRoleHomePageActivity buy = openBuy();
        TradeDetailActivity detail = openDetail(buy, 2);
        detail.findViewById(R.id.tv_favor).performClick();
        // Favouring goods 2 first gives the favourites screen a row to carry the remark.
        run(800);

        JumpNavigator.openMyBuyRoleCollect();
        MyBuyRoleCollectActivity mine = start(MyBuyRoleCollectActivity.class);
        // The remark button exists only once the favourites list has loaded.
        until(() -> mine.findViewById(R.id.tv_modify_remark) != null);
        mine.findViewById(R.id.tv_modify_remark).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.edt_price)).setText("留给老王");
        remark.findViewById(R.id.tv_confirm).performClick();
        run(800);
        // The remark is stored on the user under the goods id as a string, here "2".
        assertEquals("留给老王", u.remarks.get("2"));

        // Finishing the screen and opening it again makes it load the favourites anew, so the
        // remark must come back from the store.
        mine.finish();
        JumpNavigator.openMyBuyRoleCollect();
        MyBuyRoleCollectActivity reopened = start(MyBuyRoleCollectActivity.class);
        until(() -> reopened.findViewById(R.id.tv_modify_remark) != null);
        assertTrue(ChargeActivityTest.texts(reopened.getWindow().getDecorView()).contains("备注：留给老王"));
    }

    /** J60: without a bound phone selling is refused; with one, a price that is no number and a wrong code are refused and the right one lists the role with its screenshot (10014), and it leaves the sell list. */
    @Test
    public void sellNeedsBoundPhoneAndCode() throws Exception {
        // This user has no bound phone, so tapping the sell option is refused at once.
        Users.signIn("nophone" + System.nanoTime() % 100000);
        SellRoleHomePageActivity home = openSell();
        home.findViewById(R.id.tv_option).performClick();
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());

        // A second user with a bound phone is signed in, and the sell home is opened again for
        // that user.
        Store.User u = signInWithPhone("seller" + System.nanoTime() % 100000, "13800138000");
        SellRoleHomePageActivity seller = openSell();
        // games is the count of sellable games before the listing, so listing one role should
        // leave games - 1.
        int games = items(seller).size();
        ApplySellRoleActivity form = fillForm(seller);
        EditText priceInput = ((ApplySellRoleBinding) field(form, "binding")).editInput1;
        // A lone dot is not a number, so the commit is refused before any SMS step.
        priceInput.setText(".");
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        priceInput.setText("88");
        submitWithCode(form, "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // With the wrong code, no listing reaches the user.
        assertTrue(u.listings.isEmpty());

        // Grants storage permission, mounts external storage and creates the app's directories
        // before the screenshot is handled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        app.core.StoragePaths.createDirs();
        // A 40 × 40 PNG is written to the cache directory and used as the screenshot.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file URI is delivered to the form under request code 2 as a RESULT_OK result.
        form.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.parse("file://" + shot.getAbsolutePath())));
        // null makes submitWithCode enter the code actually sent.
        submitWithCode(form, null);
        assertEquals(1, u.listings.size());
        // The listing text must carry the upload path prefix /upload/up- and the description typed
        // in fillForm.
        assertTrue(u.listings.toString().contains("/upload/up-"));
        assertTrue(u.listings.toString().contains("满级账号低价出售"));
        assertEquals(RoleTradeHistoryActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
        // The seller's list shrinks by one once the role is listed.
        assertEquals(games - 1, items(seller).size());

        // The first alt of the first remaining game is read; the second listing must carry that id
        // as its altid.
        String next = ((com.ixtero.android.data.entity.SellRoleAppInfo) items(seller).get(0)).getAltList().get(0).getAltId();
        submitWithCode(fillForm(seller), null);
        assertTrue(u.listings.toString().contains("\"altid\":" + next));
    }

    /** J61: the listing is in the sell history (10404), takes a new price (10406) but no non-number, then leaves the market (10407). */
    @Test
    public void historyRepriceDelist() throws Exception {
        Store.User u = signInWithPhone("trader" + System.nanoTime() % 100000, "13800138001");
        submitWithCode(fillForm(openSell()), null);
        JumpNavigator.openRoleTradeHistory(1);
        RoleTradeHistoryActivity history = start(RoleTradeHistoryActivity.class);
        TradeListFragment sells = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            // The sell tab is the TradeListFragment whose KEY_TYPE_TRADE argument is 1, the same
            // type passed to openRoleTradeHistory; if none matches, sells stays null.
            if (f instanceof TradeListFragment && f.getArguments().getInt("KEY_TYPE_TRADE") == 1) {
                sells = (TradeListFragment) f;
            }
        }
        // sells is reassigned in the loop, so this copy, which is never reassigned, is what the
        // lambdas below can capture.
        TradeListFragment sold = sells;
        until(() -> !items(sold).isEmpty());
        GoodsInfo listed = ((GoodsInfoAndDate) items(sells).get(0)).getGoodsInfo();
        // 88 is the price fillForm typed into editInput1.
        assertEquals(88, listed.getGoodsPrice());

        sells.requireView().findViewById(R.id.tv_modify_price).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.edt_price)).setText("abc");
        price.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请设置售价", ShadowToast.getTextOfLatestToast());
        // A non-numeric price is refused with a toast, and the dialog stays open for another try.
        assertTrue(price.isShowing());
        ((EditText) price.findViewById(R.id.edt_price)).setText("66");
        price.findViewById(R.id.tv_confirm).performClick();
        // The new price reaches the store's listing as goodsprice 66.
        until(() -> u.listings.toString().contains("\"goodsprice\":66"));

        until(() -> sold.requireView().findViewById(R.id.tv_cancel) != null);
        sells.requireView().findViewById(R.id.tv_cancel).performClick();
        Dialog inquire = ShadowDialog.getLatestDialog();
        inquire.findViewById(R.id.tv_confirm).performClick();
        // Confirming the cancel sets the listing's state to 4 in the store.
        until(() -> u.listings.toString().contains("\"state\":4"));

        BuyRoleHomePageActivity buy = openBuy();
        // f0 is the tag of the fragment with item id 0, the first sort tab when ids follow
        // positions.
        SaleListFragment market = (SaleListFragment) buy.getSupportFragmentManager().findFragmentByTag("f0");
        until(() -> !items(market).isEmpty());
        for (Object g : items(market)) {
            // The delisted goods id must appear in no row of the market.
            assertTrue(((GoodsInfo) g).getId() != listed.getId());
        }
    }

    // ---------------------------------------------------------------------------------------------

    private static Store.User signInWithPhone(String name, String phone) throws InterruptedException {
        // Adds a user with the shared test password and a bound phone, then logs in through
        // AccountLoginPresenter rather than through the UI. It waits up to 100 × 100 ms for the
        // session to take the name.
        Store.User u = StubServer.store().addUser(name, Users.PASSWORD);
        u.phone = phone;
        new AccountLoginPresenter(null).loginByPassword(name, Users.PASSWORD);
        for (int i = 0; i < 100 && !name.equals(UserSession.getUserName()); i++) {
            run(100);
        }
        // The session's bound phone must come from the store user, which
        // sellNeedsBoundPhoneAndCode relies on.
        assertEquals(phone, UserSession.getBindPhoneNum());
        return u;
    }

    /** The sell home from the trade tab, its first alt picked and the seller notice confirmed, and the form filled in. */
    private static ApplySellRoleActivity fillForm(SellRoleHomePageActivity home) throws Exception {
        // The seller notice is the latest dialog after the sell option tap, and confirming it
        // starts the form.
        home.findViewById(R.id.tv_option).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();
        ApplySellRoleActivity form = start(ApplySellRoleActivity.class);
        ApplySellRoleBinding b = (ApplySellRoleBinding) field(form, "binding");
        b.editInput4.setText("玩家甲");
        b.editInput7.setText("双线1区");
        b.editInput1.setText("88");
        b.editInput6.setText("满级账号低价出售");
        b.editInput2.setText("装备齐全");
        return form;
    }

    /** Commits the form, gets a code on the SMS screen (401 to the bound phone) and returns it; null sends the phone's real code. */
    private static void submitWithCode(ApplySellRoleActivity form, String code) throws Exception {
        // Committing starts GetSmsOnlyActivity for a result, and the test builds that screen from
        // the recorded intent.
        form.findViewById(R.id.tv_commit).performClick();
        ShadowActivity.IntentForResult started = forResult(form, GetSmsOnlyActivity.class);
        GetSmsOnlyActivity sms = Robolectric.buildActivity(GetSmsOnlyActivity.class, started.intent).setup().get();
        sms.findViewById(R.id.tv_get_code).performClick();
        run(1000);
        // The code sent is read from the store under the session's bound phone, so the phone must
        // be bound.
        String sent = StubServer.store().smsCode(UserSession.getBindPhoneNum());
        assertNotNull(sent);
        ((EditText) sms.findViewById(R.id.et_code)).setText(code == null ? sent : code);
        sms.findViewById(R.id.tv_commit).performClick();
        // The SMS screen finishes even with a wrong code; the form's toast after the result is
        // what shows the code was refused.
        assertTrue(sms.isFinishing());
        // The SMS screen's result is handed back to the form by hand, and run(1500) lets the
        // listing request finish.
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(sms).getResultIntent());
        run(1500);
    }

    private static MainActivity main() throws InterruptedException {
        // The home guide is marked complete before MainActivity is built, and JUMP_TAB_ID 3
        // selects the tab that holds cl_buy and cl_sell.
        AppConfig.getInstance().markHomeGuideComplete();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        run(1000);
        return main;
    }

    /**
     * Each call builds a new MainActivity before opening the buy screen.
     */
    private static BuyRoleHomePageActivity openBuy() throws Exception {
        main().findViewById(R.id.cl_buy).performClick();
        return start(BuyRoleHomePageActivity.class);
    }

    private static SellRoleHomePageActivity openSell() throws Exception {
        main().findViewById(R.id.cl_sell).performClick();
        return start(SellRoleHomePageActivity.class);
    }

    private static TradeDetailActivity openDetail(BuyRoleHomePageActivity buy, int id) throws Exception {
        JumpNavigator.openTradeDetail(id);
        return start(TradeDetailActivity.class);
    }

    /** The next activity the app started of that class (others started on the way are passed over). */
    private static Intent next(Class<? extends Activity> cls) {
        // getNextStartedActivity removes each intent it returns, so intents of other classes are
        // dropped for good. The loop returns null when none of this class was queued.
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !cls.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** What the activity started for a result, of that class (the record is shared, so others are passed over). */
    private static ShadowActivity.IntentForResult forResult(Activity from, Class<? extends Activity> cls) {
        // getNextStartedActivityForResult removes each record it returns as well, so records of
        // other classes are lost and null means there was no match.
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(from).getNextStartedActivityForResult();
        } while (started != null && !cls.getName().equals(started.intent.getComponent().getClassName()));
        return started;
    }

    private static <A extends Activity> A start(Class<A> cls) throws InterruptedException {
        // Builds the activity from the intent that next finds, then runs 1.5 s so its first
        // requests can answer.
        A a = Robolectric.buildActivity(cls, next(cls)).setup().get();
        run(1500);
        return a;
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    /** Lets the app run until the condition holds (the stand-in answers over loopback, which takes real time). */
    private static void until(Condition condition) throws Exception {
        // Checks once before waiting, so a condition that already holds costs no time. Otherwise
        // it runs up to 200 × 100 ms = 20 s, then asserts.
        boolean held = condition.holds();
        for (int i = 0; i < 200 && !held; i++) {
            run(100);
            held = condition.holds();
        }
        assertTrue(held);
    }

    /**
     * Recurses through the whole view tree and taps every TextView whose text equals the given
     * text, not only the first one.
     */
    private static void click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                click(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }
}
