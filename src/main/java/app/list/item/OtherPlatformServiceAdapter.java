/*
 * Binds customer-service contacts on other platforms into cards that show a platform icon, a QR
 * code image and a nickname. The card background and the red-outlined QR frame are built once per
 * holder. Each bind loads the QR image and sizes the platform icon by the item's contact subtype.
 */
package app.list.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.data.entity.OtherPlatformServiceInfo;
import com.ixtero.android.data.entity.QQServiceInfo;
import com.ixtero.android.data.entity.QyWechatServiceInfo;
import com.ixtero.android.data.entity.WechatServiceInfo;
import com.ixtero.framework.base.BaseApplication;

import app.databinding.ItemOtherPlatformServiceBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

/**
 * 其他平台客服
 */
public class OtherPlatformServiceAdapter extends BindingAdapter<OtherPlatformServiceInfo, ItemOtherPlatformServiceBinding> {

    @Override
    protected BindingViewHolder<ItemOtherPlatformServiceBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<ItemOtherPlatformServiceBinding> holder  = super.onCreateViewHolder(context, parent, viewType);
        // Colors are read from the inflated root view's resources, so the holder needs no separate
        // context.
        Resources res = holder.getBinding().getRoot().getResources();
        holder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(res.getColor(R.color.common_white), AppUtils.dpToPx(15)));
        GradientDrawable qrCodeBg = DrawableUtils.createStrokeRoundRect(res.getColor(R.color.common_transparent),
                AppUtils.dpToPx(10),
                AppUtils.dpToPx(1),
                res.getColor(R.color.color_FF2828));
        holder.getBinding().vQrCodeBg.setBackground(qrCodeBg);
        return holder;
    }

    @Override
    public void bindItem(ItemOtherPlatformServiceBinding binding, OtherPlatformServiceInfo item, int position) {
        if (item != null) {
            bindService(binding, item);
        }
    }

   void bindService(ItemOtherPlatformServiceBinding binding, OtherPlatformServiceInfo data) {
        if (data != null) {
            // The QR image loads through Glide with the application context, so the request is not
            // tied to a screen's lifecycle. A null url becomes an empty string, and the DATA
            // strategy keeps the downloaded source on disk.
            binding.ivPlatform.setImageResource(data.getPlatformResId());
            ((RequestBuilder) Glide.with(BaseApplication.getAppContext())
                    .load(data.getQrCodeUrl() != null ? data.getQrCodeUrl() : "")
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(binding.ivQrCode);

            // A null nickname becomes empty text, so a reused card never shows a previous
            // contact's name.
            binding.tvNickname.setText(data.getNickname() != null ? data.getNickname() : "");

            // Size changes apply only with ConstraintLayout params; with any other params the icon
            // keeps its layout size.
            if (binding.ivPlatform.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivPlatform.getLayoutParams();
                // The checks run in this order, so an item that is an instance of more than one of
                // these classes takes the first matching size. Each subtype has its own width,
                // height and right margin; for example, QQ gets 23.5 by 26.5dp with an 11.5dp
                // margin.
                if(data instanceof QyWechatServiceInfo){
                    params.width = AppUtils.dpToPx(30.25f);
                    params.height = AppUtils.dpToPx(24.5f);
                    params.rightMargin = AppUtils.dpToPx(8.5f);
                }else if(data instanceof WechatServiceInfo){
                    params.width = AppUtils.dpToPx(29.5f);
                    params.height = AppUtils.dpToPx(24f);
                    params.rightMargin = AppUtils.dpToPx(7.5f);
                }else if(data instanceof QQServiceInfo){
                    params.width = AppUtils.dpToPx(23.5f);
                    params.height = AppUtils.dpToPx(26.5f);
                    params.rightMargin = AppUtils.dpToPx(11.5f);
                }else{
                    // Any other subtype resets to wrap content and no margin, so a recycled icon
                    // never keeps another platform's size.
                    params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    params.rightMargin = 0;
                }
                // Setting the params back requests a new layout, so the changed size takes effect.
                binding.ivPlatform.setLayoutParams(params);
            }
        }
    }
}
