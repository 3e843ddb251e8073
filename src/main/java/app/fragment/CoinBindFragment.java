/*
 * Lists coin binding records with CoinBindAdapter. A header from HeaderCoinBindBinding sits above
 * the list, and a custom empty view replaces the default one; the presenter is created with this
 * fragment as its view.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.CoinBindInfo;
import com.ixtero.framework.base.BaseApplication;

import app.adapter.CoinBindAdapter;
import app.databinding.HeaderCoinBindBinding;
import app.presenter.CoinBindPresenter;

public class CoinBindFragment extends BaseListFragment<CoinBindPresenter, CoinBindInfo> implements CoinBindPresenter.CoinBindView {

    @Override
    public View getEmptyView() {
        // The empty layout is inflated against recyclerView for its layout params but not
        // attached; its root must be a LinearLayout or the cast fails.
        LinearLayout parent = (LinearLayout) LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.app_view_load_empty2, recyclerView, false);
        TextView tips = parent.findViewById(R.id.tv_tips);
        String loadingText = getLoadingText();
        // The layout's own tip text is kept when getLoadingText returns empty.
        if (!TextUtils.isEmpty(loadingText)) {
            tips.setText(loadingText);
        }
        return parent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast expects the default item animator, which is a SimpleItemAnimator; a list with
        // no animator is skipped by the null check.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) (recyclerView.getItemAnimator());
        if (null != itemAnimator) {
            // Turning off change animations stops a row from cross-fading when its item is updated
            // in place.
            itemAnimator.setSupportsChangeAnimations(false);
            itemAnimator.setChangeDuration(0);  //修改刷新动画的时间
        }
        HeaderCoinBindBinding headerCoinBindBinding = HeaderCoinBindBinding.inflate(getLayoutInflater());
        headerLayout.addView(headerCoinBindBinding.getRoot());
    }

    public static CoinBindFragment newInstance() {
        return new CoinBindFragment();
    }

    @Override
    public String getLoadingText() {
        return "暂无信息！！！";
    }

    @Override
    protected CoinBindAdapter createAdapter() {
        return new CoinBindAdapter();
    }

    @Override
    public CoinBindPresenter createPresenter() {
        return new CoinBindPresenter(this);
    }
}
