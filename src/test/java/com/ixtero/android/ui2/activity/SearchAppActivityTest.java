/*
 * Drives the search screen through Robolectric the way a user reaches it: each test opens
 * MainActivity on its first tab, clicks the home search icon and builds the activity the app asked
 * to start. Assertions read the screen's private bindings and adapters by reflection through
 * field. Every action whose effect is asynchronous is followed by run before anything is asserted.
 * Search history lives in AppConfig and outlives a single screen, so the first test empties it
 * before opening the page.
 */
package com.ixtero.android.ui2.activity;

import static host.Screens.field;
import static host.Screens.run;
import static host.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core2.AppConfig;
import app.databinding.ApplyGameActivityBinding;
import app.databinding.SearchAppBinding;
import app.databinding.SearchAppEditBinding;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * Search (J26) and the request for a missing game (J27), opened from home's search button as a
 * user does, against the stand-in's catalogue.
 */
@RunWith(host.AppRunner.class)
public class SearchAppActivityTest {

    /** The stand-in starts over for the next test: no users, and each device's popups unseen. */
    @After
    public void resetStandIn() {
        StubServer.reset();
    }

    /** J26: hot words, recommended games, suggestions while typing, results on search, history kept and cleared. */
    @Test
    public void searchFindsGamesAndKeepsHistory() throws Exception {
        // History is emptied first so that the later check, that history holds exactly the one
        // word searched, does not depend on what earlier runs saved.
        AppConfig.getInstance().setAppSearchHistory(new ArrayList<>());
        SearchAppActivity search = openSearch();
        // binding is the page and binding2 the search bar; both are private, so field reads them
        // by reflection.
        SearchAppBinding page = (SearchAppBinding) field(search, "binding");
        SearchAppEditBinding bar = (SearchAppEditBinding) field(search, "binding2");
        // The hot-word tags are read in child order from the flow layout, so both the words and
        // their order from the server are checked.
        assertEquals(Arrays.asList("星海纪元", "剑影江湖", "萌宠大作战", "三国霸业", "幻域传说", "极速飞车"), texts(page.tagFlow));
        // Eight recommended games are loaded with the page before anything is typed.
        assertEquals(8, ((LoadMoreAdapter<?, ?>) field(search, "appAdapter")).getItems().size());

        // Typing alone, without submitting, fills the suggestion list, and the wait lets that
        // request finish.
        bar.searchEdit.setText("星");
        run(1000);
        assertEquals(View.VISIBLE, page.suggestList.getVisibility());
        // Suggestions are compared by app id, in adapter order.
        assertEquals(Arrays.asList("1001", "2001"), ids((LoadMoreAdapter<?, ?>) field(search, "suggestAdapter")));

        // This simulates the keyboard's search key, which fills a separate results adapter, not
        // the suggestion one, and saves the word to history.
        bar.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run(1000);
        assertEquals(View.VISIBLE, page.headerLayout.getVisibility());
        assertEquals(Arrays.asList("1001", "2001"), ids((LoadMoreAdapter<?, ?>) field(search, "adapter")));
        // History holds only this one word, which relies on it having been emptied at the start.
        assertEquals(Arrays.asList("星"), AppConfig.getInstance().getAppSearchHistory());

        // Clearing the box returns to the start page, where the limited history row shows the word
        // just searched.
        bar.clearIcon.performClick();
        assertEquals(Arrays.asList("星"), texts(page.limitTagFlow));
        // The clear button only opens a confirm dialog. History is emptied and the result area
        // hidden only after that dialog's confirm button is clicked.
        page.clearButton.performClick();
        run(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppConfig.getInstance().getAppSearchHistory().isEmpty());
        assertEquals(View.GONE, page.resultLayout.getVisibility());
    }

