package app.game.ui;

import static host.Screens.run;
import static host.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.data.entity.NewGameModuleListInfo;
import com.ixtero.android.ui.activity.MainActivity;
import com.ixtero.android.ui.widget.container.SortTypeListVView;
import com.ixtero.android.ui2.widget.viewgroup.HomeTopNavigationScrollView;
import com.ixtero.android.ui2.widget.container.HomeNewGameView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.TabPagerAdapter;
import app.core2.AppConfig;
import app.core2.JumpNavigator;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * The lists a user finds games in, opened as the app opens them: home's 新游 (J21), 排行榜 (J22)
 * and 0.1折 (J23) tabs, and tab 1's categories (J24), against the stand-in's catalogue.
 */
@RunWith(host.AppRunner.class)
public class DiscoverTabsTest {

    /** The stand-in starts over for the next test: no users, and each device's popups unseen. */
    @After
    public void resetStandIn() {
        StubServer.reset();
    }

    /** J21: reserving an upcoming game from 新游 flips its button, lands in the stand-in and writes a calendar reminder; a second tap cancels both. */
    @Test
    public void reserveAndCancelNewGame() throws Exception {
        Store.User user = Users.signIn("rsv" + System.nanoTime() % 100000);
        // The user allows the calendar reminder that a reservation asks for; the device's calendar is the one below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        MainActivity main = openMain(0, null);
        NewGameFragment f = (NewGameFragment) homePage(main, 1);
        TextView button = reserveButton(f.requireView(), "2001");
        assertEquals("预约", button.getText().toString());

        button.performClick();
        run(300);
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.tv_confirm).performClick();
        run(1000);
        assertTrue(user.reservations.contains("2001"));
        button = reserveButton(f.requireView(), "2001");
        assertEquals("已预约", button.getText().toString());
        assertEquals(1, calendar.events.size());
        assertTrue(calendar.events.get(0).getAsString("title").contains("星辰远航"));

        button.performClick();
        run(1000);
        assertTrue(user.reservations.isEmpty());
        assertTrue(calendar.events.isEmpty());
        assertEquals("预约", reserveButton(f.requireView(), "2001").getText().toString());
    }

    /** J22: the ranking pages through all games of cmd 10107, most downloaded first. */
    @Test
    public void rankingPagesThroughCatalogue() throws Exception {
        MainActivity main = openMain(0, null);
        RankingFragment f = (RankingFragment) homePage(main, 2);
        List<String> shown = scrollToEnd(f);
        assertEquals(Arrays.asList("1001", "1002", "1003", "1004", "1005", "1006", "1007", "1008", "2001", "2002", "2003"), shown);
    }

    /** J23: the 0.1折 tab lists the games sold at 0.1 of cmd 10032. */
    @Test
    public void discountListsTenthGames() throws Exception {
        MainActivity main = openMain(0, null);
        DiscountFragment f = (DiscountFragment) homePage(main, 3);
        assertEquals(Arrays.asList("1001", "1004", "1007"), scrollToEnd(f));
    }

    /** J24: picking a class lists its games (cmd 10103); jump 207 opens tab 1 on the class it names. */
    @Test
    public void categoriesListTheirGames() throws Exception {
        MainActivity main = openMain(1, null);
        HomeGameFragment f = (HomeGameFragment) fragment(main, HomeGameFragment.class);
        SortTypeListVView classes = f.requireView().findViewById(R.id.view_sort_type);
        classes.findViewHolderForAdapterPosition(2).itemView.performClick();
        run(1500);
        // Row 0 is the ranking, so row 2 is class 2 (武侠).
        assertEquals(Arrays.asList("1002", "2002"), ids(f));

        JumpInfo jump = new JumpInfo();
        jump.setType(207);
        jump.setDataId("4");
        JumpNavigator.handleJumpInfo(jump);
        Intent next = shadowOf(main).getNextStartedActivity();
        MainActivity again = openMain(1, next);
        HomeGameFragment f2 = (HomeGameFragment) fragment(again, HomeGameFragment.class);
        assertEquals(Arrays.asList("1004", "2003"), ids(f2));
    }

    /** The device's calendar: calendars, events and reminders kept in memory, as CalendarHelper uses them. */
    public static class DeviceCalendar extends ContentProvider {
        final List<ContentValues> calendars = new ArrayList<>();
        final List<ContentValues> events = new ArrayList<>();
        private long nextId = 1;

        private List<ContentValues> table(Uri uri) {
            String t = uri.getPathSegments().get(0);
            return "calendars".equals(t) ? calendars : "events".equals(t) ? events : new ArrayList<>();
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put("_id", nextId);
            table(uri).add(row);
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), nextId++);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "title"});
            for (ContentValues row : table(uri)) {
                if (selection == null || args[0].equals(row.getAsString("title"))) {
                    c.addRow(new Object[]{row.getAsLong("_id"), row.getAsString("title")});
                }
            }
            return c;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            long id = ContentUris.parseId(uri);
            return table(uri).removeIf(row -> row.getAsLong("_id") == id) ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private static MainActivity openMain(int tab, Intent intent) throws InterruptedException {
        AppConfig.getInstance().markHomeGuideComplete();
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", tab);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        run(2500);
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        return main;
    }

    /** Opens home's inner tab i by tapping its title, as a user does. */
    private static Fragment homePage(MainActivity main, int i) throws InterruptedException {
        HomeTopNavigationScrollView titles = main.findViewById(R.id.layout_indicator);
        titles.getContentLayout().getChildAt(i).performClick();
        run(2000);
        return ((TabPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter()).getItem(i);
    }

    private static Fragment fragment(MainActivity main, Class<?> type) throws InterruptedException {
        run(1500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type);
    }

    /** Scrolls the list to its end until no more pages come, and returns the app ids shown. */
    private static List<String> scrollToEnd(Fragment f) throws Exception {
        RecyclerView list = f.requireView().findViewById(R.id.recycler_view);
        for (int i = 0; i < 5; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            run(800);
        }
        return ids(f);
    }

    private static List<String> ids(Fragment f) throws ReflectiveOperationException {
        Field adapter = com.ixtero.android.common.base.BaseListFragment.class.getDeclaredField("adapter");
        adapter.setAccessible(true);
        List<String> out = new ArrayList<>();
        for (Object o : ((LoadMoreAdapter<?, ?>) adapter.get(f)).getItems()) {
            out.add(((AppInfo) o).getAppId());
        }
        return out;
    }

    /** The reservation button of app's row in the new-game lists, scrolled to as a user does. */
    private static TextView reserveButton(View root, String appid) throws InterruptedException {
        RecyclerView modules = root.findViewById(R.id.rv_game_module);
        List<?> days = ((LoadMoreAdapter<?, ?>) modules.getAdapter()).getItems();
        for (int m = 0; m < days.size(); m++) {
            for (AppInfo a : ((NewGameModuleListInfo) days.get(m)).getAppInfoList()) {
                if (appid.equals(a.getAppId())) {
                    modules.scrollToPosition(m);
                    run(300);
                }
            }
        }
        for (HomeNewGameView l : views(root, HomeNewGameView.class)) {
            int index = ((LoadMoreAdapter<?, ?>) l.getAdapter()).indexOfId(appid);
            if (index != -1 && l.findViewHolderForAdapterPosition(index) != null) {
                return l.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.subscribe_id);
            }
        }
        throw new AssertionError("no row of " + appid);
    }
}
