/*
 * Binds received gift codes to rows with a rounded icon, name, expiry text and code. The adapter
 * is also the child click listener for two views. The copy view puts the code on the clipboard and
 * shows a toast. The cover view opens the game detail page for the gift's app id.
 */
package app.adapter;

import android.view.View;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.GiftInfo;

import app.core2.JumpNavigator;
import app.databinding.GiftItemHolder;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;
import app.util2.ImageLoader;

public class GiftAdapter extends BindingAdapter<GiftInfo, GiftItemHolder> implements LoadMoreAdapter.OnItemChildClickListener<GiftInfo> {
    public GiftAdapter() {
        // Both ids route to onItemChildClick, which tells them apart by view id.
        setChildClickListener(com.ixtero.android.R.id.tv_copy, this);
        setChildClickListener(com.ixtero.android.R.id.view_cover, this);
    }

    @Override
    public void bindItem(GiftItemHolder holder, GiftInfo data, int pos) {
        if (data == null)
            return;
        // The last argument, 8, is passed to the image loader as the corner value.
        ImageLoader.loadRoundedImage(getContext(), data.getIconUrl(), holder.ivGiftIcon, 8);
        holder.tvGiftName.setText(data.getGiftName());
        holder.tvExpireTime.setText("有效期至" + data.getExpiretime());
        holder.tvGiftCode.setText(data.getGiftCode());
    }

    @Override
    public void onItemChildClick(View view, int position, GiftInfo data) {
        // Rows without data ignore both clicks.
        if (data == null)
            return;
        int id = view.getId();
        if (id == com.ixtero.android.R.id.tv_copy) {
            AppUtils.copyToClipboard(data.getGiftCode());
            ToastUtils.show("已复制");
        } else if (id == com.ixtero.android.R.id.view_cover) {
            JumpNavigator.openGameDetail(data.getAppId());
        }
    }
}
