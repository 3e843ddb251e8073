/*
 * Gives typed access to the views of the playing-games screen. Both `inflate` overloads load
 * `app_activity_my_playing_game`, optionally attach it, and hand the root to `bind`. `bind` finds
 * eight child views by id and passes them, with the root, to the private constructor. Apart from
 * its private root, the binding keeps only public final view references that are fixed at
 * construction. `bind` never returns a partly filled binding: the first id it cannot find ends the
 * lookups and is reported in a `NullPointerException`.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

/**
 * 我在玩
 *
 */
public final class MyPlayingGameBinding implements ViewBinding {
    /**
     * Exposed only through `getRoot`. `bind` casts the given view to `LinearLayout`, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * The public fields are each set once in the constructor. Because `bind` checks every lookup
     * first, none of them is null on a returned binding.
     */
    @NonNull
    public final LinearLayout layoutNoData;

    @NonNull
    public final NestedScrollView layoutRecommend;

    @NonNull
    public final RelativeLayout llRecommendTitle;

    @NonNull
    public final RecyclerView recyclerRecommend;

    @NonNull
    public final TextView tvNoDataTips;

    @NonNull
    public final TextView tvNoRecommendDataTips;

    @NonNull
    public final TextView tvRecommendChange;

    @NonNull
    public final TextView tvRecommendTips;

    /**
     * Private so `bind` is the only caller. Four arguments share the `TextView` type, so a
     * reordering that still compiles would silently swap which text field each name refers to.
     */
    private MyPlayingGameBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutNoData,
                                 @NonNull NestedScrollView layoutRecommend,
                                 @NonNull RelativeLayout llRecommendTitle,
                                 @NonNull RecyclerView recyclerRecommend, @NonNull TextView tvNoDataTips,
                                 @NonNull TextView tvNoRecommendDataTips,
                                 @NonNull TextView tvRecommendChange, @NonNull TextView tvRecommendTips) {
        this.root = root;
        this.layoutNoData = layoutNoData;
        this.layoutRecommend = layoutRecommend;
        this.llRecommendTitle = llRecommendTitle;
        this.recyclerRecommend = recyclerRecommend;
        this.tvNoDataTips = tvNoDataTips;
        this.tvNoRecommendDataTips = tvNoRecommendDataTips;
        this.tvRecommendChange = tvRecommendChange;
        this.tvRecommendTips = tvRecommendTips;
    }

    /**
     * Narrows the `ViewBinding` return type to `LinearLayout`.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyPlayingGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The root's layout attributes have no parent to produce layout
        // params until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyPlayingGameBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes `false` to the inflater even when attaching. With `true`, the inflater would
        // return the parent rather than the new view, and `bind` needs the new view. When
        // `attachToParent` is true, `parent` must be non-null for `addView`.
        View root = inflater.inflate(R.layout.app_activity_my_playing_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ids below `rootView` in a fixed order and stops at the first miss. For example, if
     * `tv_no_data_tips` and `tv_recommend_tips` are both missing, the block exits at
     * `tv_no_data_tips`, and that is the name reported.
     */
    @NonNull
    public static MyPlayingGameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // `id` is written before each lookup, so after a `break` it still holds the id that
            // was not found.
            id = R.id.layout_no_data;
            LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }

            id = R.id.layout_recommend;
            NestedScrollView layoutRecommend = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommend == null) {
                break missingId;
            }

            id = R.id.ll_recommend_title;
            RelativeLayout llRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (llRecommendTitle == null) {
                break missingId;
            }

            // The id and the field name differ: the view found by `recycler_view_recommend` is
            // stored as `recyclerRecommend`.
            id = R.id.recycler_view_recommend;
            RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRecommend == null) {
                break missingId;
            }

            id = R.id.tv_no_data_tips;
            TextView tvNoDataTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataTips == null) {
                break missingId;
            }

            id = R.id.tv_no_recommend_data_tips;
            TextView tvNoRecommendDataTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRecommendDataTips == null) {
                break missingId;
            }

            id = R.id.tv_recommend_change;
            TextView tvRecommendChange = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendChange == null) {
                break missingId;
            }

            id = R.id.tv_recommend_tips;
            TextView tvRecommendTips = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendTips == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeeded. The locals inside the block are out
            // of scope after any `break`, so a failed run cannot construct a binding.
            return new MyPlayingGameBinding((LinearLayout) rootView, layoutNoData, layoutRecommend,
                    llRecommendTitle, recyclerRecommend, tvNoDataTips, tvNoRecommendDataTips,
                    tvRecommendChange, tvRecommendTips);
        }
        // Converts the numeric id into its readable resource name so the exception message shows
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
