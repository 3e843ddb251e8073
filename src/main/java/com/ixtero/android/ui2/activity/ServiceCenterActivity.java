/*
 * Shows the customer-service contacts held in the shared LegacyConfig.serviceInfo. If that is not
 * cached yet, it is fetched through the presenter, which drives a loading view and then either
 * binds the data or shows a retry error. bindServiceInfo fills the text rows and hides any section
 * whose data is empty. It also builds up to three contact platforms, in the order enterprise
 * WeChat, WeChat, then QQ, into a three-column grid. Tapping a platform's contact button opens a
 * link, copies an id, or starts a QQ chat. Phone and QQ-group clicks read serviceInfo again at
 * click time.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.item.OtherPlatformServiceAdapter;
import callback.Consumer;
import app.core.LegacyConfig;
import app.databinding.ServiceCenterBinding;
import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.presenter.RemoteDataPresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.OtherPlatformServiceInfo;
import com.ixtero.android.data.entity.QQServiceInfo;
import com.ixtero.android.data.entity.QyWechatServiceInfo;
import com.ixtero.android.data.entity.ServiceInfo;
import com.ixtero.android.data.entity.WechatServiceInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import java.util.ArrayList;
import java.util.List;

public class ServiceCenterActivity extends BaseBindingTitleActivity<ServiceCenterBinding, RemoteDataPresenter> implements RemoteDataPresenter.RemoteDataView, LoadMoreAdapter.OnItemChildClickListener<OtherPlatformServiceInfo>, View.OnClickListener {
    /**
     * Created in init before the first bindServiceInfo call, which needs it to be non-null; keep
     * that order.
     */
    private OtherPlatformServiceAdapter platformAdapter;
    /**
     * Wraps the scroll view so the request callbacks can switch between the loading view, the
     * error view and the content.
     */
    private LoadingStateController statusView;

    /**
     * Null text fields are shown as empty strings, and each section is hidden when its source
     * field is empty.
     */
    private void bindServiceInfo(ServiceInfo info) {
        String next;
        this.binding.tvRebateTitle.setText(info.getNewOnline() != null ? info.getNewOnline() : "");
        this.binding.tvInsertTime.setText(info.getNewOnline2() != null ? info.getNewOnline2() : "");
        this.binding.tvGiveOutType.setText(String.format("电话客服在线时间：%s", new Object[]{info.getNewPhoneOnline() != null ? info.getNewPhoneOnline() : ""}));
        this.binding.clBottom.setVisibility(TextUtils.isEmpty(info.getNewOnline()) ? View.GONE : View.VISIBLE);
        this.binding.clGearTop.setVisibility(TextUtils.isEmpty(info.getNewOnline2()) ? View.GONE : View.VISIBLE);
        this.binding.tvGiveOutType.setVisibility(TextUtils.isEmpty(info.getNewPhoneOnline()) ? View.GONE : View.VISIBLE);
        List<OtherPlatformServiceInfo> platforms = new ArrayList<>();
        // Enterprise WeChat needs a name, a url and a QR code. Its extra holds the url that a
        // click opens as a link.
        if (!(TextUtils.isEmpty(info.getQiWeiName()) || TextUtils.isEmpty(info.getQiWeiUrl()) || TextUtils.isEmpty(info.getQiWeiQrCode()))) {
            OtherPlatformServiceInfo qyWechat = new QyWechatServiceInfo();
            qyWechat.setPlatformResId(R.drawable.app_ic_other_platform_service_qy_wechat);
            qyWechat.setNickname(info.getQiWeiName());
            qyWechat.setQrCodeUrl(info.getQiWeiQrCode());
            qyWechat.setExtra(info.getQiWeiUrl());
            platforms.add(qyWechat);
        }
        // WeChat needs the id and wxUrl. wxUrl becomes the QR code, and the id is kept as the
        // extra that a click copies.
        if (!(TextUtils.isEmpty(info.getWechat()) || TextUtils.isEmpty(info.getWxUrl()))) {
            OtherPlatformServiceInfo wechat = new WechatServiceInfo();
            wechat.setPlatformResId(R.drawable.app_ic_other_platform_service_wechat);
            wechat.setNickname(info.getWechat());
            wechat.setQrCodeUrl(info.getWxUrl());
            wechat.setExtra(info.getWechat());
            platforms.add(wechat);
        }
        // QQ needs the number, url and name. The number is the extra passed to chatWithQq.
        if (!(TextUtils.isEmpty(info.getQq()) || TextUtils.isEmpty(info.getQqUrl()) || TextUtils.isEmpty(info.getQqName()))) {
            OtherPlatformServiceInfo qq = new QQServiceInfo();
            qq.setPlatformResId(R.drawable.app_ic_other_platform_service_qq);
            qq.setNickname(info.getQqName());
            qq.setQrCodeUrl(info.getQqUrl());
            qq.setExtra(info.getQq());
            platforms.add(qq);
        }
        // When the list is empty, setItems is not called, so the adapter keeps whatever it held
        // before; it is only hidden.
        if (platforms.size() > 0) {
            this.platformAdapter.setItems(platforms);
            this.binding.rvContent.setVisibility(View.VISIBLE);
        } else {
            this.binding.rvContent.setVisibility(View.GONE);
        }
        // The group section needs both the group number and its key. Otherwise its click listener
        // is removed and the section is hidden.
        if (TextUtils.isEmpty(info.getQqGroup()) || TextUtils.isEmpty(info.getQqGroupKey())) {
            this.binding.tvSpecialRemark.setOnClickListener(null);
            this.binding.clContent.setVisibility(View.GONE);
        } else {
            String qqGroupTip = info.getQqGroupTip();
            // An empty tip, or one already ending in a full-width or ASCII colon, is replaced by
            // the default label. Any other tip gets a full-width colon appended, so "Fans" becomes
            // "Fans：" followed by the group number.
            if (TextUtils.isEmpty(qqGroupTip) || qqGroupTip.endsWith("：") || qqGroupTip.endsWith(":")) {
                next = "玩家qq交流群：";
            } else {
                next = String.format("%s：", qqGroupTip);
            }
            this.binding.tvGiveOutTime.setText(String.format("%s%s", next, info.getQqGroup()));
            this.binding.tvSpecialRemark.setOnClickListener(this);
            this.binding.clContent.setVisibility(View.VISIBLE);
        }
        // With a phone number present, it is shown and its click target is enabled. Otherwise the
        // listener is cleared and the block is hidden.
        if (!TextUtils.isEmpty(info.getPhone())) {
            this.binding.tvGiveOutTypeTitle.setText(info.getPhone());
            this.binding.btnApply.setOnClickListener(this);
            this.binding.clRoot.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.btnApply.setOnClickListener(null);
        this.binding.clRoot.setVisibility(View.GONE);
    }

    private void init() {
        setTitleText("客服中心");
        // Adds a title-bar text that opens feedback. The Consumer then styles the created view,
        // but only if it is a TextView.
        addTitleBarTextWithCallback("问题反馈", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openFeedback();
            }
        }, new Consumer<View>() {
            @Override
            public void accept(View view) {
                if (view instanceof TextView) {
                    TextView tv = (TextView) view;
                    tv.setTextColor(ServiceCenterActivity.this.getResources().getColor(R.color.common_w5));
                    // The size follows screen density rather than font scaling.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
                }
            }
        });
        this.statusView = new LoadingStateController(this.binding.scrollView);
        // The two radii arrays are complementary: vLine1 rounds the first four entries and clCard
        // the last four, so the two pieces join into one card.
        this.binding.vLine1.setBackground(DrawableUtils.createRadiiRect(getResources().getColor(R.color.color_FFD376), new float[]{AppUtils.dpToPx(15.0f), AppUtils.dpToPx(15.0f), AppUtils.dpToPx(15.0f), AppUtils.dpToPx(15.0f), 0.0f, 0.0f, 0.0f, 0.0f}));
        this.binding.clCard.setBackground(DrawableUtils.createRadiiRect(getResources().getColor(R.color.common_white), new float[]{0.0f, 0.0f, 0.0f, 0.0f, AppUtils.dpToPx(15.0f), AppUtils.dpToPx(15.0f), AppUtils.dpToPx(15.0f), AppUtils.dpToPx(15.0f)}));
        this.binding.vLine2.setBackground(DrawableUtils.createGradientRoundRect(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_FF9F48), getResources().getColor(R.color.color_FFD376)}, 0.0f));
        this.binding.vLine3.setBackground(DrawableUtils.createGradientRoundRect(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_FF9F48), getResources().getColor(R.color.common_white)}, 0.0f));
        this.binding.tvRebateContent.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(10.0f)));
        this.binding.tvActivityTimeTitle.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_44bdFF), AppUtils.dpToPx(10.0f)));
        this.binding.tvGiveOutType.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FFF6E8), AppUtils.dpToPx(15.0f)));
        this.binding.tvSpecialRemark.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(12.5f)));
        this.binding.btnApply.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(12.5f)));
        // The grid has 3 columns. The row and column helpers below hard-code the same 3, so change
        // them together.
        this.binding.rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        this.binding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int top;
                int bottom;
                int left;
                int right;
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                // A single item gets 15dp on the left, top and right. Otherwise the outer edges
                // get 15dp and inner edges 7.5dp per side, so neighbouring cells sit 15dp apart,
                // and the last row has no bottom inset. Example with 5 items: position 4 is in row
                // 2, the middle column, so left 7.5, right 7.5, top 7.5, bottom 0.
                int totalItems = state.getItemCount();
                if (totalItems == 1) {
                    left = AppUtils.dpToPx(15.0f);
                    top = left;
                    right = left;
                    bottom = 0;
                } else {
                    left = ServiceCenterActivity.this.isFirstColumn(position) ? AppUtils.dpToPx(15.0f) : AppUtils.dpToPx(7.5f);
                    right = ServiceCenterActivity.this.isLastColumn(position) ? AppUtils.dpToPx(15.0f) : AppUtils.dpToPx(7.5f);
                    top = ServiceCenterActivity.this.isFirstRow(position) ? AppUtils.dpToPx(15.0f) : AppUtils.dpToPx(7.5f);
                    bottom = ServiceCenterActivity.this.isLastRow(position, totalItems) ? 0 : AppUtils.dpToPx(7.5f);
                }
                outRect.set(left, top, right, bottom);
            }
        });
        this.platformAdapter = new OtherPlatformServiceAdapter();
        this.platformAdapter.setChildClickListener(R.id.tv_contact_me, this);
        this.binding.rvContent.setAdapter(this.platformAdapter);
        // Cached data is bound straight away and is not refreshed; a request is made only when
        // nothing is cached.
        if (LegacyConfig.serviceInfo != null) {
            bindServiceInfo(LegacyConfig.serviceInfo);
        } else {
            presenter.requestData();
        }
    }

    @Override
    public void onRequestStart() {
        // Presenter callbacks can arrive after the activity is finishing, so each one checks
        // isAlive first.
        if (isAlive()) {
            this.statusView.showLoading();
        }
    }

    @Override
    public void onRequestFinished() {
        if (isAlive()) {
            // Success is judged only by whether LegacyConfig.serviceInfo is set once the request
            // finishes. The error view's tap calls requestData again through onRetryClick.
            if (LegacyConfig.serviceInfo == null) {
                statusView.showError("加载失败，请点击屏幕重试", view -> onRetryClick(view));
            } else {
                this.statusView.hide();
                bindServiceInfo(LegacyConfig.serviceInfo);
            }
        }
    }

    @Override
    public void onItemChildClick(View view, int position, OtherPlatformServiceInfo item) {
        if (isAlive()) {
            if (item instanceof QyWechatServiceInfo) {
                if (!TextUtils.isEmpty(item.getExtra())) {
                    // The extra is parsed as a URI and opened with ACTION_VIEW. A failure, such as
                    // no app able to handle it, is caught and printed instead of crashing the
                    // screen.
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getExtra()));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (item instanceof WechatServiceInfo) {
                if (!TextUtils.isEmpty(item.getExtra())) {
                    AppUtils.copyToClipboard(item.getExtra());
                    showToast2("已复制微信号码");
                }
            } else if (item instanceof QQServiceInfo && !TextUtils.isEmpty(item.getExtra())) {
                // The QQ number is passed as both arguments.
                AppUtils.chatWithQq(item.getExtra(), item.getExtra());
            }
        }
    }

    @Override
    public RemoteDataPresenter createPresenter() {
        return new RemoteDataPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Each action is guarded by a null check on the shared serviceInfo and non-empty fields; a
        // missing value makes the click a no-op.
        int id = v.getId();
        if (id == R.id.tv_complaint_option) {
            if (LegacyConfig.serviceInfo != null && !TextUtils.isEmpty(LegacyConfig.serviceInfo.getPhone())) {
                AppUtils.dialPhone(LegacyConfig.serviceInfo.getPhone());
            }
        } else if (id == R.id.tv_qq_group_option && LegacyConfig.serviceInfo != null && !TextUtils.isEmpty(LegacyConfig.serviceInfo.getQqGroupKey()) && !TextUtils.isEmpty(LegacyConfig.serviceInfo.getQqGroup())) {
            AppUtils.joinQqGroup(LegacyConfig.serviceInfo.getQqGroupKey(), LegacyConfig.serviceInfo.getQqGroup());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Positions are 0-based and rows are 1-based. The last column is positions 2, 5, 8 and so on.
     */
    private boolean isLastColumn(int pos) {
        return (pos + 1) % 3 == 0;
    }

    /**
     * Equals the ceiling of (pos + 1) / 3: positions 0 to 2 give row 1, and position 3 gives row
     * 2.
     */
    private int getRow(int pos) {
        int temp = pos + 1;
        return (temp / 3) + (temp % 3 > 0 ? 1 : 0);
    }

    /**
     * Ceiling of totalItems / 3: 4 items give 2 rows, 3 items give 1, and 0 items give 0.
     */
    private int getRowCount(int totalItems) {
        return (totalItems / 3) + (totalItems % 3 > 0 ? 1 : 0);
    }

    /**
     * True for positions 0, 3, 6 and so on.
     */
    private boolean isFirstColumn(int pos) {
        return (pos + 1) % 3 == 1;
    }

    private boolean isFirstRow(int pos) {
        return getRow(pos) == 1;
    }

    private boolean isLastRow(int pos, int totalItems) {
        return getRow(pos) == getRowCount(totalItems);
    }

    private void onRetryClick(View v) {
        presenter.requestData();
    }

    @Override
    protected ServiceCenterBinding createBinding() {
        return ServiceCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }
}
