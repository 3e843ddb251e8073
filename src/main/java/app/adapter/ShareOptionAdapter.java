/*
 * Sizes share-option rows from the screen width and a column count given at construction. Each row
 * sets its icon's width and height and its container's width from those precomputed sizes, then
 * shows the option's name and icon. The icon height is capped at the height a four-column layout
 * would give.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.ShareOptionInfo;

import app.databinding.ShareItemBinding;
import app.util2.AppUtils;

public class ShareOptionAdapter extends BindingAdapter<ShareOptionInfo, ShareItemBinding> {

    private final int itemWidth;
    private int itemHeight;

    public ShareOptionAdapter(Context context, int i) {
        int screenWidth = AppUtils.getScreenSize()[0];
        // Example: 1080px wide, 30dp as 90px and i = 4 give (1080 - 90) / 4 = 247 wide and 157
        // high. An i of 0 throws on division.
        this.itemWidth = (screenWidth - AppUtils.dpToPx(30.0F)) / i;
        itemHeight = itemWidth - AppUtils.dpToPx(30.0F);
        int maxHeight = ((screenWidth - AppUtils.dpToPx(30.0F)) / 4) - AppUtils.dpToPx(30.0F);
        // With i = 3 the width is 330 and the raw height 240, capped to the four-column height of
        // 157.
        itemHeight = Math.min(itemHeight, maxHeight);
    }

    @Override
    public void bindItem(ShareItemBinding holder, ShareOptionInfo data, int pos) {
        if (data == null)
            return;
        // The icon's params are changed in place without a setLayoutParams call. They take effect
        // on the row's next layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iconImage.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;

        RecyclerView.LayoutParams on = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
        // Without params, new ones are made with wrap-content width and itemWidth height.
        // Otherwise only the width is changed.
        if (on == null) {
            on = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemWidth);
        } else {
            on.width = itemWidth;
        }
        holder.container.setLayoutParams(on);
        holder.nameText.setText(data.getShareName() + "");
        holder.iconImage.setImageResource(data.getShareIconId());

    }
}
