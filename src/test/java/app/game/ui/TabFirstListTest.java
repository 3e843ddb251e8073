package app.game.ui;

import static host.Screens.field;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.EntranceInfo;
import com.ixtero.android.data.entity.HomeModuleAppListInfo;
import com.ixtero.android.data.entity.HomeWelfareInfo;
import com.ixtero.android.data.entity.NewGameModuleListInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.databinding.HomeMineBinding;
import app.fragment.HomeFragment2;
import app.fragment.WelfareFragment;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * Each tab's first list comes from its cmd: the tab fragment, hosted alone, shows the items the
 * backend stand-in answers from its catalogue. RankingFragment and DiscountFragment take
 * HomeGameFragment's path (BaseListFragment + AppListAdapter) with other cmds, so they are left out.
 */
@RunWith(host.AppRunner.class)
public class TabFirstListTest {

    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle b) {
            setTheme(getApplicationInfo().theme);
            super.onCreate(b);
            FrameLayout f = new FrameLayout(this);
            f.setId(0x7f0fff01);
            setContentView(f);
        }
    }

    /** Tab 1: with no class picked, the list is the ranking of cmd 10107 (most downloaded first). */
    @Test
    public void homeGameShowsRanking() throws Exception {
        HomeGameFragment f = host(new HomeGameFragment());
        List<String> expected = new ArrayList<>();
        games().stream().sorted(Comparator.comparingLong((JsonObject g) -> g.get("downloads").getAsLong()).reversed())
                .limit(10).forEach(g -> expected.add(g.get("appid").getAsString()));
        List<String> shown = new ArrayList<>();
        for (Object o : ((LoadMoreAdapter<?, ?>) field(f, "adapter")).getItems()) {
            shown.add(((AppInfo) o).getAppId());
        }
        assertEquals(expected, shown);
    }

    /** Tab 2: the welfare list of cmd 10021, one card per game that offers welfare. */
    @Test
    public void welfareShowsWelfareList() throws Exception {
        WelfareFragment f = host(new WelfareFragment());
        List<String> expected = new ArrayList<>();
        for (JsonObject g : games()) {
            if (g.has("simplefuli") && !g.get("simplefuli").getAsString().isEmpty()) {
                expected.add(g.get("appid").getAsString());
            }
        }
        List<String> shown = new ArrayList<>();
        for (Object o : items(f, R.id.rv_welfare)) {
            shown.add(((HomeWelfareInfo) o).getAppId());
        }
        assertEquals(expected, shown);
    }

    /** Home "新游": one module per opening day of cmd 10031, holding every game of the catalogue. */
    @Test
    public void newGameShowsModulesByDay() throws Exception {
        NewGameFragment f = host(new NewGameFragment());
        Set<String> days = new TreeSet<>();
        Set<String> expected = new TreeSet<>();
        for (JsonObject g : games()) {
            days.add(g.get("opentime").getAsString().substring(0, 10));
            expected.add(g.get("appid").getAsString());
        }
        List<?> modules = items(f, R.id.rv_game_module);
        Set<String> shown = new TreeSet<>();
        for (Object m : modules) {
            for (AppInfo a : ((NewGameModuleListInfo) m).getAppInfoList()) {
                shown.add(a.getAppId());
            }
        }
        assertEquals(days.size(), modules.size());
        assertEquals(expected, shown);
    }

    /** Tab 0 "推荐": the home modules of cmd 10024, in the catalogue's order. */
    @Test
    public void homeShowsModules() throws Exception {
        HomeFragment2 f = host(new HomeFragment2());
        List<String> expected = new ArrayList<>();
        for (JsonElement m : catalog().getAsJsonArray("modules")) {
            expected.add(m.getAsJsonObject().get("subtitle").getAsString());
        }
        List<String> shown = new ArrayList<>();
        for (Object o : items(f, R.id.collection_game_module)) {
            shown.add(((HomeModuleAppListInfo) o).getSubTitle());
        }
        assertEquals(expected, shown);
    }

    /** Tab 4, signed in: the mine page's entries are the services of cmd 10501 that are on. */
    @Test
    public void mineShowsServices() throws Exception {
        Users.signIn("mine" + System.nanoTime() % 100000);
        MineFragment f = host(new MineFragment());
        List<String> expected = new ArrayList<>();
        for (JsonElement m : catalog().getAsJsonArray("mineservices")) {
            if (m.getAsJsonObject().get("isshow").getAsInt() == 1) {
                expected.add(m.getAsJsonObject().get("name").getAsString());
            }
        }
        List<String> shown = new ArrayList<>();
        RecyclerView entries = ((HomeMineBinding) field(f, "binding")).pageEntryView;
        for (Object o : ((LoadMoreAdapter<?, ?>) entries.getAdapter()).getItems()) {
            shown.add(((EntranceInfo) o).getTitle());
        }
        assertEquals(expected, shown);
    }

    /** Adds the fragment to a plain activity and lets the app run until its requests have come back. */
    private static <F extends Fragment> F host(F fragment) throws InterruptedException {
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        h.getSupportFragmentManager().beginTransaction().add(0x7f0fff01, fragment).commitNow();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
        return fragment;
    }

    private static List<?> items(Fragment f, int listId) {
        RecyclerView list = f.requireView().findViewById(listId);
        return ((LoadMoreAdapter<?, ?>) list.getAdapter()).getItems();
    }

    private static JsonObject catalog() throws ReflectiveOperationException {
        Object catalog = Store.class.getField("catalog").get(StubServer.store());
        return JsonParser.parseString(catalog.toString()).getAsJsonObject();
    }

    /** The catalogue's games, read across the class-loader line (the stand-in has its own Gson). */
    private static List<JsonObject> games() throws ReflectiveOperationException {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : catalog().getAsJsonArray("games")) {
            games.add(e.getAsJsonObject());
        }
        return games;
    }
}
