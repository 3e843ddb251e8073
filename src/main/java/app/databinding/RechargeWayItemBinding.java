/*
 * View binding for the app_item_recharge_way row layout. inflate builds the view tree, and bind
 * looks up each required child by id, returning a holder of direct references only when every
 * lookup succeeds. If a view is missing, bind throws with the resource name of the first id that
 * failed, so a layout that drops or renames a child fails at bind time rather than later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtero.android.R;

public final class RechargeWayItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The row's outer LinearLayout, which getRoot returns.
     */
    private final LinearLayout rootView;

    public final CheckBox checkbox;

    public final ImageView ivIcon;

    /**
     * Holds the same object as rootView, because bind passes the root for this parameter too.
     */
    public final LinearLayout layout;

    public final LinearLayout layoutOther;

    public final TextView tvCoinBalance;

    public final TextView tvName;

    public final TextView tvNeedCoin;
    public final View viewDivider;

    private RechargeWayItemBinding(LinearLayout linearLayout, CheckBox checkBox, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = linearLayout;
        this.checkbox = checkBox;
        this.ivIcon = imageView;
        this.layout = linearLayout2;
        this.layoutOther = linearLayout3;
        this.tvCoinBalance = textView;
        this.tvName = textView2;
        this.tvNeedCoin = textView3;
        this.viewDivider = view;
    }

    public static RechargeWayItemBinding bind(View view) {
        // i always holds the id being looked up at that moment, so when a lookup returns null the
        // exception below names it. For example, if tv_name is absent, i equals R.id.tv_name when
        // control falls through.
        int i = R.id.checkbox;
        CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkBox != null) {
            i = com.ixtero.android.R.id.iv_icon;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.ixtero.android.R.id.iv_icon);
            if (imageView != null) {
                // The root itself is cast here, so a root that is not a LinearLayout throws
                // ClassCastException before any further lookups.
                LinearLayout linearLayout = (LinearLayout) view;
                i = com.ixtero.android.R.id.layout_other;
                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.ixtero.android.R.id.layout_other);
                if (linearLayout2 != null) {
                    i = com.ixtero.android.R.id.tv_coin_balance;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.ixtero.android.R.id.tv_coin_balance);
                    if (textView != null) {
                        i = com.ixtero.android.R.id.tv_name;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.ixtero.android.R.id.tv_name);
                        if (textView2 != null) {
                            i = com.ixtero.android.R.id.tv_need_coin;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.ixtero.android.R.id.tv_need_coin);
                            if (textView3 != null) {
                                i = com.ixtero.android.R.id.view_divider;
                                View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, com.ixtero.android.R.id.view_divider);
                                if (dividerView != null) {
                                    return new RechargeWayItemBinding((LinearLayout) view, checkBox, imageView, linearLayout, linearLayout2, textView, textView2, textView3, dividerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so no container layout parameters apply and nothing is attached.
     */
    public static RechargeWayItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RechargeWayItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so that the row root itself, not the parent, reaches
        // bind. The view is attached by hand when z is true, while viewGroup still supplies layout
        // parameters.
        View inflate = layoutInflater.inflate(com.ixtero.android.R.layout.app_item_recharge_way, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
