/*
 * Lists payment records under command 207 and overrides getApiUrl so the list request goes to
 * ServerConfig's union URL.
 */
package app.presenter;

import app.config.ServerConfig;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.PayRecordInfo;

public class PayRecordPresenter extends BaseListPresenter<PayRecordPresenter.PayRecordView, PayRecordInfo> {

    public PayRecordPresenter(PayRecordView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 207;
    }

    @Override
    protected String getApiUrl() {
        // The URL is read on each call, so whatever ServerConfig returns at request time is used.
        return ServerConfig.getUnionUrl();
    }

    public interface PayRecordView extends BaseListPresenter.ListView<PayRecordInfo> {

    }

}
