/*
 * Posts a comment with command 10202 and reports its progress to the view. A sending flag is set
 * when the request starts and cleared when it finishes. While it is set, a call to sendComment
 * returns without doing anything.
 */
package app.presenter;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestListener;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;

import java.util.List;
import java.util.Map;

public class CommentSendPresenter extends BackgroundPresenter<CommentSendPresenter.CommentSendView> {
    public interface CommentSendView {
        void onCommentSent();
        void showLoading();
        void showError();
    }

    /**
     * Becomes true only once the request starts, not at the moment sendComment is called.
     */
    private boolean sending = false;
    public CommentSendPresenter(CommentSendView mycommentView) {
        super(mycommentView);
    }

    public void sendComment(String appId, String content, List<String> images, String toCommentId) {
        if(sending) {
            return ;
        }
        // Null app and reply ids are sent as empty strings; content is passed through as given.
        Map<String, Object> params = new ParamsBuilder()
                .put("cmd", 10202)
                .put("toappid", appId == null ? "" : appId)
                .put("content", content)
                .put("tocommentid", toCommentId == null ? "" : toCommentId)
                .build();
        RequestBuilder requestBuilder = new RequestBuilder();
        // No tag is set on this request, unlike the other presenters' requests.
        RequestManager.getInstance().execute(requestBuilder
                .addParams(params)
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestStart() {
                        sending = true;
                        view.showLoading();
                    }

                    @Override
                    public void onRequestFinish() {
                        sending = false;
                    }
                })
                .addCallback(10202, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        view.showError();
                    }

                    @Override
                    public void onFailure(String message) {
                        logMessage(message);
                        view.onCommentSent();
                    }
                })
                .build());
    }
}
