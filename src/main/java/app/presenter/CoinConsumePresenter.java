/*
 * Lists coin consumption records by supplying command 10511 to the shared list presenter, with no
 * extra request parameters and an empty view contract.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CoinConsumeInfo;

/**
 * @describe 币的消费记录
 */

public class CoinConsumePresenter extends BaseListPresenter<CoinConsumePresenter.CoinConsumeView, CoinConsumeInfo> {

    public CoinConsumePresenter(CoinConsumeView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10511;
    }

    public interface CoinConsumeView extends BaseListPresenter.ListView<CoinConsumeInfo> {

    }
}
