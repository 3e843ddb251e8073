/*
 * Declares the typed binding for the app_activity_trade_detail2 layout and exposes twenty-five
 * views. They are a confirm button, six ConstraintLayout sections, an icon, two RecyclerViews, ten
 * TextViews, four DrawableSizeTextViews and one AlphaTextView. The concrete subclass built by the
 * data binding runtime passes these to the protected constructor in a fixed order. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID,
 * and the overloads without a component supply DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.ixtero.android.ui2.widget.DrawableSizeTextView;
import com.ixtero.android.ui2.widget.button.BigMagicButton;

public abstract class TradeDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so callers can keep a
     * reference for as long as they hold the binding.
     */
    public final BigMagicButton btnConfirm;
    public final ConstraintLayout clTop;
    public final ConstraintLayout clPrice;
    public final ConstraintLayout clAmount;
    public final ConstraintLayout clFee;
    public final ConstraintLayout clTotal;
    public final ConstraintLayout clStatus;
    public final ImageView ivIcon;
    /**
     * rvTrade and rvRecord are only references; this binding sets no adapter or layout manager on
     * them.
     */
    public final RecyclerView rvTrade;
    public final RecyclerView rvRecord;
    public final TextView tvTitle;
    public final DrawableSizeTextView tvPrice;
    public final TextView tvTime;
    public final TextView tvStatus;
    public final AlphaTextView tvCancel;
    public final DrawableSizeTextView tvFee;
    public final DrawableSizeTextView tvTotal;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final TextView tvLabel5;
    public final DrawableSizeTextView tvAmount;
    public final TextView tvNote;
    public final TextView tvDate;

    /**
     * The twenty-five view parameters follow the base arguments, and the subclass must keep this
     * order. Same-typed neighbours such as tvLabel1 to tvLabel5 would swap silently if reordered.
     */
    protected TradeDetailBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final BigMagicButton btnConfirm,
            final ConstraintLayout clTop,
            final ConstraintLayout clPrice,
            final ConstraintLayout clAmount,
            final ConstraintLayout clFee,
            final ConstraintLayout clTotal,
            final ConstraintLayout clStatus,
            final ImageView ivIcon,
            final RecyclerView rvTrade,
            final RecyclerView rvRecord,
            final TextView tvTitle,
            final DrawableSizeTextView tvPrice,
            final TextView tvTime,
            final TextView tvStatus,
            final AlphaTextView tvCancel,
            final DrawableSizeTextView tvFee,
            final DrawableSizeTextView tvTotal,
            final TextView tvLabel1,
            final TextView tvLabel2,
            final TextView tvLabel3,
            final TextView tvLabel4,
            final TextView tvLabel5,
            final DrawableSizeTextView tvAmount,
            final TextView tvNote,
            final TextView tvDate) {
        // _localFieldCount sizes the runtime's tracking of observable fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.clTop = clTop;
        this.clPrice = clPrice;
        this.clAmount = clAmount;
        this.clFee = clFee;
        this.clTotal = clTotal;
        this.clStatus = clStatus;
        this.ivIcon = ivIcon;
        this.rvTrade = rvTrade;
        this.rvRecord = rvRecord;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.tvCancel = tvCancel;
        this.tvFee = tvFee;
        this.tvTotal = tvTotal;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvAmount = tvAmount;
        this.tvNote = tvNote;
        this.tvDate = tvDate;
    }

    public static TradeDetailBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TradeDetailBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeDetailBinding inflate(final LayoutInflater inflater,
            final Object bindingComponent) {
        // The layout is named through its fully qualified R class, since this file imports no R.
        return (TradeDetailBinding)ViewDataBinding.inflateInternal(inflater, com.ixtero.android.R.layout.app_activity_trade_detail2, null, false, bindingComponent);
    }

    public static TradeDetailBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeDetailBinding bind(final View view,
            final Object bindingComponent) {
        // bind produces this type only for a view inflated from app_activity_trade_detail2,
        // because the runtime picks the binding by that ID.
        return (TradeDetailBinding)ViewDataBinding.bind(bindingComponent, view, com.ixtero.android.R.layout.app_activity_trade_detail2);
    }

    @Deprecated
    public static TradeDetailBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot,
            final Object bindingComponent) {
        // Every factory ends here or in bind, so a change to the layout ID must be made in all
        // three places that name it.
        return (TradeDetailBinding)ViewDataBinding.inflateInternal(inflater, com.ixtero.android.R.layout.app_activity_trade_detail2, root, attachToRoot, bindingComponent);
    }
}
