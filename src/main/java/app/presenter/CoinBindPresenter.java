/*
 * Supplies command 10510 to BaseListPresenter so the shared list logic can load CoinBindInfo
 * entries; it adds no parameters or view methods of its own.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CoinBindInfo;

public class CoinBindPresenter extends BaseListPresenter<CoinBindPresenter.CoinBindView, CoinBindInfo> {

    public CoinBindPresenter(CoinBindView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10510;
    }

    public interface CoinBindView extends BaseListPresenter.ListView<CoinBindInfo> {
    }
}
