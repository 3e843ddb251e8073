/*
 * Shows a list of ActivityInfo items as rows with a title line, a start–end time line and a red
 * rounded option button. Clicking the button opens the item's URL. The constructor registers this
 * adapter as the child-click listener for R.id.tv_option. onCreateViewHolder styles the button
 * once per holder, and bindItem fills the two text lines for each position.
 */
package app.list.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.ActivityInfo;

import app.core2.JumpNavigator;
import app.databinding.GameRebateItemBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

public class ActivityAdapter extends BindingAdapter<ActivityInfo, GameRebateItemBinding> implements LoadMoreAdapter.OnItemChildClickListener<ActivityInfo> {
    public ActivityAdapter(boolean needLoadMore) {
        super(needLoadMore);
        // Clicks on the tv_option child of any row come back to onItemChildClick of this same
        // adapter.
        setChildClickListener(R.id.tv_option, this);
    }

    @Override
    public BindingViewHolder<GameRebateItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<GameRebateItemBinding> holder = super.onCreateViewHolder(context, parent, viewType);
        // The background and label are set here rather than in bindItem because they are the same
        // for every row, so recycled holders keep them.
        holder.getBinding().optionView.setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(12.5f)));
        holder.getBinding().optionView.setText("查看");
        return holder;
    }

    void bindTitleAndTime(GameRebateItemBinding binding, ActivityInfo item) {
        if (!TextUtils.isEmpty(item.getTitle())) {
            binding.titleView.setText(item.getTitle());
            binding.titleView.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so a recycled holder does not keep the
            // previous item's title.
            binding.titleView.setText("");
            binding.titleView.setVisibility(View.GONE);
        }

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(item.getStartTime())) {
            builder.append(item.getStartTime());
        }
        if (!TextUtils.isEmpty(item.getEndTime())) {
            // The dash is added only when a start time was written. Start "A" and end "B" give
            // "A-B", while an end time alone gives just "B".
            if (builder.length() > 0) builder.append("-");
            builder.append(item.getEndTime());
        }
        binding.subtitleView.setText(builder.toString());
        binding.subtitleView.setVisibility(builder.length() > 0 ? View.VISIBLE : View.GONE);

        // When both lines show, each gets 5.5dp on the side facing the other, making an 11dp gap.
        // Otherwise padding is reset to zero so a recycled view loses any earlier gap.
        if (binding.titleView.getVisibility() == View.VISIBLE && binding.subtitleView.getVisibility() == View.VISIBLE) {
            binding.titleView.setPadding(0, 0, 0, AppUtils.dpToPx(5.5f));
            binding.subtitleView.setPadding(0, AppUtils.dpToPx(5.5f), 0, 0);
        } else {
            binding.titleView.setPadding(0, 0, 0, 0);
            binding.subtitleView.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void bindItem(GameRebateItemBinding binding, ActivityInfo item, int pos) {
        if (item != null) {
            bindTitleAndTime(binding, item);
        }
    }

    @Override
    public void onItemChildClick(View view, int position, ActivityInfo item) {
        if (item != null) JumpNavigator.openUrl(item.getUrl());
    }
}
