/*
 * Binds the app_fragment_home_welfare layout to typed fields: a ConstraintLayout with a
 * SwipeRefreshLayout, a NestedScrollView, a banner pager, two custom list views and an included
 * title bar. bind walks six ids in order and builds a nested TitleBarBinding for the included
 * title layout on the way. It throws a NullPointerException naming the first missing id. The
 * inflate overloads create the root detached, optionally attach it, and pass it to bind; getRoot
 * returns the stored root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.container.HomeWelfareListView;
import com.ixtero.android.ui.widget.container.HomeWelfarePageEntryView;
import com.zhpan.bannerview.BannerViewPager;

public final class HomeWelfareFragmentBinding implements ViewBinding {
    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TitleBarBinding layoutTitle;
    @NonNull
    public final HomeWelfarePageEntryView pageEntryView;
    @NonNull
    public final HomeWelfareListView welfareListView;

    /**
     * The parameter named sub is stored as contentScrollView, and bind passes arguments in this
     * exact order.
     */
    private HomeWelfareFragmentBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull SwipeRefreshLayout refreshLayout,
                                       @NonNull TitleBarBinding layoutTitle,
                                       @NonNull HomeWelfarePageEntryView pageEntryView,
                                       @NonNull HomeWelfareListView welfareListView,
                                       @NonNull NestedScrollView sub,
                                       @NonNull BannerViewPager bannerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.layoutTitle = layoutTitle;
        this.pageEntryView = pageEntryView;
        this.welfareListView = welfareListView;
        this.contentScrollView = sub;
        this.bannerView = bannerView;
    }

    @NonNull
    public static HomeWelfareFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.fl_refresh;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.fl_refresh);
        if (refreshLayout != null) {
            id = R.id.layout_title;
            // The included layout is found as a plain View and then wrapped by
            // TitleBarBinding.bind, so layoutTitle holds a binding object rather than the view
            // itself. That call resolves the included layout's own children before the remaining
            // lookups here.
            View layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
            if (layoutTitle != null) {
                TitleBarBinding titleView = TitleBarBinding.bind(layoutTitle);
                // id is advanced only after the nested binding is built, so a null from any lookup
                // from here on reports rv_page_entry, rv_welfare, sv_content or view_banner. For
                // example, a layout lacking sv_content leaves id at R.id.sv_content, and
                // view_banner is never searched.
                id = R.id.rv_page_entry;
                HomeWelfarePageEntryView pageEntryView = (HomeWelfarePageEntryView) ViewBindings.findChildViewById(rootView, R.id.rv_page_entry);
                if (pageEntryView != null) {
                    id = R.id.rv_welfare;
                    HomeWelfareListView welfareListView = (HomeWelfareListView) ViewBindings.findChildViewById(rootView, R.id.rv_welfare);
                    if (welfareListView != null) {
                        id = R.id.sv_content;
                        NestedScrollView sub = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.sv_content);
                        if (sub != null) {
                            id = R.id.view_banner;
                            BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(rootView, R.id.view_banner);
                            if (bannerViewPager != null) {
                                // The bound view must itself be a ConstraintLayout for this cast,
                                // which is reached only when all six children exist.
                                return new HomeWelfareFragmentBinding((ConstraintLayout) rootView, refreshLayout, titleView, pageEntryView, welfareListView, sub, bannerViewPager);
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
    public static HomeWelfareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeWelfareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params here. The manual addView requires a non-null root
        // whenever attachToRoot is true.
        View root2 = inflater.inflate(R.layout.app_fragment_home_welfare, root, false);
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
