/*
 * Adds grid spacing so that every cell gets spacing on its top and left, while cells in the last
 * column and the last row or column also get it on the far side. The outer edges are therefore
 * padded, and neighbours share a single gap. The layout manager must be a GridLayoutManager.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    // Spacing between items in the LayoutManager
    private int verticalSpacing;
    private int horizontalSpacing;

    public GridSpacingItemDecoration(int verticalSpacing, int horizontalSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

        int count = layoutManager.getItemCount();
        // remain is the number of items in the incomplete final line; for example, 10 items in 3
        // spans gives remain 1.
        int remain = count % layoutManager.getSpanCount();
        int childPosition = parent.getChildAdapterPosition(view);

        if (layoutManager.getOrientation() == OrientationHelper.VERTICAL) {
            // Detects the final line: with 9 items in 3 spans (remain 0), positions above 9-3-1 =
            // 5, that is 6 to 8, get bottom spacing; with 10 items (remain 1), only position 9
            // exceeds 10-1-1 = 8.
            if (remain == 0 && childPosition > count - layoutManager.getSpanCount() - 1) {
                outRect.bottom = verticalSpacing;
            } else if (remain != 0 && childPosition > count - remain - 1) {
                outRect.bottom = verticalSpacing;
            }
            // The column is derived from position alone, which matches the layout only while every
            // item occupies one span.
            if ((childPosition + 1) % layoutManager.getSpanCount() == 0) {
                outRect.right = horizontalSpacing;
            }
            // Top and left are set for every cell, so adjacent cells are separated by one spacing
            // rather than two.
            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
        } else {
            if (remain == 0 && childPosition > count - layoutManager.getSpanCount() - 1) {
                outRect.right = horizontalSpacing;
            } else if (remain != 0 && childPosition > count - remain - 1) {
                outRect.right = horizontalSpacing;
            }
            if ((childPosition + 1) % layoutManager.getSpanCount() == 0) {
                outRect.bottom = verticalSpacing;
            }
            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
        }
    }
}
