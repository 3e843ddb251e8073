/*
 * Shows a goods search screen with an input box placed in the title bar. A search starts from the
 * title-bar text, the keyboard search action, a history tag or a keyword passed in the launch
 * intent, and every route goes through performSearch. performSearch clears the list and hands the
 * query to the presenter. The presenter reports back through the view callbacks: keyword history
 * becomes clickable tags, and remark changes update the matching collected item in place. The
 * intent's type extra chooses between two list layouts; only the second one has cancel-collect and
 * remark buttons.
 */
package com.ixtero.android.ui2.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import listener.DialogClickCallback;
import callback.Consumer;
import callback.SimpleTextWatcher;
import app.core2.JumpNavigator;
import app.core2.ProgressHelper;
import app.databinding.ModifyPriceDialogBinding;
import app.databinding.SearchAppEditBinding;
import app.databinding.SearchRoleActivityBinding;
import app.databinding.TradingCollectItemBinding;
import app.databinding.TradingItemBinding;
import app.dialog2.CommonDialog;
import app.dialog2.InquireDialog;
import app.presenter.GoodsFavorPresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.ixtero.android.ui2.base.BaseBindingListActivity;
import com.ixtero.framework.base.BaseApplication;

import java.util.List;

/**
 * Searches goods by keyword and shows the keyword history.
 */

