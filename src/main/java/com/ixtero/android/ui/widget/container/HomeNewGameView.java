/*
 * Renders a vertical list of games. Each row shows an icon, name, tags, class, a server line, an
 * optional discount, a button tagged with the app and an optional red open-time badge. Tapping a
 * row opens the game's detail page by app id. needOpenTimeLabel is set from outside through
 * setNeedOpenTimeLabel and read on each bind, so it only affects rows bound after it changes. The
 * server line comes either from a fixed dynamic label or from the app's new-server info.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.ServerInfo;

import app.core2.JumpNavigator;

import app.databinding.AppItemNewGameBinding;

import app.util2.ImageLoader;

public class HomeNewGameView extends ItemCollectionView<AppInfo, BindingViewHolder<AppItemNewGameBinding>> {

    /**
     * Shared by every row and read only inside bindItem. Changing it does not rebind rows already
     * on screen.
     */
    private boolean needOpenTimeLabel;

    public HomeNewGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNewGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<AppInfo, BindingViewHolder<AppItemNewGameBinding>> createAdapter() {
        return new BindingAdapter<AppInfo, AppItemNewGameBinding>() {
            @Override
            public void bindItem(AppItemNewGameBinding binding, AppInfo app, int position) {
                if (app == null) {
                    return;
                }

                ImageLoader.loadImage(getContext(), app.getIcon(), binding.appIcon, 14);
                binding.appNameText.setText(app.getAppName());
                binding.tagsLayout.setTags(app.getTagList(), true);
                binding.gameClassText.setText(app.getClassName());
                // Both texts are cleared first. A recycled row then shows nothing when this app
                // has no server info, instead of a previous app's server.
                binding.fileSizeText.setText("");
                binding.playerNumText.setText("");
                // When isDynamic is 1, a fixed label is shown and getNewServer is never consulted.
                // For any other value, the server name and formatted time are used.
                if (app.getIsDynamic() == 1) {
                    binding.fileSizeText.setText("动态开服");
                } else {
                    ServerInfo serverInfo = app.getNewServer();
                    if (serverInfo != null) {
                        binding.fileSizeText.setText(serverInfo.getServerName());
                        String serverTime = serverInfo.getServerTime();
                        if (!TextUtils.isEmpty(serverTime)) {
                            // Turns the month and day markers into separators. For example,
                            // "3月12日10:00" becomes "3.12 10:00". An empty or null time is passed
                            // to setText unchanged.
                            serverTime = serverTime.replace("月", ".").replace("日", " ");
                        }
                        binding.playerNumText.setText(serverTime);
                    }
                }
                // The discount is shown only when discountShow is exactly 1. GONE otherwise
                // removes its space.
                if (app.getDiscountShow() == 1) {
                    binding.discountText.setVisibility(View.VISIBLE);
                    binding.discountText.setText(app.getDiscount());
                } else {
                    binding.discountText.setVisibility(View.GONE);
                }
                // The app is stored as the button's tag before refresh is called, so the button
                // holds this row's app when it refreshes.
                binding.magicButton.setTag(app);
                binding.magicButton.refresh();
                // Only the last adapter position hides its separator, so with 5 items position 4
                // hides it. INVISIBLE keeps the space, so the last row stays the same height as
                // the others.
                if (position == getItemCount() - 1) {
                    binding.lineView.setVisibility(View.INVISIBLE);
                } else {
                    binding.lineView.setVisibility(View.VISIBLE);
                }
                //需要展示开服时间角标，且数据有值
                if (needOpenTimeLabel && !TextUtils.isEmpty(app.getOpenHour())) {
                    binding.openTimeText.setText(app.getOpenHour());
                    // Creates a new badge drawable for each bind, through getOpenTimeDrawable.
                    binding.openTimeText.setBackground(getOpenTimeDrawable());
                    binding.openTimeText.setVisibility(VISIBLE);
                } else {
                    binding.openTimeText.setVisibility(GONE);
                }
            }
        };
    }

    /**
     * Takes effect on the next bind of each row, not immediately.
     */
    public void setNeedOpenTimeLabel(boolean needOpenTimeLabel) {
        this.needOpenTimeLabel = needOpenTimeLabel;
    }

    @Override
    public void onItemEvent(int position, AppInfo app) {
        if (app != null) {
            JumpNavigator.openGameDetail(app.getAppId());
        }
    }

    /**
     * Same rounding as elsewhere. For example, 9dp at density 3 gives 27.5, which becomes 27 px.
     */
    private int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Red fill with a 9dp corner radius and a 0.5dp white border. At density 1 the border is
     * (int)(0.5 + 0.5) = 1 px. At density 3 it is (int)(1.5 + 0.5) = 2 px. So for densities of 1
     * or more it never rounds to zero.
     */
    private GradientDrawable getOpenTimeDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(dpToPx(9f));
        gradientDrawable.setColor(Color.parseColor("#FF0E00"));
        gradientDrawable.setStroke(dpToPx(0.5f), Color.parseColor("#ffffff")); // 边框颜色为白色
        return gradientDrawable;
    }
}
