/*
 * Binds AppInfo rows into one of two layouts chosen by position: a ranking card or a plain list
 * row. A third layout is inflated for any other view type but is never bound. getItemViewType
 * picks the type, onCreateViewHolder inflates the matching binding, and bindItem dispatches to
 * bindRankItem or bindListItem by binding class. Both binders clear and rebuild their tag and
 * discount containers on each bind, and both share filterTags and createTagView. Subclasses tune
 * sizes, limits, the rank range and status mode by overriding the protected getters, which are
 * reread on every bind.
 */
package app.list.item;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.TagInfo;
import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.ixtero.android.ui.widget.button.BaseMagicButton;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RankingListItemBinding;
import app.databinding.HomeModuleBigBinding;
import app.databinding.HomeModuleUnknownBinding;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

import static app.util2.AppUtils.dp2px;

public class AppListAdapter extends BindingAdapter<AppInfo, ViewBinding> {

    public AppListAdapter() {
        super();
    }

    public AppListAdapter(boolean isSelectModeEnabled) {
        super(isSelectModeEnabled);
    }

    public AppListAdapter(String title, boolean isSelectModeEnabled) {
        super(title, isSelectModeEnabled);
    }

    /**
     * 是否强制指定类型（-1：不指定，0：列表样式，1：排行榜样式）
     * @return 强制指定类型的类型码
     */
    protected int getFixedType() {
        return -1;
    }

    /**
     * 指定列表图标大小，单位：dp。
     * 返回 -1 时，使用原尺寸
     */
    protected float getIconSize() {
        return -1;
    }

    /**
     * 指定列表标题大小，单位：dp。
     * 返回 -1 时，使用默认尺寸
     */
    protected float getTitleTextSize() {
        return -1;
    }

    /**
     * 指定列表副标题大小，单位：dp。
     * 返回 -1 时，使用默认尺寸
     */
    protected float getSubtitleTextSize() {
        return -1;
    }

    /**
     * 指定标签显示为单行还是多行
     * 返回值为标签的最大行数
     */
    protected int getMaxLines() {
        return 1;
    }

    /**
     * 指定标签宽度，单位：dp。
     * 返回 -1 时，使用默认宽度 50dp
     */
    protected float getTagWidth() {
        return -1;
    }

    /**
     * 指定标签字体大小，单位：dp。
     * 返回 -1 时，使用默认字体大小 10dp
     */
    protected float getTagTextSize() {
        return -1;
    }

    /**
     * 标签显示个数限制
     * 只对作用于 使用 filterTags 函数进行过滤的标签列表起作用
     * 默认不限制
     */
    protected int getTagLimit() {
        return -1;
    }

    /**
     * Same role as getTagLimit but for the ranking layout; bindRankItem passes it to filterTags,
     * and -1 leaves the tag list uncut.
     */
    protected int getRankTagLimit() {
        return -1;
    }

    /**
     * 是否显示列表序号
     */
    protected boolean showIndexEnabled() {
        return false;
    }

    /**
     * 是否对预约状态的游戏显示预约按钮和首发时间
     */
    protected boolean isStatusMode() {
        return false;
    }

    /**
     * Id given to the booking badge built in createBadgeView; with View.NO_ID the badge gets no
     * usable id.
     */
    protected int getTagViewId() {
        return View.NO_ID;
    }

    /**
     * 使用排行榜样式的位置范围 {起始, 结束}，返回 null 时为 {0, 2}
     */
    protected int[] getPositionRange() { return null; }

    /**
     * Returns the same list unchanged when the limit is negative, the list is null, or the list
     * already fits. Otherwise it copies up to limit entries and skips tags whose text is empty.
     * For example, limit 2 over tags "a", "", "b", "c" gives "a", "b". In the unchanged case empty
     * tags stay in, and the bind loops skip them instead.
     */
    List<TagInfo> filterTags(List<TagInfo> tags, int limit) {
        if (limit < 0 || tags == null || tags.size() <= limit) {
            return tags;
        }
        List<TagInfo> result = new ArrayList<>();
        for (TagInfo tag: tags) {
            // The size is checked before adding, so the result never exceeds limit; a limit of 0
            // yields an empty list.
            if (result.size() >= limit) {
                break;
            }
            if (!TextUtils.isEmpty(tag.getTag())) {
                result.add(tag);
            }
        }
        return result;
    }

