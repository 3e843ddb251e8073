/*
 * Binds a transaction history list in which each entry pairs goods with a date. A row shows the
 * date header only when its date differs from the previous row's. Entries with the same date
 * therefore need to be next to each other to share one header. Finished records show a signed
 * amount, and other records show their state description.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.android.data.entity.GoodsInfoAndDate;
import com.ixtero.framework.base.BaseApplication;
import app.databinding.TransHistoryItemBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GoodsRecordAdapter extends BindingAdapter<GoodsInfoAndDate, TransHistoryItemBinding> {

    @Override
    public void bindItem(TransHistoryItemBinding binding, GoodsInfoAndDate item, int position) {
        if (item == null || item.getGoodsInfo() == null) {
            return;
        }
        GoodsInfo goodsInfo = item.getGoodsInfo();

        binding.textDate.setText(item.getDate());
        String lastDateString = "";
        // Example: dates A, A, B show headers on rows 0 and 2 only. When the previous row's date
        // is null it never matches, so the header shows.
        if (position > 0) {
            GoodsInfoAndDate lastGoodsInfoAndDate = getItem(position - 1);
            if (lastGoodsInfoAndDate != null) {
                lastDateString = lastGoodsInfoAndDate.getDate();
            }
        }
        if (lastDateString != null && lastDateString.equals(item.getDate())) {
            binding.textDate.setVisibility(View.GONE);
        } else {
            binding.textDate.setVisibility(View.VISIBLE);
        }

        // Same fallback as the goods list: clear any pending load, then show the default icon.
        if (goodsInfo.getAppInfo() != null && goodsInfo.getAppInfo().getIcon() != null) {
            Glide.with(BaseApplication.getInstance())
                    .load(goodsInfo.getAppInfo().getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(binding.iconImage);
        } else {
            Glide.with(BaseApplication.getInstance()).clear(binding.iconImage);
            binding.iconImage.setImageResource(R.drawable.app_img_default_icon);
        }

        binding.textTitle.setText(goodsInfo.getAppName());
        // State 3 shows a signed amount. With isSelfState 0 a price of 50 shows as -50 with the
        // payment type. Any other value shows +50 and hides the payment type.
        if (goodsInfo.getState() == 3) {
            String moneyString = "";
            if (goodsInfo.getIsSelfState() == 0) {
                moneyString = String.format("-%d", goodsInfo.getGoodsPrice());
                binding.textPayType.setVisibility(View.VISIBLE);
                binding.textPayType.setText(goodsInfo.getPayType());
            } else {
                moneyString = String.format("+%d", goodsInfo.getGoodsPrice());
                binding.textPayType.setVisibility(View.GONE);
            }
            binding.textMoney.setText(moneyString);
            binding.textTime.setText(goodsInfo.getFinishedTime());
        } else {
            binding.textPayType.setVisibility(View.GONE);
            binding.textMoney.setText(goodsInfo.getStateDesc());
            binding.textTime.setText(goodsInfo.getStateDesc());
        }
    }
}
