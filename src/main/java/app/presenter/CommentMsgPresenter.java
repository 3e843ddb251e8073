/*
 * Pages comment messages through the base list presenter using command 10506, adding no parameters
 * of its own.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CommentMsgInfo;

public class CommentMsgPresenter extends BaseListPresenter<CommentMsgPresenter.CommentMsgView, CommentMsgInfo> {
    public interface CommentMsgView extends BaseListPresenter.ListView<CommentMsgInfo> {}

    public CommentMsgPresenter(CommentMsgView view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10506;
    }
}
