/*
 * Shows the FAQ list screen. It plugs a FaqListPresenter, with this fragment as its view, and a
 * FaqAdapter into the shared BaseListFragment list behavior, on a gray-background list layout.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.adapter.FaqAdapter;
import app.presenter.FaqListPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.FaqInfo;

public class FaqFragment extends BaseListFragment<FaqListPresenter, FaqInfo> implements FaqListPresenter.FaqListView {
    public static Fragment newInstance() {
        return new FaqFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_fragment_list_gray_bg;
    }

    @Override
    protected FaqAdapter createAdapter() {
        return new FaqAdapter();
    }

    @Override
    public FaqListPresenter createPresenter() {
        return new FaqListPresenter(this);
    }
}