    /** J26 branch: searching with an empty box asks for a word and sends nothing. */
    @Test
    public void emptySearchAsksForWord() throws Exception {
        // The box is left untouched. The title bar's search text is the trigger, found by its text
        // and its click listener.
        SearchAppActivity search = openSearch();
        SearchAppBinding page = (SearchAppBinding) field(search, "binding");
        titleBarText(search, "搜索").performClick();
        run(500);
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast());
        // The result header stays hidden and the result adapter stays empty, which shows that no
        // search ran.
        assertEquals(View.GONE, page.headerLayout.getVisibility());
        assertTrue(((LoadMoreAdapter<?, ?>) field(search, "adapter")).getItems().isEmpty());
    }

    /** J27: a signed-in user asks for a game the platform lacks: it lands in the stand-in; one it has is refused. */
    @Test
    public void requestMissingGame() throws Exception {
        // A suffix taken from the clock gives each run a fresh user name. For example, a nanoTime
        // ending in 123456789 gives ask56789.
        Store.User user = Users.signIn("ask" + System.nanoTime() % 100000);
        SearchAppActivity search = openSearch();
        SearchAppBinding page = (SearchAppBinding) field(search, "binding");
        SearchAppEditBinding bar = (SearchAppEditBinding) field(search, "binding2");
        // The catalogue lacks this name, so the search comes back with no games.
        bar.searchEdit.setText("深海物语");
        bar.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run(1000);
        // No game found: the page offers its apply button.
        assertEquals(View.VISIBLE, page.hotLayout.getVisibility());
        // The apply button starts ApplyGameActivity, which next builds from the intent the search
        // screen recorded.
        page.searchButton.performClick();
        ApplyGameActivity apply = (ApplyGameActivity) next(search);
        ApplyGameActivityBinding form = (ApplyGameActivityBinding) field(apply, "binding");
        EditText name = form.editText;

        name.setText("深海物语");
        // Submitting sends the typed name, and the wait covers the server reply that shows the
        // toast.
        form.imageButton.performClick();
        run(1000);
        assertEquals("已提交，请等待商务接入", ShadowToast.getTextOfLatestToast());
        Store store = StubServer.store();
        // The stub store keeps requests in arrival order, so the newest one is last.
        List<?> kept = store.gameRequests;
        String last = kept.get(kept.size() - 1).toString();
        // The request's toString must carry both the game name and the signed-in user's id, and it
        // is passed as the message so a failure shows it.
        assertTrue(last, last.contains("深海物语") && last.contains(user.userid));

        // This name is also the first hot word above, so the catalogue has it and the same submit
        // is refused with a different toast.
        name.setText("星海纪元");
        form.imageButton.performClick();
        run(1000);
        assertEquals("平台已有该游戏，请直接搜索下载", ShadowToast.getTextOfLatestToast());
    }

    /** J27 branch: an empty name is refused by the screen, and nothing is sent. */
    @Test
    public void emptyRequestRefused() throws Exception {
        // A clock-derived name gives a fresh user, as in requestMissingGame.
        Users.signIn("ask" + System.nanoTime() % 100000);
        SearchAppActivity search = openSearch();
        ((SearchAppBinding) field(search, "binding")).searchButton.performClick();
        // The apply screen is reached with the search box left empty.
        ApplyGameActivity apply = (ApplyGameActivity) next(search);
        // The number of stored requests, counted before and after the submit, shows whether the
        // empty name sent anything.
        int before = StubServer.store().gameRequests.size();
        ((ApplyGameActivityBinding) field(apply, "binding")).imageButton.performClick();
        run(500);
        assertEquals("请输入游戏名", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServer.store().gameRequests.size());
    }

    private static SearchAppActivity openSearch() throws Exception {
        // The home guide is marked complete before MainActivity is built, so the guide is already
        // settled when home loads.
        AppConfig.getInstance().markHomeGuideComplete();
        // The JUMP_TAB_ID extra of 0 asks MainActivity for its first tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("JUMP_TAB_ID", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        run(1500);
        // Any dialogs shown while home loaded are dismissed before the search icon is clicked.
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        main.findViewById(R.id.iv_search).performClick();
        return (SearchAppActivity) next(main);
    }

    /** Starts the activity that from asked for, as Android would. */
    private static Activity next(Activity from) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so each recorded start is built
        // once and a second call sees the following start.
        Intent next = shadowOf(from).getNextStartedActivity();
        // setup drives the activity through create, start and resume, so its views are ready to
        // click.
        Activity a = (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
        run(1500);
        return a;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent i) {
        try {
            // The intent names its target only by class name, which is resolved here; a class that
            // cannot be found fails the test as an AssertionError.
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Searches the whole decor view, title bar included, for a clickable TextView whose text
     * equals text exactly. The first match in views order wins, and no match fails the test.
     */
    private static TextView titleBarText(Activity a, String text) {
        for (TextView t : views(a.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(t.getText()) && t.hasOnClickListeners()) {
                return t;
            }
        }
        throw new AssertionError("no " + text);
    }

    /**
     * Every child of the flow is cast to TextView, so any other kind of child fails with a
     * ClassCastException.
     */
    private static List<String> texts(ViewGroup flow) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            out.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /**
     * Each item is cast to AppInfo, and the ids come back in adapter order.
     */
    private static List<String> ids(LoadMoreAdapter<?, ?> adapter) {
        List<String> out = new ArrayList<>();
        for (Object o : adapter.getItems()) {
            out.add(((AppInfo) o).getAppId());
        }
        return out;
    }
}
