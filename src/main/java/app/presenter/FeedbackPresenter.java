/*
 * Submits user feedback with optional images. submitFeedback validates contact and content, then
 * either uploads the view's image paths through a BatchTask or sends straight away when there are
 * none. After an upload, the returned URLs become a JSON array string in imageUrl, and
 * sendFeedback posts the feedback request. contact, content and imageUrl are kept in fields
 * because the send step runs later from a callback and reads them there.
 */
package app.presenter;

import android.text.TextUtils;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestStartListener;
import app.mvp.BackgroundPresenter;
import app.net.HttpMethod;
import request.RequestBuilder;
import app.batch.BatchTask;
import app.batch.BatchTask.BatchController;
import net.rentarex.UploadBody;

import com.ixtero.android.data.entity.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 反馈页面Presenter。
 */
public class FeedbackPresenter extends BackgroundPresenter<FeedbackPresenter.FeedbackView> {

    /**
     * 反馈页面View。
     */
    public interface FeedbackView {

        /**
         * 显示loading。
         */
        void showLoading();

        /**
         * 隐藏loading。
         */
        void hideLoading();

        /**
         * 获取图片列表。
         */
        List<String> getImagePaths();

        /**
         * 反馈提交成功。
         */
        void onSubmitSuccess();

        /**
         * 获取View是否是有效状态。
         */
        boolean isActive();
    }

    // 联系方式
    private String contact;

    // 反馈内容。
    private String content;

    // 图片地址列表（JSON数组）。
    private String imageUrl;

    /**
     * 构造方法。
     *
     * @param view View实例。
     */
    public FeedbackPresenter(FeedbackView view) {
        super(view);
    }

    /**
     * 获取View是否是有效状态。
     */
    private boolean isViewAttached() {
        // The upload callbacks check this before touching the view or continuing, so results that
        // arrive after the view is inactive are dropped.
        return view != null && view.isActive();
    }

    /**
     * 提交反馈信息。
     */
    public void submitFeedback(String contact, String content) {
        this.contact = contact;
        this.content = content;
        // Contact is checked first. When both fields are empty, only the contact prompt is logged
        // and no request is made.
        if (TextUtils.isEmpty(contact)) {
            logMessage("请输入联系方式");
        } else if (TextUtils.isEmpty(this.content)) {
            logMessage("请输入反馈内容");
        } else {
            // 上传图片
            List<String> imageUrlList = view.getImagePaths();
            // Loading is shown here for the upload phase; sendFeedback shows it again when its own
            // request starts.
            if (null != imageUrlList && !imageUrlList.isEmpty()) {
                view.showLoading();
                uploadImages(imageUrlList, new ResponseCallback<List<String>>() {

                    @Override
                    public void onSuccess(List<String> value, String optMsg) {
                        if (isViewAttached()) {
                            // Each returned URL becomes one array element. Example: results [a, b]
                            // become the string ["a","b"] stored in imageUrl.
                            if (null != value && value.size() > 0) {
                                final JSONArray jsonArr = new JSONArray();
                                for (String item :
                                        value) {
                                    jsonArr.put(item);
                                }
                                imageUrl = jsonArr.toString();
                            }

                            // 上传反馈信息
                            sendFeedback();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // An upload failure logs the error, hides loading and stops there; no
                        // feedback request is sent.
                        if (isViewAttached()) {
                            logMessage(error);
                            view.hideLoading();
                        }
                    }
                });
            } else {
                // Clearing the field keeps image URLs from an earlier submission out of this
                // request, because putIf below leaves out the imageurl key only when the field is
                // empty.
                imageUrl = null;
                // 上传反馈信息
                sendFeedback();
            }
        }
    }

    /**
     * 提交反馈信息。
     */
    private void sendFeedback() {
        // The request is tagged with instanceId, and its answer is routed by command 10011 to the
        // callback below.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                .addParams(
                        new ParamsBuilder()
                                .put("cmd", 10011)
                                .put("contact", contact)
                                .put("content", content)
                                .putIf(!TextUtils.isEmpty(imageUrl), "imageurl", imageUrl)
                                .build()
                )
                .setListener(new RequestStartListener() {
                    @Override
                    public void onRequestStart() {
                        view.showLoading();
                    }
                })
                .addCallback(10011, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String value, String optMsg) {
                        // On success the view is only told that the submit succeeded; loading is
                        // not hidden here.
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onFailure(String error) {
                        // On failure loading is hidden first, then the server's error text is
                        // logged.
                        view.hideLoading();
                        logMessage(error);
                    }
                })
                .build()
        );
    }

    /**
     * 批量上传图片到服务器。
     *
     * @param images   图片地址列表。
     * @param callback 回调函数。
     */
    private void uploadImages(List<String> images, final ResponseCallback<List<String>> callback) {
        // 批量任务
        new BatchTask<List<String>, List<String>>() {
            // The batch outcome is turned into the caller's ResponseCallback: success passes the
            // collected URLs with no message, failure passes the batch's message.
            @Override
            protected void onFinish(boolean success, List<String> results, String message) {
                if (success) {
                    callback.onSuccess(results, null);
                } else {
                    callback.onFailure(message);
                }
            }

            @Override
            protected void prepare() {
                // prepare fills the fields the task works from. total counts the items to process,
                // and a null list gives 0.
                items = images;
                results = new ArrayList<>();
                total = null != items ? items.size() : 0;
            }

            @Override
            protected void processItem(final BatchController controller, int index, List<String> items, final List<String> results) {
                // Each item reports to the controller once: complete after its URL is added to
                // results, or fail with the upload error.
                uploadImage(items.get(index), new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String value, String optMsg) {
                        results.add(value);
                        controller.complete();
                    }

                    @Override
                    public void onFailure(String error) {
                        controller.fail(error);
                    }
                });
            }
        }.start();
    }

    /**
     * 上传图片到服务器。
     *
     * @param image    图片地址。
     * @param callback 回调函数。
     */
    private void uploadImage(String image, final ResponseCallback<String> callback) {
        // There are three cases. An empty path fails at once. A value starting with http counts as
        // already uploaded and is returned unchanged. Anything else is uploaded as a file body in
        // a POST with command 10014.
        if (TextUtils.isEmpty(image)) {
            // 图片地址为空
            callback.onFailure("图片不能为null");
        } else if (image.startsWith("http")) {
            // 已上传图片
            callback.onSuccess(image, null);
        } else {
            RequestManager.getInstance().execute(new RequestBuilder()
                    .setTag(instanceId)
                    .setMethod(HttpMethod.POST)
                    .addParams(
                            new ParamsBuilder()
                                    .put("cmd", 10014)
                                    .build()
                    )
                    .setBody(UploadBody.buildFileUpload(image))
                    .addCallback(10014, new ResponseCallback<ImageInfo>() {
                        @Override
                        public void onSuccess(ImageInfo value, String optMsg) {
                            // The response's big image URL becomes the item's result. A null
                            // response or an empty URL counts as an upload failure.
                            if (isViewAttached()) {
                                if (null != value && !TextUtils.isEmpty(value.getBigImageUrl())) {
                                    callback.onSuccess(value.getBigImageUrl(), null);
                                } else {
                                    callback.onFailure("上传图片异常");
                                }
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            if (isViewAttached()) {
                                callback.onFailure(error);
                            }
                        }
                    })
                    .build()
            );
        }
    }
}
