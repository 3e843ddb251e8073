/*
 * Renders a vertical home feed in which each HomeModuleAppListInfo becomes one card, with the card
 * layout chosen from the module's type value: 1 to 5 each have a layout, and any other value gets
 * a fallback layout. createAdapter turns the type into a view type and inflates the matching
 * binding, and bindItem then picks one bind method per layout from the binding's class. Four of
 * the bind methods pass the module's games through toAppInfoExts to a nested list, so every nested
 * item carries the module title as its jump source and, where present, the module's game jump
 * info. onItemEvent reacts only to type 1 cards. Rows are recycled, so the bind methods reset
 * decorations, listeners, visibility and child views that an earlier binding may have left.
 */
package com.ixtero.android.ui2.widget.container;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.gson.factory.GsonFactory;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.AppInfoExt;
import com.ixtero.android.data.entity.JumpInfo;
import com.ixtero.android.data.entity.HomeModuleAppListInfo;
import com.ixtero.android.ui.widget.container.ItemCollectionView;
import com.ixtero.framework.base.BaseApplication;

import app.core2.JumpNavigator;

import app.recycler.DividerItemDecoration;

import app.report.UmengHelper;

import app.util2.AppUtils;
import app.util2.ImageLoader;

import image.RoundedTransform;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HomeModuleGameListItemBinding;
import app.databinding.HomeModuleGameListBinding;
import app.databinding.AppItemHomeModuleGameList3Binding;
import app.databinding.AppItemHomeModuleGameList4Binding;
import app.databinding.AppItemHomeModuleGameList5Binding;
import app.databinding.HomeModuleUnknownBinding;

/**
 * Vertical list of home modules. Each HomeModuleAppListInfo is drawn with a layout chosen by its
 * type, and the list items are separated by 15dp.
 */
public class HomeModuleListView extends ItemCollectionView<HomeModuleAppListInfo, BindingViewHolder<ViewBinding>> {

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性设置
     */
    public HomeModuleListView(Context context, AttributeSet attrs) {
        // Delegates with style attribute 0, so a view inflated from XML also reaches the
        // three-argument constructor, where the spacing decoration is added.
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context      上下文
     * @param attrs        属性设置
     * @param defStyleAttr 样式id
     */
    public HomeModuleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The list is built by super first, and the decoration is added to it afterwards, once per
        // view instance.
        super(context, attrs, defStyleAttr);
        // The first row gets 15dp above and below it, and every later row gets 15dp below only.
        // Three modules therefore get 15dp at the top, 15dp between each pair and 15dp after the
        // last.
        this.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int spacing = AppUtils.dpToPx(15f);

            @Override
            public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Uses the adapter layout position rather than the child index, so the extra top
                // gap follows the first data item and not whichever row happens to be the first
                // attached child.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });
    }

