/*
 * Pages messages with command 501 against the union server URL, sending the shared opType as
 * optype.
 */
package app.presenter;

import java.util.LinkedHashMap;

import app.config.ServerConfig;
import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.MessageInfo;

public class MessagePresenter extends BaseListPresenter<MessagePresenter.MessageView, MessageInfo> {
    public interface MessageView extends BaseListPresenter.ListView<MessageInfo> {}
    /**
     * Static with a default of 1 and shared by every instance; buildParams sends whatever value it
     * holds at request time.
     */
    public static int opType = 1;

    public MessagePresenter(MessageView view) {
        super(view);
    }

    @Override
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        params.put("optype", opType);
        return params;
    }

    @Override
    protected int getCmd() {
        return 501;
    }

    @Override
    protected String getApiUrl() {
        return ServerConfig.getUnionUrl();
    }
}
