/*
 * Shows a refreshable, paged list of gift packs of one type through BaseListFragment, with
 * TypedGiftPresenter loading the data and GiftAdapter drawing the rows. newInstance puts the gift
 * type in the fragment arguments, beforeCreatePresenter copies it into giftType, and
 * createPresenter passes it on, so the field must be set before the presenter is built. Tapping a
 * gift opens the detail page of the game the gift belongs to. The empty view, the background and
 * the card spacing are customised on top of the base list.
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

import app.core2.JumpNavigator;
import app.list.item.GiftAdapter;
import app.presenter.TypedGiftPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.GiftInfo;
import com.ixtero.framework.base.BaseApplication;
import app.util2.AppUtils;

public class GiftFragment extends BaseListFragment<TypedGiftPresenter, GiftInfo>
        implements TypedGiftPresenter.TypedGiftView {
    /**
     * Gift type given to the presenter. It remains 0 when arguments are missing or lack the key,
     * because Bundle.getInt returns 0 for an absent key.
     */
    private int giftType;

    public static final String KEY_GIFT_TYPE = "KEY_GIFT_TYPE";

    /**
     * Stores the type in the arguments, so a fragment that the system recreates reads the same
     * type again in beforeCreatePresenter.
     */
    public static GiftFragment newInstance(int giftType) {
        GiftFragment giftFragment = new GiftFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_GIFT_TYPE, giftType);
        giftFragment.setArguments(bundle);
        return giftFragment;
    }

    public GiftFragment() {
    }

    @Override
    public void onItemUpdated(int position, GiftInfo info) {
        // Navigation uses the gift's app id, so it opens the owning game rather than the gift. A
        // null item does nothing.
        if (info != null) {
            JumpNavigator.openGameDetail(info.getAppId());
        }
    }

    /**
     * createAdapter passes this value to GiftAdapter. It is false here, and because the method is
     * public and not final, a subclass can override it to change what the adapter receives.
     */
    public boolean isFreeOnly() {
        return false;
    }

    @Override
    public View getEmptyView() {
        // Uses the same empty layout as the coupon list. It is inflated with the application
        // context, uses recyclerView only for layout params, and replaces the tip text only when
        // getLoadingText returns a non-empty string.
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
            giftType = bundle.getInt(KEY_GIFT_TYPE);
        }
    }

    @Override
    public TypedGiftPresenter createPresenter() {
        return new TypedGiftPresenter(this, giftType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // refreshLayout is a base-class view that may be null. Removing its background lets
        // whatever lies behind the fragment show through.
        if (refreshLayout != null) {
            refreshLayout.setBackground(null);
        }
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
                // The first card gets 15dp above and below it, and later cards only 15dp below.
                // For example, with two cards the spacing reads 15dp at the top, 15dp between the
                // cards and 15dp under the second card.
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
    protected GiftAdapter createAdapter() {
        return new GiftAdapter(isFreeOnly());
    }

    @Override
    public String getLoadingText() {
        return "暂无礼包！！！";
    }
}