public class SearchRoleActivity extends BaseBindingListActivity<SearchRoleActivityBinding, GoodsFavorPresenter, GoodsInfo> implements GoodsFavorPresenter.GoodsFavorView, LoadMoreAdapter.OnItemChildClickListener<GoodsInfo> {
    /**
     * List layout selector read from the intent in onPreCreate (default 1); createAdapter branches
     * on it, and getType hands it to the presenter.
     */
    private int type;
    private String searchHint;
    /**
     * Binding of the search input that initSearchBar inflates into the title bar; most handlers
     * read the query text from it.
     */
    private SearchAppEditBinding binding3;
    /**
     * Set only when type is not 1, so remark updates and key lookups do nothing in the type 1
     * layout.
     */
    private LoadMoreAdapter<GoodsInfo, BindingViewHolder<TradingCollectItemBinding>> adapter3;
    /**
     * Holds at most one remark dialog: showRemarkDialog dismisses the previous one before
     * replacing it, and onDestroy dismisses it.
     */
    private CommonDialog remarkDialog;
    /**
     * Keeps the clear icon and the two panels in step with the input. Any edit hides layoutHot;
     * the scroll view is shown only while the input is empty.
     */
    private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // The isAlive guard stops view updates when text changes arrive after the activity is
            // finishing.
            if (isAlive()) {
                String str = binding3.searchEdit.getText().toString();
                binding3.clearIcon.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
                binding.layoutHot.setVisibility(View.GONE);
                if (TextUtils.isEmpty(str)) {
                    binding.scrollView.setVisibility(View.VISIBLE);
                } else {
                    binding.scrollView.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public GoodsFavorPresenter createPresenter() {
        return new GoodsFavorPresenter(this);
    }

    @Override
    protected SearchRoleActivityBinding createBinding() {
        return SearchRoleActivityBinding.inflate(getLayoutInflater());
    }

    private void init() {
        hideTitleText();
        // The title-bar action searches the current input and refuses an empty query with a toast
        // rather than searching for nothing.
        addTitleBarText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // binding3 is created by initSearchBar, which runs right after this listener is
                // registered, so a null here means setup did not complete.
                if (binding3 == null) {
                    showToast2("搜索发生错误，请关闭当前页面后重新进入");
                    return;
                }
                String searchedText = binding3.searchEdit.getText().toString();
                if (!TextUtils.isEmpty(searchedText)) {
                    performSearch(searchedText);
                } else {
                    showToast2("请输入搜索词");
                }
            }
        });
        initSearchBar();
        // A transparent 10dp by 10dp drawable used as the middle divider gives a 10dp gap between
        // history tags in both directions without any visible line.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getResources().getColor(R.color.common_transparent));
        gradientDrawable.setSize(AppUtils.dpToPx(10.0f), AppUtils.dpToPx(10.0f));
        binding.flexboxLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        binding.flexboxLayout.setDividerDrawable(gradientDrawable);
        addTextWatcher();
        // Clearing history asks for confirmation first; the presenter is only called after the
        // confirm button, and it closes the dialog before the request.
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InquireDialog dialog = new InquireDialog.Builder(SearchRoleActivity.this).setTitleText("提示").setContent("是否删除所有搜索历史记录").setConfirmListener(new DialogClickCallback() {
                    @Override
                    public void onDialogClick(DialogInterface dialog) {
                        dialog.dismiss();
                        presenter.clearKeywordHistory();
                    }
                }).create();
                dialog.show();
            }
        });
    }

    private void initSearchBar() {
        // The search bar is built in code rather than taken from the activity layout, so it can be
        // placed inside the title bar.
        binding3 = SearchAppEditBinding.inflate(getLayoutInflater());
        if (!TextUtils.isEmpty(searchHint)) {
            binding3.searchEdit.setHint(searchHint);
        }
        // Placement and the clear icon listener only happen when the title bar is a
        // ConstraintLayout; otherwise the input is never added to a parent, but the editor
        // listener below is still set.
        if (getTitleBarView() instanceof ConstraintLayout) {
            // A width of 0 under ConstraintLayout means match constraints: the bar stretches from
            // the back button to the right container, is centred vertically, and keeps a 15dp gap
            // on the right.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftToRight = getBackButtonId();
            layoutParams.rightToLeft = getRightContainerId();
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
            layoutParams.topToTop = ConstraintSet.PARENT_ID;
            layoutParams.rightMargin = AppUtils.dpToPx(15.0f);
            binding3.getRoot().setLayoutParams(layoutParams);
            if (binding3.getRoot() instanceof ConstraintLayout) {
                ((ConstraintLayout) binding3.getRoot()).setMinHeight(AppUtils.dpToPx(35.0f));
            }
            // The 17.5dp corner radius is half of the 35dp minimum height, so a bar at minimum
            // height gets fully rounded ends.
            binding3.getRoot().setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(17.5f)));
            ((ConstraintLayout) getTitleBarView()).addView(binding3.getRoot());
            binding3.clearIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden before clearing; the cleared text then fires the
                    // watcher, which shows the scroll view again.
                    hideSoftKeyboard();
                    clearInput();
                }
            });
        }
        binding3.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a search. Returning false leaves the event
                // unconsumed, so the platform's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchedText = binding3.searchEdit.getText().toString();
                    if (!TextUtils.isEmpty(searchedText)) {
                        performSearch(searchedText);
                    } else {
                        showToast2("请输入搜索词");
                    }
                }
                return false;
            }
        });
    }

    /**
     * Called from init after initSearchBar, so binding3 already exists when the watcher is
     * attached.
     */
    private void addTextWatcher() {
        if (!isAlive()) {
            return;
        }
        if (textWatcher != null) {
            binding3.searchEdit.addTextChangedListener(textWatcher);
        }
    }

    private void clearInput() {
        binding3.searchEdit.setText("");
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Every item gets 15dp on the left, right and bottom; only the first also gets 15dp on
        // top. So the list starts 15dp down, and consecutive items are separated by a single 15dp
        // gap rather than 30dp.
        return new RecyclerView.ItemDecoration() {
            private final int offset = AppUtils.dpToPx(15.0f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                if (position == 0) {
                    outRect.set(offset, offset, offset, offset);
                } else {
                    outRect.set(offset, 0, offset, offset);
                }
            }
        };
    }

    /**
     * Passed to both adapters' constructors; this screen never enables selection.
     */
    public boolean isSelectMode() {
        return false;
    }

    @Override
    public String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.view_bg);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.view_bg);
    }

    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }


    @Override
    protected LoadMoreAdapter<GoodsInfo, ? extends RecyclerView.ViewHolder> createAdapter() {
        // Type 1, which is also the default when the intent carries no type, shows plain trade
        // items with no child click buttons.
        if (type == 1) {
            return new BindingAdapter<GoodsInfo, TradingItemBinding>(isSelectMode()) {
                @Override
                public BindingViewHolder<TradingItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                    // Each new holder gets a white rounded card, a tinted game-name chip, card
                    // padding and a 65dp square icon; the icon is resized only if it sits in a
                    // ConstraintLayout.
                    BindingViewHolder<TradingItemBinding> viewHolder = super.onCreateViewHolder(context, parent, viewType);
                    viewHolder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(SearchRoleActivity.this.getResources().getColor(R.color.common_white), AppUtils.dpToPx(10.0f)));
                    viewHolder.getBinding().tvGameName.setBackground(DrawableUtils.createRoundRect(SearchRoleActivity.this.getResources().getColor(R.color.color_FFEAEA), AppUtils.dpToPx(5.0f)));
                    viewHolder.getBinding().getRoot().setPadding(AppUtils.dpToPx(10.0f), AppUtils.dpToPx(15.0f), AppUtils.dpToPx(10.0f), AppUtils.dpToPx(15.0f));
                    if (viewHolder.getBinding().ivIcon.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.getBinding().ivIcon.getLayoutParams();
                        layoutParams.width = layoutParams.height = AppUtils.dpToPx(65.0f);
                        viewHolder.getBinding().ivIcon.setLayoutParams(layoutParams);
                    }
                    return viewHolder;
                }

                @Override
                public void bindItem(TradingItemBinding binding, GoodsInfo item, int position) {
                    if (item != null) {
                        // Missing app info or a missing icon falls back to an empty URL, so the
                        // loader still gets a non-null string.
                        String icon = item.getAppInfo() != null && item.getAppInfo().getIcon() != null ? item.getAppInfo().getIcon() : "";
                        ImageLoader.loadRoundImage(getContext(), icon, binding.ivIcon, 14);
                        binding.tvGoodsTitle.setText(!TextUtils.isEmpty(item.getGoodsTitle()) ? item.getGoodsTitle() : "");
                        binding.tvGameName.setText(item.getAppName() != null ? String.format("#%s#", item.getAppName()) : "");
                        binding.tvPrice.setText(String.format("¥%s元", item.getGoodsPrice()));
                        // An HTML string colours the two numbers, and Html.fromHtml turns the font
                        // tags into styled text. Pay money is divided by 100 before it is
                        // formatted.
                        String desc = String.format("该小号创建<font color='#FF2828'>%s</font>天&nbsp;累计消费<font color='#FF2828'>%s</font>元", item.getCreateDay(), item.getPayMoney() / 100);
                        binding.tvTradingDesc.setText(Html.fromHtml(desc));
                    }
                }
            };
        } else {
            (adapter3 = new BindingAdapter<GoodsInfo, TradingCollectItemBinding>(isSelectMode()) {
                @Override
                public BindingViewHolder<TradingCollectItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                    BindingViewHolder<TradingCollectItemBinding> viewHolder = super.onCreateViewHolder(context, parent, viewType);
                    viewHolder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(SearchRoleActivity.this.getResources().getColor(R.color.common_white), AppUtils.dpToPx(10.0f)));
                    viewHolder.getBinding().gameNameText.setBackground(DrawableUtils.createRoundRect(SearchRoleActivity.this.getResources().getColor(R.color.color_FFEAEA), AppUtils.dpToPx(5.0f)));
                    viewHolder.getBinding().cancelCollectText.setBackground(DrawableUtils.createStrokeRoundRect(SearchRoleActivity.this.getResources().getColor(R.color.common_transparent), AppUtils.dpToPx(9.5f),
                            AppUtils.dpToPx(1.0f), SearchRoleActivity.this.getResources().getColor(R.color.common_w3)));
                    viewHolder.getBinding().modifyRemarkText.setBackground(DrawableUtils.createStrokeRoundRect(SearchRoleActivity.this.getResources().getColor(R.color.common_transparent), AppUtils.dpToPx(9.5f),
                            AppUtils.dpToPx(1.0f), SearchRoleActivity.this.getResources().getColor(R.color.common_w3)));
                    return viewHolder;
                }

                @Override
                public void bindItem(TradingCollectItemBinding binding, GoodsInfo item, int position) {
                    if (item != null) {
                        AppInfo appInfo = item.getAppInfo();
                        // appInfo is read once for the null check, but the icon is read through
                        // item.getAppInfo() again; both refer to the same getter.
                        String icon = appInfo != null && item.getAppInfo().getIcon() != null ? item.getAppInfo().getIcon() : "";
                        ImageLoader.loadRoundImage(getContext(), icon, binding.iconImage, 14);
                        binding.goodsTitleText.setText(!TextUtils.isEmpty(item.getGoodsTitle()) ? item.getGoodsTitle() : "");
                        String appName = item.getAppInfo() != null ? item.getAppInfo().getAppName() : null;
                        // The app name is wrapped in # marks, e.g. a name "Demo" shows as
                        // "#Demo#"; with no app info the chip is left empty.
                        binding.gameNameText.setText(appName != null ? String.format("#%s#", appName) : "");
                        binding.priceText.setText(String.format("¥%s元", item.getGoodsPrice()));
                        binding.tradingDescText.setText(!TextUtils.isEmpty(item.getDetail()) ? Html.fromHtml(item.getDetail()) : "");
                        // A null remark shows as an empty grey value after the label, so the label
                        // always appears.
                        binding.remarkText.setText(Html.fromHtml(String.format("备注：<font color='#999999'>%s</font>", item.getRemark() != null ? item.getRemark() : "")));
                    }
                }

                @Override
                public String getItemKey(GoodsInfo item) {
                    return String.valueOf(item.getId());
                }
            }).setChildClickListener(R.id.tv_cancel_collect, this);
            adapter3.setChildClickListener(R.id.tv_modify_remark, this);
            return adapter3;
        }

    }

    /**
     * Every call builds a new dialog from a fresh binding, so input from a dismissed dialog never
     * carries over.
     */
    private void showRemarkDialog(Consumer<String> callback) {
        Dialog dialog = remarkDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        remarkDialog = new CommonDialog.BindingBuilder<ModifyPriceDialogBinding>()
                .setBinding(ModifyPriceDialogBinding.inflate(getLayoutInflater()))
                .setTheme(R.style.AppTheme_GeneralDialog)
                .setWidth(AppUtils.getScreenSize()[0] - AppUtils.dpToPx(96.0f))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setBindingCallback(new CommonDialog.BindingCallback<ModifyPriceDialogBinding>() {
                    @Override
                    public void onBindingBound(DialogInterface dialog, ModifyPriceDialogBinding binding) {
                        binding.getRoot().setBackground(DrawableUtils.createRoundRect(SearchRoleActivity.this.getResources().getColor(R.color.common_white), AppUtils.dpToPx(10.0f)));
                        float radius = AppUtils.dpToPx(10.0f);
                        // The first four radius values are set and the last four are zero, so only
                        // some corners of the header are rounded.
                        float[] outRadii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
                        binding.tvMessage.setBackground(DrawableUtils.createRadiiRect(SearchRoleActivity.this.getResources().getColor(R.color.common_g1), outRadii));
                        binding.etInput.setBackground(DrawableUtils.createRoundRect(SearchRoleActivity.this.getResources().getColor(R.color.common_g1), AppUtils.dpToPx(10.0f)));
                        binding.tvMessage.setText("修改备注");
                        binding.tvTitle.setText("可通过备注搜索到收藏的商品");
                        binding.etInput.setHint("输入商品备注");
                        binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                })
                .setClickViewIds(R.id.tv_cancel, R.id.tv_confirm)
                .setBindingClickListener(new CommonDialog.BindingClickListener<ModifyPriceDialogBinding>() {
                    @Override
                    public void handleClick(ModifyPriceDialogBinding binding, View view, DialogInterface dialog) {
                        // Only the confirm button passes the typed text to the callback; cancel
                        // and confirm both close the dialog afterwards.
                        if (view.getId() == R.id.tv_confirm) {
                            if (callback != null) {
                                callback.accept(binding.etInput.getText().toString());
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .create(this);
        remarkDialog.show();
    }

    @Override
    public void hideLoading() {
        if (isAlive()) {
            ProgressHelper.getInstance().dismiss();
        }
    }

    /**
     * Empties the current results and swaps the panels: the scroll view is hidden and layoutHot is
     * shown.
     */
    private void resetSearchState() {
        if (adapter != null) {
            adapter.clearData();
        }
        binding.scrollView.setVisibility(View.GONE);
        binding.layoutHot.setVisibility(View.VISIBLE);
    }

    private void showHistoryTags(List<String> keywordsHistory) {
        // Old tags are removed first, so repeated history callbacks replace the list rather than
        // append to it.
        if (binding.flexboxLayout.getChildCount() > 0) {
            binding.flexboxLayout.removeAllViews();
        }
        if (keywordsHistory != null && keywordsHistory.size() > 0) {
            for (String hotKeyword : keywordsHistory) {
                // Null and empty keywords are skipped, because TextUtils.isEmpty treats both as
                // empty. For example, ["a", ""] gives one tag and [""] gives none.
                if (!TextUtils.isEmpty(hotKeyword)) {
                    final AlphaTextView tagView = new AlphaTextView(this);
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                            FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    tagView.setLayoutParams(layoutParams);
                    layoutParams.setMinHeight(AppUtils.dpToPx(28.0f));
                    tagView.setGravity(Gravity.CENTER);
                    tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    tagView.getPaint().setFakeBoldText(true);
                    tagView.setTextColor(getResources().getColor(R.color.common_w5));
                    tagView.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(14.0f)));
                    final int padding = AppUtils.dpToPx(9.5f);
                    tagView.setPadding(padding, 0, padding, 0);
                    tagView.setText(hotKeyword);
                    // A tag click searches its own text, and performSearch then copies that text
                    // into the input.
                    tagView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            performSearch(tagView.getText().toString());
                        }
                    });
                    binding.flexboxLayout.addView(tagView);
                }
            }
        }
        // The history section is shown only when at least one tag was added, so a list made up
        // only of empty entries hides it.
        if (binding.flexboxLayout.getChildCount() > 0) {
            binding.layoutSearch.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSearch.setVisibility(View.GONE);
        }
    }

    private void performSearch(String q) {
        if (isAlive()) {
            if (!TextUtils.isEmpty(q)) {
                hideSoftKeyboard();
                // The text is only set when it differs. When it is set, the watcher fires first
                // and hides layoutHot, and resetSearchState then makes it visible again, so this
                // order must be kept.
                if (!binding3.searchEdit.getText().toString().equals(q)) {
                    binding3.searchEdit.setText(q);
                    // The cursor is moved to the end of the inserted query, e.g. position 3 for
                    // "abc".
                    binding3.searchEdit.setSelection(q.length());
                }
                resetSearchState();
                // The request starts only after the old results are cleared, so stale items never
                // mix with new ones.
                presenter.search(q);
            }
        }
    }

    @Override
    public void onRequestStart() {
        if (isAlive()) {
            ProgressHelper.getInstance().show("正在请求服务器");
        }
    }

    @Override
    public void onItemUpdated(int position, GoodsInfo item) {
        if (isAlive() && item != null) {
            JumpNavigator.openTradeDetail(item.getId());
        }
    }

    @Override
    public void showKeywordHistory(List<String> keywordsHistory) {
        if (isAlive()) {
            showHistoryTags(keywordsHistory);
        }
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Looks up the collected item by its string id, updates it locally and redraws only that row,
     * without reloading the list.
     */
    @Override
    public void onRemarkUpdated(int goodsId, String remark) {
        if (isAlive()) {
            if (adapter3 != null) {
                GoodsInfo goodsInfo = adapter3.getItemById(String.valueOf(goodsId));
                if (goodsInfo != null) {
                    // The toast is chosen before the remark is overwritten: an empty old remark
                    // with a non-empty new one shows the first message, and every other case shows
                    // the second.
                    showToast2(TextUtils.isEmpty(goodsInfo.getRemark()) && !TextUtils.isEmpty(remark) ? "已备注" : "修改成功");
                    goodsInfo.setRemark(remark);
                    adapter3.notifyItemChanged(adapter3.itemIndexOfFirst(goodsInfo));
                }
            }
        }
    }

    @Override
    public View getEmptyView() {
        // The view is inflated against the recycler view without being attached, so the list code
        // can add it itself. The layout's own tip text is kept when getEmptyText is empty.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.app_view_load_empty2, recyclerView, false);
        TextView tipsText = (TextView) linearLayout.findViewById(R.id.tv_tips);
        String emptyText = getEmptyText();
        if (!TextUtils.isEmpty(emptyText)) {
            tipsText.setText(emptyText);
        }
        return linearLayout;
    }

    @Override
    public void onRefreshFailed() {
        super.onRefreshFailed();
        // After a failed refresh the list controller is switched to load mode 1, if a controller
        // exists.
        if (listController != null) {
            listController.setLoadMode(1);
        }
    }

    @Override
    protected void onPreCreate() {
        // Without a KEY_TYPE extra the type defaults to 1, which selects the plain trade layout in
        // createAdapter.
        type = getIntent().getIntExtra("KEY_TYPE", 1);
        searchHint = getIntent().getStringExtra("KEY_SEARCH_HINT");
    }

    @Override
    public void onItemChildClick(View view, int position, GoodsInfo item) {
        // Ignores clicks on null items or after the activity is finishing; the view id decides
        // between removing the favourite and editing the remark.
        if (isAlive() && item != null) {
            int id = view.getId();
            if (id == R.id.tv_cancel_collect) {
                presenter.setFavorite(item.getId(), 2);
            } else if (id == R.id.tv_modify_remark) {
                // The item is captured by the callback, so the remark update goes to the goods
                // that was clicked even though the dialog returns later.
                showRemarkDialog(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        presenter.updateRemark(item.getId(), s);
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first so that binding3 exists before history loads and the intent keyword
        // is written into it.
        init();
        if (presenter != null) {
            presenter.loadKeywordHistory();
        }
        if (binding3 != null) {
            // A keyword from the intent is put in the input and searched at once. Because the text
            // then already matches, performSearch does not set it again.
            String query = getIntent().getStringExtra("KEY_SEARCH_KEYWORD");
            if (!TextUtils.isEmpty(query)) {
                binding3.searchEdit.setText(query);
                performSearch(query);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and the reference dropped so a dialog cannot outlive its
        // activity.
        if (remarkDialog != null) {
            remarkDialog.dismiss();
            remarkDialog = null;
        }
    }
}
