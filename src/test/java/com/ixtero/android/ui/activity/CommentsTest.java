package com.ixtero.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CommentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.constant.RequestTypes;
import app.core.ActivityStack;
import app.core2.AppConfig;
import app.core2.JumpNavigator;
import host.Users;
import server.stub.Store;

/**
 * J62, J63: reviews of a game. A review written on SendCommentActivity shows in the game's review
 * list (GameCommentListActivity, 10201), a like counts once per user (10204), a reply written from
 * the row shows on the review's detail (CommentDetailActivity, 10206); empty text is refused.
 */
@RunWith(host.AppRunner.class)
public class CommentsTest {

    static final String GAME = "1003";

    @Test
    public void writeReviewLikeItOnceAndReply() throws Exception {
        Store.User author = Users.signIn("rev" + System.nanoTime() % 100000);
        SendCommentActivity send = open(SendCommentActivity.class, () -> JumpNavigator.openSendComment(GAME, RequestTypes.modeOne, null, null));
        ((EditText) send.findViewById(R.id.et_content)).setText("星际航行很好玩");
        send.findViewById(R.id.btn_send).performClick();
        run(1500);
        assertTrue(send.isFinishing());
        assertEquals(1, author.comments.size());

        GameCommentListActivity list = open(GameCommentListActivity.class, () -> JumpNavigator.openGameComments(GAME));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        List<?> items = items(list);
        assertEquals("星际航行很好玩", ((CommentInfo) items.get(0)).getContent());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.ll_praise).performClick();
        run(1000);
        row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("（1）", ((TextView) row.findViewById(R.id.tv_praise_num)).getText().toString());
        row.findViewById(R.id.ll_praise).performClick();
        run(1000);
        assertEquals("你已赞过该评论啦", ShadowToast.getTextOfLatestToast());
        assertTrue(String.valueOf((Object) author.comments).contains("\"praisers\":[\"" + author.userid + "\"]"));

        Users.signIn("reply" + System.nanoTime() % 100000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_reply).performClick();
        SendCommentActivity reply = open(SendCommentActivity.class, null);
        reply.findViewById(R.id.btn_send).performClick();
        run(500);
        assertEquals("内容不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.et_content)).setText("同意");
        reply.findViewById(R.id.btn_send).performClick();
        run(1500);

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommentDetailActivity detail = open(CommentDetailActivity.class, null);
        List<?> shown = items(detail);
        assertEquals("同意", ((CommentInfo) shown.get(0)).getContent());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.view_header_layer).getVisibility());
    }

    /** The items of a list screen's adapter. */
    static List<?> items(Object screen) throws ReflectiveOperationException {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("adapter");
                f.setAccessible(true);
                return ((LoadMoreAdapter<?, ?>) f.get(screen)).getItems();
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        throw new NoSuchFieldException("adapter");
    }

    /** Starts the activity that opener (or the last tap) asked for, as Android would, and lets it load. */
    static <A extends Activity> A open(Class<A> type, Runnable opener) throws InterruptedException {
        if (opener != null) {
            if (ActivityStack.getInstance().getTopActivity() == null) {
                AppConfig.getInstance().markHomeGuideComplete();
                Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                        .putExtra("JUMP_TAB_ID", 4)).setup();
                run(1000);
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // only what the opener starts counts
                }
            }
            opener.run();
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        A a = Robolectric.buildActivity(type, next).setup().get();
        run(2000);
        return a;
    }

    static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }
}
