/*
 * Reaches three jump targets the way the app does. jump builds MainActivity, drops the intents it
 * has already started, passes a JumpInfo of the given type and url to
 * JumpNavigator.handleJumpInfo, and builds whichever activity that starts. The tests read list
 * data through fields named binding and adapter using Screens.field. They call the web screen's
 * JavaScript interface object directly rather than running page script. signInWithPhone and
 * magicButton set up the reservation cases.
 */
package com.ixtero.android.ui.activity;

import static host.Screens.field;
import static host.Screens.run;
import static host.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.data.entity.NewGameModuleListInfo;
import com.ixtero.android.ui.widget.button.MagicButton;
import com.ixtero.android.ui.widget.container.HomeNewGameView;
import com.ixtero.android.ui2.activity.GameDetailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.UserSession;
import app.core.ToastUtil.ChannelConfig;
import app.core2.AppConfig;
import app.core2.JumpNavigator;
import app.databinding.ViewHeaderTimeLimitDiscountBinding;
import app.presenter.AccountLoginPresenter;
import databinding.NewGameSubscribeBinding;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * Screens reached by jumps: time-limited discounts (203, J28), the new-game reservation list (204,
 * J29) and in-app web pages (3, J31) with the JS bridge a page calls.
 */
@RunWith(host.AppRunner.class)
public class DiscoverPagesTest {

    /** The stand-in starts over for the next test: no users, and each device's popups unseen. */
    @After
    public void resetStandIn() {
        StubServer.reset();
    }

    /** J28: jump 203 lists the games sold below 1折 (cmd 10018) under a countdown to the day's end. */
    @Test
    public void timeLimitDiscountsCountDown() throws Exception {
        // ids reads the list's adapter, so this compares the loaded data in order rather than the
        // rows drawn on screen.
        TimeLimitDiscountActivity page = (TimeLimitDiscountActivity) jump(203, null);
        assertEquals(Arrays.asList("1001", "1002", "1004", "1005", "1007"), ids(page));
        TextView countdown = ((ViewHeaderTimeLimitDiscountBinding) field(page, "binding")).tvCountDown;
        String first = countdown.getText().toString();
        // The countdown must show 0 days followed by hours, minutes and seconds, because it runs
        // to the end of the current day.
        assertTrue(first, first.matches("倒计时：0天\\d+小时\\d+分钟\\d+秒"));
        run(2000);
        // After 2 s of run, the text must have changed, which shows that the countdown ticks.
        assertFalse(first.equals(countdown.getText().toString()));
    }

    /** J29: jump 204 groups upcoming games into today, tomorrow and later; a user with a phone reserves one. */
    @Test
    public void reservationListGroupsAndReserves() throws Exception {
        // Reserving needs a bound phone, so this user is created with one and signed in through
        // the app's password login.
        Store.User user = signInWithPhone("rsv" + System.nanoTime() % 100000);
        NewGameSubscribeActivity page = (NewGameSubscribeActivity) jump(204, null);
        NewGameSubscribeBinding b = (NewGameSubscribeBinding) field(page, "binding");
        List<String> labels = new ArrayList<>();
        List<String> games = new ArrayList<>();
        // Each module item carries a label and its games; flattening both gives the grouping and
        // the order of games.
        for (Object o : ((LoadMoreAdapter<?, ?>) b.moduleList.getAdapter()).getItems()) {
            labels.add(((NewGameModuleListInfo) o).getLabel());
            for (AppInfo a : ((NewGameModuleListInfo) o).getAppInfoList()) {
                games.add(a.getAppId());
            }
        }
        assertEquals(Arrays.asList("今天", "明天", "未来"), labels);
        assertEquals(Arrays.asList("2001", "2002", "2003"), games);

        // The button comes from the row of game 2002, inside whichever HomeNewGameView lists it.
        MagicButton button = magicButton(b.moduleList, "2002");
        button.performClick();
        run(1000);
        // Only 2002 is added to the stored user's reservations, and the row's AppInfo tag now has
        // warm-up state 1.
        assertEquals(Arrays.asList("2002"), new ArrayList<>(user.reservations));
        assertEquals(1, ((AppInfo) button.getTag()).getWarmUpState());
    }

