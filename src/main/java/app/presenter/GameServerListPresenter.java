/*
 * Supplies the list presenter base with its command number and adds the view's app id as "toappid"
 * to every request's parameters, so the fetched server entries are scoped to one app.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.GameServerInfoExt;

import java.util.LinkedHashMap;

public class GameServerListPresenter extends BaseListPresenter<GameServerListPresenter.GameServerListView, GameServerInfoExt> {

    public GameServerListPresenter(GameServerListView listView) {
        super(listView);
    }

    @Override
    protected int getCmd() {
        return 10109;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("toappid", view.getAppId());
        return params;
    }

    public interface GameServerListView extends ListView<GameServerInfoExt> {
        String getAppId();
    }

}
