/*
 * Pages gift entries with command 10303 and no extra parameters; TypedGiftPresenter uses the same
 * command with a type added.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.GiftInfo;

public class MyGiftListPresenter extends BaseListPresenter<MyGiftListPresenter.GiftView, GiftInfo> {
    public interface GiftView extends BaseListPresenter.ListView<GiftInfo> {

    }

    public MyGiftListPresenter(GiftView giftView) {
        super(giftView);
    }

    @Override
    protected int getCmd() {
        return 10303;
    }
}
