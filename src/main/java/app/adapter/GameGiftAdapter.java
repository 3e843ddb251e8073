package app.adapter;

import android.view.View;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.GiftInfo;
import com.ixtero.android.ui.activity.GameGiftActivity;

import app.core.UserSession;
import app.core2.JumpNavigator;
import app.databinding.ItemGamedetailGiftListBinding;
import app.presenter.GiftPresenter;

/**
 * Gift rows on a game's gift page. The get button's action depends on gift type and state.
 */
public class GameGiftAdapter extends BindingAdapter<GiftInfo, ItemGamedetailGiftListBinding> {

    private final GiftPresenter giftCallback;
    private final GameGiftActivity activity;

    public GameGiftAdapter(GameGiftActivity activity, GiftPresenter giftCallback) {
        this.giftCallback = giftCallback;
        this.activity = activity;
        setChildClickListener(com.ixtero.android.R.id.btn_get, this::onGetClick);
    }

    /**
     * Checks are made in order: login, null row, charge gift type, then state. A charge gift always
     * opens the service center, whatever the state.
     */
    private void onGetClick(View v, int pos, GiftInfo data) {
        if (!UserSession.hasUser()) {
            JumpNavigator.openLogin();
            return;
        }
        if (data == null)
            return;
        if (data.getType() == GiftInfo.TYPE_CHARGE_GIFT) {
            JumpNavigator.openServiceCenter();
            return;
        }
        // A gift already got shows the gift code dialog again. An available one is requested by
        // id. Any other state does nothing.
        if (data.getState() == GiftInfo.STATE_GOT) {
            if (activity != null) {
                activity.showGiftDialog(data.getGiftCode(), data.getMethod());
            }
            return;
        }
        if (data.getState() == GiftInfo.STATE_AVAILABLE) {
            if (giftCallback != null) {
                giftCallback.loadGift(data.getId());
            }
        }
    }

    @Override
    public void bindItem(ItemGamedetailGiftListBinding binding, GiftInfo data, int pos) {
        if (data == null) {
            return;
        }
        binding.tvGameName.setText(data.getGiftName());
        binding.giftContent.setText(data.getGiftContent());
        // Any state not listed below shows "all claimed".
        switch (data.getState()) {
            case GiftInfo.STATE_AVAILABLE:
                binding.btnGet.setEnabled(true);
                binding.btnGet.setText("领取");
                break;
            case GiftInfo.STATE_GOT:
                binding.btnGet.setEnabled(false);
                binding.btnGet.setText("已领");
                break;
            case GiftInfo.STATE_EXPIRED:
                binding.btnGet.setEnabled(false);
                binding.btnGet.setText("已过期");
                break;
            default:
                binding.btnGet.setEnabled(false);
                binding.btnGet.setText("已领完");
                break;
        }
    }

    @Override
    public String getItemKey(GiftInfo data) {
        // Rows are identified by gift id.
        return data.getId();
    }
}
