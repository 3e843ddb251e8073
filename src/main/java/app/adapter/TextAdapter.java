/*
 * Shows search-history keywords as text rows. When GameSdk reports a special game, each new row's
 * text is limited to one ellipsized line with 10dp side margins. Binding only sets the keyword,
 * and null keywords are skipped.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;

import app.core2.GameSdk;
import app.databinding.ItemSearchHistoryAppBinding;
import app.util2.AppUtils;

public class TextAdapter extends BindingAdapter<String, ItemSearchHistoryAppBinding> {


    @Override
    protected BindingViewHolder<ItemSearchHistoryAppBinding> onCreateViewHolder(Context context, ViewGroup parent, int layout) {
        BindingViewHolder<ItemSearchHistoryAppBinding> viewHolder = super.onCreateViewHolder(context, parent, layout);
        // Checked once per created holder, not per bind. Recycled holders keep whatever styling
        // they were created with.
        if (GameSdk.getInstance().isSpecialGame()) {
            viewHolder.getBinding().tvGameName.setLines(1);
            viewHolder.getBinding().tvGameName.setEllipsize(TextUtils.TruncateAt.END);
            // The margins are set only when the text view sits in a LinearLayout. Otherwise the
            // cast would fail.
            if (viewHolder.getBinding().tvGameName.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.getBinding().tvGameName.getLayoutParams();
                // Left and right margins get the same pixel value converted from 10dp.
                layoutParams.rightMargin = layoutParams.leftMargin = AppUtils.dpToPx(10.0F);
                viewHolder.getBinding().tvGameName.setLayoutParams(layoutParams);
            }
        }
        return viewHolder;
    }

    @Override
    public void bindItem(ItemSearchHistoryAppBinding binding, String keyword, int pos) {
        if (keyword == null)
            return;
        binding.tvGameName.setText(keyword);
    }
}