    @Override
    protected int getItemViewType(int position, List<? extends AppInfo> data) {
        // A fixed type of 0 or 1 overrides position entirely, so every row uses the same layout.
        int fixedType = resolveFixedType();
        if (fixedType != -1) {
            return fixedType;
        }
        int min = 0, max = 2;
        int[] range = getPositionRange();
        // The override applies only with exactly two entries, a non-negative start, and a start
        // not after the end. Otherwise the default 0..2 stays, so {3, 1} falls back to it.
        if (range != null && range.length == 2 && range[0] >= 0 && range[0] <= range[1]) {
            min = range[0];
            max = range[1];
        }
        // Both ends are inclusive. With the default range, positions 0, 1 and 2 get the ranking
        // layout (1), and position 3 onward gets the list layout (0).
        return position >= min && position <= max ? 1 : 0;
    }

    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // getItemViewType as shown only returns 0 or 1. The unknown binding covers any other
        // value, and bindItem binds nothing into it.
        if (viewType == 1) {
            return new BindingViewHolder<>(RankingListItemBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == 0) {
            return new BindingViewHolder<>(HomeModuleBigBinding.inflate(LayoutInflater.from(context), parent, false));
        } else {
            return new BindingViewHolder<>(HomeModuleUnknownBinding.inflate(LayoutInflater.from(context),parent,false));
        }
    }

    @Override
    public void bindItem(ViewBinding binding, AppInfo appInfo, int position) {
        if (appInfo == null) {
            return;
        }
        // Dispatch goes by binding class rather than view type, so a HomeModuleUnknownBinding
        // falls through both branches and stays as inflated.
        if (binding instanceof RankingListItemBinding) {
            bindRankItem((RankingListItemBinding) binding, appInfo, position);
        } else if (binding instanceof HomeModuleBigBinding) {
            bindListItem((HomeModuleBigBinding) binding, appInfo, position);
        }
    }

    View createBadgeView(Context context, AppInfo appInfo) {
        // A badge is built only in status mode and only when computeDefaultState gives 10 or 11,
        // the same states isBookable accepts. In every other case this returns null, and
        // createTagView moves on to the discount views.
        if (isStatusMode()) {
            int status = BaseMagicButton.computeDefaultState(appInfo);
            if (status == 10 || status == 11) {
                // The badge is a 60 by 25.5 dp label. Its corner radius is set below to the full
                // height, more than half of it, so both ends come out round.
                int width = dp2px(60), height = dp2px(25.5f);
                GradientDrawable rd = new GradientDrawable();
                AlphaTextView tv = new AlphaTextView(context);
                tv.setId(getTagViewId());
                tv.getPaint().setFakeBoldText(true);
                LinearLayout.LayoutParams layoutParams;
                layoutParams = new LinearLayout.LayoutParams(width, height);
                layoutParams.rightMargin = dp2px(10f);
                tv.setLayoutParams(layoutParams);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(context.getResources().getColor(R.color.common_white));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                // State 10 gets a vertical two-color gradient labelled 预约, and state 11 a flat
                // color labelled 已预约; size, text style and rounding are shared.
                if (status == 10) {
                    rd.setCornerRadius(height);
                    rd.setColors(new int[]{
                            context.getResources().getColor(R.color.color_FF2828),
                            context.getResources().getColor(R.color.color_FF7624)});
                    rd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    rd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    tv.setText("预约");
                }
                if (status == 11) {
                    rd.setColor(context.getResources().getColor(R.color.common_w3));
                    rd.setCornerRadius(height);
                    tv.setText("已预约");
                }
                tv.setBackground(rd);
                return tv;
            }
        }
        return null;
    }

