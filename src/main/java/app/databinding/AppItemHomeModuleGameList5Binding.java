/*
 * Binds the app_item_home_module_game_list5 layout to typed fields: a ConstraintLayout holding a
 * top bar, a more icon, a SmallHomeModuleItemView and title views. bind resolves six children in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Both inflate
 * overloads inflate the layout detached and then hand its root to bind, and getRoot returns that
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.container.SmallHomeModuleItemView;

public final class AppItemHomeModuleGameList5Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final SmallHomeModuleItemView moduleView;
    @NonNull
    public final TextView mainTitleView;
    @NonNull
    public final TextView moneyTipView;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final View mainTitleLine;

    /**
     * Arguments arrive in a different order from the field declarations, and the one named
     * content_top is stored as topLayout. bind passes them in exactly this order, so reordering
     * one side without the other swaps same-typed views such as the two TextViews.
     */
    private AppItemHomeModuleGameList5Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content_top, @NonNull AppCompatImageView moreIcon, @NonNull SmallHomeModuleItemView moduleView, @NonNull TextView mainTitleView, @NonNull TextView moneyTipView, @NonNull View mainTitleLine) {
        this.rootView = rootView;
        this.topLayout = content_top;
        this.moreIcon = moreIcon;
        this.moduleView = moduleView;
        this.mainTitleView = mainTitleView;
        this.moneyTipView = moneyTipView;
        this.mainTitleLine = mainTitleLine;
    }

    @NonNull
    public static AppItemHomeModuleGameList5Binding bind(@NonNull View rootView) {
        // The lookups run cl_top, iv_more, rv_module, tv_main_title, tv_money_tip and then
        // v_main_title, and the nested checks stop at the first miss. If both iv_more and
        // tv_money_tip were absent, id would still hold R.id.iv_more when control reaches the
        // throw, so only that one is reported.
        int id = R.id.cl_top;
        ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_top);
        if (topLayout != null) {
            id = R.id.iv_more;
            AppCompatImageView moreIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_more);
            if (moreIcon != null) {
                id = R.id.rv_module;
                SmallHomeModuleItemView moduleView = (SmallHomeModuleItemView) ViewBindings.findChildViewById(rootView, R.id.rv_module);
                if (moduleView != null) {
                    id = R.id.tv_main_title;
                    TextView mainTitleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_main_title);
                    if (mainTitleView != null) {
                        id = R.id.tv_money_tip;
                        TextView moneyTipView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money_tip);
                        if (moneyTipView != null) {
                            id = R.id.v_main_title;
                            // This child is kept as a plain View, so no cast is needed and any
                            // view type carrying v_main_title is accepted.
                            View mainTitleLine = ViewBindings.findChildViewById(rootView, R.id.v_main_title);
                            if (mainTitleLine != null) {
                                return new AppItemHomeModuleGameList5Binding((ConstraintLayout) rootView, topLayout, moreIcon, moduleView, mainTitleView, moneyTipView, mainTitleLine);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AppItemHomeModuleGameList5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemHomeModuleGameList5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root container only supplies layout params here, and attaching happens in the next
        // step. So root must be non-null when attachToRoot is true.
        View root2 = inflater.inflate(R.layout.app_item_home_module_game_list5, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
