/*
 * Shows a bottom sheet listing GameSaveMoneyInfo items. Tapping an item passes its getActObj to
 * JumpNavigator.handleJumpInfo without closing the sheet. The constructor builds the list, its
 * spacing, the rounded background and the window size, so setData can be called right after
 * construction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.GameSaveMoneyInfo;

import app.adapter.SaveMoneyAdapter;
import app.core2.JumpNavigator;
import app.recycler.DividerItemDecoration;
import app.util2.AppUtils;

import java.util.List;

public class SaveMoneyDialog extends Dialog implements LoadMoreAdapter.OnItemClickCallback<GameSaveMoneyInfo> {

    private SaveMoneyAdapter adapter;

    public SaveMoneyDialog(Context context) {
        super(context, R.style.AppTheme_Dialog);
        initViews();
    }

    /**
     * GradientDrawable takes eight values, an x and a y radius per corner, in the order top-left,
     * top-right, bottom-right, bottom-left, so each argument appears twice. The call below passes
     * 10 dp for the top corners and 0 for the bottom ones, so the sheet is rounded only at the
     * top.
     */
    private Drawable createBackground(int color, int leftTop, int rightTop, int rightBottom, int leftBottom){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(
                new float[] {leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom});
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    private void initViews(){
        setContentView(R.layout.app_dialog_game_save_money_bottom);
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Transparent 10 dp dividers act as plain spacing between the cards.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(RecyclerView.VERTICAL,
                AppUtils.dpToPx(10.0F),
                ContextCompat.getColor(getContext(), R.color.common_transparent)
        );
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new SaveMoneyAdapter();
        adapter.setOnItemClick(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.cl_dialog).setBackground(
                createBackground(
                        getContext().getResources().getColor(R.color.common_white),
                        AppUtils.dpToPx(10.0F),
                        AppUtils.dpToPx(10.0F),
                        0,
                        0
                )
        );

        // The window is full width and a fixed 339 dp tall, anchored to the bottom, and the screen
        // behind it is dimmed to 60%.
        Window window = getWindow();
        if(window != null){
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = AppUtils.dpToPx(339.0F);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.dimAmount = 0.6f;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * adapter is created in the constructor, so this check passes for any constructed dialog and
     * the list goes straight to the adapter.
     */
    public void setData(List<GameSaveMoneyInfo> list){
        if(adapter != null)
            adapter.setItems(list);
    }

    @Override
    public void onItemEvent(int position, GameSaveMoneyInfo item) {
        // Null items are ignored.
        if(item != null){
            JumpNavigator.handleJumpInfo(item.getActObj());
        }
    }
}
