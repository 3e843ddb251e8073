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
     * Checks are made in order: login, null row, type 3, then state. Type 3 always opens the
     * service center, whatever the state.
     */
    private void onGetClick(View v, int pos, GiftInfo data) {
        if (!UserSession.hasUser()) {
            JumpNavigator.openLogin();
            return;
        }
        if (data == null)
            return;
        if (data.getType() == 3) {
            JumpNavigator.openServiceCenter();
            return;
        }
        // State 2 shows the gift code dialog again. State 1 requests the gift by id. Any other
        // state does nothing.
        if (data.getState() == 2) {
            if (activity != null) {
                activity.showGiftDialog(data.getGiftCode(), data.getMethod());
            }
            return;
        }
        if (data.getState() == 1) {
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
        // State 1 is claimable and state 2 is already claimed. State 5 is expired, and every other
        // state shows "all claimed".
        switch (data.getState()) {
            case 1:
                binding.btnGet.setEnabled(true);
                binding.btnGet.setText("领取");
                break;
            case 2:
                binding.btnGet.setEnabled(false);
                binding.btnGet.setText("已领");
                break;
            case 5:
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
