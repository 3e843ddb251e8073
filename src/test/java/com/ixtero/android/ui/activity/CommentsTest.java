/*
 * Covers writing, liking and answering game reviews against StubServer. Each screen is opened
 * through JumpNavigator and Screens.open, and the tests check both the rows shown and the data
 * held on the store's users. The first test writes a review of game 1003, likes it twice, replies
 * as a second user, and likes it again from the game detail. The second test likes and answers a
 * review the catalogue already holds for game 1001.
 */
package com.ixtero.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.CommentInfo;
import com.ixtero.android.ui2.activity.GameDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.constant.RequestTypes;
import app.core2.JumpNavigator;
import host.Screens;
import host.Users;
import server.stub.Store;
import server.stub.StubServer;

/**
 * J62, J63: reviews of a game. A review written on SendCommentActivity shows in the game's review
 * list (GameCommentListActivity, 10201), a like counts once per user (10204), a reply written from
 * the row shows on the review's detail (CommentDetailActivity, 10206); empty text is refused.
 */
@RunWith(host.AppRunner.class)
public class CommentsTest {

    /** MainActivity's popups count per device on the stand-in: start the next test from the catalogue again. */
    @After
    public void resetStandIn() {
        StubServer.reset();
    }

    /**
     * Game 1003 is expected to have no earlier review, so the new review sits at position 0 of its
     * list.
     */
    static final String GAME = "1003";

    @Test
    public void writeReviewLikeItOnceAndReply() throws Exception {
        Store.User author = Users.signIn("rev" + System.nanoTime() % 100000);
        SendCommentActivity send = Screens.open(SendCommentActivity.class, () -> JumpNavigator.openSendComment(GAME, RequestTypes.modeOne, null, null));
        ((EditText) send.findViewById(R.id.et_content)).setText("星际航行很好玩");
        send.findViewById(R.id.btn_send).performClick();
        Screens.run(1500);
        assertTrue(send.isFinishing());
        // The sent review is kept on its author's stored user, as one entry after one send.
        assertEquals(1, author.comments.size());

        GameCommentListActivity list = Screens.open(GameCommentListActivity.class, () -> JumpNavigator.openGameComments(GAME));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        List<?> items = Screens.items(list);
        assertEquals("星际航行很好玩", ((CommentInfo) items.get(0)).getContent());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.ll_praise).performClick();
        Screens.run(1000);
        // The view holder is fetched again after the wait, so the count is read from the view that
        // is bound now.
        row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("（1）", ((TextView) row.findViewById(R.id.tv_praise_num)).getText().toString());
        row.findViewById(R.id.ll_praise).performClick();
        Screens.run(1000);
        assertEquals("你已赞过该评论啦", ShadowToast.getTextOfLatestToast());
        // The stored comment's string form must list only the author's userid as a praiser, which
        // shows that the second tap added nothing.
        assertTrue(String.valueOf((Object) author.comments).contains("\"praisers\":[\"" + author.userid + "\"]"));

        // A second user signs in, so the reply and the later like come from someone other than the
        // author.
        Users.signIn("reply" + System.nanoTime() % 100000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_reply).performClick();
        // The reply screen is the one the row's reply button started, so no opener is passed.
        SendCommentActivity reply = Screens.open(SendCommentActivity.class, null);
        // Sending while the content field is empty must leave only a toast.
        reply.findViewById(R.id.btn_send).performClick();
        Screens.run(500);
        assertEquals("内容不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.et_content)).setText("同意");
        reply.findViewById(R.id.btn_send).performClick();
        Screens.run(1500);

        // Clicking the row itself opens the review's detail, where the first item is expected to
        // be the reply just sent.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommentDetailActivity detail = Screens.open(CommentDetailActivity.class, null);
        List<?> shown = Screens.items(detail);
        assertEquals("同意", ((CommentInfo) shown.get(0)).getContent());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.view_header_layer).getVisibility());

        View card = Screens.open(GameDetailActivity.class, () -> JumpNavigator.openGameDetail(GAME)).findViewById(R.id.tv_praise);
        card.performClick();
        Screens.run(1000);
        // The count reads 2: the author's like from the list plus the second user's like from the
        // game detail card.
        assertEquals("2", ((TextView) card).getText().toString());
        card.performClick();
        assertEquals("你已赞过该评论啦", Screens.toast("你已赞过该评论啦"));
    }

    /** The catalogue's review of 1001 is liked on from its own count, once, answered, and opens with the reply. */
    @Test
    public void likeAndAnswerTheCataloguesReview() throws Exception {
        Users.signIn("fan" + System.nanoTime() % 100000);
        GameCommentListActivity list = Screens.open(GameCommentListActivity.class, () -> JumpNavigator.openGameComments("1001"));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_praise).performClick();
        Screens.run(1000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The catalogue's review starts with 3 likes, so one more shows as （4）.
        assertEquals("（4）", ((TextView) row.findViewById(R.id.tv_praise_num)).getText().toString());
        row.findViewById(R.id.ll_praise).performClick();
        assertEquals("你已赞过该评论啦", Screens.toast("你已赞过该评论啦"));

        row.findViewById(R.id.ll_reply).performClick();
        SendCommentActivity reply = Screens.open(SendCommentActivity.class, null);
        ((EditText) reply.findViewById(R.id.et_content)).setText("同感");
        reply.findViewById(R.id.btn_send).performClick();
        Screens.run(1500);
        // After the reply is sent, the row's detail is expected to list that reply first.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommentDetailActivity detail = Screens.open(CommentDetailActivity.class, null);
        assertEquals("同感", ((CommentInfo) Screens.items(detail).get(0)).getContent());
    }
}
