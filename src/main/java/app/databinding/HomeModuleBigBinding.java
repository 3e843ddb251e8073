/*
 * Binds the big home-module item: a ConstraintLayout root with an icon, tag rows, a discount block
 * and four text views. inflate creates the tree and defers to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when all eight are present. Otherwise it
 * throws with the name of the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.viewgroup.LineLimitFlexboxLayout;

public final class HomeModuleBigBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivAppIcon;
    public final LineLimitFlexboxLayout llTags;
    public final RelativeLayout rlDiscount;
    public final TextView tvGameName;
    public final TextView tvGameTheme;
    public final TextView tvOpenTime;
    public final TextView tvSerial;
    public final FlexboxLayout vgGameThemeTags;

    private HomeModuleBigBinding(ConstraintLayout rootView, ImageView ivAppIcon, LineLimitFlexboxLayout llTags, RelativeLayout rlDiscount, TextView tvGameName, TextView tvGameTheme, TextView tvOpenTime, TextView tvSerial, FlexboxLayout vgGameThemeTags) {
        this.rootView = rootView;
        this.ivAppIcon = ivAppIcon;
        this.llTags = llTags;
        this.rlDiscount = rlDiscount;
        this.tvGameName = tvGameName;
        this.tvGameTheme = tvGameTheme;
        this.tvOpenTime = tvOpenTime;
        this.tvSerial = tvSerial;
        this.vgGameThemeTags = vgGameThemeTags;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static HomeModuleBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeModuleBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the root takes the parent's layout params; adding to
        // the parent happens by hand, and a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.app_item_home_module_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeModuleBigBinding bind(View rootView) {
        // i always holds the id being looked up, so when a lookup returns null the nesting falls
        // through with i naming that id. For example, if tv_open_time is missing, the checks for
        // tv_serial and vg_game_theme_tags never run and the message names tv_open_time.
        int i = R.id.iv_app_icon;
        ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_app_icon);
        if (ivAppIcon != null) {
            i = R.id.ll_tags;
            LineLimitFlexboxLayout llTags = (LineLimitFlexboxLayout) ViewBindings.findChildViewById(rootView, R.id.ll_tags);
            if (llTags != null) {
                i = R.id.rl_discount;
                RelativeLayout rlDiscount = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_discount);
                if (rlDiscount != null) {
                    i = R.id.tv_game_name;
                    TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_game_name);
                    if (tvGameName != null) {
                        i = R.id.tv_game_theme;
                        TextView tvGameTheme = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_game_theme);
                        if (tvGameTheme != null) {
                            i = R.id.tv_open_time;
                            TextView tvOpenTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_open_time);
                            if (tvOpenTime != null) {
                                i = R.id.tv_serial;
                                TextView tvSerial = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_serial);
                                if (tvSerial != null) {
                                    i = R.id.vg_game_theme_tags;
                                    FlexboxLayout vgGameThemeTags = (FlexboxLayout) ViewBindings.findChildViewById(rootView, R.id.vg_game_theme_tags);
                                    if (vgGameThemeTags != null) {
                                        // Reached only when all eight lookups succeed; throws
                                        // ClassCastException if the root is not a
                                        // ConstraintLayout.
                                        return new HomeModuleBigBinding((ConstraintLayout) rootView, ivAppIcon, llTags, rlDiscount, tvGameName, tvGameTheme, tvOpenTime, tvSerial, vgGameThemeTags);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name in package:type/entry form, not the numeric
        // id.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
