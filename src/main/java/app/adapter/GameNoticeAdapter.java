/*
 * Binds game notices into rows, each with a rounded colored tag whose color and label depend on
 * the notice type, and with extra space above the first row.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.GameNoticeInfo;

import app.databinding.GameNoticeItemBinding;
import app.util2.AppUtils;

public class GameNoticeAdapter extends BindingAdapter<GameNoticeInfo, GameNoticeItemBinding> {

    /**
     * Builds a new solid GradientDrawable with the given corner radius in pixels on each call.
     */
    private Drawable roundedBackground(int color, int radius) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(radius);
        d.setColor(color);
        return d;
    }

    @Override
    public void bindItem(GameNoticeItemBinding b, GameNoticeInfo datas, int position) {
        // Only ConstraintLayout params carry this margin; the first row gets a 10dp top margin and
        // every other row is reset to 0 because rows are reused.
        if (b.contentLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lps = (ConstraintLayout.LayoutParams) b.contentLayout.getLayoutParams();
            lps.topMargin = position == 0 ? AppUtils.dpToPx(10) : 0;
        }
        if (datas != null) {
            // Type 1 gets the yellow tag and the first label; any other type value gets the blue
            // tag and the second label.
            b.typeNameText.setBackground(roundedBackground(Color.parseColor(datas.getType() == (1) ? "#FFB800" : "#00C0FF"), AppUtils.dpToPx(6f)));
            b.typeNameText.setText(datas.getType() == (1) ? "活动" : "返利");
            b.titleText.setText(datas.getTitle());
            b.timeText.setText(datas.getTime());
        } else {
            // A null item clears every field so a reused row shows nothing stale.
            b.typeNameText.setBackground(null);
            b.typeNameText.setText("");
            b.titleText.setText("");
            b.timeText.setText("");
        }
    }
}
