/*
 * Binds welfare entries to rebate item rows and opens the welfare detail screen when the tv_option
 * child is tapped. Each holder gets its red rounded option background once, when it is created.
 * Every bind then sets the title, the date range and the spacing between them, resetting each
 * value so recycled rows show nothing stale.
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
import com.ixtero.android.data.entity.GameWelfareInfo;

import app.core2.JumpNavigator;
import app.databinding.GameRebateItemBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

/**
 * 游戏福利
 */
public class GameWelfareAdapter extends BindingAdapter<GameWelfareInfo, GameRebateItemBinding>
        implements LoadMoreAdapter.OnItemChildClickListener<GameWelfareInfo> {

    public GameWelfareAdapter(boolean diffCallback) {
        super(diffCallback);

        // Registers this adapter to handle taps on the tv_option child; onItemChildClick receives
        // the tapped position and item.
        setChildClickListener(R.id.tv_option, this);
    }

    @Override
    public BindingViewHolder<GameRebateItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<GameRebateItemBinding> holder = super.onCreateViewHolder(context, parent, viewType);
        // Set once per holder rather than per bind, because the color and the 12.5dp radius never
        // depend on the item.
        holder.getBinding().optionView.setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(12.5f)));

        return holder;
    }

    @Override
    public void bindItem(GameRebateItemBinding binding, GameWelfareInfo item, int position) {
        if (item != null) {
            bindWelfare(binding, item);
        }
    }

    @Override
    public void onItemChildClick(View view, int position, GameWelfareInfo item) {
        if (item != null) {
            // Only the welfare id is passed on, and a null item makes the tap do nothing.
            JumpNavigator.openWelfareDetail(item.getId());
        }
    }

    void bindWelfare(GameRebateItemBinding binding, GameWelfareInfo data) {
        if (!TextUtils.isEmpty(data.getFanLiName())) {
            binding.titleView.setText(data.getFanLiName());
            binding.titleView.setVisibility(View.VISIBLE);
        } else {
            binding.titleView.setText("");
            binding.titleView.setVisibility(View.GONE);
        }

        // A dash joins start and end only when both exist: start "A" and end "B" give "A-B", end
        // "B" alone gives "B", and neither gives an empty subtitle that is then hidden.
        StringBuilder strBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(data.getStartTime())) {
            strBuilder.append(data.getStartTime());
        }

        if (!TextUtils.isEmpty(data.getEndTime())) {
            if (strBuilder.length() > 0) {
                strBuilder.append("-");
            }
            strBuilder.append(data.getEndTime());
        }

        binding.subtitleView.setText(strBuilder.toString());

        binding.subtitleView.setVisibility(strBuilder.length() > 0 ? View.VISIBLE : View.GONE);

        // With both lines shown, the title's 5.5dp bottom padding and the subtitle's 5.5dp top
        // padding add up to an 11dp gap. Otherwise both paddings are cleared, so a reused row does
        // not carry old padding.
        if (binding.titleView.getVisibility() == View.VISIBLE && binding.subtitleView.getVisibility() == View.VISIBLE) {
            binding.titleView.setPadding(0, 0, 0, AppUtils.dpToPx(5.5f));
            binding.subtitleView.setPadding(0, AppUtils.dpToPx(5.5f), 0, 0);
        } else {
            binding.titleView.setPadding(0, 0, 0, 0);
            binding.subtitleView.setPadding(0, 0, 0, 0);
        }
    }
}
