/*
 * Shows a pager of BannerInfo pages. When every item has distinct, non-empty front and background
 * images, each page shows its front image and two full-size background layers behind the pager
 * cross-fade as it scrolls. When the game banner hook is on, the constructor also stacks two views
 * along the bottom edge: a gradient strip and a vertical, swipe-disabled pager of AppInfo cards.
 * The card pager follows the main pager's selected page once scrolling goes idle. refreshData
 * drives each data change: it resets the background cache, picks the image mode, attaches or
 * detaches the layers and their scroll callback, feeds the card list and finally hands the banners
 * to the base class. Clicks on either pager log a click event and navigate through JumpNavigator.
 */
package com.ixtero.android.ui2.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.BannerAdapter;
import com.ixtero.android.data.entity.BannerInfo;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.data.entity.TagInfo;
import com.ixtero.android.ui2.widget.viewgroup.LineLimitFlexboxLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.report.UmengHelper;
import app.core2.JumpNavigator;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑轮播图
 */
public class BannerViewPager2 extends BannerViewPager<BannerInfo> {
    /**
     * Layer for the background of the page being left; its alpha runs from 1 down to 0 as
     * positionOffset grows, and it sits at child index 0 behind everything else.
     */
    private ImageView currentBgView;
    /**
     * Layer for the background of the following page, wrapping to page 0 after the last; its alpha
     * equals positionOffset and it sits at child index 1, above currentBgView.
     */
    private ImageView nextBgView;
    /**
     * Set by refreshData from isBannerListValid and read in the main adapter's bindData, so pages
     * bound after a data change use the new mode.
     */
    private boolean useFrontImage = false;
    /**
     * -1 makes the next updateBackgrounds call reload both layers. refreshData resets it for every new data
     * set, so new URLs are fetched even if the position stays the same.
     */
    private int lastBgPosition = -1;

    /**
     * Created in setupBanners only when isGameBannerEnabled() is true, which is why every use
     * checks for null.
     */
    private BannerViewPager<AppInfo> gameBanner;

