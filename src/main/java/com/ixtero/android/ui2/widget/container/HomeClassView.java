/*
 * Card that holds a class list on a rounded grey background and shows a rounded decorative image.
 * The constructor inflates the layout and then runs setupViews once, which adds the list's item
 * spacing; setDatas just forwards a list to the inner classList. Row helpers split items into rows
 * of four for that spacing.
 */
package com.ixtero.android.ui2.widget.container;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseConstraintLayout;
import com.ixtero.android.data.entity.ClassInfo;
import com.ixtero.framework.base.BaseApplication;

import app.databinding.HomeClassBinding;
import com.bumptech.glide.request.RequestOptions;
import image.RoundedTransform;
import app.util2.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class HomeClassView extends BaseConstraintLayout<HomeClassBinding> {

    public HomeClassView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_view_home_class;
    }

    private void setupViews() {
        // Without an inflated binding there is nothing to style, so setup is skipped.
        if (binding == null) return;
        // One 15 dp radius is used for both the list background corners and the image corners.
        int dpToPx = AppUtils.dpToPx(15f);
        GradientDrawable back = new GradientDrawable();
        back.setCornerRadius(dpToPx);
        back.setColor(Color.parseColor("#F5F5F5"));
        binding.classList.setBackground(back);
        // The rounding transform takes the image view's own scale type, so the rounded bitmap is
        // scaled the same way the view would scale it.
        Glide.with(BaseApplication.getInstance()).load(R.drawable.app_bg_home_class).apply(RequestOptions.bitmapTransform(new RoundedTransform.RoundedTransformBuilder()
                .setRadius(dpToPx).setScaleType(binding.icon.getScaleType()).build())).diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.icon);

        binding.classList.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Spacing is 10 dp on each side, 15 dp above the first row and below the last row,
                // and 7.5 dp elsewhere.
                int index = parent.getChildLayoutPosition(view);
                int count = state.getItemCount();
                // Six items make two rows: index 0 is in row 1 and gets top 15 and bottom 7.5;
                // index 5 is in row 2 and gets top 7.5 and bottom 15. A single row gets 15 on both
                // sides.
                int totalLine = getRowCount(count);
                int line = getRowOf(index);
                int left = AppUtils.dpToPx(10f), right = AppUtils.dpToPx(10f);
                int top = AppUtils.dpToPx(line == 1 ? 15f : 7.5f), bottom = AppUtils.dpToPx(line == totalLine ? 15f : 7.5f);
                outRect.set(left, top, right, bottom);
            }
        });
    }

    public void setDatas(List<ClassInfo> list) {
        if (binding != null) {
            binding.classList.setDatas(list);
        }
    }

    /**
     * 1-based row of a 0-based index with four per row: index 3 becomes 4, which is row 1; index 4
     * becomes 5, which is row 2.
     */
    private int getRowOf(int index) {
        index += 1;
        int totalLine = index / 4;
        if (index % 4 > 0) {
            totalLine += 1;
        }
        return totalLine;
    }

    /**
     * Ceiling of count / 4, so 0 items give 0 rows and 5 items give 2 rows.
     */
    private int getRowCount(int count) {
        int totalLine = count / 4;
        if (count%4 > 0) {
            totalLine += 1;
        }
        return totalLine;
    }
}
