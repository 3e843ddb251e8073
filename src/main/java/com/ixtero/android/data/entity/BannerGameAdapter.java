/*
 * Banner page adapter that fills an app_item_banner_game_list page from an AppInfo. It binds the
 * icon, name, tags and class name, a server line, and a discount badge that can be shown or
 * hidden. Nothing is bound when the item is null.
 */
package com.ixtero.android.data.entity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.databinding.BannerGameListBinding;
import app.util2.ImageLoader;
import com.ixtero.android.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerGameAdapter extends BaseBannerAdapter<AppInfo> {

    @Override
    protected void bindData(BaseViewHolder<AppInfo> holder, AppInfo data, int position, int pageSize) {
        BannerGameListBinding binding = BannerGameListBinding.bind(holder.itemView);
        Context context = holder.itemView.getContext();
        if (data != null) {
            binding.pos.setVisibility(View.GONE);
            ImageLoader.load(context, data.getIcon(), binding.appIcon, 14);
            binding.appName.setText(data.getAppName());
            binding.appName.setTextColor(context.getResources().getColor(R.color.common_w1));
            binding.tagsLayout.setTags(data.getTagList(), true);
            binding.gameClassName.setText(data.getClassName());

            // Both texts are cleared first, so that when neither branch below sets them, they show
            // nothing rather than the text of an item bound to this page before.
            binding.fileSize.setText("");
            binding.playerNum.setText("");
            // A dynamic flag of exactly 1 shows a fixed label in fileSize. Any other value shows
            // the new server's name and time, but only if a server object exists.
            if (data.getIsDynamic() == 1) {
                binding.fileSize.setText("动态开服");
            }else{
                ServerInfo server = data.getNewServer();
                if (server != null) {
                    binding.fileSize.setText(server.getServerName());
                    String serverTime =  server.getServerTime();
                    if (!TextUtils.isEmpty(serverTime)) {
                        // The month and day markers become a dot and a space, so "5月20日10:00"
                        // becomes "5.20 10:00".
                        serverTime = serverTime.replace("月", ".").replace("日", " ");
                    }
                    binding.playerNum.setText(serverTime);
                }
            }

            // The badge is visible only when discountShow is exactly 1; any other value hides it.
            if (data.getDiscountShow() == 1) {
                binding.discount.setVisibility(View.VISIBLE);
                binding.discount.setText(data.getDiscount());
            }else{
                binding.discount.setVisibility(View.GONE);
            }
            binding.magicButton.setTag(data);
            binding.magicButton.refresh();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.app_item_banner_game_list;
    }
}
