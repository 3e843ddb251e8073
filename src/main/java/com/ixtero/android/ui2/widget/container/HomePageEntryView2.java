/*
 * Pages through groups of entrances horizontally, showing one HomePageEntryItemView grid per page,
 * with autoplay and looping turned off. Each page's grid forwards its refresh callback to the
 * listener set on this view. A jump that asks for a refresh therefore reaches the outer screen
 * from whichever page it came from.
 */
package com.ixtero.android.ui2.widget.container;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.EntranceInfo;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

public class HomePageEntryView2 extends BannerViewPager<ArrayList<EntranceInfo>> {
    private HomePageEntryItemView.OnPageEntryRefreshListener refreshListener;

    public HomePageEntryView2(Context context, AttributeSet attrs) {
        // Passes style 0 so that both constructors reach setupBanner.
        this(context, attrs, 0);
    }

    public HomePageEntryView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupBanner();
    }

    private void setupBanner() {
        // Runs once from the constructor; create() is called last, after the adapter has been set.
        setAutoPlay(false)
                .setCanLoop(false)
                .setScrollDuration(500)
                .setIndicatorGravity(0)
                .setIndicatorSlideMode(3)
                .setIndicatorStyle(2)
                .setIndicatorSliderColor(Color.parseColor("#D8D8D8"), Color.parseColor("#FF2828"))
                .setAdapter(new BaseBannerAdapter<ArrayList<EntranceInfo>>() {
                    @Override
                    protected void bindData(BaseViewHolder<ArrayList<EntranceInfo>> holder, ArrayList<EntranceInfo> data, int position, int pageSize) {
                        HomePageEntryItemView itemView = holder.findViewById(R.id.re_page_entry);
                        // A null page list leaves the grid showing whatever it held before.
                        if (data != null) itemView.setDatas(data);
                    }

                    @Override
                    public BaseViewHolder<ArrayList<EntranceInfo>> createViewHolder(ViewGroup parent, View itemView, int viewType) {
                        BaseViewHolder<ArrayList<EntranceInfo>> holder = super.createViewHolder(parent, itemView, viewType);
                        // Each page gets a white background rounded at 15dp.
                        holder.itemView.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(15.f)));
                        HomePageEntryItemView itemView1 = holder.findViewById(R.id.re_page_entry);
                        // Wired once per holder; refreshListener is read at callback time, so
                        // setting it after setup still works, and a null listener makes the
                        // callback do nothing.
                        itemView1.setOnPageEntryRefreshListener(new HomePageEntryItemView.OnPageEntryRefreshListener() {
                            @Override
                            public void onRefresh() {
                                if (refreshListener != null)
                                    refreshListener.onRefresh();

                            }
                        });
                        return holder;
                    }

                    @Override
                    public int getLayoutId(int viewType) {
                        return R.layout.app_item_home_page_entry_view2;
                    }

                }).create();
    }

    public void setOnPageEntryRefreshListener(HomePageEntryItemView.OnPageEntryRefreshListener listener) {
        this.refreshListener = listener;
    }


}
