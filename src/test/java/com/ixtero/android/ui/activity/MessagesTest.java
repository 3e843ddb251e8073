/*
 * Creates a message, and a like on the user's review, in the stub store, then checks unread marks
 * and their clearing across MainActivity and the message screens. The reader posts a review on
 * game 1002 and a second user likes it. The store then adds a message for the reader, and the
 * reader signs back in by password. The test walks the mine tab, the notification icon, both
 * message tabs and the service notices, then reopens them to see every mark cleared. page and
 * Screens.items take fragments and list data out of the screens.
 */
package com.ixtero.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.CommentMsgInfo;
import com.ixtero.android.data.entity.MessageInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.constant.RequestTypes;
import app.core.UserSession;
import app.core2.JumpNavigator;
import app.fragment.CommentMsgFragment;
import app.fragment.MessageListFragment;
import app.presenter.AccountLoginPresenter;
import host.Screens;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * J67: a message to the user and a like of the user's review reach MyMsgActivity (501, 10506),
 * the unread marks show on the mine tab and the message tabs and clear once read (10013); the
 * header opens the service notices (ServiceMsgActivity, 501 optype 1, 502).
 */
@RunWith(host.AppRunner.class)
public class MessagesTest {

    /** MainActivity's popups count per device on the stand-in: start the next test from the catalogue again. */
    @After
    public void resetStandIn() {
        StubServer.reset();
    }

    @Test
    public void messagesAndLikesShowAndReadingClearsTheDots() throws Exception {
        // The name is kept so the reader can sign back in by password later.
        String name = "msg" + System.nanoTime() % 100000;
        Store.User reader = Users.signIn(name);
        SendCommentActivity send = Screens.open(SendCommentActivity.class, () -> JumpNavigator.openSendComment("1002", RequestTypes.modeOne, null, null));
        ((EditText) send.findViewById(R.id.et_content)).setText("打击感很强");
        send.findViewById(R.id.btn_send).performClick();
        Screens.run(1000);
        // Signing in as a second user makes the like come from someone other than the review's
        // author.
        Users.signIn("fan" + System.nanoTime() % 100000);
        GameCommentListActivity list = Screens.open(GameCommentListActivity.class, () -> JumpNavigator.openGameComments("1002"));
        ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ll_praise).performClick();
        // The like goes to row 0; the later check on the like's content ties that row to the
        // review just sent.
        Screens.run(1000);
        // The message for the reader has a title, a body and a link path.
        StubServer.store().message(reader, "礼包到账", "您的礼包已发放", "/h5/gift");
        UserSession.logout();
        // Signs back in as the reader, using the saved name and the shared test password.
        new AccountLoginPresenter(null).loginByPassword(name, Users.PASSWORD);
        Screens.run(1500);

        MainActivity main = Screens.main(0);
        View mineDot = main.findViewById(R.id.view_tab4).findViewById(R.id.red_point);
        // The mine tab (view_tab4) shows the unread mark before it is opened.
        assertEquals(View.VISIBLE, mineDot.getVisibility());
        main.findViewById(R.id.view_tab4).performClick();
        Screens.run(1000);

        main.findViewById(R.id.iv_notification).performClick();
        MyMsgActivity msgs = Screens.open(MyMsgActivity.class, null);
        TabLayout tabs = msgs.findViewById(R.id.layout_tab);
        // The badge on tab 1 is checked before that tab is selected, while tab 0's notice list
        // already holds the new message.
        assertTrue(tabs.getTabAt(1).getBadge().isVisible());
        MessageListFragment notices = page(msgs, MessageListFragment.class);
        assertEquals("礼包到账", ((MessageInfo) Screens.items(notices).get(0)).getTitle());
        tabs.getTabAt(1).select();
        Screens.run(1000);
        CommentMsgInfo like = (CommentMsgInfo) Screens.items(page(msgs, CommentMsgFragment.class)).get(0);
        // The first entry on the comment-message page is the like, of type 2, and it carries the
        // review's text.
        assertEquals(2, like.getType());
        assertEquals("打击感很强", like.getContent());

        ((View) notices.requireView().findViewById(R.id.iv_red_dot).getParent()).performClick();
        ServiceMsgActivity service = Screens.open(ServiceMsgActivity.class, null);
        assertEquals("新游预告", ((MessageInfo) Screens.items(service).get(0)).getTitle());

        main = Screens.main(0);
        // After the pages were read, a new Main shows no mark on the mine tab.
        assertEquals(View.GONE, main.findViewById(R.id.view_tab4).findViewById(R.id.red_point).getVisibility());
        main.findViewById(R.id.view_tab4).performClick();
        Screens.run(500);
        main.findViewById(R.id.iv_notification).performClick();
        MyMsgActivity again = Screens.open(MyMsgActivity.class, null);
        TabLayout tabsAgain = again.findViewById(R.id.layout_tab);
        assertFalse(tabsAgain.getTabAt(0).getBadge().isVisible());
        // Both tab badges are off once both pages have been read.
        assertFalse(tabsAgain.getTabAt(1).getBadge().isVisible());
    }

    static <F extends Fragment> F page(MyMsgActivity msgs, Class<F> type) {
        // The first fragment of the type in fragment-manager order is returned; if it has not been
        // added yet, an AssertionError is thrown.
        for (Fragment f : msgs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
