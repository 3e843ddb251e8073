/*
 * Binds rebate applications to rows with the game icon, text and update time. The apply button
 * hands the row's data to the presenter, which shows its details. When the entry has no app, a
 * pending icon load is cancelled and the default icon is shown, so a recycled row does not keep
 * another game's icon.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.RebateInfo;

import app.databinding.RebateListItemBinding;
import app.presenter.RebatePresenter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RebateApplyAdapter extends BindingAdapter<RebateInfo, RebateListItemBinding> {

    private final RebatePresenter applyListener;

    public RebateApplyAdapter(RebatePresenter applyListener) {
        this.applyListener = applyListener;
        // Routes apply taps to the presenter. Null data or a null presenter makes the tap do
        // nothing.
        setChildClickListener(com.ixtero.android.R.id.btn_apply, this::onApplyClick);
    }

    private void onApplyClick(View view, int pos, RebateInfo data) {
        if (data == null)
            return;
        if (applyListener != null) {
            applyListener.showRebateInfo(data);
        }
    }

    @Override
    public void bindItem(RebateListItemBinding binding, RebateInfo data, int pos) {
        if (data == null) {
            return;
        }
        AppInfo appInfo = data.getApp();
        // Without app info the default icon is shown, and the title and time are still set.
        if (appInfo != null) {
            // Raw source data is cached on disk and the placeholder covers loading. Only the icon
            // depends on app info.
            Glide.with(getContext())
                    .load(appInfo.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(com.ixtero.android.R.drawable.app_img_default_icon).centerCrop()
                    .into(binding.iconView);
        } else {
            // Clearing first stops an earlier request from overwriting the default icon set next.
            Glide.with(getContext()).clear(binding.iconView);
            binding.iconView.setImageResource(com.ixtero.android.R.drawable.app_img_default_icon);
        }
        binding.titleText.setText(data.getText());
        binding.timeText.setText(data.getUpdateTime());
    }
}
