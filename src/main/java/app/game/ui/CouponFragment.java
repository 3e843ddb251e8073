/*
 * Shows a refreshable, paged list of coupons of one type, built on BaseListFragment, with
 * CouponListPresenter loading the data and CouponAdapter drawing the rows. The coupon type travels
 * in the fragment arguments. newInstance stores it, beforeCreatePresenter copies it into
 * couponType, and both createPresenter and createAdapter read that field, so it has to be filled
 * before either runs. On top of the base list, the screen supplies its own empty view, card
 * spacing and a cleared background.
 */
package app.game.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.list.item.CouponAdapter;
import app.presenter.CouponListPresenter;
import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.CouponInfo;
import com.ixtero.framework.base.BaseApplication;

public class CouponFragment extends BaseListFragment<CouponListPresenter, CouponInfo>
        implements CouponListPresenter.CouponView {
    private static final String KEY_COUPON_TYPE = "KEY_COUPON_TYPE";
    /**
     * Coupon type handed to both the presenter and the adapter. It is only assigned from the
     * argument bundle, so it stays 0 when there are no arguments; Bundle.getInt also returns 0
     * when the key is absent.
     */
    private int couponType;

    /**
     * Puts the type in the arguments instead of a constructor field, because Android restores
     * fragment arguments when it recreates the fragment.
     */
    public static CouponFragment newInstance(int couponType) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_COUPON_TYPE, couponType);
        fragment.setArguments(args);
        return fragment;
    }

    public CouponFragment() {
    }

    @Override
    public View getEmptyView() {
        // Inflates with the application context and passes recyclerView only as the parent for
        // layout params (attachToRoot false), so the returned view is not attached yet. When
        // getLoadingText is empty, the layout's own tip text is left in place.
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getAppContext());
        LinearLayout linearLayout =
                (LinearLayout) inflater.inflate(R.layout.app_view_load_empty2, recyclerView, false);
        TextView tvTips = linearLayout.findViewById(R.id.tv_tips);
        final String loadingText = getLoadingText();
        if (!TextUtils.isEmpty(loadingText)) {
            tvTips.setText(loadingText);
        }
        return linearLayout;
    }

    @Override
    protected void beforeCreatePresenter() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            couponType = bundle.getInt(KEY_COUPON_TYPE);
        }
    }

    @Override
    public CouponListPresenter createPresenter() {
        return new CouponListPresenter(this, couponType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (refreshLayout != null) {
            refreshLayout.setBackground(null);
        }
    }

    @Override
    protected CouponAdapter createAdapter() {
        return new CouponAdapter(false, couponType);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            private final int verticalSpacing = AppUtils.dpToPx(15);
            private final int horizontalSpacing = AppUtils.dpToPx(15);

            @Override
            public void getItemOffsets(
                    @NonNull Rect outRect,
                    @NonNull View view,
                    @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only position 0 gets a top gap, and every row gets a bottom gap, so gaps are
                // never doubled. With three cards the result is 15dp above the first card, 15dp
                // between each pair and 15dp below the last, with 15dp on both sides.
                int pos = parent.getChildLayoutPosition(view);
                if (pos == 0) {
                    outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing);
                } else {
                    outRect.set(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
                }
            }
        };
    }

    @Override
    public String getLoadingText() {
        return "暂无代金券！！！";
    }
}
