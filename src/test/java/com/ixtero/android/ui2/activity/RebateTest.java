/*
 * Covers a game's welfare and rebate screens using open, follow, items, rowView and withText from
 * GiftCouponTest, and field and run from Screens. The first test reads the activities tab and
 * rebate tab of the welfare screen for game 1001, and then the separate rebate list. The second
 * test signs a fresh user in, applies for offer 5001 by picking a role and a day from popups, and
 * then follows the application into the history and its detail. The third submits without a role
 * and expects a refusal, with no application stored on the user.
 */
package com.ixtero.android.ui2.activity;

import static host.Screens.field;
import static com.ixtero.android.ui.activity.GiftCouponTest.follow;
import static com.ixtero.android.ui.activity.GiftCouponTest.items;
import static com.ixtero.android.ui.activity.GiftCouponTest.open;
import static com.ixtero.android.ui.activity.GiftCouponTest.rowView;
import static host.Screens.run;
import static com.ixtero.android.ui.activity.GiftCouponTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.ActivityInfo;
import com.ixtero.android.data.entity.GameWelfareInfo;
import com.ixtero.android.data.entity.RebateRecordInfo;
import com.ixtero.android.ui.activity.GameWelfareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.fragment.ActivityFragment;
import app.fragment.GameWelfareFragment;
import app.databinding.ActivityGameWelfareApplyBinding;
import app.databinding.GameWelfareDetailBinding;
import app.databinding.RebateApplyDetailActivityBinding;
import host.Users;
import server.stub.Store;

/** A game's welfare and rebate offers, applying for a rebate, and the applications made. */
@RunWith(host.AppRunner.class)
public class RebateTest {

    /** J49: the game's welfare screen lists its activities and its rebate offers; the rebate screen lists the offers too. */
    @Test
    public void gameWelfareAndRebateActivities() throws Exception {
        GameWelfareActivity welfare = open(GameWelfareActivity.class, new Intent().putExtra("app_id", "1001"));
        // Both tabs start null and are filled by type in the loop below; if several fragments
        // share a type the last one wins, and a tab stays null if no fragment of its type was
        // added.
        Fragment activitiesTab = null;
        Fragment rebatesTab = null;
        for (Fragment f : welfare.getSupportFragmentManager().getFragments()) {
            activitiesTab = f instanceof ActivityFragment ? f : activitiesTab;
            rebatesTab = f instanceof GameWelfareFragment ? f : rebatesTab;
        }
        // The list is read from the fragment's private recyclerView field by reflection, so
        // renaming that field breaks this test.
        List<?> activities = items((RecyclerView) field(activitiesTab, "recyclerView"));
        assertEquals("开服冲级赛", ((ActivityInfo) activities.get(0)).getTitle());
        ((View) withText(welfare.getWindow().getDecorView(), "返利活动").getParent()).performClick();
        run(2000);
        List<?> rebates = items((RecyclerView) field(rebatesTab, "recyclerView"));
        // The store offers two rebates for game 1001, and the first must be offer 5001, the one
        // the other tests apply for.
        assertEquals(2, rebates.size());
        assertEquals("5001", ((GameWelfareInfo) rebates.get(0)).getId());

        // The standalone rebate screen takes the game id under KEY_TO_APP_ID, where the welfare
        // screen took app_id, and it must list the same two offers.
        RebateActivityActivity rebate = open(RebateActivityActivity.class, new Intent().putExtra("KEY_TO_APP_ID", "1001"));
        assertEquals(2, items((RecyclerView) field(rebate, "recyclerView")).size());
    }