    /** J29 branch: reserving needs a bound phone; without one the screen offers to bind it and sends nothing. */
    @Test
    public void reservingWithoutPhoneAsksToBind() throws Exception {
        Store.User user = Users.signIn("nop" + System.nanoTime() % 100000);
        NewGameSubscribeActivity page = (NewGameSubscribeActivity) jump(204, null);
        // The reservation is tried on game 2001 by a user who has no phone.
        magicButton(((NewGameSubscribeBinding) field(page, "binding")).moduleList, "2001").performClick();
        run(500);
        // The message is read from tv_dialog_message on the latest dialog shown.
        TextView message = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message);
        assertTrue(message.getText().toString().contains("未绑定手机号"));
        assertTrue(user.reservations.isEmpty());
    }

    /** J31: jump 3 opens the page in the app's web screen, whose JS bridge does the page's calls. */
    @Test
    public void webPageBridgeWorks() throws Exception {
        Store.User user = Users.signIn("web" + System.nanoTime() % 100000);
        String url = StubServer.baseUrl() + "/h5/event";
        GameWebActivity web = (GameWebActivity) jump(3, url);
        // views collects the WebViews under the decor view, and the first one is the page's.
        WebView view = views(web.getWindow().getDecorView(), WebView.class).get(0);
        // startsWith leaves room for anything the screen appends to the url it loads.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(url));
        // The bridge is looked up under the name that ChannelConfig.getAppTag() returns; null here
        // means nothing was registered under that name.
        GameWebActivity.JavaWebExternal bridge = (GameWebActivity.JavaWebExternal) shadowOf(view).getJavascriptInterface(ChannelConfig.getAppTag());
        assertNotNull(bridge);

        // getUserInfo and getCommonParam both return JSON strings, and each must carry the
        // signed-in user's userid.
        assertEquals(user.userid, new JSONObject(bridge.getUserInfo()).getString("userid"));
        assertEquals(user.userid, new JSONObject(bridge.getCommonParam()).getString("userid"));
        bridge.copyText("GIFT-CODE-1");
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GIFT-CODE-1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        bridge.showToast("来自网页");
        run(200);
        assertEquals("来自网页", ShadowToast.getTextOfLatestToast());
        bridge.setScreenMode(1);
        // Screen mode 1 is expected to request sensor landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, web.getRequestedOrientation());
        assertFalse(bridge.isEmulator());
        ShadowBuild.setModel("Android SDK built for x86");
        // Only the model changes between the two checks, so isEmulator depends on Build.MODEL.
        assertTrue(bridge.isEmulator());

        // The page passes its jump as a JSON string: actid 201 must map to the game detail screen,
        // with dataid carried over as key_app_id.
        bridge.jumpToNativePage("{\"actid\":201,\"dataid\":\"1003\"}");
        run(200);
        Intent detail = shadowOf(web).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1003", detail.getStringExtra("key_app_id"));
    }

    /** J31 branch: a page's login call opens the app's login when signed out. */
    @Test
    public void webPageAsksLogin() throws Exception {
        // The session is cleared first, so the bridge's login call finds no signed-in user.
        UserSession.logout();
        GameWebActivity web = (GameWebActivity) jump(3, StubServer.baseUrl() + "/h5/event");
        WebView view = views(web.getWindow().getDecorView(), WebView.class).get(0);
        ((GameWebActivity.JavaWebExternal) shadowOf(view).getJavascriptInterface(ChannelConfig.getAppTag())).invokeLogin();
        Intent login = shadowOf(web).getNextStartedActivity();
        // Only the word Login in the class name is checked, so any login screen passes.
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().contains("Login"));
    }

    /** Registers name with a bound phone and signs in through the app's password login (cmd 102). */
    private static Store.User signInWithPhone(String name) throws InterruptedException {
        // The phone is set on the stored user before the login call, so it is already there when
        // the app signs in.
        Store.User u = StubServer.store().addUser(name, Users.PASSWORD);
        u.phone = "13800001234";
        new AccountLoginPresenter(null).loginByPassword(name, Users.PASSWORD);
        // Polls up to 50 × 100 ms, that is 5 s, until the session names this user; the method
        // returns either way, so a failed login shows up only in later checks.
        for (int i = 0; i < 50 && !name.equals(UserSession.getUserName()); i++) {
            run(100);
        }
        return u;
    }

    /** Follows a jump as the app does, from a running screen, and starts the screen it asks for. */
    private static Activity jump(int type, String url) throws Exception {
        // The home guide is marked complete and MainActivity is built on tab 4, so the jump leaves
        // from a running screen.
        AppConfig.getInstance().markHomeGuideComplete();
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", 4);
        Activity from = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        run(500);
        // Intents that MainActivity started during setup are dropped, so the next intent read is
        // the jump's.
        shadowOf(from).clearNextStartedActivities();
        JumpInfo jump = new JumpInfo();
        jump.setType(type);
        jump.setUrl(url);
        JumpNavigator.handleJumpInfo(jump);
        Intent next = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(c, next).setup().get();
        // The 2 s wait lets the screen's first load finish before the test reads its lists.
        run(2000);
        return a;
    }

    private static MagicButton magicButton(ViewGroup modules, String appid) throws InterruptedException {
        for (HomeNewGameView l : views(modules, HomeNewGameView.class)) {
            List<?> rows = ((LoadMoreAdapter<?, ?>) l.getAdapter()).getItems();
            for (int i = 0; i < rows.size(); i++) {
                // A row counts only when its view holder is bound, so a row that is not laid out
                // is skipped; no match anywhere ends in an AssertionError.
                if (appid.equals(((AppInfo) rows.get(i)).getAppId()) && l.findViewHolderForAdapterPosition(i) != null) {
                    return l.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btn_magic);
                }
            }
        }
        throw new AssertionError("no row of " + appid);
    }

    private static List<String> ids(Activity list) throws ReflectiveOperationException {
        List<String> out = new ArrayList<>();
        // Collects each item's app id from the activity's adapter field, in list order.
        for (Object o : ((LoadMoreAdapter<?, ?>) field(list, "adapter")).getItems()) {
            out.add(((AppInfo) o).getAppId());
        }
        return out;
    }
}
