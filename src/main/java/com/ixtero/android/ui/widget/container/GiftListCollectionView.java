/*
 * Binds gift rows in two matching halves: bindItem sets each row's labels, visible layouts and
 * button state from type then state, and bindActionButton registers one child-click listener on
 * btn_get that routes taps by the same rules. A charge-gift tap opens the service center, and a
 * claimed gift's tap copies its code and shows a copied toast. A claimable gift's tap first
 * requires a logged-in user, then hands the gift to the ActionCallback. The listener is attached
 * in both constructors after super, on the adapter field inherited from ItemCollectionView.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.GiftInfo;

import app.core.UserSession;
import app.core2.JumpNavigator;
import app.databinding.GiftListItemBinding;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;

/**
 * List of gift packs. Charge-gift rows are a contact-support entry whatever their state; otherwise
 * STATE_AVAILABLE is claimable, STATE_GOT claimed with a code to copy, STATE_FINISH sold out.
 */
public class GiftListCollectionView extends ItemCollectionView<GiftInfo, BindingViewHolder<GiftListItemBinding>> {
    /**
     * Receives claim requests only; while null, a logged-in user's claim tap has no effect.
     */
    private ActionCallback actionCallback;

    public GiftListCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors call super directly rather than chaining, so each must register the
        // button listener itself.
        bindActionButton();
    }

    public GiftListCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindActionButton();
    }

    private void bindActionButton() {

        // Button taps follow the same type and state rules as bindItem, so the two must change
        // together. STATE_FINISH has no branch because its button is disabled.
        adapter.setChildClickListener(R.id.btn_get, (view, position, giftInfo) -> {
            if (giftInfo != null) {
                if (giftInfo.getType() == GiftInfo.TYPE_CHARGE_GIFT) {

                    JumpNavigator.openServiceCenter();
                } else if (giftInfo.getState() == GiftInfo.STATE_GOT) {

                    AppUtils.copyToClipboard(giftInfo.getGiftCode());
                    ToastUtils.show("已复制");
                } else if (giftInfo.getState() == GiftInfo.STATE_AVAILABLE) {

                    // Without a session, the tap opens login, shows a log-in-first toast and
                    // returns before the callback, so the callback only sees claims from logged-in
                    // users.
                    if (!UserSession.hasUser()) {
                        JumpNavigator.openLogin();
                        ToastUtils.show("请先登录");
                        return;
                    }
                    if (actionCallback != null) {
                        // Inside the lambda, this is the GiftListCollectionView, so the callback
                        // gets the list the tap came from.
                        actionCallback.onActionClick(this, giftInfo);
                    }
                }
            }
        });
    }

    @Override
    protected LoadMoreAdapter<GiftInfo, BindingViewHolder<GiftListItemBinding>> createAdapter() {
        return new BindingAdapter<GiftInfo, GiftListItemBinding>() {
            @Override
            public void bindItem(GiftListItemBinding binding,
                                 GiftInfo giftInfo,
                                 int position) {
                // A null gift returns before touching the views, leaving a recycled row as it was.
                if (giftInfo == null) return;
                binding.tvName.setText(giftInfo.getGiftName());
                binding.tvGiftContent.setText(giftInfo.getGiftContent());

                // Type is checked before state, so a charge-gift row's state is never read here.
                if (giftInfo.getType() == GiftInfo.TYPE_CHARGE_GIFT) {

                    binding.layoutCode.setVisibility(View.GONE);
                    binding.layoutRemain.setVisibility(View.GONE);
                    binding.tvChargeTips.setVisibility(View.VISIBLE);
                    binding.tvChargeTips.setText(giftInfo.getDesc());
                    // Re-enabled explicitly because a recycled row may arrive disabled from the
                    // sold-out state.
                    binding.btnGet.setEnabled(true);
                    binding.btnGet.setText("联系客服");
                } else {

                    binding.tvChargeTips.setVisibility(View.GONE);
                    // A state that matches no case leaves the button and the code and remain
                    // layouts as the recycled row had them; only the charge tips are hidden.
                    switch (giftInfo.getState()) {
                        case GiftInfo.STATE_AVAILABLE:
                            binding.btnGet.setEnabled(true);
                            binding.btnGet.setText("领取");
                            binding.layoutCode.setVisibility(View.GONE);
                            binding.layoutRemain.setVisibility(View.VISIBLE);
                            // Remaining share in whole percent: remain 30 of count 120 is 3000f /
                            // 120 = 25, shown as "25%", and remain 1 of 3 is 33.3, truncated to
                            // 33. A count of 0 throws nothing, because float division yields
                            // Infinity, cast to Integer.MAX_VALUE, or NaN when remain is also 0,
                            // cast to 0.
                            int progress = (int) (giftInfo.getRemain() * 100f / giftInfo.getCount());
                            binding.pbGiftSurplus.setProgress(progress);
                            binding.tvRemain.setText(String.format("%d%%", progress));
                            break;
                        case GiftInfo.STATE_GOT:
                            binding.btnGet.setEnabled(true);
                            binding.btnGet.setText("复制");
                            binding.layoutCode.setVisibility(View.VISIBLE);
                            binding.layoutRemain.setVisibility(View.GONE);
                            binding.tvCode.setText(giftInfo.getGiftCode());
                            break;
                        case GiftInfo.STATE_FINISH:
                            binding.btnGet.setEnabled(false);
                            binding.btnGet.setText("已领完");
                            binding.layoutCode.setVisibility(View.GONE);
                            binding.layoutRemain.setVisibility(View.VISIBLE);
                            // Same formula as the claimable branch, so a sold-out row still shows
                            // its remaining share next to the disabled button.
                            int progress_1 = (int) (giftInfo.getRemain() * 100f / giftInfo.getCount());
                            binding.pbGiftSurplus.setProgress(progress_1);
                            binding.tvRemain.setText(String.format("%d%%", progress_1));
                            break;
                    }
                }
                // The separator shows under every row except the last.
                if (position < getItemCount() - 1) {
                    binding.viewLine.setVisibility(View.VISIBLE);
                } else {
                    binding.viewLine.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public void onItemEvent(int position, GiftInfo info) {

    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public interface ActionCallback {

        void onActionClick(GiftListCollectionView listView, GiftInfo giftInfo);
    }
}
