/*
 * Shows a scrollable list of goods trade records, either purchases (type 0) or sales (type 1),
 * from a goods list handed in through the fragment arguments. The arguments are read in
 * beforeCreatePresenter, which must run before createPresenter because the presenter is built from
 * the goods list stored there, and type also chooses the adapter, the empty-state text and whether
 * a notice bar is added. On the sale list, the cancel and modify-price buttons on each row route
 * to onItemChildClick, which confirms or collects a price and then calls the GoodsPresenter. The
 * presenter reports back through the GoodsView callbacks, which show or hide a progress indicator
 * and ask the host activity to reload its goods lists.
 */
package app.game.ui;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.GoodsListPresenter;
import app.presenter.GoodsPresenter;

import callback.Consumer;
import listener.DialogClickCallback;

import app.core.LegacyConfig;
import app.core2.ProgressHelper;

import app.databinding.ItemRoleSellHistoryBinding;
import app.databinding.ModifyPriceDialogBinding;
import app.databinding.SellerNoticeDialogBinding;

import app.dialog2.CommonDialog;
import app.dialog2.InquireDialog;

import app.list.item.GoodsDateAdapter;
import app.list.item.GoodsStateAdapter;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.GoodsInfoAndDate;
import com.ixtero.android.ui.fragment.H5Fragment;
import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.ixtero.android.ui2.activity.RoleTradeHistoryActivity;
import com.ixtero.framework.base.BaseApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TradeListFragment extends BaseListFragment<GoodsPresenter, GoodsInfoAndDate> implements GoodsPresenter.GoodsView, LoadMoreAdapter.OnItemChildClickListener<GoodsInfoAndDate> {
    // 0: purchase records, 1: sale records
    private int type;
    /**
     * Filled only from the KEY_TRADE_GOODS_LIST argument; stays null if there are no arguments,
     * and is then passed to the presenter as null.
     */
    private List<GoodsInfoAndDate> goodsList;
    /**
     * Held so a new price dialog can dismiss the old one, and so onDestroy can dismiss whichever
     * one is still showing.
     */
    private CommonDialog priceDialog;
    /**
     * Built lazily on the first showNoticeDialog call and reused for later calls until onDestroy
     * clears it.
     */
    private CommonDialog tipDialog;

    public TradeListFragment() {
    }

    public int getType() {
        return type;
    }

    /**
     * Packs type and goods into the arguments Bundle under the same keys that
     * beforeCreatePresenter reads, so the values survive fragment re-creation.
     */
    public static TradeListFragment newInstance(int type, ArrayList<GoodsInfoAndDate> goods) {
        TradeListFragment fragment = new TradeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE_TRADE", type);
        bundle.putParcelableArrayList("KEY_TRADE_GOODS_LIST", goods);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public GoodsPresenter createPresenter() {
        // Relies on goodsList already being read from the arguments; if it has not been, the
        // presenter receives null.
        return new GoodsPresenter(this, goodsList);
    }

    /**
     * Public and non-final so a subclass can switch prices on; the value is passed to both
     * adapters when they are created.
     */
    public boolean shouldShowPrice() {
        return false;
    }

    @Override
    protected void beforeCreatePresenter() {
        if (getArguments() != null) {
            goodsList = getArguments().getParcelableArrayList("KEY_TRADE_GOODS_LIST");
            type = getArguments().getInt("KEY_TYPE_TRADE", 0);
            // Any value other than 0 or 1 falls back to purchase records; for example, an argument
            // of 5 becomes 0.
            if (type != 0 && type != 1) {
                type = 0;
            }
        } else {
            type = 0;
        }
    }

    @Override
    protected LoadMoreAdapter<GoodsInfoAndDate, ? extends RecyclerView.ViewHolder> createAdapter() {
        // Only the sale adapter registers child-click listeners, so purchase rows never reach
        // onItemChildClick.
        if (type == 0) {
            return new GoodsDateAdapter(shouldShowPrice());
        } else {
            LoadMoreAdapter<GoodsInfoAndDate, BindingViewHolder<ItemRoleSellHistoryBinding>> adapter = new GoodsStateAdapter(shouldShowPrice());
            adapter.setChildClickListener(R.id.tv_modify_price, this);
            adapter.setChildClickListener(R.id.tv_cancel, this);
            return adapter;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_common_list_no_refresh;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            private final int spacing = AppUtils.dpToPx(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets top spacing; every item gets bottom spacing, so the gap
                // between items is 15 dp rather than 30.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.set(spacing, spacing, spacing, spacing);
                } else {
                    outRect.set(spacing, 0, spacing, spacing);
                }
            }
        };
    }

    @Override
    public String getLoadingText() {
        if (type == 0) {
            return "暂无购买记录哦~";
        } else {
            return "暂无出售记录哦~";
        }
    }

    @Override
    public View getEmptyView() {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getAppContext());
        // The RecyclerView is passed as parent only so the layout params resolve correctly;
        // attachToRoot is false, so the base class decides where the view goes.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.app_view_load_empty2, recyclerView, false);
        TextView textView = layout.findViewById(R.id.tv_tips);
        String tips = getLoadingText();
        // If the text is empty, the layout keeps whatever text it already has in tv_tips.
        if (!TextUtils.isEmpty(tips)) {
            textView.setText(tips);
        }
        return layout;
    }

    @Override
    public void onRequestStart() {
        // The guard keeps the progress indicator from showing after the fragment is gone;
        // onRequestEnd uses the same check before dismissing.
        if (AppUtils.isContextAlive(this)) {
            ProgressHelper.getInstance().show("正在请求服务器");
        }
    }

    @Override
    public void onRequestEnd() {
        if (AppUtils.isContextAlive(this)) {
            ProgressHelper.getInstance().dismiss();
        }
    }

    @Override
    public void onGoodsUpdated() {
        if (AppUtils.isContextAlive(this)) {
            // The reload happens only when the host is RoleTradeHistoryActivity and its presenter
            // is a GoodsListPresenter; otherwise an update changes nothing on screen.
            if (getActivity() instanceof RoleTradeHistoryActivity) {
                if (((RoleTradeHistoryActivity) getActivity()).getPresenter() instanceof GoodsListPresenter) {
                    ((RoleTradeHistoryActivity) getActivity()).getPresenter().loadGoodsLists();
                }
            }
        }
    }

    private void showSetPriceDialog(Consumer<String> callback) {
        // Dismissing the previous instance keeps at most one price dialog live; each call inflates
        // a fresh binding, so the input starts with whatever text the layout provides.
        if (priceDialog != null) {
            priceDialog.dismiss();
        }
        priceDialog = new CommonDialog.BindingBuilder<ModifyPriceDialogBinding>()
                .setBinding(app.databinding.ModifyPriceDialogBinding.inflate(
                        getLayoutInflater())).setTheme(R.style.AppTheme_GeneralDialog)
                .setWidth(AppUtils.getScreenSize()[0] - AppUtils.dpToPx(48 * 2))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER).setBindingCallback(new CommonDialog.BindingCallback<ModifyPriceDialogBinding>() {
                    @Override
                    public void onBindingBound(DialogInterface dialog, ModifyPriceDialogBinding binding) {
                        binding.getRoot().setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
                        float r = AppUtils.dpToPx(10);
                        // In GradientDrawable's corner order (top-left, top-right, bottom-right,
                        // bottom-left, each as an x/y pair), these radii round only the top
                        // corners, so the message strip matches the rounded dialog top.
                        binding.tvMessage.setBackground(DrawableUtils.createRadiiRect(getResources().getColor(R.color.common_g1), new float[]{r, r, r, r, 0, 0, 0, 0}));
                        binding.etInput.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(10)));
                    }
                }).setClickViewIds(R.id.tv_cancel, R.id.tv_confirm).setBindingClickListener(new CommonDialog.BindingClickListener<ModifyPriceDialogBinding>() {
                    @Override
                    public void handleClick(ModifyPriceDialogBinding binding, View view, DialogInterface dialog) {
                        // A click on tv_cancel skips validation and falls through to dismiss; a
                        // failed check on confirm returns early, so the dialog stays open for
                        // another try.
                        if (view.getId() == R.id.tv_confirm) {
                            String data = binding.etInput.getText().toString();
                            if (TextUtils.isEmpty(data)) {
                                showToast4("请设置售价");
                                return;
                            }
                            BigDecimal price;
                            try {
                                // Text that BigDecimal cannot parse, such as "abc" or "1.2.3",
                                // shows the same prompt as empty input.
                                price = new BigDecimal(data);
                            } catch (NumberFormatException e) {
                                showToast4("请设置售价");
                                return;
                            }
                            BigDecimal small = new BigDecimal(6);
                            // compareTo ignores scale, so "6" and "6.00" both pass while "5.99" is
                            // rejected; the callback then gets the original text, not the parsed
                            // value, so "006" passes and is sent as "006".
                            if (price.compareTo(small) < 0) {
                                showToast4("售价不能低于6元");
                                return;
                            }
                            if (callback != null) {
                                callback.accept(data);
                            }
                        }
                        dialog.dismiss();
                    }
                }).create(getContext());
        priceDialog.show();
    }

    private void showNoticeDialog(String url) {
        if (tipDialog == null) {
            tipDialog = new CommonDialog.BindingBuilder<SellerNoticeDialogBinding>().setBinding(SellerNoticeDialogBinding.inflate(getLayoutInflater())).setTheme(R.style.AppTheme_GeneralDialog).setWidth(AppUtils.getScreenSize()[0] - AppUtils.dpToPx(30 * 2))
                    .setHeight(Math.min(AppUtils.dpToPx(422), AppUtils.getScreenSize()[1])).setGravity(Gravity.CENTER)
                    .setBindingCallback(new CommonDialog.BindingCallback<SellerNoticeDialogBinding>() {
                        @Override
                        public void onBindingBound(DialogInterface dialog, SellerNoticeDialogBinding binding) {
                            float r = AppUtils.dpToPx(10);
                            binding.noticeText.setBackground(DrawableUtils.createGradientRadiiRect(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{getResources().getColor(R.color.color_FF2828), getResources().getColor(R.color.color_FF814B)}, new float[]{r, r, r, r, 0, 0, 0, 0}));
                            binding.getRoot().setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), r));
                            binding.noticeButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22)));
                            // The H5Fragment is looked up in this fragment's child fragment
                            // manager; if none is found at f_content, the URL is not set.
                            H5Fragment fragment = (H5Fragment) getChildFragmentManager().findFragmentById(R.id.f_content);
                            if (fragment != null) {
                                fragment.setUrl(url);
                            }
                        }
                    }).setClickViewIds(R.id.tv_known)
                    .setClickListener(new CommonDialog.ButtonClickListener() {
                        @Override
                        public void handleClick(View view, DialogInterface dialog) {
                            // tv_known is the only registered click view, so every click simply
                            // closes the dialog.
                            dialog.dismiss();
                        }
                    }).create(getContext());
        }
        tipDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are nulled after dismiss so that a later show rebuilds each dialog instead of
        // reusing one tied to the destroyed fragment.
        if (priceDialog != null) {
            priceDialog.dismiss();
            priceDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notice bar belongs only to the sale list; purchase records keep the plain layout.
        if (type == 1) {
            addTradeNoticeBanner();
        }
    }

    // Inserts a notice bar above the list once, only if the list is the sole child of its FrameLayout
    private void addTradeNoticeBanner() {
        // Both guards are needed because the bar is built from the context, and recyclerView
        // supplies the container it is inserted into.
        if (getContext() == null) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        // After the bar is inserted the container has two children, so a repeated call fails this
        // check and does not add a second bar.
        if (recyclerView.getParent() instanceof FrameLayout && ((FrameLayout) recyclerView.getParent()).getChildCount() == 1) {
            ConstraintLayout layout = new ConstraintLayout(getContext());
            layout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_w3), AppUtils.dpToPx(10)));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(35));
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            int margin = AppUtils.dpToPx(15);
            params.topMargin = margin;
            params.leftMargin = params.rightMargin = margin;
            layout.setLayoutParams(params);
            TextView textHelp = new AlphaTextView(getContext());
            // A generated id is needed because the notice text is constrained to the left of this
            // view by its id.
            textHelp.setId(View.generateViewId());
            textHelp.setGravity(Gravity.CENTER);
            textHelp.setMinWidth(AppUtils.dpToPx(75));
            textHelp.setMinHeight(AppUtils.dpToPx(24));
            textHelp.setTextColor(getResources().getColor(R.color.common_white));
            textHelp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textHelp.getPaint().setFakeBoldText(true);
            textHelp.setBackground(DrawableUtils.createStrokeRoundRect(getContext().getResources().getColor(R.color.common_transparent), AppUtils.dpToPx(12), AppUtils.dpToPx(1), getContext().getResources().getColor(R.color.common_white)));
            textHelp.setText("交易说明");
            ConstraintLayout.LayoutParams helpParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Pins the help button to the bar's right edge and centers it vertically through the
            // top and bottom constraints.
            helpParams.bottomToBottom = helpParams.topToTop = helpParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            helpParams.rightMargin = AppUtils.dpToPx(6);
            textHelp.setLayoutParams(helpParams);
            TextView textNotice = new AlphaTextView(getContext());
            textNotice.setTextColor(getResources().getColor(R.color.common_white));
            textNotice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textNotice.getPaint().setFakeBoldText(true);
            textNotice.setText("审核和出售中的小号，将无法登录");
            // MATCH_CONSTRAINT width makes the notice fill the space from the parent's left edge
            // up to the help button.
            ConstraintLayout.LayoutParams noticeParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            noticeParams.bottomToBottom = noticeParams.topToTop = noticeParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            noticeParams.rightToLeft = textHelp.getId();
            noticeParams.leftMargin = AppUtils.dpToPx(10);
            noticeParams.rightMargin = AppUtils.dpToPx(5);
            textNotice.setLayoutParams(noticeParams);
            // The bar is then inserted at index 0 of the FrameLayout, so it is drawn before the
            // list, and the list is pushed down below it.
            layout.addView(textHelp);
            layout.addView(textNotice);
            ((FrameLayout) recyclerView.getParent()).addView(layout, 0);
            FrameLayout.LayoutParams recyclerParams;
            // Existing FrameLayout params are reused so other settings are kept; otherwise the
            // list gets full-size params.
            if (recyclerView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                recyclerParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
            } else {
                recyclerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // 50 dp equals the bar's 15 dp top margin plus its 35 dp height, so the list starts
            // right below the bar.
            recyclerParams.topMargin = AppUtils.dpToPx(50);
            recyclerView.setLayoutParams(recyclerParams);
            textHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the seller notice dialog with the trade-rule URL held in LegacyConfig.
                    showNoticeDialog(LegacyConfig.sellTradeRuleUrl);
                }
            });
        }
    }

    @Override
    public void onItemChildClick(View childView, int position, GoodsInfoAndDate data) {
        // Clicks that arrive after the fragment is no longer alive are dropped without feedback.
        if (!AppUtils.isContextAlive(this)) {
            return;
        }
        // A missing record or goods info shows an error toast instead of opening a dialog, because
        // both actions need the goods id.
        if (data == null || data.getGoodsInfo() == null) {
            showToast4("商品信息异常");
            return;
        }
        int id = childView.getId();
        if (id == R.id.tv_cancel) {
            // Cancelling a sale asks for confirmation first; the confirm callback dismisses the
            // dialog, then asks the presenter to delete the goods by id.
            new InquireDialog.Builder(getContext()).setTitleText("取消出售").setContent("是否下架该小号").setConfirmListener(new DialogClickCallback() {
                @Override
                public void onDialogClick(DialogInterface dialog) {
                    dialog.dismiss();
                    presenter.deleteGoods(data.getGoodsInfo().getId());
                }
            }).create().show();
        } else if (id == R.id.tv_modify_price) {
            // The consumer runs only after the price dialog has checked the input, and passes the
            // raw text with the goods id to the presenter.
            showSetPriceDialog(new Consumer<String>() {
                @Override
                public void accept(String s) {
                    presenter.updateGoodsPrice(data.getGoodsInfo().getId(), s);
                }
            });
        }
    }
}
