/*
 * Abstract data-binding holder for the app_activity_charge layout, keeping final references to
 * sixteen of its views. Its static factories either inflate the layout or wrap a view that is
 * already inflated. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the component variants. Those variants pass the layout id to
 * ViewDataBinding, which builds the concrete subclass, and that subclass fills these fields
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

public abstract class ActivityChargeBinding extends ViewDataBinding {
    public final EditText editOtherAmount;
    public final ImageView ivGrade;
    public final LinearLayout layoutOtherAmount;
    public final LinearLayout layoutRebate;
    public final LinearLayout layoutCoinBalance;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewChoose;
    public final ScrollView scrollView;
    public final TextView tvAccount;
    public final TextView tvCoinBalance;
    public final TextView tvCoinBalanceTitle;
    public final TextView tvCoinTxt;
    public final TextView tvExchangeDiscount;
    public final TextView tvExchangeRatio;
    public final TextView tvRebate;
    public final AlphaButton submitButton;

    /**
     * Arguments are assigned by position, so a subclass must pass views in exactly this order. For
     * example, the seven TextViews become tvAccount through tvRebate in declaration order, and
     * swapping two of them would silently give a field the wrong view of the same type.
     */
    protected ActivityChargeBinding(Object obj, View view, int i, EditText editText, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView,RecyclerView recyclerViewChoose, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, AlphaButton alphaButton) {
        super(obj, view, i);
        this.editOtherAmount = editText;
        this.ivGrade = imageView;
        this.layoutOtherAmount = linearLayout;
        this.layoutRebate = linearLayout2;
        this.layoutCoinBalance = linearLayout3;
        this.recyclerView = recyclerView;
        this.recyclerViewChoose = recyclerViewChoose;
        this.scrollView = scrollView;
        this.tvAccount = textView;
        this.tvCoinBalance = textView2;
        this.tvCoinBalanceTitle = textView3;
        this.tvCoinTxt = textView4;
        this.tvExchangeDiscount = textView5;
        this.tvExchangeRatio = textView6;
        this.tvRebate = textView7;
        this.submitButton = alphaButton;
    }

    /**
     * When z is true the inflated root is attached to viewGroup; otherwise viewGroup only shapes
     * the root's layout parameters.
     */
    public static ActivityChargeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container.
     */
    public static ActivityChargeBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChargeBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        // The parent is null and attach is false, which matches the single-argument inflate above.
        return (ActivityChargeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_activity_charge, null, false, obj);
    }

    /**
     * Wraps a view already inflated from app_activity_charge instead of inflating a new one, using
     * the default component.
     */
    public static ActivityChargeBinding bind(View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChargeBinding bindWithComponent(View view, Object obj) {
        return (ActivityChargeBinding) ViewDataBinding.bind(obj, view, R.layout.app_activity_charge);
    }

    @Deprecated
    public static ActivityChargeBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityChargeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_activity_charge, viewGroup, z, obj);
    }
}
