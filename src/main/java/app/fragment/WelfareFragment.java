/*
 * Welfare center tab. It loads lazily: LazyFragment calls loadData the first time the tab is
 * shown, and refresh, login and logout each ask WelfareCenterPresenter to reload the whole center.
 * The presenter's callbacks fill the banner, entrance grid and welfare list, each hidden when its
 * data is empty. Every callback first checks AppUtils.isContextAlive, so results that arrive after
 * the fragment is gone are dropped. onViewCreated sets up the title bar, refresh layout, rounded
 * entry background and banner adapter, and each time the tab becomes visible again it dismisses
 * activity pops.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;
import app.databinding.HomeWelfareFragmentBinding;
import app.mvp.LazyFragment;
import app.mvp.PresenterFragment;
import app.presenter.WelfareCenterPresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.ixtero.android.R;
import com.ixtero.android.data.entity.BannerAdapter;
import com.ixtero.android.data.entity.BannerInfo;
import com.ixtero.android.data.entity.HomeWelfareInfo;
import com.ixtero.android.data.entity.WelfareCenterEntranceInfo;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseViewHolder;

import guide.ActivityPopManager;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class WelfareFragment extends PresenterFragment<WelfareCenterPresenter>
        implements WelfareCenterPresenter.WelfareCenterView {
    private HomeWelfareFragmentBinding binding;
    /**
     * Created in onViewCreated. Presenter callbacks reach it only after the alive check.
     */
    private LoadingStateController stateHelper;

    @Override
    protected View createContentView() {
        binding = HomeWelfareFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onLoginSuccess() {
        if(AppUtils.isContextAlive(this)) {
            presenter.loadWelfareCenter();
        }
    }

    @Override
    public void hideLoading() {
        if(AppUtils.isContextAlive(this)) {
            stateHelper.hide();
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showBanners(ArrayList<BannerInfo> list) {
        if(AppUtils.isContextAlive(this)) {
            if (list != null && list.size() > 0) {
                binding.bannerView.setVisibility(View.VISIBLE);
                binding.bannerView.create(list);
            } else {
                binding.bannerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLogoutSuccess() {
        if(AppUtils.isContextAlive(this)) {
            presenter.loadWelfareCenter();
        }
    }

    @Override
    public void showLoading() {
        if(AppUtils.isContextAlive(this)) {
            stateHelper.showLoading();
        }
    }

    /**
     * Null info or an empty entrance list hides the grid, but info is still handed to the
     * month-card pop, followed by dismissAllPops.
     */
    @Override
    public void showWelfareEntrance(WelfareCenterEntranceInfo info) {
        if(AppUtils.isContextAlive(this)) {
            if (info == null || info.getList() == null || info.getList().size() <= 0) {
                binding.pageEntryView.setVisibility(View.GONE);
            } else {
                binding.pageEntryView.setDatas(info.getList());
                binding.pageEntryView.setVisibility(View.VISIBLE);
            }
            ActivityPopManager.getInstance().showMonthCardPop(getActivity(), info);
            ActivityPopManager.getInstance().dismissAllPops();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addListener(new LazyFragment.VisibilityListener() {
            @Override
            public void onVisible(boolean wasInvisible, boolean firstVisible) {
                // Each time the tab becomes visible, including the first time, it dismisses any
                // activity pops still open.
                ActivityPopManager.getInstance().dismissAllPops();
            }

            @Override
            public void onInvisible() {

            }
        });

        binding.layoutTitle.getRoot().setBackgroundColor(getResources().getColor(R.color.common_transparent));
        binding.layoutTitle.backButton.setVisibility(View.GONE);
        binding.layoutTitle.title.setText("福利中心");
        // ImmersionBar pads the transparent title bar below the status bar and uses dark status
        // icons.
        ImmersionBar.with(this)
                .titleBar(binding.layoutTitle.getRoot())
                .statusBarDarkFont(true)
                .init();
        stateHelper = new LoadingStateController(binding.refreshLayout);
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        // The spinner rests 250 px from the top, and a 100 px pull starts a refresh, the same as
        // on the home page.
        binding.refreshLayout.setProgressViewOffset(false, 0, 250);
        binding.refreshLayout.setDistanceToTriggerSync(100);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(AppUtils.isContextAlive(WelfareFragment.this)) {
                    presenter.loadWelfareCenter();
                }
            }
        });
        // White rounded-rectangle background with 10dp corners.
        binding.pageEntryView.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white),
                AppUtils.dpToPx(10f)));
        binding.bannerView
                .setLifecycleRegistry(this.getLifecycle())
                .setAdapter(new BannerAdapter(){
                    @Override
                    protected void bindData(BaseViewHolder<BannerInfo> holder, BannerInfo data, int position, int pageSize) {
                        ImageView imageView = holder.findViewById(R.id.banner_image);
                        // A null URL is loaded as an empty string.
                        String imageUrl = data.getImageUrl() != null ? data.getImageUrl() : "";
                        Glide.with(imageView.getContext())
                                .load(imageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .transform(new CenterCrop(), new RoundedCorners(AppUtils.dpToPx(10f)))
                                .into(imageView);
                    }
                })
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                        if(binding.bannerView.getData() != null) {
                            // Gets the clicked banner by position from the pager's data and passes
                            // its jump data to the navigator.
                            JumpNavigator.handleJumpInfo(((BannerInfo) binding.bannerView.getData().get(position)).getJumpData());
                        }
                    }
                })
                .create();
    }

    @Override
    protected boolean isLazy() {
        return true;
    }

    @Override
    protected void loadData() {
        presenter.loadWelfareCenter();
    }

    @Override
    public void showHomeWelfare(ArrayList<HomeWelfareInfo> list) {
        if(AppUtils.isContextAlive(this)) {
            if (list != null && list.size() > 0) {
                binding.welfareListView.setDatas(list);
                binding.welfareListView.setVisibility(View.VISIBLE);
            } else {
                binding.welfareListView.setVisibility(View.GONE);
            }
        }
    }

    public static WelfareFragment newInstance() {
        return new WelfareFragment();
    }

    @Override
    public WelfareCenterPresenter createPresenter() {
        return new WelfareCenterPresenter(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
