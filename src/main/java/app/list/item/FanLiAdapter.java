/*
 * Binds FanLiInfo entries into two-line rows, with the amount as the title and the content as the
 * subtitle. Null values are replaced by empty strings.
 */
package app.list.item;

import android.content.Context;
import android.view.ViewGroup;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.data.entity.FanLiInfo;

import app.databinding.ItemGameWelfareDetailBinding;

//返利详情
public class FanLiAdapter extends BindingAdapter<FanLiInfo, ItemGameWelfareDetailBinding> {
    void bindMoneyInfo(ItemGameWelfareDetailBinding binding, FanLiInfo item) {
        binding.tvTitle.setText(item.getMoney() != null ? item.getMoney() : "");
        binding.tvSubtitle.setText(item.getContent() != null ? item.getContent() : "");
    }

    @Override
    public BindingViewHolder<ItemGameWelfareDetailBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Adds nothing to the base holder creation; all row state is set in bindMoneyInfo.
        return super.onCreateViewHolder(context, parent, viewType);
    }

    @Override
    public void bindItem(ItemGameWelfareDetailBinding binding, FanLiInfo item, int pos) {
        // Null items are skipped, leaving the recycled row's earlier text.
        if (item != null) {
            bindMoneyInfo(binding, item);
        }
    }
}