    /**
     * Delegates with defStyleAttr 0, so XML inflation goes through the three-argument constructor
     * and setupBanners.
     */
    public BannerViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs during construction, so the adapters, the overlay views and the card pager exist
        // before any setLifecycleRegistry or refreshData call.
        setupBanners(context);
    }

    /**
     * Null or empty lists fail. Null entries are skipped rather than rejected, so a list that
     * holds only nulls passes. An item whose front URL equals its background URL, e.g. both
     * "a.png", fails the whole list.
     */
    private boolean isBannerListValid(List<? extends BannerInfo> bannerList) {
        if (bannerList != null && bannerList.size() > 0) {
            // every item needs distinct, non-empty front and background images
            for (BannerInfo bannerInfo : bannerList) {
                if (bannerInfo != null) {
                    if (TextUtils.isEmpty(bannerInfo.getFrontImgUrl())
                            || TextUtils.isEmpty(bannerInfo.getBackgroundImgUrl())
                            || bannerInfo.getFrontImgUrl().equals(bannerInfo.getBackgroundImgUrl())) {
                        // One bad item switches every page to getImageUrl and removes the
                        // background layers, because refreshData applies this result to the whole
                        // list.
                        return false;
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 初始化轮播图
     *
     * @param context context
     */
    private void setupBanners(Context context) {
        // The main page adapter and click listener are configured first; create() at the end
        // builds the pager, and only then are the overlay views added on top.
        setAdapter(new BannerAdapter() {
            @Override
            protected void bindData(BaseViewHolder<BannerInfo> vh, BannerInfo data, int position, int pageSize) {
                ImageView iv = vh.findViewById(R.id.banner_image);
                // If the chosen getter returns null, the empty string is passed to Glide instead
                // of null.
                String imgUrl = "";

                // The front image is used only when the hook and the flag are both true. In that
                // case validation has already guaranteed a non-empty front URL for every non-null
                // item.
                if (isFrontImageEnabled() && useFrontImage) {
                    if (data.getFrontImgUrl() != null) {
                        imgUrl = data.getFrontImgUrl();
                    }
                } else {
                    if (data.getImageUrl() != null) {
                        imgUrl = data.getImageUrl();
                    }
                }

                Glide.with(iv.getContext())
                        .load(imgUrl)
                        .into(iv);
            }
        }).setOnPageClickListener(new OnPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // position indexes the banner list directly. With no data set yet, the click is
                // ignored.
                if (getData() != null) {
                    BannerInfo bean = getData().get(position);
                    JumpInfo jumpInfo = bean.getJumpData();
                    // Jump type 201 with an empty dataId opens game detail by app id. The id comes
                    // from the nested app, and the banner's own appId is used when that is missing
                    // or empty.
                    if (jumpInfo != null
                            && jumpInfo.getType() == 201
                            && TextUtils.isEmpty(jumpInfo.getDataId())) {
                        // 游戏专区没有 dataId, 使用 gameId 和 appId
                        String gameId = bean.getApp() == null ? null : bean.getApp().getAppId();
                        gameId = TextUtils.isEmpty(gameId) ? bean.getAppId() : gameId;
                        UmengHelper.getInstance().trackGameClick("首页推荐轮播图");
                        JumpNavigator.openGameDetailWithSource(gameId, "首页推荐轮播图");
                    } else {
                        // Every other case, including a null jumpInfo, goes to
                        // handleJumpInfoWithSource with the same source label.
                        UmengHelper.getInstance().trackGameClick("首页推荐轮播图");
                        JumpNavigator.handleJumpInfoWithSource(jumpInfo, "首页推荐轮播图");
                    }
                }
            }
        }).create();

        // isGameBannerEnabled() returns true here. The gradient is added before the card pager, so
        // the cards draw above it.
        if (isGameBannerEnabled()) {
            setIndicatorVisibility(View.GONE);

            View view = new View(context);
            LayoutParams gradientLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // 95dp, the same height as the card pager, so the gradient fades up behind the cards
            // from the bottom edge.
            gradientLp.height = AppUtils.dpToPx(95f);
            gradientLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(gradientLp);
            // The gradient runs bottom to top, from the view_bg color to transparent, with no
            // corner radius.
            view.setBackground(DrawableUtils.createGradientRoundRect(GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[]{getResources().getColor(R.color.view_bg), getResources().getColor(R.color.common_transparent)},
                    0.0F));
            addView(view);

            // No autoplay, looping, user input disabled, 500ms scroll duration, vertical
            // orientation: the cards move only through setGameBannerCurrentItem.
            gameBanner = new BannerViewPager<>(context);
            gameBanner.setAutoPlay(false)
                    .setCanLoop(true)
                    .setUserInputEnabled(false)
                    .setScrollDuration(500)
                    .setIndicatorVisibility(View.GONE)
                    .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                    .setAdapter(new BaseBannerAdapter<AppInfo>() {
                        @Override
                        public BaseViewHolder<AppInfo> createViewHolder(ViewGroup container, View itemView, int viewType) {
                            BaseViewHolder<AppInfo> holder = super.createViewHolder(container, itemView, viewType);
                            // Each holder gets its 15dp rounded translucent background and the
                            // one-line tag limit once, at creation; bindData only refills the
                            // contents.
                            holder.itemView.setBackground(DrawableUtils.createRoundRect(Color.parseColor("#99666666"), AppUtils.dpToPx(15f)));
                            LineLimitFlexboxLayout flexboxLayout = holder.findViewById(R.id.ll_tags);
                            flexboxLayout.setMaxLinesLimit(1);
                            return holder;
                        }

                        @Override
                        public int getLayoutId(int viewType) {
                            return R.layout.app_item_banner_of_game;
                        }

                        @Override
                        protected void bindData(BaseViewHolder<AppInfo> vh, AppInfo data, int position, int pageSize) {
                            ImageView iconView = vh.findViewById(R.id.iv_app_icon);
                            TextView gameNameText = vh.findViewById(R.id.tv_game_name);
                            TextView gameThemeText = vh.findViewById(R.id.tv_game_theme);
                            FlexboxLayout flexboxLayout = vh.findViewById(R.id.ll_tags);
                            RelativeLayout discountContainer = vh.findViewById(R.id.rl_discount);

                            // data can be null because refreshData adds getApp() for each banner without
                            // checking it. A null app clears every view of the card instead of
                            // binding stale content.
                            if (data != null) {
                                ImageLoader.loadImage(getContext(), data.getIcon(), iconView, 14);
                                gameNameText.setText(data.getAppName() != null ? data.getAppName() : "");

                                // The theme line joins both class names with "·", e.g. "RPG" and
                                // "Card" become "RPG·Card". Either one alone shows without a
                                // separator, and both empty gives an empty line.
                                StringBuilder sb = new StringBuilder();
                                if (!TextUtils.isEmpty(data.getClassName())) {
                                    sb.append(data.getClassName());
                                }
                                if (!TextUtils.isEmpty(data.getSecondClassName())) {
                                    if (sb.length() > 0) {
                                        sb.append("·");
                                    }
                                    sb.append(data.getSecondClassName());
                                }
                                gameThemeText.setText(sb.toString());

                                // A transparent 10dp-wide divider between tags serves as
                                // horizontal spacing.
                                flexboxLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
                                flexboxLayout.setDividerDrawable(DrawableUtils.createSizedWidthRect(getResources().getColor(R.color.common_transparent), AppUtils.dpToPx(10f)));
                                // Holders are recycled, so tag views from a previous binding are
                                // removed before the new tags are added.
                                if (flexboxLayout.getChildCount() > 0) {
                                    flexboxLayout.removeAllViews();
                                }
                                if (data.getTagList() != null && data.getTagList().size() > 0) {
                                    for (TagInfo tagInfo : data.getTagList()) {
                                        // Null tags and tags with empty text produce no chip.
                                        if (tagInfo != null && !TextUtils.isEmpty(tagInfo.getTag())) {
                                            TextView textView = new TextView(flexboxLayout.getContext());
                                            FlexboxLayout.LayoutParams itemLp = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                                            // Chips are at least 54dp wide, with 10dp bold white
                                            // text inside a 1dp white outline that has 5dp
                                            // corners.
                                            itemLp.setMinWidth(AppUtils.dpToPx(54f));
                                            textView.setLayoutParams(itemLp);
                                            textView.setGravity(Gravity.CENTER);
                                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                                            textView.getPaint().setFakeBoldText(true);
                                            textView.setTextColor(getResources().getColor(R.color.common_white));
                                            textView.setBackground(DrawableUtils.createStrokeRoundRect(getResources().getColor(R.color.common_transparent), AppUtils.dpToPx(5f), AppUtils.dpToPx(1f), getResources().getColor(R.color.common_white)));
                                            int paddingVertical = AppUtils.dpToPx(2.5f);
                                            textView.setPadding(0, paddingVertical, 0, paddingVertical);
                                            textView.setText(tagInfo.getTag());
                                            flexboxLayout.addView(textView);
                                        }
                                    }
                                }

                                // The discount slot is cleared the same way. createDiscountView
                                // may return null, which leaves the slot empty.
                                if (discountContainer.getChildCount() > 0) {
                                    discountContainer.removeAllViews();
                                }
                                View discountView = createDiscountView(discountContainer.getContext(), data);
                                if (discountView != null) {
                                    discountContainer.addView(discountView);
                                }

                            } else {
                                // Clearing the Glide request keeps a load still in flight for an
                                // earlier binding from landing on this recycled icon.
                                Glide.with(iconView.getContext()).clear(iconView);
                                iconView.setImageDrawable(null);
                                iconView.setBackground(null);
                                gameNameText.setText("");
                                gameThemeText.setText("");
                                flexboxLayout.removeAllViews();
                                discountContainer.removeAllViews();
                            }
                        }
                    }).setOnPageClickListener(new OnPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    // position indexes gameBanner's own data list, which refreshData fills in
                    // banner order.
                    if (gameBanner != null && gameBanner.getData() != null) {
                        AppInfo bean = gameBanner.getData().get(position);
                        if (bean != null) {
                            UmengHelper.getInstance().trackGameClick("首页推荐轮播图");
                            JumpNavigator.openGameDetailWithSource(bean.getAppId(), "首页推荐轮播图");
                        }
                    }
                }
            }).create();

            // Pinned to the bottom with 15dp side margins over the 95dp gradient strip.
            LayoutParams bannerLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            bannerLp.height = AppUtils.dpToPx(95f);
            bannerLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bannerLp.leftMargin = bannerLp.rightMargin = AppUtils.dpToPx(15f);
            gameBanner.setLayoutParams(bannerLp);
            addView(gameBanner);

            // The main pager's inner ViewPager2 is found by the id vp_main. If that lookup does
            // not yield a ViewPager2, the cards never follow the pages.
            if (findViewById(R.id.vp_main) instanceof ViewPager2) {
                ViewPager2 viewPager2 = findViewById(R.id.vp_main);
                viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    // onPageSelected only records the position. The card pager is moved when the
                    // scroll state returns to idle, so it changes once per settled page rather
                    // than during a drag.
                    private int currentPosition;

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        currentPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            setGameBannerCurrentItem(currentPosition);
                        }
                    }
                });
            }
        }
    }

    boolean isGameBannerEnabled() {
        return true;
    }

    boolean isFrontImageEnabled() {
        return true;
    }

    /**
     * Does nothing without gameBanner, when the cards already show position, when the adapter is
     * missing or empty, or when position is not below the adapter's item count. Otherwise it moves
     * the inner ViewPager2 found by vp_main.
     */
    void setGameBannerCurrentItem(int position) {
        if (gameBanner == null) {
            return;
        }
        if (gameBanner.getCurrentItem() == position) {
            return;
        }
        if (gameBanner.getAdapter() != null
                && gameBanner.getAdapter().getItemCount() > 0
                && position < gameBanner.getAdapter().getItemCount()
                && gameBanner.findViewById(R.id.vp_main) instanceof ViewPager2) {
            ViewPager2 viewPager2 = gameBanner.findViewById(R.id.vp_main);
            viewPager2.setCurrentItem(position);
        }
    }

    /**
     * Four outcomes: discountShow 1 and secondTypeId 2 give a column of discount text over the tag
     * image; discountShow 1 alone gives a gradient pill with the discount text; secondTypeId 2
     * alone gives the tag image; anything else returns null. Discount text falls back to "" when
     * null.
     */
    View createDiscountView(Context context, AppInfo appInfo) {
        View discountView = null;
        boolean showDiscount = appInfo.getDiscountShow() == 1;
        boolean showFirstTag = appInfo.getSecondTypeId() == 2;
        if (showDiscount) {
            if (showFirstTag) {
                LinearLayout linearLayout = new LinearLayout(context);
                // RelativeLayout params match the rl_discount container this view is added to,
                // with a 12.5dp right margin.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = AppUtils.dpToPx(12.5f);
                linearLayout.setLayoutParams(lp);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                TextView textView = new TextView(context);
                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textLp.gravity = Gravity.CENTER_HORIZONTAL;
                textView.setLayoutParams(textLp);
                textView.getPaint().setFakeBoldText(true);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setText(appInfo.getDiscount() != null ? appInfo.getDiscount() : "");
                linearLayout.addView(textView);

                ImageView imageView = new ImageView(context);
                // The tag image is fixed at 68x37dp and scaled with FIT_CENTER, the same size as
                // the tag-only case below.
                LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(AppUtils.dpToPx(68f), AppUtils.dpToPx(37f));
                imageLp.gravity = Gravity.CENTER_HORIZONTAL;
                imageView.setLayoutParams(imageLp);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.app_bg_home_banner_fine_game_tag));
                linearLayout.addView(imageView);

                discountView = linearLayout;
            } else {
                // just discount
                int discountHeight = AppUtils.dpToPx(36f);
                GradientDrawable discountBg = new GradientDrawable();
                discountBg.setCornerRadius(AppUtils.dpToPx(5f));
                // A two-color linear gradient runs top to bottom with 5dp corners.
                discountBg.setColors(new int[]{Color.parseColor("#FF2828"), Color.parseColor("#FF7624")});
                discountBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                discountBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);

                TextView textView = new TextView(context);
                textView.setBackground(discountBg);
                textView.getPaint().setFakeBoldText(true);
                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, discountHeight);
                textLp.rightMargin = AppUtils.dpToPx(15f);
                textView.setPadding(AppUtils.dpToPx(8.5f), 0, AppUtils.dpToPx(8.5f), 0);
                textView.setLayoutParams(textLp);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setText(appInfo.getDiscount() != null ? appInfo.getDiscount() : "");

                discountView = textView;
            }
        } else if (showFirstTag) {
            // just tag
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.app_bg_home_banner_fine_game_tag));

            // The tag-only image uses the same 68x37dp size and 12.5dp right margin as the
            // combined layout.
            RelativeLayout.LayoutParams imageLp = new RelativeLayout.LayoutParams(AppUtils.dpToPx(68f), AppUtils.dpToPx(37f));
            imageLp.rightMargin = AppUtils.dpToPx(12.5f);
            imageView.setLayoutParams(imageLp);

            discountView = imageView;
        }
        return discountView;
    }

    /**
     * Forwards the lifecycle to the card pager before the base pager and returns the base result
     * so calls can still be chained.
     */
    @Override
    public BannerViewPager<BannerInfo> setLifecycleRegistry(Lifecycle lifecycleOwner) {
        if (isGameBannerEnabled() && gameBanner != null) {
            gameBanner.setLifecycleRegistry(lifecycleOwner);
        }
        return super.setLifecycleRegistry(lifecycleOwner);
    }

    /**
     * Reloads both layer images only when the page index changes or after refreshData reset
     * lastBgPosition to -1, while the alphas update on every scroll event. Example with 3 pages,
     * position 2 and offset 0.3: the next page wraps to 0, currentBgView gets alpha 0.7 and
     * nextBgView gets 0.3.
     */
    void updateBackgrounds(int position, float positionOffset) {
        // The layers exist only after a valid list has passed through updateBackgroundViews, so
        // earlier scroll events are ignored.
        if (currentBgView == null || nextBgView == null) {
            return;
        }
        if (lastBgPosition == -1 || lastBgPosition != position) {
            lastBgPosition = position;
            String currentBgUrl = getData() != null ? getData().get(position).getBackgroundImgUrl() : "";
            // calc next background
            String nextBgUrl;
            if (getData() != null) {
                int nextPosition;
                // The last page pairs with page 0, matching the looping pager.
                if (position < getData().size() - 1) {
                    nextPosition = position + 1;
                } else {
                    nextPosition = 0;
                }
                nextBgUrl = getData().get(nextPosition).getBackgroundImgUrl();
            } else {
                nextBgUrl = "";
            }

            // Both layers use center-crop plus 10dp rounded corners, so the two images line up
            // during the fade.
            Glide.with(currentBgView.getContext())
                    .load(currentBgUrl)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(AppUtils.dpToPx(10f)))
                    .into(currentBgView);
            Glide.with(nextBgView.getContext())
                    .load(nextBgUrl)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(AppUtils.dpToPx(10f)))
                    .into(nextBgView);
        }
        // The two alphas always sum to 1, so the blend never shows the layers both fully opaque or
        // both hidden.
        currentBgView.setAlpha(1 - positionOffset);
        nextBgView.setAlpha(positionOffset);
    }

    /**
     * The two layers are created once and reused. When front images are off or the list fails
     * validation, they are detached and registerOnPageChangeCallback gets null instead of the scroll callback that drives
     * updateBackgrounds.
     */
    private void updateBackgroundViews(List<? extends BannerInfo> bannerList) {
        if (this.isFrontImageEnabled()) {
            if (!isBannerListValid(bannerList)) {
                if (currentBgView != null && currentBgView.getParent() == this) {
                    removeView(currentBgView);
                }
                if (nextBgView != null && nextBgView.getParent() == this) {
                    removeView(nextBgView);
                }
                registerOnPageChangeCallback(null);
            } else {
                // One LayoutParams instance is shared by both layers; both fill this view.
                final LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                if (currentBgView == null) {
                    currentBgView = new ImageView(getContext());
                    currentBgView.setLayoutParams(lp);
                }

                if (nextBgView == null) {
                    nextBgView = new ImageView(getContext());
                    nextBgView.setLayoutParams(lp);
                }

                if (currentBgView.getParent() != this) {
                    // Index 0 and then index 1 place the layers beneath the pager, the gradient
                    // and the card pager, with nextBgView drawn over currentBgView.
                    addView(currentBgView, 0);
                }

                if (nextBgView.getParent() != this) {
                    addView(nextBgView, 1);
                }

                // A fresh callback is handed to registerOnPageChangeCallback on each valid data set. Every onPageScrolled
                // then drives the cross-fade.
                registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        updateBackgrounds(position, positionOffset);
                    }
                });
            }
        } else { // front image mode disabled: remove the background views
            if (currentBgView != null && currentBgView.getParent() == this) {
                removeView(currentBgView);
            }
            if (nextBgView != null && nextBgView.getParent() == this) {
                removeView(nextBgView);
            }
            registerOnPageChangeCallback(null);
        }
    }

    /**
     * Order matters. The reset and mode flag must be set before backgrounds are rebuilt, and the
     * game pager gets its list before super.refreshData. The game list holds one entry per non-null banner,
     * null apps included, so positions match the banner list only when the list contains no nulls.
     */
    @Override
    public void refreshData(List<? extends BannerInfo> bannerList) {
        lastBgPosition = -1;
        useFrontImage = isBannerListValid(bannerList);
        updateBackgroundViews(bannerList);

        // With a null or empty list the card pager is not refreshed and keeps its previous cards.
        if (isGameBannerEnabled() && bannerList != null && bannerList.size() > 0) {
            List<AppInfo> appList = new ArrayList<>();
            for (BannerInfo bannerInfo : bannerList) {
                if (bannerInfo != null) {
                    appList.add(bannerInfo.getApp());
                }
            }
            if (gameBanner != null) {
                gameBanner.refreshData(appList);
            }
        }

        // The base refresh runs last, after the image mode, the layers and the card list are
        // already in place for the new data.
        super.refreshData(bannerList);
    }
}
