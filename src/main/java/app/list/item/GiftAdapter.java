/*
 * Binds gift-package entries to gift rows and, when the tv_copy child is tapped, copies the gift's
 * code to the clipboard and confirms with a toast. Backgrounds for the card, the root block and
 * the subtitle are built once per holder. Each bind fills the icon, the title line, the expiry and
 * the code. The root block is hidden when the gift has no code.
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
import com.ixtero.android.data.entity.GiftInfo;

import app.core.ToastUtil.ToastUtils;
import app.databinding.ItemMyGiftBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

/**
 * 礼包
 */
public class GiftAdapter extends BindingAdapter<GiftInfo, ItemMyGiftBinding>
        implements LoadMoreAdapter.OnItemChildClickListener<GiftInfo> {

    public GiftAdapter(boolean diffCallback) {
        super(diffCallback);

        // Taps on tv_copy go to onItemChildClick below, with the tapped position and item.
        setChildClickListener(R.id.tv_copy, this);
    }

    @Override
    public BindingViewHolder<ItemMyGiftBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<ItemMyGiftBinding> holder = super.onCreateViewHolder(context, parent, viewType);
        holder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        holder.getBinding().root.setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.color_FFF6E8), AppUtils.dpToPx(5)));
        holder.getBinding().tvSubtitle.setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(5)));

        return holder;
    }

    @Override
    public void onItemChildClick(View view, int position, GiftInfo item) {
        if (item != null) {
            // Copies the raw code value; a null item skips both the copy and the toast.
            AppUtils.copyToClipboard(item.getGiftCode());
            ToastUtils.showToast("已复制");
        }
    }

    @Override
    public void bindItem(ItemMyGiftBinding binding, GiftInfo item, int position) {
        if (item != null) {
            bindGiftView(binding, item);
        }
    }

    void bindGiftView(ItemMyGiftBinding binding, GiftInfo data) {
        if (data != null) {
            // A null icon url becomes an empty string before loading, so ImageLoader always gets a
            // non-null string.
            String icon = data.getIconUrl() != null ? data.getIconUrl() : "";
            ImageLoader.load(getContext(), icon, binding.icon, 14);

            // The gift name and app name are joined with a dash: "N" and "P" give "N-P", only "P"
            // gives "-P", and only "N" gives "N". The result goes into tvExpireTime.
            StringBuilder giftTitle = new StringBuilder();
            if (!TextUtils.isEmpty(data.getGiftName())) {
                giftTitle.append(data.getGiftName());
            }
            if (!TextUtils.isEmpty(data.getAppname())) {
                giftTitle.append("-").append(data.getAppname());
            }
            binding.tvExpireTime.setText(giftTitle.toString());
            // Both labels are formatted even when their value is empty. An empty expiry then hides
            // tvAction, and an empty code hides the whole root block.
            binding.tvAction.setText(String.format("有效期：%s", data.getExpiretime()));
            binding.tvTitle.setText(String.format("兑换码：%s", data.getGiftCode()));
            binding.tvAction.setVisibility(TextUtils.isEmpty(data.getExpiretime()) ? View.GONE : View.VISIBLE);
            binding.root.setVisibility(TextUtils.isEmpty(data.getGiftCode()) ? View.GONE : View.VISIBLE);
        } else {
            // For a null gift, the icon is loaded with an empty url, the texts are cleared and the
            // expiry and root blocks are hidden.
            ImageLoader.load(getContext(), "", binding.icon, 14);
            binding.tvExpireTime.setText("");
            binding.tvAction.setText("");
            binding.tvAction.setVisibility(View.GONE);
            binding.root.setVisibility(View.GONE);
        }
    }

}
