/*
 * Banner page adapter for BannerInfo items: each page uses the app_item_banner layout, and Glide
 * loads the item's image URL into its banner_image view, tied to that view's context.
 */
package com.ixtero.android.data.entity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<BannerInfo> {


    @Override
    protected void bindData(BaseViewHolder<BannerInfo> holder, BannerInfo data, int position, int pageSize) {
        ImageView photoImg = holder.findViewById(R.id.banner_image);
        Glide.with(photoImg.getContext()).load(data.getImageUrl()).into(photoImg);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.app_item_banner;
    }
}
