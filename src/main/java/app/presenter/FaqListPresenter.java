/*
 * Supplies the FAQ list's command 806, a request URL from ServerConfig.getUnionUrl and an "optype"
 * parameter to the shared list presenter.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.FaqInfo;

import java.util.LinkedHashMap;

import app.config.ServerConfig;

public class FaqListPresenter extends BaseListPresenter<FaqListPresenter.FaqListView, FaqInfo> {
    /**
     * Static, so one value is shared by every instance; it is read each time buildParams runs, so
     * a change reaches the next request of any FAQ list.
     */
    public static int opType = 1;

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("optype", opType);
        return params;
    }

    public FaqListPresenter(FaqListView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 806;
    }

    @Override
    protected String getApiUrl() {
        return ServerConfig.getUnionUrl();
    }

    public interface FaqListView extends BaseListPresenter.ListView<FaqInfo> {
    }
}