    @Override
    protected LoadMoreAdapter<HomeModuleAppListInfo, BindingViewHolder<ViewBinding>> createAdapter() {
        // View types here are the module type values. onCreateViewHolder and bindItem must stay in
        // step, because bindItem picks the bind method from the class of the binding that
        // onCreateViewHolder inflated for that type.
        return new BindingAdapter<HomeModuleAppListInfo, ViewBinding>() {

            @Override
            public BindingViewHolder<ViewBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                ViewBinding binding;
                // Types 1 to 5 each inflate their own layout. Any other value, including the 0
                // returned for a missing module, inflates the fallback layout, which bindItem
                // leaves untouched.
                if (viewType == 1) {
                    binding = HomeModuleGameListItemBinding.inflate(LayoutInflater.from(context), parent, false);
                    return new BindingViewHolder<>(binding);
                } else if (viewType == 2) {
                    binding = HomeModuleGameListBinding.inflate(LayoutInflater.from(context), parent, false);
                    return new BindingViewHolder<>(binding);
                } else if (viewType == 3) {
                    binding = AppItemHomeModuleGameList3Binding.inflate(LayoutInflater.from(context), parent, false);
                    return new BindingViewHolder<>(binding);
                } else if (viewType == 4) {
                    binding = AppItemHomeModuleGameList4Binding.inflate(LayoutInflater.from(context), parent, false);
                    return new BindingViewHolder<>(binding);
                } else if (viewType == 5) {
                    binding = AppItemHomeModuleGameList5Binding.inflate(LayoutInflater.from(context), parent, false);
                    return new BindingViewHolder<>(binding);
                } else {
                    binding = HomeModuleUnknownBinding.inflate(LayoutInflater.from(context), parent, false);
                }
                return new BindingViewHolder<>(binding);
            }

            @Override
            public void bindItem(ViewBinding binding, HomeModuleAppListInfo info, int position) {
                // A null module binds nothing.
                if (info != null) {
                    // Dispatch goes by binding class and not by view type, and the fallback
                    // binding matches no branch.
                    if (binding instanceof HomeModuleGameListItemBinding) {
                        bindTypeOneModule((HomeModuleGameListItemBinding) binding, info);
                    } else if (binding instanceof HomeModuleGameListBinding) {
                        bindListModule((HomeModuleGameListBinding) binding, info);
                    } else if (binding instanceof AppItemHomeModuleGameList3Binding) {
                        bindBannerModule((AppItemHomeModuleGameList3Binding) binding, info);
                    } else if (binding instanceof AppItemHomeModuleGameList4Binding) {
                        bindTopImageModule((AppItemHomeModuleGameList4Binding) binding, info);
                    } else if (binding instanceof AppItemHomeModuleGameList5Binding){
                        bindMoneyModule((AppItemHomeModuleGameList5Binding) binding, info);
                    }
                }
            }

            // 视图类型取自模块数据的类型
            @Override
            protected int getItemViewType(int index, @NonNull List<? extends HomeModuleAppListInfo> datas) {
                HomeModuleAppListInfo info = null;
                // An index past the end, or a null entry, yields view type 0, which maps to the
                // fallback layout.
                if (index < datas.size()) {
                    info = datas.get(index);
                }
                return info != null ? info.getType() : 0;
            }
        };
    }

    /**
     * 将应用列表转化为AppInfoExt列表
     */
    List<AppInfo> toAppInfoExts(String sourceTitle, List<AppInfo> appList, JumpInfo jumpInfo) {
        // Null or empty input is returned as it is, so a null list stays null and does not become
        // an empty one.
        if (appList == null || appList.size() == 0) {
            return appList;
        }
        List<AppInfo> appInfoExts = new ArrayList<>();
        // Null entries are dropped, so the result can be shorter than the input.
        for (AppInfo appInfo : appList) {
            if (appInfo == null) {
                continue;
            }

            // The Gson round trip copies every serialized field of the AppInfo into a new
            // AppInfoExt. The result is a separate object, so the fields set below never touch the
            // caller's AppInfo.
            AppInfoExt appInfoExt = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(appInfo), AppInfoExt.class);
            if (jumpInfo != null) {
                // 类型7时为每个游戏复制一份跳转信息并带上游戏id
                if (jumpInfo.getType() == 7) {
                    // The copy leaves the shared module-level JumpInfo unmodified, so the data id
                    // set for one game cannot carry over to the next. Mutating the shared object
                    // would leave every item pointing at the last game's id.
                    JumpInfo newInfo = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(jumpInfo), JumpInfo.class);
                    newInfo.setDataId(appInfo.getAppId());
                    appInfoExt.setActObjExt(newInfo);
                } else {
                    // Other jump types share the one JumpInfo instance across all items.
                    appInfoExt.setActObjExt(jumpInfo);
                }
            }
            // The source title is set even when jumpInfo is null, and the title may itself be
            // null.
            appInfoExt.setJumpSource(sourceTitle);
            appInfoExts.add(appInfoExt);
        }
        return appInfoExts;
    }

    /**
     * 创建标签
     */
    View createTagView(Context context, String tag) {
        // Builds a pill-shaped label: 10dp horizontal and 3dp vertical padding, 10dp grey text on
        // a light grey background, and 5dp corners.
        TextView textView = new TextView(context);
        textView.setPadding(AppUtils.dpToPx(10), AppUtils.dpToPx(3), AppUtils.dpToPx(10), AppUtils.dpToPx(3));
        textView.setGravity(Gravity.CENTER);
        // Fake bold thickens the strokes through the paint, so no bold typeface is needed.
        textView.getPaint().setFakeBoldText(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        textView.setText(tag);
        textView.setTextColor(Color.parseColor("#666666"));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppUtils.dpToPx(5));
        gradientDrawable.setColor(Color.parseColor("#F5F6F7"));
        textView.setBackground(gradientDrawable);
        return textView;
    }

    @Override
    public void onItemEvent(int position, HomeModuleAppListInfo appInfo) {
        if (adapter == null || appInfo == null) {
            return;
        }
        // The view type is read back from the adapter, so only type 1 cards react here. Other
        // module types get their click listeners from their bind methods.
        int viewType = adapter.getItemViewType(position);
        if (viewType == 1) {
            // A type 1 card shows a single game, the first in the list. Without one, the tap does
            // nothing.
            AppInfo gameInfo = (appInfo.getAppInfos() != null && appInfo.getAppInfos().size() > 0) ? appInfo.getAppInfos().get(0) : null;
            if (gameInfo == null) {
                return;
            }
            if (!TextUtils.isEmpty(appInfo.getTitle())) {
                // Click tracking is skipped for an untitled module, but navigation below still
                // runs, with the null or empty title as its source.
                UmengHelper.getInstance().trackGameClick(appInfo.getTitle());
            }
            // Navigation order: the module's game jump wins. Type 7 gets a copy with the game id
            // as its data id, and other types are used as they are. With no jump info at all, the
            // tap falls back to the game detail page.
            if (appInfo.getGameJumpInfo() != null) {
                JumpInfo jumpInfo = appInfo.getGameJumpInfo();
                if (jumpInfo.getType() == 7) {
                    // Copied for the same reason as in toAppInfoExts, so the module's own JumpInfo
                    // is never mutated.
                    JumpInfo newInfo = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(jumpInfo), JumpInfo.class);
                    newInfo.setDataId(gameInfo.getAppId());
                    JumpNavigator.handleJumpInfoWithSource(newInfo, appInfo.getTitle());
                } else {
                    JumpNavigator.handleJumpInfoWithSource(jumpInfo, appInfo.getTitle());
                }
            } else {
                JumpNavigator.openGameDetailWithSource(gameInfo.getAppId(), appInfo.getTitle());
            }
        }
    }

    /**
     * 绑定模块一
     */
    void bindTypeOneModule(HomeModuleGameListItemBinding binding, HomeModuleAppListInfo appInfo) {
        // A transparent 10dp-wide divider, shown only between children, puts a 10dp gap between
        // tags. The row may be recycled, so tags from the previous binding are removed below
        // before new ones are added.
        binding.gameThemeLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getResources().getColor(com.ixtero.android.R.color.common_transparent));
        gradientDrawable.setSize(AppUtils.dpToPx(10f), ViewGroup.LayoutParams.MATCH_PARENT);
        binding.gameThemeLayout.setDividerDrawable(gradientDrawable);
        if (binding.gameThemeLayout.getChildCount() > 0) {
            binding.gameThemeLayout.removeAllViews();
        }

        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(AppUtils.dpToPx(15));
        backgroundDrawable.setColor(Color.parseColor("#FFFFFF"));
        binding.backgroundView.setBackground(backgroundDrawable);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(AppUtils.dpToPx(5));
        // Discount badge: a red-to-orange vertical gradient with 5dp corners.
        drawable.setColors(new int[]{Color.parseColor("#FF2828"), Color.parseColor("#FF7624")});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        binding.discountText.setBackground(drawable);

        int radiuPx = AppUtils.dpToPx(25f);
        GradientDrawable titleBgDrawable = new GradientDrawable();
        // The radii are four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. The title banner is therefore square on its left side and rounded by 25dp
        // on its right.
        titleBgDrawable.setCornerRadii(new float[]{0, 0, radiuPx, radiuPx, radiuPx, radiuPx, 0, 0});
        titleBgDrawable.setColors(new int[]{Color.parseColor("#FF9025"), Color.parseColor("#FF2828")});
        titleBgDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        titleBgDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        binding.titleText.setBackground(titleBgDrawable);
        binding.titleText.setText(appInfo.getTitle() != null ? appInfo.getTitle() : "");
        // Everything below needs a non-null first game. Any other games in the list are not shown
        // by this layout.
        if (appInfo.getAppInfos() != null && appInfo.getAppInfos().size() > 0 && appInfo.getAppInfos().get(0) != null) {
            AppInfo gameInfo = appInfo.getAppInfos().get(0);

            //渲染应用信息
            ImageLoader.loadRoundImage(getContext(), gameInfo.getIcon(), binding.appIcon, 14);
            binding.gameNameText.setText(gameInfo.getAppName() != null ? gameInfo.getAppName() : "");

            boolean discountShow = gameInfo.getDiscountShow() == 1;
            // Clears any width cap left by an earlier binding of this row, so a game without a
            // discount gets the full width.
            binding.gameNameText.setMaxWidth(Integer.MAX_VALUE);
            if (discountShow) {
                binding.discountText.setVisibility(View.VISIBLE);
                binding.discountText.setText(gameInfo.getDiscount() != null ? gameInfo.getDiscount() : "");

                if (binding.gameNameText.getParent() instanceof ViewGroup) {
                    ViewGroup parentView = (ViewGroup) binding.gameNameText.getParent();
                    if (parentView.getMeasuredWidth() > 0) {//已测量时直接计算，否则等布局完成后再计算
                        final ViewGroup.LayoutParams lp = binding.discountText.getLayoutParams();
                        int discountMargin = 0;
                        if (lp instanceof LinearLayout.LayoutParams) {
                            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) lp;
                            discountMargin = linearLayoutParams.leftMargin;
                        }
                        // Name width cap = parent width minus the badge's full width (padding plus
                        // measured text) minus the badge's left margin. For example, a 300px
                        // parent, 10px padding on each side, 60px of text and an 8px margin cap
                        // the name at 212px, so the badge still fits in the row.
                        int widthSize = (int) (binding.discountText.getPaddingLeft() + binding.discountText.getPaddingRight() + (binding.discountText.getPaint().measureText(binding.discountText.getText().toString())));
                        binding.gameNameText.setMaxWidth(parentView.getMeasuredWidth() - widthSize - discountMargin);
                    } else {
                        // Before the first layout the parent has no measured width, so the same
                        // calculation is posted to run after layout.
                        parentView.post(new Runnable() {
                            @Override
                            public void run() {
                                // The row may have been rebound to a game without a discount
                                // before this runs. The visibility check keeps a stale cap from
                                // being applied then.
                                if (binding.discountText.getVisibility() != View.VISIBLE) {
                                    return;
                                }
                                int discountMargin = 0;
                                if (binding.discountText.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binding.discountText.getLayoutParams();
                                    discountMargin = linearLayoutParams.leftMargin;
                                }
                                // Layout params and text are read again at run time instead of
                                // being captured, so the values come from whichever binding is
                                // current.
                                int widthSize = (int) (binding.discountText.getPaddingLeft() + binding.discountText.getPaddingRight() + (binding.discountText.getPaint().measureText(binding.discountText.getText().toString())));
                                binding.gameNameText.setMaxWidth(parentView.getMeasuredWidth() - widthSize - discountMargin);
                            }
                        });
                    }
                }
            } else {
                binding.discountText.setVisibility(View.GONE);
            }

            //分类标签
            if (!TextUtils.isEmpty(gameInfo.getClassName())) {
                binding.gameThemeLayout.addView(createTagView(getContext(), gameInfo.getClassName()));
            }
            if (!TextUtils.isEmpty(gameInfo.getSecondClassName())) {
                binding.gameThemeLayout.addView(createTagView(getContext(), gameInfo.getSecondClassName()));
            }

            //特色标签
            String gameTag = "";
            // Only the first feature tag is used, and it becomes a prefix followed by a middle
            // dot.
            if (gameInfo.getTagList() != null && gameInfo.getTagList().size() > 0 && gameInfo.getTagList().get(0) != null) {
                gameTag = gameInfo.getTagList().get(0).getTag();
            }
            if (gameInfo.getIsDynamic() == 1) {
                // Dynamic games show the dynamic description in red after the tag. For example,
                // tag A and description B give A·B with B in red, while an empty tag leaves only
                // the red part.
                String extText = String.format("%s<font color='#FF2828'>%s</font>", !TextUtils.isEmpty(gameTag) ? gameTag + "·" : "", !TextUtils.isEmpty(gameInfo.getDynamicDesc()) ? gameInfo.getDynamicDesc() : "");
                binding.gameExtraText.setText(Html.fromHtml(extText));
            } else {
                // For other games the red part is the new-server time, or empty when there is no
                // server entry.
                String newTestText = "";
                if (gameInfo.getNewServer() != null) {
                    newTestText = gameInfo.getNewServer().getServerTime();
                }
                String extText = String.format("%s<font color='#FF2828'>%s</font>", !TextUtils.isEmpty(gameTag) ? gameTag + "·" : "", !TextUtils.isEmpty(newTestText) ? newTestText : "");
                binding.gameExtraText.setText(Html.fromHtml(extText));
            }
        } else {
            // Without a usable first game the card is blanked, including the title set above.
            binding.titleText.setText("");
            binding.appIcon.setBackground(null);
            binding.gameNameText.setText("");
            binding.discountText.setText("");
        }
    }

    /**
     * 绑定列表模块
     */
    void bindListModule(HomeModuleGameListBinding binding, HomeModuleAppListInfo appInfo) {
        // 渲染根视图
        GradientDrawable drawable = new GradientDrawable();
        // A light-blue-to-white vertical gradient with 15dp corners sits behind the whole card.
        drawable.setCornerRadius(AppUtils.dpToPx(15));
        drawable.setColors(new int[]{Color.parseColor("#DDF0FF"), Color.parseColor("#ffffff")});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        binding.getRoot().setBackground(drawable);

        // Decorations stay on a recycled nested list, so one is added only when none exists.
        // Adding one on every bind would stack extra spacing each time the row is reused.
        if (binding.moduleList.getItemDecorationCount() == 0) {
            binding.moduleList.addItemDecoration(new DividerItemDecoration(
                    1, AppUtils.dpToPx(15f),
                    ContextCompat.getColor(getContext(), com.ixtero.android.R.color.common_transparent)));
        }

        // 设置展示数据
        binding.moduleList.setDatas(toAppInfoExts(appInfo.getTitle(), appInfo.getAppInfos(), appInfo.getGameJumpInfo()));
    }

    /**
     * 绑定卡片视图
     */
    void bindBannerModule(AppItemHomeModuleGameList3Binding binding, HomeModuleAppListInfo appInfo) {
        // 设置背景
        int radiusPx = AppUtils.dpToPx(15f);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radiusPx);
        // With three evenly spaced stops, the red at the top fades to white by the middle, and the
        // lower half stays white.
        drawable.setColors(new int[]{Color.parseColor("#FF3D3C"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);

        GradientDrawable moduleBackground = new GradientDrawable();
        moduleBackground.setCornerRadius(radiusPx);
        moduleBackground.setColor(Color.parseColor("#ffffff"));

        binding.getRoot().setBackground(drawable);
        // The nested list gets its own white rounded background, so it reads as a white panel over
        // the gradient.
        binding.rvModule.setBackground(moduleBackground);

        // 渲染标题
        binding.tvMainTitle.setText(appInfo.getTitle() != null ? appInfo.getTitle() : "");

        // Without a subtitle the chip background is removed as well, so no empty red chip is
        // drawn.
        if (!TextUtils.isEmpty(appInfo.getSubTitle())) {
            GradientDrawable subTitleDrawable = new GradientDrawable();
            subTitleDrawable.setCornerRadius(AppUtils.dpToPx(5));
            subTitleDrawable.setColor(Color.parseColor("#E60F0F"));
            binding.tvSubTitle.setBackground(subTitleDrawable);
            binding.tvSubTitle.setText(appInfo.getSubTitle());
        } else {
            binding.tvSubTitle.setBackground(null);
            binding.tvSubTitle.setText("");
        }

        if (!TextUtils.isEmpty(appInfo.getBannerImg())) {
            // The banner area shows only when there is an image URL. The image is rounded at its
            // top two corners with the card's 15dp radius, using the ImageView's own scale type.
            // DiskCacheStrategy.DATA caches the downloaded source, not the transformed result.
            binding.rlModuleBg.setVisibility(View.VISIBLE);
            // 设置banner
            Glide.with(BaseApplication.getInstance())
                    .load(appInfo.getBannerImg())
                    .apply(RequestOptions.bitmapTransform(new RoundedTransform.RoundedTransformBuilder()
                            .setTopLeftRadius(radiusPx)
                            .setTopRightRadius(radiusPx)
                            .setScaleType(binding.ivModuleBg.getScaleType())
                            .build()))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.ivModuleBg);
        } else {
            // The banner area is hidden when there is no banner image.
            binding.rlModuleBg.setVisibility(View.GONE);
            binding.ivModuleBg.setBackground(null);
        }

        // 渲染
        if (binding.rvModule.getItemDecorationCount() == 0) {
            // Uses the same 15dp first-item spacing as the outer list, added once per nested list
            // for the same recycling reason.
            binding.rvModule.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int spacing = AppUtils.dpToPx(15f);

                @Override
                public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.set(0, spacing, 0, spacing);
                    } else {
                        outRect.set(0, 0, 0, spacing);
                    }
                }
            });
        }

        // Nested data comes from toAppInfoExts, which passes a null game list through as null.
        binding.rvModule.setDatas(toAppInfoExts(appInfo.getTitle(), appInfo.getAppInfos(), appInfo.getGameJumpInfo()));

        // The listener is replaced on each bind, so it always opens the jump data of the module
        // currently bound.
        binding.ivMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.handleJumpInfo(appInfo.getJumpData());
            }
        });
    }

    /**
     * Shows the first game as a large clickable top image when that game has one, and lists the
     * remaining games below it, over a yellow-to-white gradient card.
     */
    void bindTopImageModule(AppItemHomeModuleGameList4Binding binding, HomeModuleAppListInfo appInfo) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(AppUtils.dpToPx(15));
        drawable.setColors(new int[]{Color.parseColor("#FFD67D"), Color.parseColor("#ffffff")});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        binding.getRoot().setBackground(drawable);

        binding.mainTitleText.setText(appInfo.getTitle() != null ? appInfo.getTitle() : "");
        binding.subTitleText.setText(appInfo.getSubTitle() != null ? appInfo.getSubTitle() : "");
        List<AppInfo> listGames = appInfo.getAppInfos();

        // Top-image mode needs a non-null first game with a non-empty top image URL. Otherwise the
        // full list, first game included, goes to the nested list.
        if (appInfo.getAppInfos() != null && appInfo.getAppInfos().size() > 0 && appInfo.getAppInfos().get(0) != null && !TextUtils.isEmpty(appInfo.getAppInfos().get(0).getTopImg())) {
            binding.moduleTopLayout.setVisibility(View.VISIBLE);
            // 加载顶部图片
            int radius = AppUtils.dpToPx(10f);
            Glide.with(BaseApplication.getInstance())
                    .load(appInfo.getAppInfos().get(0).getTopImg())
                    .apply(RequestOptions.bitmapTransform(new RoundedTransform.RoundedTransformBuilder()
                            .setRadius(radius)
                            .setScaleType(binding.moduleTopImage.getScaleType())
                            .build()))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.moduleTopImage);

            // 跳转游戏
            String appId = appInfo.getAppInfos().get(0).getAppId();

            // 从列表中移除顶部展示的游戏
            listGames = new ArrayList<>(listGames.subList(1, listGames.size()));

            // The list was copied above from subList(1, size), so four games whose first has a top
            // image leave three in the list. The click opens the first game's id, captured before
            // this listener was set.
            binding.moduleTopImage.setOnClickListener(v -> {
                JumpNavigator.openGameDetailWithSource(appId, appInfo.getTitle());
            });
        } else {
            // Clearing the listener stops a recycled row from still opening the previous module's
            // first game.
            binding.moduleTopLayout.setVisibility(View.GONE);
            binding.moduleTopImage.setBackground(null);
            binding.moduleTopImage.setOnClickListener(null);
        }

        // Same 15dp first-item spacing as the outer list, added only once per nested list.
        if (binding.moduleListView.getItemDecorationCount() == 0) {
            binding.moduleListView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int spacing = AppUtils.dpToPx(15f);

                @Override
                public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.set(0, spacing, 0, spacing);
                    } else {
                        outRect.set(0, 0, 0, spacing);
                    }
                }
            });
        }

        // 更多点击事件
        binding.moreIcon.setOnClickListener(v -> {
            // More opens the module-level jump data, not the game jump info that the list items
            // carry.
            JumpNavigator.handleJumpInfo(appInfo.getJumpData());
        });

        // Receives the trimmed list when a top image was shown.
        binding.moduleListView.setDatas(toAppInfoExts(appInfo.getTitle(), listGames, appInfo.getGameJumpInfo()));
    }

    /**
     * Builds a white card whose header depends on moneyCount. A positive amount shows the reward
     * tip and hides the plain title row, and zero or less does the reverse.
     */
    void bindMoneyModule(AppItemHomeModuleGameList5Binding binding, HomeModuleAppListInfo appInfo) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(AppUtils.dpToPx(15));
        drawable.setColor(Color.parseColor("#ffffff"));
        binding.getRoot().setBackground(drawable);

        // 配置标题
        binding.mainTitleView.setText(appInfo.getTitle() != null ? appInfo.getTitle() : "");

        // 赚赏金提示
        binding.topLayout.setVisibility(appInfo.getMoneyCount() > 0 ? View.GONE : View.VISIBLE);
        binding.moneyTipView.setVisibility(appInfo.getMoneyCount() > 0 ? View.VISIBLE : View.GONE);
        // The tip background is built even when the tip is hidden.
        GradientDrawable tipDrawable = new GradientDrawable();
        tipDrawable.setCornerRadius(AppUtils.dpToPx(15f));
        tipDrawable.setColor(Color.parseColor("#F1F3F5"));
        binding.moneyTipView.setBackground(tipDrawable);

        if (appInfo.getMoneyCount() > 0) {
            // A 4dp red square with a 4dp corner radius draws as a round dot. It sits as the tip's
            // left compound drawable, 4dp before the text.
            GradientDrawable dotDrawable = new GradientDrawable();
            dotDrawable.setCornerRadius(AppUtils.dpToPx(4f));
            dotDrawable.setColor(Color.parseColor("#FF2F3E"));
            dotDrawable.setSize(AppUtils.dpToPx(4f), AppUtils.dpToPx(4f));
            binding.moneyTipView.setCompoundDrawablesWithIntrinsicBounds(dotDrawable, null, null, null);
            binding.moneyTipView.setCompoundDrawablePadding(AppUtils.dpToPx(4f));

            // The amount goes in through %s and is shown in red followed by the coin unit.
            binding.moneyTipView.setText(Html.fromHtml(String.format("您最高可获得&#x3000;<font color='#FF2F3E'>%s币</font>", appInfo.getMoneyCount())));
        }

        if (binding.moduleView.getItemDecorationCount() == 0) {
            // The first item gets 20dp on both its left and right, and later items only 20dp on
            // the right. Neighbours therefore stay 20dp apart and the row has 20dp at both ends.
            // Every item gets 15dp above and below.
            binding.moduleView.addItemDecoration(new RecyclerView.ItemDecoration() {

                private final int edgeSpacing = AppUtils.dpToPx(20f);
                private final int gapSpacing = AppUtils.dpToPx(15f);

                @Override
                public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.set(edgeSpacing, gapSpacing, edgeSpacing, gapSpacing);
                    } else {
                        outRect.set(0, gapSpacing, edgeSpacing, gapSpacing);
                    }
                }
            });
        }

        binding.moduleView.setDatas(toAppInfoExts(appInfo.getTitle(), appInfo.getAppInfos(), appInfo.getGameJumpInfo()));

        // 点击标题
        binding.topLayout.setOnClickListener(v -> JumpNavigator.handleJumpInfo(appInfo.getJumpData()));
        // Both header variants open the same module jump data, so whichever one is visible leads
        // to the same place.
        binding.moneyTipView.setOnClickListener(v -> JumpNavigator.handleJumpInfo(appInfo.getJumpData()));
    }
}
