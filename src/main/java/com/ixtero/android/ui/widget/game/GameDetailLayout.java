/*
 * Game detail panel that shows the app summary as expandable HTML text, with a four-column grid of
 * related apps below it that is hidden when there are none. The constructor styles the backgrounds
 * and sets up the grid, its adapter and its spacing once; setData then fills both parts from a
 * GameDetailInfo. Grid spacing is worked out per item from the row it falls in, using the 1-based
 * row helpers at the end.
 */
package com.ixtero.android.ui.widget.game;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppViewGameDetailBinding;
import app.databinding.HomeModuleSmallBinding;
import app.list.item.FeaturedAppAdapter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseConstraintLayout;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.GameDetailInfo;

import java.util.List;

public class GameDetailLayout extends BaseConstraintLayout<AppViewGameDetailBinding> {

    /**
     * Kept so setGuessLikeGameList can hand new items to the grid's adapter.
     */
    private FeaturedAppAdapter gameAdapter;

    public GameDetailLayout(@NonNull Context context) {
        this(context, null);
    }

    public GameDetailLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameDetailLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        float rounded = AppUtils.dpToPx(10);
        // Four rounded values followed by four zeros, passed as per-corner radii for the scroll
        // view background.
        float[] radii = new float[]{rounded, rounded, rounded, rounded, 0, 0, 0, 0};
        binding.scrollView.setBackground(DrawableUtils.createRadiiRect(
                getResources().getColor(R.color.common_g1), radii));

        int color = getResources().getColor(R.color.common_white);
        int with = getResources().getColor(R.color.common_white);

        int transparent = getResources().getColor(R.color.common_transparent);
        // Three white stops followed by a transparent one, drawn right to left, shared by the tag
        // and subtitle backgrounds.
        int[] colorsForLabel = new int[]{color, with, with, transparent};
        binding.tagText.setBackground(DrawableUtils.createGradientRoundRect(
                GradientDrawable.Orientation.RIGHT_LEFT, colorsForLabel, 0));
        binding.subtitleText.setBackground(DrawableUtils.createGradientRoundRect(
                GradientDrawable.Orientation.RIGHT_LEFT, colorsForLabel, 0));

        binding.primaryLayout.setBackground(DrawableUtils.createRoundRect(
                getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.recyclerView.setBackground(DrawableUtils.createRoundRect(
                getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));

        binding.recyclerView.setHasFixedSize(false);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(gameAdapter = new FeaturedAppAdapter() {

            @Override
            public void bindItem(HomeModuleSmallBinding binding, AppInfo item, int position) {
                // After the base binding, only the bottom padding of gameTheme is cleared; left,
                // top and right keep their layout values.
                super.bindItem(binding, item, position);
                int left = binding.gameTheme.getPaddingLeft();
                int right = binding.gameTheme.getPaddingRight();
                int top = binding.gameTheme.getPaddingTop();
                int bottom = 0;
                binding.gameTheme.setPadding(left, top, right, bottom);
            }
        });

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int index = parent.getChildLayoutPosition(view);
                // Spacing uses the item count from state and 1-based rows of four. A single row
                // gets 15 dp above and below. With several rows, the first gets 15 above and 7.5
                // below, the last 7.5 above and 15 below, and middle rows 7.5 on each side, so
                // neighbouring rows end up 15 dp apart.
                int count = state.getItemCount();
                int totalLines = getRowCount(count);
                if (totalLines == 1) {
                    outRect.set(0, AppUtils.dpToPx(15), 0, AppUtils.dpToPx(15));
                } else {
                    int currentLine = getRowOfPosition(index);
                    if (currentLine == 1) {
                        outRect.set(0, AppUtils.dpToPx(15), 0, AppUtils.dpToPx(7.5f));
                    } else if (currentLine == totalLines) {
                        outRect.set(0, AppUtils.dpToPx(7.5f), 0, AppUtils.dpToPx(15));
                    } else {
                        outRect.set(0, AppUtils.dpToPx(7.5f), 0, AppUtils.dpToPx(7.5f));
                    }
                }
            }
        });
    }

    private void setAppSummary(GameDetailInfo data) {
        binding.descriptionView.bindToggle(4, binding.tagText
                , binding.subtitleText);
        // A missing app or summary gives an empty string, and the text is parsed as HTML before
        // display.
        String summary = data.getApp() != null && data.getApp().getSummary() != null
                ? data.getApp().getSummary() : "";
        binding.descriptionView.setText(Html.fromHtml(summary));
    }

    private void setGuessLikeGameList(GameDetailInfo data) {
        List<AppInfo> list = data.getRelateList();
        // A null or empty related list hides the whole related section; otherwise the adapter gets
        // the list and the section is shown.
        if (list == null || list.size() == 0) {
            binding.secondaryLayout.setVisibility(View.GONE);
        } else {
            gameAdapter.setItems(list);
            binding.secondaryLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setData(GameDetailInfo data) {
        if (isBound() && data != null) {
            setAppSummary(data);
            setGuessLikeGameList(data);
        }
    }

    private int getRowOfPosition(int index) {
        // Turns a 0-based index into a 1-based row. Index 3 gives 4 / 4 = 1 with no remainder, so
        // row 1; index 4 gives 1 plus remainder 1, so row 2.
        int rows = (index + 1) / 4;
        int lastColumn = (index + 1) % 4;
        if (lastColumn > 0) {
            rows++;
        }
        return rows;
    }

    private int getRowCount(int count) {
        // Rows needed for count items, rounded up: 6 gives 1 plus remainder 2, so 2 rows; 0 gives
        // 0 rows.
        int rows = count / 4;
        int lastColumn = count % 4;
        if (lastColumn > 0) {
            rows++;
        }
        return rows;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_view_game_detail;
    }
}
