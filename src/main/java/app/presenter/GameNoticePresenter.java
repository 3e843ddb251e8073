/*
 * Lists game notices for one app through BaseListPresenter, supplying command 10112 and adding the
 * constructor's appId as toappid to the parameters the base builds.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.GameNoticeInfo;
import java.util.LinkedHashMap;

public class GameNoticePresenter extends BaseListPresenter<GameNoticePresenter.GameNoticeView, GameNoticeInfo> {

    /**
     * Fixed at construction and sent as toappid on each list request.
     */
    private String appId;

    public interface GameNoticeView extends BaseListPresenter.ListView<GameNoticeInfo> {

    }

    public GameNoticePresenter(GameNoticeView view, String appId) {
        super(view);
        this.appId = appId;
    }

    @Override
    protected int getCmd() {
        return 10112;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("toappid", appId);
        return params;
    }

}
