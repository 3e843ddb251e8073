/*
 * Lists service entries for a game through BaseListPresenter with command 10109. Unlike the
 * presenters that store an app id, it asks the view's getAppId each time parameters are built.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.GameDetailServicesInfo;
import java.util.LinkedHashMap;

public class GameServicesPresenter extends BaseListPresenter<GameServicesPresenter.GameServicesView, GameDetailServicesInfo> {

    public interface GameServicesView extends BaseListPresenter.ListView<GameDetailServicesInfo> {
        String getAppId();
    }

    public GameServicesPresenter(GameServicesView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10109;
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        // The id is read at request time, so the view must be attached and already know its app id
        // when a load starts.
        params.put("toappid", view.getAppId());
        return params;
    }

}
