/*
 * Pages FAQ entries with command 806 against the union server URL instead of the default API URL,
 * sending the shared opType as optype.
 */
package app.presenter;

import java.util.LinkedHashMap;

import app.config.ServerConfig;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.FaqInfo;

public class FaqPresenter extends BaseListPresenter<FaqPresenter.FaqView, FaqInfo> {
    public interface FaqView extends BaseListPresenter.ListView<FaqInfo> {}
    /**
     * Static, so every instance shares one value, read at each request; set it before refresh or
     * loadPage.
     */
    public static int opType;

    public FaqPresenter(FaqView view) {
        super(view);
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("optype", opType);
        return params;
    }

    @Override
    protected int getCmd() {
        return 806;
    }

    @Override
    protected String getApiUrl() {
        return ServerConfig.getUnionUrl();
    }
}
