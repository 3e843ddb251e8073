/*
 * Sets horizontal insets by column in a three-column list, using adapter position modulo 3. The
 * first column gets 0 left and 29dp right, the middle column 15dp on each side, and the last
 * column 28dp left and 0 right. A position of -1 gives a remainder of -1, so it matches no branch
 * and gets no offsets.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

public class ThreeColumnItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            outRect.left = 0;
            outRect.right = AppUtils.dpToPx(29f);
        } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
            outRect.left = AppUtils.dpToPx(15f);
            outRect.right = AppUtils.dpToPx(15f);
        } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
            outRect.left = AppUtils.dpToPx(28f);
            outRect.right = 0;
        }
    }
}
