/*
 * Shows the user's collected goods as a paged list of cards, where each card can cancel the
 * collection, edit its remark through a dialog, or open the trade detail. The base list activity
 * drives loading. createAdapter builds the card adapter and keeps it in goodsAdapter, so the
 * presenter's view callbacks can find an item by id, change its remark and redraw only that row.
 * Card button clicks go through onItemChildClick to the presenter, and the remark dialog hands the
 * typed text back through a Consumer. Request start and end show and dismiss a shared progress
 * indicator.
 */
package com.ixtero.android.ui2.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import callback.Consumer;
import app.databinding.ActivityMyBuyRoleCollectBinding;
import app.databinding.ModifyPriceDialogBinding;
import app.databinding.TradingCollectItemBinding;
import app.dialog2.CommonDialog;
import app.core2.JumpNavigator;
import app.core2.ProgressHelper;
import app.presenter.GoodsRemarkPresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.android.ui2.base.BaseBindingListActivity;
import com.ixtero.framework.base.BaseApplication;

public class MyBuyRoleCollectActivity extends BaseBindingListActivity<ActivityMyBuyRoleCollectBinding, GoodsRemarkPresenter, GoodsInfo> implements
        GoodsRemarkPresenter.GoodsRemarkView, View.OnClickListener, LoadMoreAdapter.OnItemChildClickListener<GoodsInfo> {
    /**
     * The remark dialog currently open, if any; it is replaced on each new request and dismissed
     * in onDestroy.
     */
    private CommonDialog remarkDialog;
    /**
     * Set in createAdapter and read by the remark callbacks, which return early while it is still
     * null.
     */
    private LoadMoreAdapter<GoodsInfo, BindingViewHolder<TradingCollectItemBinding>> goodsAdapter;

    /**
     * Closes any earlier remark dialog first so two never stack, then builds a new one whose
     * confirm button passes the input text to callback. Cancel only dismisses, so callback is
     * never called then. The width is the screen width minus 96dp; for example, a 1080px screen at
     * density 3 gives 1080 - 288 = 792px.
     */
    private void showRemarkDialog(final Consumer<String> callback) {
        if (remarkDialog != null) {
            remarkDialog.dismiss();
        }
        remarkDialog = new CommonDialog.BindingBuilder<ModifyPriceDialogBinding>()
                .setBinding(ModifyPriceDialogBinding.inflate(getLayoutInflater()))
                .setTheme(R.style.AppTheme_GeneralDialog)
                .setWidth(AppUtils.getScreenSize()[0] - AppUtils.dpToPx(96))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setBindingCallback(new CommonDialog.BindingCallback<ModifyPriceDialogBinding>() {
                    @Override
                    public void onBindingBound(DialogInterface dialog, ModifyPriceDialogBinding binding) {
                        binding.getRoot().setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
                        float radius = AppUtils.dpToPx(10);
                        // only the top corners are rounded
                        float[] radii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
                        // Fills the message strip with the radii array from above, so its corners
                        // match the dialog's 10dp rounded top.
                        binding.tvMessage.setBackground(DrawableUtils.createRadiiRect(getResources().getColor(R.color.common_g1), radii));
                        binding.etInput.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(10)));
                        binding.tvMessage.setText("修改备注");
                        binding.tvTitle.setText("可通过备注搜索到收藏的商品");
                        binding.etInput.setHint("输入商品备注");
                        binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                })
                .setClickViewIds(R.id.tv_cancel, R.id.tv_confirm)
                .setBindingClickListener(new CommonDialog.BindingClickListener<ModifyPriceDialogBinding>() {
                    @Override
                    public void handleClick(ModifyPriceDialogBinding binding, View v, DialogInterface dialog) {
                        // Both buttons reach this listener; only confirm reports the text, and it
                        // is passed on even when empty.
                        if (v.getId() == R.id.tv_confirm) {
                            if (callback != null) {
                                callback.accept(binding.etInput.getText().toString());
                            }
                        }
                        // Runs for confirm and cancel alike, so either button closes the dialog.
                        dialog.dismiss();
                    }
                })
                .create(this);
        remarkDialog.show();
    }

    private void init() {
        setTitleWithGravity("我的收藏", Gravity.LEFT);
        // The rounded white box is also the click target, and clicks on it are handled in onClick.
        binding.clContent.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(17.5f)));
        binding.clContent.setOnClickListener(this);
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    public void showRemarkChanged(int id, String text) {
        // Returns early if the activity is gone or the adapter was not built yet, so no view is
        // touched after teardown.
        if (!isAlive() || goodsAdapter == null) return;
        GoodsInfo item = goodsAdapter.getItemById(String.valueOf(id));
        if (item != null) {
            item.setRemark(text);
            // Redraws only the row at the item's current index rather than the whole list.
            goodsAdapter.notifyItemChanged(goodsAdapter.itemIndexOfFirst(item));
        }
    }

    @Override
    public void onRemarkUpdated(int id, String text) {
        if (!isAlive() || goodsAdapter == null) return;
        GoodsInfo item = goodsAdapter.getItemById(String.valueOf(id));
        if (item != null) {
            // a first remark is reported as added, any other change as modified
            String msg = !TextUtils.isEmpty(item.getRemark()) || TextUtils.isEmpty(text) ? "修改成功" : "已备注";
            showToast2(msg);
            item.setRemark(text);
            goodsAdapter.notifyItemChanged(goodsAdapter.itemIndexOfFirst(item));
        }
    }

    @Override
    public String getEmptyText() {
        return "暂无收藏信息";
    }

    @Override
    public View getEmptyView() {
        LinearLayout emptyView = (LinearLayout) LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.app_view_load_empty2, recyclerView, false);
        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        String content = getEmptyText();
        if (!TextUtils.isEmpty(content)) {
            tvTips.setText(content);
        }
        return emptyView;
    }

    @Override
    protected LoadMoreAdapter<GoodsInfo, BindingViewHolder<TradingCollectItemBinding>> createAdapter() {
        (goodsAdapter = new BindingAdapter<GoodsInfo, TradingCollectItemBinding>(isEditable()) {
            @Override
            public BindingViewHolder<TradingCollectItemBinding> onCreateViewHolder(Context parent, ViewGroup parentViewGroup, int viewType) {
                BindingViewHolder<TradingCollectItemBinding> viewHolder = super.onCreateViewHolder(parent, parentViewGroup, viewType);
                viewHolder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(MyBuyRoleCollectActivity.this.getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
                viewHolder.getBinding().gameNameText.setBackground(DrawableUtils.createRoundRect(MyBuyRoleCollectActivity.this.getResources().getColor(R.color.color_FFEAEA), AppUtils.dpToPx(5)));
                viewHolder.getBinding().cancelCollectText.setBackground(DrawableUtils.createStrokeRoundRect(MyBuyRoleCollectActivity.this.getResources().getColor(R.color.common_transparent), AppUtils.dpToPx(9.5f), AppUtils.dpToPx(1), MyBuyRoleCollectActivity.this.getResources().getColor(R.color.common_w3)));
                viewHolder.getBinding().modifyRemarkText.setBackground(DrawableUtils.createStrokeRoundRect(MyBuyRoleCollectActivity.this.getResources().getColor(R.color.common_transparent), AppUtils.dpToPx(9.5f), AppUtils.dpToPx(1), MyBuyRoleCollectActivity.this.getResources().getColor(R.color.common_w3)));
                return viewHolder;
            }

            @Override
            public void bindItem(TradingCollectItemBinding binding, GoodsInfo item, int position) {
                if (item != null) {
                    String icon = "";
                    if (item.getAppInfo() != null && item.getAppInfo().getIcon() != null) {
                        icon = item.getAppInfo().getIcon();
                    }
                    ImageLoader.load(getContext(), icon, binding.iconImage, 14);
                    binding.goodsTitleText.setText(!TextUtils.isEmpty(item.getGoodsTitle()) ? item.getGoodsTitle() : "");
                    String appName = item.getAppInfo() != null ? item.getAppInfo().getAppName() : null;
                    binding.gameNameText.setText(appName != null ? String.format("#%s#", appName) : "");
                    binding.priceText.setText(String.format("¥%s元", item.getGoodsPrice()));
                    binding.tradingDescText.setText(!TextUtils.isEmpty(item.getDetail()) ? Html.fromHtml(item.getDetail()) : "");
                    // The remark is placed inside a grey font tag after the label and rendered as
                    // HTML, so a null remark shows only the label.
                    binding.remarkText.setText(Html.fromHtml(String.format("备注：<font color='#999999'>%s</font>", item.getRemark() != null ? item.getRemark() : "")));
                }
            }

            @Override
            public String getItemKey(GoodsInfo object) {
                return String.valueOf(object.getId());
            }
        }).setChildClickListener(R.id.tv_cancel_collect, this);
        goodsAdapter.setChildClickListener(R.id.tv_modify_remark, this);
        return goodsAdapter;
    }

    @Override
    public GoodsRemarkPresenter createPresenter() {
        return new GoodsRemarkPresenter(this);
    }

    @Override
    protected ActivityMyBuyRoleCollectBinding createBinding() {
        return ActivityMyBuyRoleCollectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void hideLoading() {
        if (!isAlive()) return;
        ProgressHelper.getInstance().dismiss();
    }

    @Override
    public void onItemChildClick(View childView, int position, GoodsInfo item) {
        if (!isAlive() || item == null) return;
        if (childView.getId() == R.id.tv_cancel_collect) {
            presenter.setFavorite(item.getId(), 2);
        } else if (childView.getId() == R.id.tv_modify_remark) {
            showRemarkDialog(new Consumer<String>() {
                @Override
                public void accept(String s) {
                    presenter.updateRemark(item.getId(), s);
                }
            });
        }
    }

    @Override
    public void onItemUpdated(int position, GoodsInfo item) {
        if (!isAlive() || item == null) return;
        JumpNavigator.openTradeDetail(item.getId());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_search) {
            JumpNavigator.openSearchRole(2, "搜索游戏名称/出售标题/收藏备注");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (remarkDialog != null) {
            remarkDialog.dismiss();
            remarkDialog = null;
        }
    }

    @Override
    public void onRequestStart() {
        if (!isAlive()) return;
        ProgressHelper.getInstance().show("正在请求服务器");
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            private final int offset = AppUtils.dpToPx(15);

            @Override
            public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // only the first item gets a top margin
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.set(offset, offset, offset, offset);
                } else {
                    outRect.set(offset, 0, offset, offset);
                }
            }
        };
    }

    /**
     * Passed to the adapter constructor; this screen always returns false.
     */
    public boolean isEditable() {
        return false;
    }
}
