/*
 * Loads a paged comment list by supplying command 10205 to the shared list presenter; the view
 * interface adds nothing to the base list view.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CommentInfo;

public class CommentPresenter extends BaseListPresenter<CommentPresenter.CommentView2, CommentInfo> {

    public CommentPresenter(CommentView2 view) {
        super(view);
    }

    @Override
    protected int getCmd() {
        return 10205;
    }

    public interface CommentView2 extends BaseListPresenter.ListView<CommentInfo> {

    }
}
