package app.fragment;

import static host.Screens.items;
import static host.Screens.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.HomeModuleAppListInfo;
import com.ixtero.android.ui.activity.DownloadManagerActivity;
import com.ixtero.android.ui.activity.GameWebActivity;
import com.ixtero.android.ui.activity.MainActivity;
import com.ixtero.android.ui.fragment.H5Fragment;
import com.ixtero.android.ui2.activity.GameDetailActivity;
import com.ixtero.android.ui2.activity.SearchAppActivity;
import com.ixtero.android.ui2.widget.BannerViewPager2;
import com.ixtero.android.ui2.widget.container.HomeModuleListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.adapter.TabPagerAdapter;
import app.core.RemoteConfig;
import app.core.UserSession;
import app.core2.AppConfig;
import app.dialog2.NewUserActivityDialog;
import app.game.ui.DiscountFragment;
import guide.ActivityPopManager;
import host.Users;
import popup.PopupManager;
import server.stub.StubServer;

/**
 * Home tab 0 from the app's start (MainActivity at tab 0): the "推荐" page's banner, search and
 * download buttons and new-user popup (J20), the special H5 tab of cmd 10037 (J25), the 0.1 tab
 * that review mode hides (J23), and the daily sign-in icon (J30).
 */
@RunWith(host.AppRunner.class)
public class HomeFragmentTest {

    /** The stand-in starts over for the next test: no users, and each device's popups unseen. */
    @After
    public void resetStandIn() {
        StubServer.reset();
    }

    /** J20: the new-user popup shows once, the notices roll (10017), a banner opens its game, search and download open their screens. */
    @Test
    public void recommendPageLeadsOn() throws Exception {
        freshPopups();
        MainActivity main = openHome();
        // The popup queued by the page shows when the main screen comes back to the front.
        controller.pause().resume();
        run(500);
        assertEquals(1, shownDialogs(NewUserActivityDialog.class));
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);

        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.cl_roll_msg).getVisibility());
        BannerViewPager2 banner = main.findViewById(R.id.view_banner);
        assertEquals(4, banner.getData().size());
        String shown = banner.getData().get(banner.getCurrentItem()).getJumpData().getDataId();
        pageView(banner).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shown, detail.getStringExtra("key_app_id"));

        main.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchAppActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_download).performClick();
        assertEquals(DownloadManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ShadowDialog.reset();
        openHome();
        controller.pause().resume();
        run(500);
        assertEquals(0, shownDialogs(NewUserActivityDialog.class));
    }

    /** J25 and J23: the special tab of cmd 10037 is added last and loads its page; the 0.1 tab is there out of review mode. */
    @Test
    public void specialTabLoadsItsPage() throws Exception {
        MainActivity main = openHome();
        TabPagerAdapter pages = (TabPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter();
        assertEquals(5, pages.getCount());
        assertTrue(pages.getItem(3) instanceof DiscountFragment);
        Fragment h5 = pages.getItem(4);
        assertTrue(h5 instanceof H5Fragment);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(4, false);
        run(500);
        WebView web = findWebView(h5.requireView());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StubServer.baseUrl() + "/h5/special"));
    }

    /** J20: the new-game module (type 4) keeps its three games however often its row is bound again. */
    @Test
    public void newGameModuleKeepsItsGamesOnRebind() throws Exception {
        MainActivity main = openHome();
        HomeModuleListView modules = find(main.getWindow().getDecorView(), HomeModuleListView.class);
        modules.notifyDataChanged();
        run(500);
        modules.notifyDataChanged();
        run(500);
        for (Object m : items(modules)) {
            if ("新游首发".equals(((HomeModuleAppListInfo) m).getTitle())) {
                assertEquals(3, ((HomeModuleAppListInfo) m).getAppInfos().size());
                return;
            }
        }
        throw new AssertionError("no new-game module on the home page");
    }

    /** J23 branch: in review mode (verifyModel) the 0.1-discount tab is left out. */
    @Test
    public void reviewModeHidesDiscountTab() throws Exception {
        RemoteConfig.verifyModel = true;
        try {
            MainActivity main = openHome();
            TabPagerAdapter pages = (TabPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter();
            for (Fragment f : pages.getFragments()) {
                assertFalse(f instanceof DiscountFragment);
            }
            assertEquals(4, pages.getCount());
        } finally {
            RemoteConfig.verifyModel = false;
        }
    }

    /** J30: signed out, the sign-in icon asks for login first; signed in, it opens 802's sign-in page. */
    @Test
    public void signInIconOpensSignPage() throws Exception {
        UserSession.logout();
        MainActivity main = openHome();
        main.findViewById(R.id.iv_sign_in).performClick();
        run(1000);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().contains("Login"));

        Users.signIn("sign" + System.nanoTime() % 100000);
        main.findViewById(R.id.iv_sign_in).performClick();
        run(1000);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(GameWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "/h5/sign", web.getStringExtra("EXTRA_WEB_URL"));
    }

    private static ActivityController<MainActivity> controller;

    /** The popup manager lives as long as the process: a fresh install's state (not shown yet, no counts). */
    private static void freshPopups() throws ReflectiveOperationException {
        ActivityPopManager pops = ActivityPopManager.getInstance();
        Field shown = ActivityPopManager.class.getDeclaredField("newUserShown");
        shown.setAccessible(true);
        shown.set(pops, false);
        Field prefs = ActivityPopManager.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(pops, new ActivityPopManager.PopPrefs(RuntimeEnvironment.getApplication(), "super85_activity_pop"));
        Field showing = PopupManager.class.getDeclaredField("showing");
        showing.setAccessible(true);
        showing.set(PopupManager.getInstance(), null);
        Field queue = PopupManager.class.getDeclaredField("queue");
        queue.setAccessible(true);
        ((java.util.List<?>) queue.get(PopupManager.getInstance())).clear();
    }

    static MainActivity openHome() throws InterruptedException {
        AppConfig.getInstance().markHomeGuideComplete();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", 0);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        run(3000);
        return controller.get();
    }

    private static int shownDialogs(Class<?> type) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                n++;
            }
        }
        return n;
    }

    /** The page the banner shows now. */
    private static android.view.View pageView(BannerViewPager2 banner) {
        androidx.recyclerview.widget.RecyclerView pages = find(banner, androidx.recyclerview.widget.RecyclerView.class);
        return pages.getLayoutManager().findViewByPosition(((androidx.viewpager2.widget.ViewPager2) pages.getParent()).getCurrentItem());
    }

    private static WebView findWebView(android.view.View v) {
        return find(v, WebView.class);
    }

    private static <V> V find(android.view.View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V w = find(g.getChildAt(i), type);
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
