/*
 * Covers the mine tab (tab 4) of MainActivity through the helpers in host.Screens. One test
 * follows the page across a signed-out start, a sign-in, and a logout from SettingActivity,
 * checking the name text, the gift count and the badge. The other seeds a user's played and
 * favourite games, posts a comment through SendCommentActivity, then maps each GameTabFragment by
 * its gameType and checks each tab's list and the comment list. It then checks the screens opened
 * from the page's entries. The static helpers find a fragment by class, a pager tab by index, an
 * entry row by its title, and any TextView by exact text.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.ui.activity.MainActivity;
import com.ixtero.android.ui.activity.MyCommentsActivity;
import com.ixtero.android.ui.activity.PlayingGamesActivity;
import com.ixtero.android.ui.activity.SendCommentActivity;
import com.ixtero.android.ui2.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;


import app.databinding.HomeMineBinding;
import app.databinding.HomeMineMyGameBinding;
import app.constant.RequestTypes;
import app.core2.JumpNavigator;
import host.Screens;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * J64-J66 on tab 4: the mine page follows login and logout (10501), its entries open their
 * screens, my games' tabs (10516 types 1-3) show what the user played, reserved and favourited,
 * the comments tab (10516 type 4) and MyCommentsActivity (jump 302, 10205) the user's reviews,
 * PlayingGamesActivity (jump 303, 10502/10507) the played games.
 */
@RunWith(host.AppRunner.class)
public class MineTest {

    /** MainActivity's popups count per device on the stand-in: start the next test from the catalogue again. */
    @After
    public void resetStandIn() {
        StubServer.reset();
    }

    @Test
    public void minePageFollowsLoginAndLogout() throws Exception {
        MainActivity main = Screens.main(4);
        HomeMineBinding page = (HomeMineBinding) Screens.field(fragment(main, MineFragment.class), "binding");
        // Signed out, the name text holds the login prompt and the gift badge is hidden.
        assertEquals("立即登录，畅享福利", page.gameCountText.getText().toString());
        assertEquals(View.GONE, page.badgeView.getVisibility());
        main.findViewById(R.id.cl_user_info).performClick();
        // startsWith accepts any login screen whose class name begins with LoginBy.
        assertTrue(Screens.started().startsWith("com.ixtero.android.ui2.activity.LoginBy"));

        String name = "mine" + System.nanoTime() % 100000;
        // The user signs in after the page has been built, so the page only shows this user once
        // it refreshes.
        Store.User u = Users.signIn(name);
        // A single gift makes the count read "1" and turns the badge on.
        u.gifts.put("1", "CARD-1");
        // Moving to tab 0 and back to tab 4 makes the page reload for the signed-in user; it is
        // checked only after the 1500 ms wait.
        main.findViewById(R.id.view_tab0).performClick();
        main.findViewById(R.id.view_tab4).performClick();
        Screens.run(1500);
        assertEquals(name, page.gameCountText.getText().toString());
        assertEquals("1", page.followCountText.getText().toString());
        assertEquals(View.VISIBLE, page.badgeView.getVisibility());

        entry(page, "我的消息").performClick();
        assertEquals("com.ixtero.android.ui.activity.MyMsgActivity", Screens.started());

        main.findViewById(R.id.iv_setting).performClick();
        // The null action means the settings screen was already started by the tap above.
        SettingActivity settings = Screens.open(SettingActivity.class, null);
        settings.findViewById(R.id.tv_logout).performClick();
        Screens.run(1500);
        assertEquals("立即登录，畅享福利", page.gameCountText.getText().toString());
        assertEquals(View.GONE, page.badgeView.getVisibility());
        // After logout the settings screen hides its own logout button.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logout).getVisibility());
    }

