/*
 * Shows one traded account listing, chosen by the integer id in the launching intent, and runs its
 * purchase flow. onCreate wires the views and asks TradeDetailPresenter to load the goods; the
 * presenter calls back through the GoodsFavorView methods to fill the header, description, photo
 * grid, related list, favourite and trade state. The goodsInfo field is the shared state: it is
 * null until showGoodsDetail stores it, and every binder, click handler and pay step reads it.
 * Buying goes from the buyer notice dialog to PayWayDialog, then PayLauncher, then
 * onActivityResult, then an order query, and each trade state change is sent as a local broadcast.
 */
package com.ixtero.android.ui2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import image.RoundedTransform.RoundedTransformBuilder;

import app.core.LegacyConfig;
import app.core.UserSession;
import app.core.ToastUtil.BroadcastUtil;
import app.core.ToastUtil.ToastUtils;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.core2.ProgressHelper;
import app.databinding.BuyerNoticeDialogBinding;
import app.databinding.GridImageItemBinding;
import app.databinding.TradeDetailBinding;
import app.databinding.TradingItemBinding;
import app.dialog.BaseDialog;
import app.dialog.MessageDialog;
import app.dialog.PayWayDialog;
import app.dialog.ShareDialog;
import app.dialog2.CommonDialog;
import app.presenter.TradeDetailPresenter;
import app.presenter.OrderQueryPresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.GameImageInfo;
import com.ixtero.android.data.entity.GoodsInfo;
import com.ixtero.android.ui.fragment.H5Fragment;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;
import com.ixtero.android.ui2.widget.EdgeGradientDrawable;
import com.ixtero.framework.base.BaseApplication;

import model.PayOrder;

import com.bumptech.glide.request.RequestOptions;

import pay.PayLauncher;

import share.ShareHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * Acts as the presenter's view through GoodsFavorView, and as the click listener for the two
 * bottom buttons wired in init.
 */
