/*
 * Binds rows of goods for sale: game icon, price, title, either a server line or the game's tags,
 * and an HTML detail note. onCreateViewHolder builds the backgrounds in code once per view holder.
 * bindItem refills the content each time a row is reused. The showServer flag is fixed by the
 * constructor and chooses between the server line and the tag list.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.framework.base.BaseApplication;

import app.databinding.TradeRoleListItemBinding;
import app.util2.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GoodsListAdapter extends BindingAdapter<GoodsInfo, TradeRoleListItemBinding> {
    private boolean showServer;

    /**
     * Builds a rounded rectangle filled with one colour. The radius is in pixels.
     */
    private Drawable solidBackground(int color, int radius) {
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(radius);
        normal.setColor(color);
        return normal;
    }

    /**
     * Builds a rounded outline with no fill. Width and radius are in pixels.
     */
    private Drawable strokeBackground(int strokeWidth, int strokeColor, int radius) {
        GradientDrawable normal = new GradientDrawable();
        normal.setStroke(strokeWidth,strokeColor);
        normal.setCornerRadius(radius);
        return normal;
    }

    @Override
    protected BindingViewHolder<TradeRoleListItemBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        BindingViewHolder<TradeRoleListItemBinding> holder = super.onCreateViewHolder(context, viewGroup, viewType);
        // Set at creation rather than per bind because every row looks the same. The outline is
        // 0.5 dp wide with 6 dp corners, and the price badge has 4 dp corners.
        holder.getBinding().getRoot().setBackgroundColor(Color.parseColor("#ffffff"));
        holder.getBinding().layoutItemRootView.setBackground(strokeBackground(AppUtils.dpToPx(0.5f),Color.parseColor("#6F6F6F"), AppUtils.dpToPx(6)));
        holder.getBinding().tvPrice.setBackground(solidBackground(Color.parseColor("#ffb800"), AppUtils.dpToPx(4)));

        return holder;
    }

    @Override
    public void bindItem(TradeRoleListItemBinding binding, GoodsInfo item, int position) {
        if (item == null) {
            return;
        }

        // A row without an icon URL cancels any pending load for this view before showing the
        // default image, so a load started for the row's previous item can't replace it.
        if (item.getAppInfo() != null && item.getAppInfo().getIcon() != null) {
            Glide.with(BaseApplication.getInstance())
                    .load(item.getAppInfo().getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(binding.ivIcon);
        } else {
            Glide.with(BaseApplication.getInstance()).clear(binding.ivIcon);
            binding.ivIcon.setImageResource(R.drawable.app_img_default_icon);
        }
        // %d needs an integer price. A price of 30 shows as ¥30元.
        binding.tvPrice.setText(String.format("¥%d元", item.getGoodsPrice()));
        binding.tvTitle.setText(TextUtils.isEmpty(item.getGoodsTitle()) ? "" : item.getGoodsTitle());

        // Server mode hides the tags and shows the server line only when a server name exists.
        // Otherwise the server line is hidden, and tags appear only when the game has at least
        // one.
        if (showServer) {
            binding.layoutTags.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getServerName())) {
                binding.tvServer.setText(String.format("区服%s",  item.getServerName()));
                binding.tvServer.setVisibility(View.VISIBLE);
            }else {
                binding.tvServer.setVisibility(View.GONE);
            }
        }else {
            binding.tvServer.setVisibility(View.GONE);
            if(item.getAppInfo()!=null && item.getAppInfo().getTagList()!=null && item.getAppInfo().getTagList().size()>0){
                binding.layoutTags.setTags(item.getAppInfo().getTagList(), true);
                binding.layoutTags.setVisibility(View.VISIBLE);
            }else {
                binding.layoutTags.setVisibility(View.GONE);
            }
        }

        // The detail note is parsed as HTML and hidden when empty.
        binding.tvTips.setText(TextUtils.isEmpty(item.getDetail()) ? "" : Html.fromHtml(item.getDetail()));
        binding.tvTips.setVisibility(TextUtils.isEmpty(item.getDetail()) ? View.GONE: View.VISIBLE);
    }

    public GoodsListAdapter(boolean showServer) {
        this.showServer = showServer;
    }

    /**
     * Leaves showServer false, so rows show tags.
     */
    public GoodsListAdapter() {
    }
}