    @Test
    public void myGamesAndMyComments() throws Exception {
        Store.User u = Users.signIn("games" + System.nanoTime() % 100000);
        // The played time is stored in seconds, not milliseconds.
        u.played.put("1001", System.currentTimeMillis() / 1000);
        u.favourites.add("1003");
        MainActivity main = Screens.main(4);
        // The comment is posted for app 1004 through JumpNavigator, as the app opens the send
        // screen.
        SendCommentActivity send = Screens.open(SendCommentActivity.class, () -> JumpNavigator.openSendComment("1004", RequestTypes.modeOne, null, null));
        ((EditText) send.findViewById(R.id.et_content)).setText("画面精美");
        send.findViewById(R.id.btn_send).performClick();
        Screens.run(1000);
        MineFragment mine = fragment(main, MineFragment.class);
        GameTabFragment[] tabs = new GameTabFragment[4];
        CommentListFragment comments = null;
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (f instanceof GameTabFragment) {
                // Each tab is stored at the index of its gameType, so tabs[1] is played, tabs[2]
                // reserved and tabs[3] favourites; index 0 stays null.
                tabs[(int) Screens.field(f, "gameType")] = (GameTabFragment) f;
            } else if (f instanceof CommentListFragment) {
                comments = (CommentListFragment) f;
            }
        }
        assertEquals("1001", ((AppInfo) Screens.items(tabs[1]).get(0)).getAppId());
        // The pager tab index is one below gameType: tab 2 shows gameType 3 (favourites), tab 3
        // the comments, and tab 1 gameType 2 (reserved).
        tab(mine, 2).performClick();
        Screens.run(1000);
        assertEquals("1003", ((AppInfo) Screens.items(tabs[3]).get(0)).getAppId());
        tab(mine, 3).performClick();
        Screens.run(1000);
        assertEquals("画面精美", ((CommentInfo) Screens.items(comments).get(0)).getContent());
        tab(mine, 1).performClick();
        Screens.run(1000);

        // nothing reserved: the empty tab's button goes to the new games
        TextView toNewGames = findText(tabs[2].requireView(), "前往预约");
        toNewGames.performClick();
        // Started is MainActivity itself, sent there to reach the new games.
        assertEquals(MainActivity.class.getName(), Screens.started());

        // The page's binding is read again by field name on each use.
        entry((HomeMineBinding) Screens.field(mine, "binding"), "我的评论").performClick();
        MyCommentsActivity mineComments = Screens.open(MyCommentsActivity.class, null);
        assertEquals("画面精美", ((CommentInfo) Screens.items(mineComments).get(0)).getContent());

        entry((HomeMineBinding) Screens.field(mine, "binding"), "我的游戏").performClick();
        PlayingGamesActivity playing = Screens.open(PlayingGamesActivity.class, null);
        assertEquals("1001", ((AppInfo) Screens.items(playing).get(0)).getAppId());
        assertEquals(View.GONE, playing.findViewById(R.id.layout_recommend).getVisibility());
    }

    static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        // Returns the first fragment of the class in the activity's fragment manager; child
        // fragments inside other fragments are not searched.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Tab i of the mine page's my-games pager (played, reserved, favourites, comments). */
    static View tab(MineFragment mine, int i) throws ReflectiveOperationException {
        // Two private bindings are read in turn: the mine page's binding, then the binding inside
        // its myGameLayout.
        HomeMineMyGameBinding games = (HomeMineMyGameBinding) Screens.field(((HomeMineBinding) Screens.field(mine, "binding")).myGameLayout, "binding");
        return games.horizontalScroll.getContentLayout().getChildAt(i);
    }

    /** The mine page's entry titled title. */
    static View entry(HomeMineBinding page, String title) {
        RecyclerView entries = page.pageEntryView;
        // Only the RecyclerView's laid-out children are scanned, so an entry scrolled out of view
        // is not found and the lookup ends in an AssertionError.
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (findText(entries.getChildAt(i), title) != null) {
                return entries.getChildAt(i);
            }
        }
        throw new AssertionError("no entry " + title);
    }

    static TextView findText(View v, String text) {
        // The match is on the exact full text, not on a part of it.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            // Depth first: the first match in child order is returned.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