    /** J50 + J51: from the offer's detail the user applies with a picked role and day, and finds the application in the history and its detail. */
    @Test
    public void applyThenTrack() throws Exception {
        // System.nanoTime() % 100000 gives the name a suffix of up to five digits so that runs use
        // different names; a nanoTime ending in 4207319 gives rebate7319.
        Store.User u = Users.signIn("rebate" + System.nanoTime() % 100000);
        GameWelfareDetailActivity detail = open(GameWelfareDetailActivity.class, new Intent().putExtra("KEY_WELFARE_ID", "5001"));
        GameWelfareDetailBinding shown = (GameWelfareDetailBinding) field(detail, "binding");
        assertEquals("单日充值返利", shown.tvField13.getText().toString());

        // The tap on the detail's action button must start the apply screen, which follow returns.
        GameWelfareApplyActivity apply = follow(() -> shown.btnAction.performClick());
        ActivityGameWelfareApplyBinding form = (ActivityGameWelfareApplyBinding) field(apply, "binding");
        // After the ivClear tap and 1.5 s of running, rolePopup must be showing, or pick fails its
        // isShowing assertion; the first row is then taken.
        form.ivClear.performClick();
        run(1500);
        pick((PopupWindow) field(apply, "rolePopup"), 0);
        // The same pattern applies to the date: the clContact tap must leave datePopup showing,
        // and its first row is picked.
        form.clContact.performClick();
        run(1500);
        pick((PopupWindow) field(apply, "datePopup"), 0);
        form.btnSubmit.performClick();
        run(1500);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        // Exactly one application reaches this user in the store.
        assertEquals(1, u.applications.size());
        // The stored JSON's role value must start with the user id, a dash, the game id 1001 and
        // another dash; for user id 42 it must contain "role":"42-1001-.
        assertTrue(((List<?>) u.applications).get(0).toString().contains("\"role\":\"" + u.userid + "-1001-"));

        RebateApplyHistoryActivity history = open(RebateApplyHistoryActivity.class, new Intent());
        RecyclerView list = (RecyclerView) field(history, "recyclerView");
        // The first history row is read both as data and as a view; its tv_state label must show
        // the unprocessed state text expected here.
        RebateRecordInfo record = (RebateRecordInfo) items(list).get(0);
        assertEquals("未处理", ((TextView) rowView(list, 0).findViewById(R.id.tv_state)).getText().toString());
        RebateApplyDetailActivity one = follow(() -> rowView(list, 0).performClick());
        RebateApplyDetailActivityBinding detailShown = (RebateApplyDetailActivityBinding) field(one, "binding");
        // The detail opened from that row must show the role name of the same record, which ties
        // the list row to its detail.
        assertEquals(record.getRoleName(), detailShown.rebateOperatorText.getText().toString());
    }

    /** J50: a form without a role is refused on the screen, and nothing reaches the stand-in. */
    @Test
    public void applyWithoutRoleIsRefused() throws Exception {
        Store.User u = Users.signIn("norole" + System.nanoTime() % 100000);
        GameWelfareDetailActivity detail = open(GameWelfareDetailActivity.class, new Intent().putExtra("KEY_WELFARE_ID", "5001"));
        // fieldOf is called here, inside the lambda given to follow, in place of field.
        GameWelfareApplyActivity apply = follow(() -> ((GameWelfareDetailBinding) fieldOf(detail)).btnAction.performClick());
        ActivityGameWelfareApplyBinding form = (ActivityGameWelfareApplyBinding) field(apply, "binding");
        // Only the account field is filled and no role is picked, so the screen itself must refuse
        // the submit.
        form.etInputAccount.setText("双线1区");
        form.btnSubmit.performClick();
        run(500);
        // The submit button's bottom edge, its y in the window plus its height, must lie within
        // the decor view, so the button is fully on screen.
        int[] at = new int[2];
        form.btnSubmit.getLocationInWindow(at);
        assertTrue(at[1] + form.btnSubmit.getHeight() <= apply.getWindow().getDecorView().getHeight());
        assertEquals("请输入区服角色", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so the user in the store holds no application.
        assertEquals(0, u.applications.size());
    }

    /**
     * Wraps field so it can be used inside a lambda: the checked ReflectiveOperationException
     * becomes an AssertionError and still fails the test.
     */
    private static Object fieldOf(Object screen) {
        try {
            return field(screen, "binding");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps row position of the list a picker popup shows. */
    private static void pick(PopupWindow popup, int position) throws InterruptedException {
        // The popup must already be showing, so a picker that never opened fails here instead of
        // failing later on a missing row.
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // Some picker popups use a RecyclerView as their whole content and others hold it under
        // rv_content; both layouts are handled.
        RecyclerView list = content instanceof RecyclerView ? (RecyclerView) content : content.findViewById(R.id.rv_content);
        rowView(list, position).performClick();
        // 300 ms lets the pick take effect before the caller's next step.
        run(300);
    }
}