    View createTagView(Context context, AppInfo appInfo) {
        // A booking badge, when there is one, replaces all discount and classification views for
        // the row.
        View badgeView = createBadgeView(context, appInfo);
        if (badgeView != null) {
            return badgeView;
        }

        // 1 折扣展示
        boolean discountShow = appInfo.getDiscountShow()==1;
        // 2 精品
        boolean gameClassification = appInfo.getSecondTypeId()==2;
        // There are four cases. Discount plus secondTypeId 2 stacks the discount text over the
        // classification image; discount alone gives a gradient label; secondTypeId 2 alone gives
        // just the image; and neither gives null, leaving the discount container empty.
        if(discountShow){
            if(gameClassification){
                LinearLayout appDiscountVl=new LinearLayout(context);
                // The stacked case is a vertical LinearLayout with the discount text centered
                // above a 51 by 27.5 dp image, wrapped to its content, with a 4.5 dp right margin.
                RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin=dp2px(4.5f);
                appDiscountVl.setLayoutParams(layoutParams);
                appDiscountVl.setOrientation(LinearLayout.VERTICAL);
                TextView discountTv=new TextView(context);
                LinearLayout.LayoutParams discountTvParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                discountTvParams.gravity=Gravity.CENTER_HORIZONTAL;
                discountTv.setLayoutParams(discountTvParams);
                discountTv.getPaint().setFakeBoldText(true);//加粗
                discountTv.setGravity(Gravity.CENTER);
                discountTv.setTextColor(context.getResources().getColor(R.color.color_FF2828));
                discountTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f);
                discountTv.setText(appInfo.getDiscount() == null ? "" : appInfo.getDiscount());
                ImageView discountIv=new ImageView(context);
                LinearLayout.LayoutParams discountIvParams=new LinearLayout.LayoutParams(dp2px(51f),dp2px(27.5f));
                discountIvParams.gravity=Gravity.CENTER_HORIZONTAL;
                discountIv.setLayoutParams(discountIvParams);
                discountIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                discountIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.app_bg_home_module_fine_game_tag));
                appDiscountVl.addView(discountTv);
                appDiscountVl.addView(discountIv);
                return appDiscountVl;
            }else{
                int discountTvWidth = dp2px(50f);
                int discountTvHeight = dp2px(25.5f);
                GradientDrawable rd = new GradientDrawable();
                // Radii come in x/y pairs starting top-left and running clockwise. So {h, h, 0, 0,
                // 0, 0, h, h} rounds only the top-left and bottom-left corners, giving a round
                // left end and a square right end.
                rd.setCornerRadii(new float[]{discountTvHeight, discountTvHeight, 0, 0, 0, 0, discountTvHeight, discountTvHeight});
                rd.setColors(new int[]{
                        context.getResources().getColor(R.color.color_FF2828),
                        context.getResources().getColor(R.color.color_FF7624)});
                rd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                rd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                TextView discountTv = new TextView(context);
                discountTv.setBackground(rd);
                discountTv.getPaint().setFakeBoldText(true);
                discountTv.setLayoutParams(new LinearLayout.LayoutParams(discountTvWidth, discountTvHeight));
                discountTv.setGravity(Gravity.CENTER);
                discountTv.setTextColor(context.getResources().getColor(R.color.common_white));
                discountTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                discountTv.setText(appInfo.getDiscount() == null ? "" : appInfo.getDiscount());
                return discountTv;
            }
        }else{
            if(gameClassification){
                ImageView discountIv=new ImageView(context);
                discountIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                discountIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.app_bg_home_module_fine_game_tag));
                // Uses the same 51 by 27.5 dp size and 4.5 dp right margin as the image in the
                // stacked case.
                RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(dp2px(51f),dp2px(27.5f));
                layoutParams.rightMargin=dp2px(4.5f);
                discountIv.setLayoutParams(layoutParams);
                return discountIv;
            }else{
                return null;
            }
        }
    }

    void bindListItem(HomeModuleBigBinding binding, AppInfo appInfo, int position) {
        if (appInfo == null) {
            return;
        }
        if (showIndexEnabled()) {
            // Numbering is one-based: position 0 shows 1.
            binding.tvSerial.setText(String.valueOf(position+1));
            binding.tvSerial.setVisibility(View.VISIBLE);
        } else {
            binding.tvSerial.setVisibility(View.GONE);
        }
        // 图标尺寸调整
        if (getIconSize() > 0) {
            // Only a positive override resizes the icon; otherwise the layout's own size stays.
            // Width and height get the same value, so the icon is square.
            ViewGroup.LayoutParams params = binding.ivAppIcon.getLayoutParams();
            if (params != null) {
                params.width = params.height = dp2px(getIconSize());
                binding.ivAppIcon.setLayoutParams(params);
            }
        }
        ImageLoader.loadRound(getContext(), appInfo.getIcon(), binding.ivAppIcon, 14);
        binding.tvGameName.setText(appInfo.getAppName() != null ? appInfo.getAppName() : "");
        if (getTitleTextSize() > 0) {
            binding.tvGameName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTitleTextSize());
        }
        // Bookable rows in status mode drop the subtitle and show the class names as tags further
        // down instead.
        if (isStatusMode() && isBookable(appInfo)) {
            binding.tvGameTheme.setVisibility(View.GONE);
        } else {
            // 副标题内容
            if (getSubtitleTextSize() > 0) {
                binding.tvGameTheme.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getSubtitleTextSize());
            }
            // Joins the class name and second class name with a middle dot, skipping empty parts.
            // "A" and "B" give "A·B", only "B" gives "B", and neither gives an empty string, which
            // hides the subtitle.
            StringBuilder themeNamesBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(appInfo.getClassName())) {
                themeNamesBuilder.append(appInfo.getClassName());
            }
            if (!TextUtils.isEmpty(appInfo.getSecondClassName())) {
                if (themeNamesBuilder.length() > 0) {
                    themeNamesBuilder.append("·");
                }
                themeNamesBuilder.append(appInfo.getSecondClassName());
            }
            String themeNames = themeNamesBuilder.toString();
            binding.tvGameTheme.setText(themeNames);
            binding.tvGameTheme.setVisibility(TextUtils.isEmpty(themeNames) ? View.GONE : View.VISIBLE);
        }

        // 标签
        if (isStatusMode() && isBookable(appInfo)) {
            // The normal tag strip is hidden here, and the two class names fill vgGameThemeTags as
            // tags on the color_F5F6F7 fill, using the same width and text-size defaults as normal
            // tags.
            binding.llTags.setVisibility(View.GONE);
            // 填充主题分类标签
            binding.vgGameThemeTags.setShowDivider(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // A transparent 10 by 10 dp drawable used only as spacing between neighbouring tags.
            GradientDrawable tagDivider = new GradientDrawable();
            tagDivider.setColor(binding.getRoot().getResources().getColor(R.color.common_transparent));
            tagDivider.setSize(dp2px(10), dp2px(10));
            binding.vgGameThemeTags.setDividerDrawable(tagDivider);
            // Removes views added by an earlier bind of this row; without this, tags would pile up
            // across rebinds.
            if (binding.vgGameThemeTags.getChildCount() > 0) {
                binding.vgGameThemeTags.removeAllViews();
            }
            if (!TextUtils.isEmpty(appInfo.getClassName())) {        // 主分类名称标签
                TextView gameTagTv = new TextView(binding.getRoot().getContext());
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMinWidth(dp2px(getTagWidth() > 0 ? getTagWidth() : 50f));
                gameTagTv.setLayoutParams(params);
                gameTagTv.setGravity(Gravity.CENTER);
                gameTagTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTagTextSize() > 0 ? getTagTextSize() : 10f);
                gameTagTv.getPaint().setFakeBoldText(true);
                gameTagTv.setTextColor(binding.getRoot().getResources().getColor(R.color.common_w5));
                gameTagTv.setBackground(DrawableUtils.createRoundRect(binding.getRoot().getResources().getColor(R.color.color_F5F6F7), dp2px(5f)));
                int tagVPadding = dp2px(2.5f);
                // Padding is vertical only; width comes from the minimum width and the centered
                // text.
                gameTagTv.setPadding(0, tagVPadding, 0, tagVPadding);
                gameTagTv.setText(appInfo.getClassName());
                binding.vgGameThemeTags.addView(gameTagTv);
            }
            if (!TextUtils.isEmpty(appInfo.getSecondClassName())) {
                TextView gameTagTv = new TextView(binding.getRoot().getContext());
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMinWidth(dp2px(getTagWidth() > 0 ? getTagWidth() : 50f));
                gameTagTv.setLayoutParams(params);
                gameTagTv.setGravity(Gravity.CENTER);
                gameTagTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTagTextSize() > 0 ? getTagTextSize() : 10f);
                gameTagTv.getPaint().setFakeBoldText(true);
                gameTagTv.setTextColor(binding.getRoot().getResources().getColor(R.color.common_w5));
                gameTagTv.setBackground(DrawableUtils.createRoundRect(binding.getRoot().getResources().getColor(R.color.color_F5F6F7), dp2px(5f)));
                int tagVPadding = dp2px(2.5f);
                gameTagTv.setPadding(0, tagVPadding, 0, tagVPadding);
                gameTagTv.setText(appInfo.getSecondClassName());
                binding.vgGameThemeTags.addView(gameTagTv);
            }
            binding.vgGameThemeTags.setVisibility(binding.vgGameThemeTags.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        } else {
            // In the normal branch the class-name tags are hidden. The item's tag list is then
            // trimmed by filterTags and written back onto the AppInfo, so the data object itself
            // is shortened. A later bind with the same limit finds that the list already fits and
            // leaves it alone.
            binding.vgGameThemeTags.setVisibility(View.GONE);
            // 普通标签
            appInfo.setTagList(filterTags(appInfo.getTagList(), getTagLimit()));
            binding.llTags.setShowDivider(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable tagDivider = new GradientDrawable();
            tagDivider.setColor(binding.getRoot().getResources().getColor(R.color.common_transparent));
            tagDivider.setSize(dp2px(10), dp2px(10));
            binding.llTags.setDividerDrawable(tagDivider);
            binding.llTags.setMaxLinesLimit(getMaxLines());     // 标签多行还是单行，由多行限制参数控制
            if (binding.llTags.getChildCount() > 0) {
                binding.llTags.removeAllViews();
            }
            if (appInfo.getTagList() != null && appInfo.getTagList().size() > 0) {
                for (TagInfo tagInfo: appInfo.getTagList()) {
                    // Null entries and empty tag text are skipped here, which covers the case
                    // where filterTags returned the list unchanged.
                    if (tagInfo == null || TextUtils.isEmpty(tagInfo.getTag())) {
                        continue;
                    }
                    TextView gameTagTv = new TextView(binding.getRoot().getContext());
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMinWidth(dp2px(getTagWidth() > 0 ? getTagWidth() : 50f));
                    gameTagTv.setLayoutParams(params);
                    gameTagTv.setGravity(Gravity.CENTER);
                    gameTagTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTagTextSize() > 0 ? getTagTextSize() : 10f);
                    gameTagTv.getPaint().setFakeBoldText(true);
                    gameTagTv.setTextColor(binding.getRoot().getResources().getColor(R.color.color_FF9700));
                    // Normal tags use the color_FF9700 resource for both the text and a 1 dp
                    // border over a transparent fill, with 5 dp corners.
                    gameTagTv.setBackground(DrawableUtils.createStrokeRoundRect(
                            binding.getRoot().getResources().getColor(R.color.common_transparent),
                            dp2px(5f), dp2px(1f), binding.getRoot().getResources().getColor(R.color.color_FF9700)));
                    int tagVPadding = dp2px(2.5f);
                    gameTagTv.setPadding(0, tagVPadding, 0, tagVPadding);
                    gameTagTv.setText(tagInfo.getTag());
                    binding.llTags.addView(gameTagTv);
                }
            }
            // Visibility follows the number of views actually added, so a list of only empty tags
            // hides the strip.
            binding.llTags.setVisibility(binding.llTags.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }

        // The open time shows only for bookable rows in status mode that have one, formatted as
        // 首发· followed by the value.
        if (isStatusMode() && isBookable(appInfo)) {
            if (!TextUtils.isEmpty(appInfo.getOpenTime())) {
                binding.tvOpenTime.setVisibility(View.VISIBLE);
                binding.tvOpenTime.setText(String.format("首发·%s", appInfo.getOpenTime()));
            } else {
                binding.tvOpenTime.setVisibility(View.GONE);
            }
        } else {
            binding.tvOpenTime.setVisibility(View.GONE);
        }

        // 折扣
        if (binding.rlDiscount.getChildCount() > 0) {
            binding.rlDiscount.removeAllViews();
        }
        // The discount container was just cleared and is refilled from createTagView on each bind;
        // a null result leaves it empty.
        View tagView = createTagView(binding.rlDiscount.getContext(), appInfo);
        if (tagView != null) {
            binding.rlDiscount.addView(tagView);
        }
    }

    void bindRankItem(RankingListItemBinding binding, AppInfo appInfo, int position) {
        if (appInfo == null) {
            return;
        }
        // Each of these holds a color value from getColor, not a resource id. Together they feed
        // the card gradient, the border and the tag background.
        int bgDegreeBeginId, bgDegreeEndId, borderId, tagColorId;
        GradientDrawable.Orientation bgDegreeOri = GradientDrawable.Orientation.LEFT_RIGHT;
        int rankImageId = 0;
        // Colors and the rank drawable depend on the absolute position, not on getPositionRange.
        // With a range of {3, 5}, rows 3 to 5 use this layout but fall into the last branch, so
        // they get transparent colors and no rank image.
        if (position == 0) {
            bgDegreeBeginId = binding.getRoot().getResources().getColor(R.color.color_FEAF1D);
            bgDegreeEndId = binding.getRoot().getResources().getColor(R.color.color_FFDF72);
            borderId = binding.getRoot().getResources().getColor(R.color.color_FFD160);
            tagColorId = binding.getRoot().getResources().getColor(R.color.color_CE9209);
            rankImageId = R.drawable.app_ic_rank_first;
        } else if (position == 1) {
            bgDegreeBeginId = binding.getRoot().getResources().getColor(R.color.color_97ACBF);
            bgDegreeEndId = binding.getRoot().getResources().getColor(R.color.color_D2DCE3);
            borderId = binding.getRoot().getResources().getColor(R.color.color_B3CBDF);
            tagColorId = binding.getRoot().getResources().getColor(R.color.color_668EBE);
            rankImageId = R.drawable.app_ic_rank_second;
        } else if (position == 2) {
            bgDegreeBeginId = binding.getRoot().getResources().getColor(R.color.color_CE8B7E);
            bgDegreeEndId = binding.getRoot().getResources().getColor(R.color.color_FDC9BE);
            borderId = binding.getRoot().getResources().getColor(R.color.color_F5B2A4);
            tagColorId = binding.getRoot().getResources().getColor(R.color.color_C25C31);
            rankImageId = R.drawable.app_ic_rank_third;
        } else {
            // Every color falls back to transparent, and rankImageId stays 0, which leaves
            // rankingImage without an image.
            bgDegreeBeginId = binding.getRoot().getResources().getColor(R.color.common_transparent);
            bgDegreeEndId = bgDegreeBeginId;
            borderId = bgDegreeEndId;
            tagColorId = borderId;
        }
        binding.rankingImage.setImageResource(rankImageId);
        // The card background is a left-to-right gradient between the two colors, with 14 dp
        // corners and a 2 dp border in borderId.
        GradientDrawable bgDegreeDrawable = DrawableUtils.createGradientStrokeRoundRect(bgDegreeOri, new int[]{bgDegreeBeginId, bgDegreeEndId}, dp2px(14f), dp2px(2f), borderId);
        binding.backgroundView.setBackground(bgDegreeDrawable);

        // 图标尺寸调整
        if (getIconSize() > 0) {
            ViewGroup.LayoutParams params = binding.iconImage.getLayoutParams();
            if (params != null) {
                params.width = params.height = dp2px(getIconSize());
                binding.iconImage.setLayoutParams(params);
            }
        }
        // Frames the icon with a 2 dp common_white border and 14 dp corners, matching the card's
        // corner radius.
        binding.iconBorderView.setBackground(DrawableUtils.createStrokeRoundRect(
                binding.getRoot().getResources().getColor(R.color.common_transparent),
                dp2px(14), dp2px(2f), binding.getRoot().getResources().getColor(R.color.common_white)));
        ImageLoader.loadRound(getContext(), appInfo.getIcon(), binding.iconImage, 14);
        binding.gameNameText.setText(appInfo.getAppName() != null ? appInfo.getAppName() : "");
        if (getTitleTextSize() > 0) {
            binding.gameNameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTitleTextSize());
        }

        // Same join as in bindListItem, but here the subtitle stays visible even when the result
        // is empty.
        StringBuilder themeNamesBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(appInfo.getClassName())) {
            themeNamesBuilder.append(appInfo.getClassName());
        }
        if (!TextUtils.isEmpty(appInfo.getSecondClassName())) {
            if (themeNamesBuilder.length() > 0) {
                themeNamesBuilder.append("·");
            }
            themeNamesBuilder.append(appInfo.getSecondClassName());
        }
        binding.gameThemeText.setText(themeNamesBuilder.toString());
        if (getSubtitleTextSize() > 0) {
            binding.gameThemeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getSubtitleTextSize());
        }

        // 标签
        appInfo.setTagList(filterTags(appInfo.getTagList(), getRankTagLimit()));
        // Tags were just trimmed with getRankTagLimit and written back onto the AppInfo, as in
        // bindListItem. Divider, line limit and clearing then match the list layout.
        binding.tagsLayout.setShowDivider(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable tagDivider = new GradientDrawable();
        tagDivider.setColor(binding.getRoot().getResources().getColor(R.color.common_transparent));
        tagDivider.setSize(dp2px(10), dp2px(10));
        binding.tagsLayout.setDividerDrawable(tagDivider);
        binding.tagsLayout.setMaxLinesLimit(getMaxLines());     // 标签多行还是单行，由多行限制参数控制
        // Cleared before refilling for the same reason as in bindListItem. Unlike there,
        // tagsLayout's visibility is never changed, so a row with no tags keeps whatever
        // visibility the strip already has.
        if (binding.tagsLayout.getChildCount() > 0) {
            binding.tagsLayout.removeAllViews();
        }
        if (appInfo.getTagList() != null && appInfo.getTagList().size() > 0) {
            for (TagInfo tagInfo: appInfo.getTagList()) {
                if (tagInfo == null || TextUtils.isEmpty(tagInfo.getTag())) {
                    continue;
                }
                TextView gameTagTv = new TextView(binding.getRoot().getContext());
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMinWidth(dp2px(getTagWidth() > 0 ? getTagWidth() : 50f));
                gameTagTv.setLayoutParams(params);
                gameTagTv.setGravity(Gravity.CENTER);
                gameTagTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTagTextSize() > 0 ? getTagTextSize() : 10f);
                gameTagTv.getPaint().setFakeBoldText(true);
                gameTagTv.setTextColor(binding.getRoot().getResources().getColor(R.color.common_white));
                // Rank tags are common_white text on a fill of tagColorId, so rows past position 2
                // get a transparent tag background.
                gameTagTv.setBackground(DrawableUtils.createRoundRect(tagColorId, dp2px(5f)));
                int tagVPadding = dp2px(2.5f);
                gameTagTv.setPadding(0, tagVPadding, 0, tagVPadding);
                gameTagTv.setText(tagInfo.getTag());
                binding.tagsLayout.addView(gameTagTv);
            }
        }

        // 折扣
        if (binding.discountLayout.getChildCount() > 0) {
            binding.discountLayout.removeAllViews();
        }
        // Same discount handling as bindListItem, with a booking badge taking precedence in status
        // mode.
        View tagView = createTagView(binding.discountLayout.getContext(), appInfo);
        if (tagView != null) {
            binding.discountLayout.addView(tagView);
        }
    }

    /**
     * Narrows getFixedType to 0 or 1. Any other return value, such as 2, is treated as -1, and
     * position decides instead.
     */
    int resolveFixedType() {
        int fixedType = getFixedType();
        return fixedType == 0 || fixedType == 1 ? fixedType : -1;
    }

    /**
     * True for the same two states, 10 and 11, that createBadgeView draws a badge for;
     * computeDefaultState runs again on each check.
     */
    boolean isBookable(AppInfo appInfo) {
        if (appInfo == null) {
            return false;
        }
        int status = BaseMagicButton.computeDefaultState(appInfo);
        return status == 10 || status == 11;
    }
}
