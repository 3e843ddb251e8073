/*
 * Shows the detail page of one game: a horizontal strip of photos with an optional leading video,
 * an expandable summary, version notes, activities, a VIP table and a three-column grid of related
 * games. Detail data is pushed in through showGameDetail into a LiveData, which loadData observes
 * with the view lifecycle. The observer drops photos of type 1 and hands the rest to bindDetail,
 * which fills each section. onViewCreated must read appId and create the adapters through
 * initViews before bindDetail runs, since the bind methods use them.
 */
package app.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.GameDetailActivityInfo;
import com.ixtero.android.data.entity.GameDetailInfo;
import com.ixtero.android.data.entity.GameImageInfo;
import com.ixtero.android.ui.widget.ExpandTextView;

import app.adapter.AppListAdapter;
import app.adapter.GameActivityAdapter;
import app.adapter.GameImageAdapter;
import app.core.ActivityStack;
import app.core.ToastUtil.NetworkUtils;
import app.core2.JumpNavigator;
import app.databinding.FragmentGameDetailBinding;
import app.dialog.MessageDialog;
import app.mvp.PresenterFragment;
import app.presenter.PresenterBase;
import app.recycler.ThreeColumnItemDecoration;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GameDetailFragment extends PresenterFragment<PresenterBase> implements PresenterBase.PresenterBaseView, View.OnClickListener {
    private FragmentGameDetailBinding binding;

    private GameImageAdapter imageAdapter;
    private GameActivityAdapter activityAdapter;

    private AppListAdapter relateAdapter;
    private String appId;
    /**
     * Set by bindDetail before the app-id check, so it holds the latest received app even when
     * that update is then ignored.
     */
    private AppInfo appInfo;

    /**
     * Both null and empty hide the related-games section.
     */
    private List<AppInfo> relateApps;

    /**
     * LiveData keeps its latest value, so a detail passed to showGameDetail before the observer is
     * active is still delivered once it becomes active, and only while the view lives.
     */
    private MutableLiveData<GameDetailInfo> detailLiveData = new MutableLiveData<>();

    /**
     * Static, with the item-click callback's shape, so it can be passed as a method reference;
     * position is unused.
     */
    private static void openActivityUrl(int position, GameDetailActivityInfo data) {
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(data.getUrl())) {
            return;
        }
        JumpNavigator.openUrl(data.getUrl());
    }

    public static GameDetailFragment newInstance(String appId) {
        GameDetailFragment fragment = new GameDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("appId", appId);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void bindActivities(List<GameDetailActivityInfo> infoList) {
        // A null or empty list hides the whole activities block; otherwise the adapter receives
        // the list.
        if (infoList == null || infoList.size() == 0) {
            binding.layoutActivitys.setVisibility(View.GONE);
        } else {
            binding.layoutActivitys.setVisibility(View.VISIBLE);
            activityAdapter.setItems(infoList);
        }
    }

    private void bindIntro() {
        // The version line is built only alongside the introduction, so without an introduction
        // the version name is hidden as well.
        if (TextUtils.isEmpty(appInfo.getGameIntroduction())) {
            binding.llVersion.setVisibility(View.GONE);
        } else {
            binding.llVersion.setVisibility(View.VISIBLE);
            String versionStr = "";
            if (!TextUtils.isEmpty(appInfo.getVersionName())) {
                versionStr = "版本号：" + appInfo.getVersionName() + "\n";
            }
            // Concatenation turns the Spanned from Html.fromHtml into plain text, so tags are
            // removed and no styling reaches the view. Example: version 1.2 and intro <b>New</b>
            // give 版本号：1.2, a line break, 版本内容：, a line break, then New.
            String introGame = "版本内容：" + "\n" + Html.fromHtml(appInfo.getGameIntroduction()
                    + "");
            binding.etvGameVersion.setText(versionStr + introGame);
        }
    }

    private void bindSummary() {
        binding.etvGameIntro.setOnExpandStateListener(new ExpandTextView.OnExpandHeightListener() {
            @Override
            public void onStateChanged(int state) {

            }

            @Override
            public void onHeightChanged(boolean forExpand, int height) {

            }
        });
        binding.etvGameIntro.bindToggle(4, binding.ivShowAllGameIntro, binding.ivRetractGameIntro);
        // A null summary becomes an empty string before Html.fromHtml.
        binding.etvGameIntro.setText(Html.fromHtml(appInfo.getSummary() == null ? ""
                : appInfo.getSummary()));
    }

    private void initViews() {
        imageAdapter = new GameImageAdapter();
        imageAdapter.setOnItemClick(new LoadMoreAdapter.OnItemClickCallback<GameImageInfo>() {
            @Override
            public void onItemEvent(int position, GameImageInfo data) {
                if (data == null) {
                    return;
                }
                // Whether the strip starts with a video is decided from item 0 alone, whatever
                // item was tapped.
                GameImageInfo imageInfo = imageAdapter.getItems().get(0);
                boolean hasVideo = !TextUtils.isEmpty(imageInfo.getVideoUrl());
                if (position == 0 && hasVideo) {
                    // On any network type other than wifi, the video opens only after the user
                    // confirms in the dialog; on wifi it opens directly.
                    if (!"wifi".equalsIgnoreCase(NetworkUtils.getNetworkType())) {
                        MessageDialog messageDialog = new MessageDialog(ActivityStack.getInstance().getTopActivity(), "检测到您在移动网络环境下，是否播放视频");
                        messageDialog.setCancelText("关闭");
                        messageDialog.setConfirmButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpNavigator.openMp4Player(imageInfo);
                            }
                        });
                        messageDialog.show();
                    } else {
                        JumpNavigator.openMp4Player(imageInfo);
                    }
                } else {
                    List<GameImageInfo> list = imageAdapter.getItems();
                    // The preview leaves out the video, so the index shifts down by one. Example:
                    // items [video, photo A, photo B] and a tap on position 2 open the preview of
                    // [A, B] at index 1, which is B.
                    JumpNavigator.openImagePreview((hasVideo ? list.subList(1, list.size()) : list)
                            , hasVideo ? position - 1 : position);
                }
            }
        });
        binding.recyclerViewPhoto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewPhoto.setAdapter(imageAdapter);

        binding.recyclerViewActivitys.setLayoutManager(new LinearLayoutManager(getActivity()));
        activityAdapter = new GameActivityAdapter();
        activityAdapter.setOnItemClick(GameDetailFragment::openActivityUrl);
        binding.recyclerViewActivitys.setAdapter(activityAdapter);

        relateAdapter = new AppListAdapter();
        binding.recyclerRelativeGames.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        binding.recyclerRelativeGames.addItemDecoration(new ThreeColumnItemDecoration());

        binding.recyclerRelativeGames.setAdapter(relateAdapter);

        // Nested scrolling is turned off on both inner lists, so they do not handle nested scroll
        // gestures themselves.
        binding.recyclerViewActivitys.setHasFixedSize(false);
        binding.recyclerViewActivitys.setNestedScrollingEnabled(false);

        binding.recyclerRelativeGames.setHasFixedSize(false);
        binding.recyclerRelativeGames.setNestedScrollingEnabled(false);

        binding.rlActivity.setOnClickListener(this);
        binding.btnVipViewMore.setOnClickListener(this);
    }

    private void bindRelateApps() {
        if (relateApps != null && relateApps.size() > 0) {
            relateAdapter.setItems(relateApps);
            binding.llRelativeGames.setVisibility(View.VISIBLE);
        } else {
            binding.llRelativeGames.setVisibility(View.GONE);
        }
    }

    private void bindPhotos(List<GameImageInfo> infoList) {
        // A null or empty list leaves the previous photos in place instead of clearing the strip.
        if (infoList != null && infoList.size() != 0) {
            imageAdapter.setItems(infoList);
        }
    }

    @Override
    protected View createContentView() {
        binding = FragmentGameDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void bindDetail(AppInfo appInfo, List<AppInfo> relateApps, List<GameDetailActivityInfo> infoList, List<GameImageInfo> imageInfoList) {
        // Updates that arrive after the fragment's context is gone are dropped.
        if (!AppUtils.isContextAlive(this)) {
            return;
        }
        this.appInfo = appInfo;
        if (appInfo == null) {
            return;
        }
        // Data for any app other than this fragment's appId is ignored, so only the matching game
        // is bound.
        if (!TextUtils.equals(appId, appInfo.getAppId())) {
            return;
        }
        // relateApps must be stored before bindRelateApps reads it below.
        this.relateApps = relateApps;
        bindPhotos(imageInfoList);
        bindSummary();
        bindIntro();
        bindActivities(infoList);
        bindRelateApps();

        // A null or empty VIP list hides the VIP block.
        if (appInfo.getVipList() == null || appInfo.getVipList().isEmpty()) {
            binding.layoutVipInfo.setVisibility(View.GONE);
        } else {
            binding.layoutVipInfo.setVisibility(View.VISIBLE);
            binding.recyclerViewVip.setDatas(appInfo.getVipList());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_activity:
                JumpNavigator.openGameActs(appId);
                break;
            case R.id.btn_vip_view_more:
                // Expands the VIP table fully: the button disappears, the height cap is lifted to
                // Integer.MAX_VALUE and the bottom fade is turned off; nothing here restores the
                // collapsed state.
                binding.btnVipViewMore.setVisibility(View.GONE);
                binding.layoutVipTable.setMaxHeight(Integer.MAX_VALUE);
                binding.layoutVipTable.setBottomFadeEnable(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initViews; getArguments() is not null-checked, so the fragment must be
        // created through newInstance.
        appId = this.getArguments().getString("appId");
        initViews();
    }

    @Override
    protected void loadData() {
        detailLiveData.observe(getViewLifecycleOwner(), new Observer<GameDetailInfo>() {
            @Override
            public void onChanged(GameDetailInfo data) {
                List<GameImageInfo> imageInfoList = new ArrayList<>();
                if (data.getPhotoList() != null) {
                    int length = data.getPhotoList().size();
                    for (int i = 0; i < length; i++) {
                        // Photos whose type is 1 are left out, and the rest keep their order.
                        if (data.getPhotoList().get(i).getType() != 1) {
                            imageInfoList.add(data.getPhotoList().get(i));
                        }
                    }
                }
                bindDetail(data.getApp(), data.getRelateList(), data.getActivityList(), imageInfoList);
            }

        });
    }

    @Override
    public PresenterBase createPresenter() {
        return new PresenterBase(this);
    }

    public void showGameDetail(GameDetailInfo data) {
        // LiveData.setValue must be called on the main thread; the observer then runs only while
        // the view lifecycle is active.
        detailLiveData.setValue(data);
    }
}
