/*
 * Lays out picture cells in rows of three. setImagesData keeps up to nine non-null entries, builds
 * one centre-cropped, Glide-loaded ImageView child per entry and requests layout. onMeasure and
 * onLayout share cellSize, so each cell is a square whose side is the width left after padding and
 * two gaps, split by three. The height grows by one cell and one gap per extra row.
 */
package com.ixtero.android.ui.widget.gridpic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.GameImageInfo;

import java.util.ArrayList;
import java.util.List;


/**
 * Grid of up to nine pictures (e.g. the photos of a comment), three square cells a row with a
 * small gap.
 */
public class NineGridlayout extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;
    private static final int GAP_DP = 5;

    private final int gap;
    private List<GameImageInfo> images = new ArrayList<>();

    public NineGridlayout(Context context) {
        this(context, null);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 5dp rounded to the nearest pixel: at density 2.75 that is 13.75 + 0.5, truncated to 14.
        gap = (int) (GAP_DP * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setImagesData(List<GameImageInfo> list) {
        // A null list, or one holding only nulls, leaves the grid empty. With eleven entries and a
        // null at index 2, the first nine non-null ones are kept, ending at index 9.
        images = new ArrayList<>();
        if (list != null) {
            for (GameImageInfo info : list) {
                if (images.size() == MAX_COUNT) break;
                if (info != null) images.add(info);
            }
        }
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            addView(createImageView(i));
        }
        requestLayout();
    }

    /** Same as setImagesData for plain picture urls. */
    public void setImagesUrlList(List<String> urls) {
        // Every url, null included, becomes an entry, and setImagesData then caps the entries at
        // nine.
        List<GameImageInfo> list = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                GameImageInfo info = new GameImageInfo();
                info.setImgUrl(url);
                list.add(info);
            }
        }
        setImagesData(list);
    }

    private ImageView createImageView(int index) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext())
                .load(images.get(index).getImgUrl())
                .placeholder(R.drawable.app_img_default_image)
                .into(imageView);
        return imageView;
    }

    private int cellSize(int width) {
        // Example: 1080px wide with no padding and a 14px gap gives (1080 - 28) / 3 = 350. A width
        // too small for the gaps yields 0.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        // Rows round up, so four pictures take two rows and 2 * 350 + 14 = 714px of height.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Index 4 falls in column 1 of row 1, so its left edge is the left padding plus 350 +
            // 14 = 364.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
