/*
 * Lists SellRoleInfo entries with nickname and total spend, and handles taps on the tv_option
 * child. A tap goes to the optional select listener when one is set. Otherwise it requires a bound
 * phone number before opening the apply-sell page for that item.
 */
package app.list.item;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.SellRoleInfo;

import callback.OnItemClickListener;
import app.core.UserSession;
import app.core.ToastUtil.ToastUtils;
import app.core2.JumpNavigator;
import app.databinding.ItemGameSellRoleListBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

public class SellRoleAdapter extends BindingAdapter<SellRoleInfo, ItemGameSellRoleListBinding> implements LoadMoreAdapter.OnItemChildClickListener<SellRoleInfo> {
    /**
     * Null by default; set through setSelectListener, which returns the adapter for chaining.
     */
    private callback.OnItemClickListener<SellRoleInfo> selectListener;

    public SellRoleAdapter() {
        setChildClickListener(R.id.tv_option, this);
    }

    @Override
    public BindingViewHolder<ItemGameSellRoleListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<ItemGameSellRoleListBinding> holder = super.onCreateViewHolder(context, parent, viewType);
        // The action view gets a transparent rounded fill with a 1.5dp red stroke.
        holder.getBinding().tvAction.setBackground(DrawableUtils.createStrokeRoundRect(getContext().getResources().getColor(R.color.common_transparent),
                AppUtils.dpToPx(13.25f), AppUtils.dpToPx(1.5f), getContext().getResources().getColor(R.color.color_FF2828)));
        // A 5dp red dot (2.5dp radius on a 5dp square) is drawn left of the role name with 5dp
        // spacing.
        GradientDrawable circle = new GradientDrawable();
        circle.setCornerRadius(AppUtils.dpToPx(2.5f));
        circle.setColor(getContext().getResources().getColor(R.color.color_FF2828));
        circle.setSize(AppUtils.dpToPx(5), AppUtils.dpToPx(5));
        holder.getBinding().tvRoleName.setCompoundDrawablesWithIntrinsicBounds(circle, null, null, null);
        holder.getBinding().tvRoleName.setCompoundDrawablePadding(AppUtils.dpToPx(5));
        return holder;
    }

    @Override
    public void onItemChildClick(View view, int position, SellRoleInfo item) {
        if (item == null) return;
        if (selectListener != null) {
            this.selectListener.onItemClick(view, item);
            // Returning here skips the phone check below whenever a select listener is present.
            return;
        }
        // With no bound phone number, the user sees a toast and is sent to the bind-phone page
        // instead of the apply page.
        if (TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
            ToastUtils.showToast("请先绑定手机号");
            JumpNavigator.openBindPhone();
            return;
        }
        JumpNavigator.openApplySellRole(item);
    }

    void bindSpendInfo(ItemGameSellRoleListBinding binding, SellRoleInfo item) {
        if (item == null) return;
        binding.tvRoleName.setText(item.getNickname() != null ? item.getNickname() : "");
        // Integer division drops the remainder, so a payMoney of 12345 shows as 123.
        int v = item.getPayMoney() / 100;
        // The amount is wrapped in a font tag so that Html.fromHtml renders it in red inside the
        // label.
        binding.tvRoleStatus.setText(Html.fromHtml(String.format("小号累计消费<font color='#FF2828'>%s</font>元", v)));
    }

    @Override
    public void bindItem(ItemGameSellRoleListBinding binding, SellRoleInfo item, int pos) {
        if (item != null) {
            bindSpendInfo(binding, item);
        }
    }

    public SellRoleAdapter setSelectListener(callback.OnItemClickListener<SellRoleInfo> selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