public class TradeDetailActivity extends BaseBindingTitleActivity<TradeDetailBinding, TradeDetailPresenter> implements
        TradeDetailPresenter.GoodsFavorView, View.OnClickListener {
    /**
     * Kept so that a second showBuyerNotice call, or onDestroy, can dismiss the dialog already
     * showing.
     */
    private CommonDialog mBuyerNoticeDialog;

    /**
     * Adapter for the related-goods list in rvRecord; showGoodsList fills it.
     */
    private BindingAdapter<GoodsInfo, TradingItemBinding> recordAdapter;
    /**
     * Created in init; until then it is null, which is why the loading and error callbacks check
     * it.
     */
    private LoadingStateController loadingController;

    /**
     * Set to -1 when the intent has no KEY_GOODS_ID extra, and left at Java's default 0 if there
     * is no intent; the initial load, the refresh and the error retry all pass it.
     */
    private int goodsId;
    /**
     * Replaced on every queryPayResult call, so onDestroy can release only the most recent query
     * presenter.
     */
    private OrderQueryPresenter orderQueryPresenter;
    /**
     * Backs the 4-column photo grid; its click callback reads all items from this field.
     */
    private BindingAdapter<String, GridImageItemBinding> imageAdapter;
    /**
     * Null until showGoodsDetail runs; all binding, click and payment code returns early or falls
     * back while it is null.
     */
    private GoodsInfo goodsInfo;

    @Override
    protected TradeDetailBinding createBinding() {
        return TradeDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs before the load in onCreate so that goodsId is already set when the presenter is
     * called.
     */
    @Override
    protected void onPreCreate() {
        Intent data = getIntent();
        if (data != null) {
            goodsId = data.getIntExtra("KEY_GOODS_ID", -1);
        }
    }

    /**
     * Returns the 1-based row of a 0-based adapter position in the 4-column grid, that is
     * ceil((position+1)/4). Position 3 gives 4/4 = 1 with no remainder, so row 1; position 4 gives
     * 5/4 = 1 with remainder 1, so row 2.
     */
    private int getRowIndex(int position) {
        int increasePos = position + 1;
        int rowIndex = increasePos / 4;
        if (increasePos % 4 > 0) {
            rowIndex++;
        }
        return rowIndex;
    }

    /**
     * Must run before any presenter callback, because those callbacks use the adapters,
     * decorations and loadingController created here.
     */
    private void init() {
        setTitleWithGravity("小号详情",  Gravity.LEFT);
        // The share icon is added only when ShareHelper is ready, and a tap does nothing until
        // goods with share data have loaded.
        if (ShareHelper.getInstance().isInitialized()) {
            addTitleBarRightAction(createTitleIcon(R.drawable.app_ic_share, AppUtils.dpToPx(20), AppUtils.dpToPx(18.95f)), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (goodsInfo != null && goodsInfo.getShareData() != null) {
                                new ShareDialog(TradeDetailActivity.this, goodsInfo.getShareData()).show();
                            }
                        }
                    }
            );
        }
        loadingController = new LoadingStateController(binding.getRoot());
        binding.clAmount.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.clTop.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        // The span count of 4 must match the divisor in getRowIndex and getRowCount, or the
        // first-row and last-row spacing lands on the wrong cells.
        binding.rvTrade.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvTrade.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every cell 5dp on each side, 10dp on top for the first row and 10dp at the
                // bottom for the last row. With 6 photos rowCount is 2, so position 5 is in row 2
                // and gets the 10dp bottom. A single row gets 10dp on both top and bottom.
                int childLayoutPosition = parent.getChildLayoutPosition(view);
                int itemCount = state.getItemCount();
                int rowCount = getRowCount(itemCount);
                int rowIndex = getRowIndex(childLayoutPosition);
                int leftOut = AppUtils.dpToPx(5);
                int rightOut = AppUtils.dpToPx(5);
                int topOut = AppUtils.dpToPx(5);
                int bottomOut = AppUtils.dpToPx(5);
                if (rowIndex == 1) {
                    topOut = AppUtils.dpToPx(10);
                }
                if (rowIndex == rowCount) {
                    bottomOut = AppUtils.dpToPx(10);
                }
                outRect.set(leftOut, topOut, rightOut, bottomOut);
            }
        });
        (imageAdapter = new BindingAdapter<String, GridImageItemBinding>() {

            @Override
            public void bindItem(GridImageItemBinding binding, String data, int position) {
                // Null URLs are skipped. Glide gets the application instance instead of the
                // activity, rounds the corners by 5dp using the view's own scale type, and caches
                // the original downloaded data on disk.
                if (data != null) {
                    Glide.with(BaseApplication.getInstance())
                            .load(data)
                            .apply(RequestOptions.bitmapTransform(new RoundedTransformBuilder().setScaleType(binding.ivContent.getScaleType())
                                    .setRadius(AppUtils.dpToPx(5))
                                    .build()))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(binding.ivContent);
                }
            }

        }).setOnItemClick(new LoadMoreAdapter.OnItemClickCallback<String>() {
            @Override
            public void onItemEvent(int position, String data) {
                // Rebuilds the preview list from every URL in the adapter, using each URL as both
                // thumbnail and full image. The tapped position is passed so the preview opens at
                // that photo.
                ArrayList<GameImageInfo> photoList = new ArrayList<>();
                for (String photo : imageAdapter.getItems()) {
                    GameImageInfo gameImageInfo = new GameImageInfo();
                    gameImageInfo.setImgUrlThumb(photo);
                    gameImageInfo.setImgUrl(photo);
                    photoList.add(gameImageInfo);
                }
                if (photoList.size() > 0) {
                    JumpNavigator.openImagePreview(photoList, position);
                }
            }
        });
        binding.rvTrade.setAdapter(imageAdapter);

        // The first row gets 15dp on all sides; later rows get no top inset, so the previous row's
        // 15dp bottom inset forms the gap between them.
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecord.addItemDecoration(new RecyclerView.ItemDecoration() {
            final private int padding = AppUtils.dpToPx(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childLayoutPosition = parent.getChildLayoutPosition(view);
                if (childLayoutPosition == 0) {
                    outRect.set(padding, padding, padding, padding);
                } else {
                    outRect.set(padding, 0, padding, padding);
                }
            }
        });
        (recordAdapter = new BindingAdapter<GoodsInfo, TradingItemBinding>() {
            @Override
            public BindingViewHolder<TradingItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                // The background, tag shape, padding and icon size are set once when a holder is
                // created, not on every bind.
                BindingViewHolder<TradingItemBinding> holder = super.onCreateViewHolder(context, parent, viewType);
                holder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
                holder.getBinding().tvGameName.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FFEAEA), AppUtils.dpToPx(5)));
                holder.getBinding().getRoot().setPadding(AppUtils.dpToPx(10), AppUtils.dpToPx(15), AppUtils.dpToPx(10), AppUtils.dpToPx(15));
                // The icon is resized to 65dp only when its parent is a ConstraintLayout;
                // otherwise its layout size is left as it is.
                if (holder.getBinding().ivIcon.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams iconLP = (ConstraintLayout.LayoutParams) holder.getBinding().ivIcon.getLayoutParams();
                    iconLP.width = AppUtils.dpToPx(65);
                    iconLP.height = AppUtils.dpToPx(65);
                    holder.getBinding().ivIcon.setLayoutParams(iconLP);
                }
                return holder;
            }

            @Override
            public void bindItem(TradingItemBinding binding, GoodsInfo data, int position) {
                if (data == null) return;
                // Falls back to an empty URL when there is no AppInfo or icon, so ImageLoader
                // never receives null.
                String iconUrl = data.getAppInfo() != null && data.getAppInfo().getIcon() != null ? data.getAppInfo().getIcon() : "";
                ImageLoader.load(getContext(), iconUrl, binding.ivIcon, 14);
                binding.tvGoodsTitle.setText(!TextUtils.isEmpty(data.getGoodsTitle()) ? data.getGoodsTitle() :"");
                binding.tvGameName.setText(data.getAppName() != null ? String.format("#%s#", data.getAppName()) : "");
                binding.tvPrice.setText(String.format("¥%s元", data.getGoodsPrice()));
                //该小号创建25天&nbsp;累计消费888888元
                String propDesc = String.format("该小号创建<font color='#FF2828'>%s</font>天&nbsp;累计消费<font color='#FF2828'>%s</font>元", data.getCreateDay(), data.getPayMoney() / 100);
                // Html.fromHtml renders the font colour tags and the &nbsp; as styled text.
                binding.tvTradingDesc.setText(Html.fromHtml(propDesc));
            }
        }).setOnItemClick(new LoadMoreAdapter.OnItemClickCallback<GoodsInfo>() {
            @Override
            public void onItemEvent(int position, GoodsInfo data) {
                if (data != null) {
                    // Opens a new detail screen for the tapped related goods, not this one.
                    JumpNavigator.openTradeDetail(data.getId());
                }
            }
        });

        binding.rvRecord.setAdapter(recordAdapter);

        // Both buttons send clicks to this activity's onClick, which switches on the view id.
        binding.tvTotal.setOnClickListener(this);

        binding.tvCancel.setOnClickListener(this);
    }

    /**
     * Returns ceil(itemCount/4). For example, 0 items give 0 rows, 8 give 2 and 9 give 3. The
     * value is compared with getRowIndex to find the last row.
     */
    private int getRowCount(int itemCount) {
        int rowCount = itemCount / 4;
        if (itemCount % 4 > 0) {
            rowCount++;
        }
        return rowCount;
    }

    /**
     * Builds a fixed-size AlphaImageView for the title bar; its LinearLayout params carry the
     * pixel width and height passed in.
     */
    private View createTitleIcon(int resId, int width, int height) {
        ImageView ivMessage = new AlphaImageView(this);
        ivMessage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivMessage.setImageResource(resId);
        ivMessage.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return ivMessage;
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    /**
     * init runs before the load so that the adapters and loading controller exist when the
     * presenter answers.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        presenter.loadGoodsAndCount(goodsId);
    }

    /**
     * Joins the title and the reason with a newline only when both are non-empty. Title "A" with
     * reason "B" gives "A\nB"; an empty title gives just "B". The photo grid is hidden when the
     * photo list is null or empty.
     */
    private void bindGoodsDescription() {
        if (goodsInfo == null) return;
        StringBuilder descStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(goodsInfo.getGoodsTitle())) {
            descStringBuilder.append(goodsInfo.getGoodsTitle());
        }
        if (!TextUtils.isEmpty(goodsInfo.getReason())) {
            if (descStringBuilder.length() > 0) {
                descStringBuilder.append("\n");
            }
            descStringBuilder.append(goodsInfo.getReason());
        }
        binding.tvTitle.setText(descStringBuilder.toString());
        if (goodsInfo.getPhotoList() != null && goodsInfo.getPhotoList().size() > 0) {
            binding.rvTrade.setVisibility(View.VISIBLE);
            imageAdapter.setItems(goodsInfo.getPhotoList());
        } else {
            binding.rvTrade.setVisibility(View.GONE);
        }
        binding.tvLabel5.setText(String.format("发布日期：%s", goodsInfo.getCheckTime()));
    }

    /**
     * Fills the header from goodsInfo; the app icon is loaded only when AppInfo is present.
     */
    private void bindGoodsHeader() {
        if (goodsInfo == null) return;
        AppInfo appInfo = goodsInfo.getAppInfo();
        if (appInfo != null) {
            ImageLoader.display(appInfo.getIcon(), binding.ivIcon);
        }
        binding.tvLabel1.setText(goodsInfo.getAppName() != null ? goodsInfo.getAppName() : "");
        binding.tvStatus.setText(String.format("小号：%s", goodsInfo.getAltNickname()));
        // Only the first character, the currency sign, is drawn at half size. A price of 30 gives
        // "¥30" with the span over index 0 to 1.
        SpannableString ss = new SpannableString("¥" + goodsInfo.getGoodsPrice());
        RelativeSizeSpan small = new RelativeSizeSpan(0.5f);
        ss.setSpan(small, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLabel4.setText(ss);
        binding.tvAmount.setText(Html.fromHtml(String.format("区服&nbsp;<font color='#333333'>%s</font>", goodsInfo.getServerName())));
        // Like the list rows, payMoney is divided by 100 before the 元 suffix.
        binding.tvFee.setText(Html.fromHtml(String.format("累计消费&nbsp;<font color='#333333'>%s元</font>", goodsInfo.getPayMoney() / 100)));
        binding.tvPrice.setText(Html.fromHtml(String.format("创建天数&nbsp;<font color='#333333'>%s天</font>", goodsInfo.getCreateDay())));
    }

    /**
     * The favourite toggle shows as selected only when favoriteState is 1. btnConfirm receives the
     * AppInfo as its tag before refresh() is called, then the trade button is restyled.
     */
    private void bindFavorAndActions() {
        if (goodsInfo == null) return;
        binding.tvTotal.setSelected(goodsInfo.getFavoriteState() == 1);
        binding.btnConfirm.setTag(goodsInfo.getAppInfo());
        binding.btnConfirm.refresh();
        updateTradeButton();
    }

    /**
     * Each call creates a new OrderQueryPresenter and keeps it in orderQueryPresenter. The timeout retry
     * reuses that presenter with the same outOrderId, and onDestroy releases only the latest one.
     */
    private void queryPayResult(String outOrderId) {
        // Every callback checks isAlive first, because the query can finish after the activity has
        // been destroyed.
        orderQueryPresenter = new OrderQueryPresenter(new OrderQueryPresenter.OrderQueryView() {
            @Override
            public void showLoading() {
                if (isAlive()) {
                    ProgressHelper.getInstance().show("正在查询支付结果...");
                }
            }

            @Override
            public void onRedirect() {
                if (!isAlive()) {
                    return;
                }
                ProgressHelper.getInstance().dismiss();
                // On timeout the user chooses: cancel closes this screen, and confirm queries
                // again with the same outOrderId.
                BaseDialog queryReloadDialog = new MessageDialog(TradeDetailActivity.this, "查询支付结果超时，是否重新查询？");
                queryReloadDialog.setCancelButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isAlive()) {
                            return;
                        }
                        finish();
                    }
                });
                queryReloadDialog.setConfirmButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isAlive()) {
                            return;
                        }
                        orderQueryPresenter.postOrderQuery(outOrderId);
                    }
                });
                queryReloadDialog.show();
            }

            // Marks the goods as sold with state 3, restyles the button and broadcasts the same
            // action used in onActivityResult. The trade result page is opened even when goodsInfo
            // is null.
            @Override
            public void onQuerySuccess(int state, int money, String time, String message) {
                if (!isAlive()) {
                    return;
                }
                ProgressHelper.getInstance().dismiss();
                showToast2("购买成功");
                if (goodsInfo != null) {
                    goodsInfo.setStateDesc("已出售");
                    goodsInfo.setState(3);
                    updateTradeButton();
                    Intent changeIntent = new Intent("com.ixtero.android.GOODS_TRADE_STATE_CHANGED");
                    changeIntent.putExtra("goodsId", goodsId);
                    changeIntent.putExtra("state", goodsInfo.getState());
                    changeIntent.putExtra("stateDesc", goodsInfo.getStateDesc());
                    BroadcastUtil.sendLocal(changeIntent);
                }
                JumpNavigator.openTradeResult();
            }


            // On failure the progress overlay is only dismissed; the trade state set earlier stays
            // as it is.
            @Override
            public void onQueryFailed(String message) {
                if (!isAlive()) {
                    return;
                }
                ProgressHelper.getInstance().dismiss();
            }
        });
        orderQueryPresenter.postOrderQuery(outOrderId);
    }

    /**
     * tvCancel shows the state description. It is blue and enabled only when state is 1 and
     * isSelfState is not 1; any other case, such as state 2 after payment, gives a grey, disabled
     * button. Each branch passes two identical colours, so the fill is a single colour.
     */
    private void updateTradeButton() {
        if (goodsInfo == null) return;
        binding.tvCancel.setText(goodsInfo.getStateDesc() != null ? goodsInfo.getStateDesc() : "");
        if (goodsInfo.getState() == 1 && goodsInfo.getIsSelfState() != 1) {
            int[] colors = new int[]{getResources().getColor(R.color.color_44bdFF), getResources().getColor(R.color.color_44bdFF)};
            binding.tvCancel.setBackground(new EdgeGradientDrawable(EdgeGradientDrawable.HorizontalEdge.LEFT, EdgeGradientDrawable.Orientation.TOP, colors));
            binding.tvCancel.setEnabled(true);
        } else {
            int[] colors = new int[]{getResources().getColor(R.color.common_w3), getResources().getColor(R.color.common_w3)};
            binding.tvCancel.setBackground(new EdgeGradientDrawable(EdgeGradientDrawable.HorizontalEdge.LEFT, EdgeGradientDrawable.Orientation.TOP, colors));
            binding.tvCancel.setEnabled(false);
        }
    }

    /**
     * The dialog is as wide as the screen minus 60dp and as tall as 422dp, or the screen height if
     * that is smaller.
     */
    private void showBuyerNotice(String url) {
        if (mBuyerNoticeDialog != null) {
            mBuyerNoticeDialog.dismiss();
        }
        mBuyerNoticeDialog = new CommonDialog.BindingBuilder<BuyerNoticeDialogBinding>()
                .setBinding(BuyerNoticeDialogBinding.inflate(getLayoutInflater()))
                .setTheme(R.style.AppTheme_GeneralDialog)
                .setWidth(AppUtils.getScreenSize()[0] - AppUtils.dpToPx(60))
                .setHeight(Math.min(AppUtils.dpToPx(422), AppUtils.getScreenSize()[1]))
                .setGravity(Gravity.CENTER)
                .setBindingCallback(new CommonDialog.BindingCallback<BuyerNoticeDialogBinding>() {
                    @Override
                    public void onBindingBound(final DialogInterface dialog, BuyerNoticeDialogBinding binding) {
                        // 设置弹框背景(从上到下依次设置左上、右上、右下、左下四个角落的圆角半径)
                        float radius = AppUtils.dpToPx(10);
                        // Only the two top corners are rounded, so the gradient header sits flush
                        // with the body below it.
                        float[] radiusS = new float[]{
                                radius, radius,
                                radius, radius,
                                0, 0,
                                0, 0
                        };
                        binding.messageText.setBackground(DrawableUtils.createGradientRadiiRect(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{getResources().getColor(R.color.color_FF2828), getResources().getColor(R.color.color_FF814B)}, radiusS));
                        binding.getRoot().setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), radius));
                        binding.cancelButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22)));

                        // The embedded H5Fragment is found through the activity's fragment manager
                        // by R.id.f_content, and is given the notice URL if it exists.
                        H5Fragment h5Fragment = (H5Fragment) getSupportFragmentManager().findFragmentById(R.id.f_content);
                        if (h5Fragment != null) {
                            h5Fragment.setUrl(url);
                        }
                    }
                })
                .setClickViewIds(R.id.tv_cancel, R.id.tv_sure)
                .setBindingClickListener(new CommonDialog.BindingClickListener<BuyerNoticeDialogBinding>() {
                    @Override
                    public void handleClick(final BuyerNoticeDialogBinding binding, View view, DialogInterface dialog) {
                        // Confirm with the checkbox unticked shows a toast and returns before
                        // dismiss, so the dialog stays open. Ticked, it opens PayWayDialog with
                        // the price (0 without goods) and then dismisses; the cancel view only
                        // dismisses.
                        if (view.getId() == R.id.tv_sure) {
                            if (!binding.checkBox.isChecked()) {
                                showToast2("请同意买号须知");
                                return;
                            }
                            new PayWayDialog(TradeDetailActivity.this).setMoney(goodsInfo != null ? goodsInfo.getGoodsPrice() : 0)
                                    .setOnPayWayListener(new PayWayDialog.OnPayWayListener() {
                                        @Override
                                        public void onPaySelected(int payWay) {
                                            startPay(payWay);
                                        }
                                    })
                                    .show();
                        }
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener3(new DialogInterface.OnDismissListener() {
                                           @Override
                                           public void onDismiss(DialogInterface dialog) {
                                               // Removes the H5Fragment when the dialog closes, so
                                               // a later lookup by R.id.f_content does not return
                                               // this one.
                                               FragmentManager fm = getSupportFragmentManager();
                                               H5Fragment h5Fragment = (H5Fragment) fm.findFragmentById(R.id.f_content);
                                               if (h5Fragment != null) {
                                                   fm.beginTransaction().remove(h5Fragment).commit();
                                               }
                                           }
                                       }
                )
                .create(this);
        mBuyerNoticeDialog.show();
    }

    /**
     * Does nothing without goods and refuses a price of 0 or less. The order amount is price times
     * 100, so 30 becomes 3000. payWay 2 passes 32 to PayLauncher, and any other value passes 33.
     */
    private void startPay(int payWay) {
        if (goodsInfo != null) {
            int payPrice = goodsInfo.getGoodsPrice();
            if (payPrice <= 0) {
                showToast2("支付金额异常");
                return;
            }
            PayOrder order = new PayOrder();
            order.setMoney(payPrice * 100);
            order.setGoodsId(String.valueOf(goodsInfo.getId()));
            PayLauncher.startPay(this, payWay == 2 ? 32 : 33, 4, order);
        }
    }

    /**
     * The field is stored before the three binders run, because each binder reads goodsInfo and
     * not a parameter.
     */
    @Override
    public void showGoodsDetail(GoodsInfo goodsInfo) {
        if (!isAlive()) return;
        if (loadingController != null) {
            loadingController.hide();
        }
        this.goodsInfo = goodsInfo;
        bindGoodsHeader();
        bindGoodsDescription();
        bindFavorAndActions();
    }

    /**
     * Reloads the goods and counts for the same goodsId.
     */
    @Override
    public void refreshMineInfo() {
        if (!isAlive()) return;
        presenter.loadGoodsAndCount(goodsId);
    }

    /**
     * The error view's tap handler issues the same load request as onCreate.
     */
    @Override
    public void showGoodsError() {
        if (!isAlive()) return;
        if (loadingController != null) {
            loadingController.showError("加载失败，请点击屏幕重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isAlive()) return;
                    presenter.loadGoodsAndCount(goodsId);
                }
            });
        }
    }

    /**
     * Applies an update only when it is for the goods on screen and the state actually changes;
     * updates for other ids are ignored.
     */
    @Override
    public void showFavorState(int goodsId, int state) {
        if (!isAlive()) return;
        if (this.goodsInfo != null && this.goodsInfo.getId() == goodsId && this.goodsInfo.getFavoriteState() != state) {
            this.goodsInfo.setFavoriteState(state);
            binding.tvTotal.setSelected(goodsInfo.getFavoriteState() == 1);
        }
    }

    @Override
    public void showAltCount(int altCount) {
        if (!isAlive()) return;
        binding.tvLabel2.setText(String.format("（%s）", altCount));
    }

    /**
     * Applies only to the goods on screen with a new state. An empty stateDesc keeps the old text.
     * It does not broadcast again, unlike the local state changes.
     */
    @Override
    public void showGoodsTradeState(int goodsId, int state, String stateDesc) {
        if (!isAlive()) return;
        if (this.goodsInfo != null && this.goodsInfo.getId() == goodsId && this.goodsInfo.getState() != state) {
            this.goodsInfo.setState(state);
            if (!TextUtils.isEmpty(stateDesc)) {
                this.goodsInfo.setStateDesc(stateDesc);
            }
            updateTradeButton();
        }
    }

    /**
     * The related-goods section is hidden when the list is null or empty; otherwise the adapter
     * gets the new items.
     */
    @Override
    public void showGoodsList(CommonListInfo<GoodsInfo> listInfo) {
        if (!isAlive()) return;
        if (listInfo != null && listInfo.getList() != null && listInfo.getList().size() > 0) {
            binding.clStatus.setVisibility(View.VISIBLE);
            recordAdapter.setItems(listInfo.getList());
        } else {
            binding.clStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Only RESULT_OK with request code 16 is handled. pay_result 1 marks the goods as state 2,
     * broadcasts and starts the order query. 2 shows the returned message if there is one. 3 shows
     * a cancel toast and also sets state 2 and broadcasts, but does not query. Any other value,
     * including the default -1, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 16) {
                if (!isAlive()) return;
                int payResult = data.getIntExtra("pay_result", -1);
                String payMsg = data.getStringExtra("pay_msg");
                String outOrderId = data.getStringExtra("pay_outorderid");
                if (payResult == 1) {
                    if (goodsInfo != null) {
                        goodsInfo.setStateDesc("交易中");
                        goodsInfo.setState(2);
                        updateTradeButton();
                        Intent changeIntent = new Intent("com.ixtero.android.GOODS_TRADE_STATE_CHANGED");
                        changeIntent.putExtra("goodsId", goodsId);
                        changeIntent.putExtra("state", goodsInfo.getState());
                        changeIntent.putExtra("stateDesc", goodsInfo.getStateDesc());
                        BroadcastUtil.sendLocal(changeIntent);
                    }
                    queryPayResult(outOrderId);
                } else if (payResult == 2) {
                    if (!TextUtils.isEmpty(payMsg)) {
                        ToastUtils.show(payMsg);
                    }
                } else if (payResult == 3) {
                    showToast2("已取消支付");
                    if (goodsInfo != null) {
                        goodsInfo.setStateDesc("交易中");
                        goodsInfo.setState(2);
                        updateTradeButton();
                        Intent changeIntent = new Intent("com.ixtero.android.GOODS_TRADE_STATE_CHANGED");
                        changeIntent.putExtra("goodsId", goodsId);
                        changeIntent.putExtra("state", goodsInfo.getState());
                        changeIntent.putExtra("stateDesc", goodsInfo.getStateDesc());
                        BroadcastUtil.sendLocal(changeIntent);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Buying needs loaded goods in state 1 and a signed-in user; otherwise the user is sent to
        // login. Favouriting sends 2 when favoriteState is 1 and 1 for any other value, so a value
        // of 0 requests 1.
        switch (view.getId()) {
            case R.id.tv_buy:
                //下单
                if (goodsInfo != null && goodsInfo.getState() == 1) {
                    if (UserSession.hasUser()) {
                        showBuyerNotice(LegacyConfig.buyTradeRuleUrl);
                    } else {
                        showToast2("请先登录");
                        JumpNavigator.openLogin();
                    }
                }
                break;
            case R.id.tv_favor:
                //收藏
                if (goodsInfo != null) {
                    if (!UserSession.hasUser()) {
                        JumpNavigator.openLogin();
                        showToast2("请先登录");
                        return;
                    }
                    presenter.toggleFavor(goodsId, goodsInfo.getFavoriteState() == 1 ? 2 : 1);
                } else {
                    showToast2("商品数据异常，请重新进入");
                }
                break;
        }
    }

    /**
     * Releases only the most recent order query presenter and dismisses any open buyer notice
     * dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orderQueryPresenter != null) {
            orderQueryPresenter.onDestroy();
        }
        if (mBuyerNoticeDialog != null) {
            mBuyerNoticeDialog.dismiss();
            mBuyerNoticeDialog = null;
        }
    }

    /**
     * onRequestStart and hideLoading use the global ProgressHelper overlay, while showLoading uses
     * the in-page loadingController, so they control different indicators.
     */
    @Override
    public void onRequestStart() {
        if (!isAlive()) return;
        ProgressHelper.getInstance().show("正在请求服务器");
    }

    @Override
    public void hideLoading() {
        if (!isAlive()) return;
        ProgressHelper.getInstance().dismiss();
    }

    @Override
    public void showLoading() {
        if (!isAlive()) return;
        if (loadingController != null) {
            loadingController.showLoading("正在加载中...");
        }
    }

    /**
     * The presenter gets this activity as its view, so its callbacks land in the GoodsFavorView
     * methods above.
     */
    @Override
    public TradeDetailPresenter createPresenter() {
        return new TradeDetailPresenter(this);
    }
}
