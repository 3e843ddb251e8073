/*
 * Uploads the view's photos and then sends the resulting URLs in one feedback request, together
 * with the app id and an optional image URL. A path that starts with "http" passes through
 * unchanged; any other path is posted as a file and replaced by the big image URL from the server.
 * Callbacks act on the view only while it is non-null and active. Loading is shown before
 * uploading and hidden on any failure.
 */
package app.presenter;

import android.text.TextUtils;

import com.ixtero.android.data.entity.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BasePresenter;
import app.net.HttpMethod;
import app.batch.BatchTask;
import net.rentarex.UploadBody;
import request.RequestBuilder;

public class PhotoFeedbackPresenter extends BasePresenter<PhotoFeedbackPresenter.PhotoFeedbackView> {

    public PhotoFeedbackPresenter(PhotoFeedbackView view) {
        super(view);
    }

    /**
     * Reports exactly one outcome through the callback while the view stays attached: a failure
     * for empty input, the input itself for an "http" address, or the big image URL returned by
     * the upload.
     */
    private void uploadImage(String uri, ResponseCallback<String> callback) {
        if (TextUtils.isEmpty(uri)) {
            callback.onFailure("图片不能为null");
            return;
        }
        // Already-remote addresses skip the network, so resubmitting previously uploaded photos
        // costs no new upload.
        if (uri.startsWith("http")) {
            callback.onSuccess(uri, null);
            return;
        }

        RequestManager.getInstance()
                .execute(new RequestBuilder()
                        .setTag(instanceId)
                        .setMethod(HttpMethod.POST)
                        .addParams(new ParamsBuilder().put("cmd", 10014).build())
                        .setBody(UploadBody.buildFileUpload(uri))
                        .addCallback(10014, new ResponseCallback<ImageInfo>() {
                            @Override
                            public void onFailure(String errorMessage) {
                                // If the view has gone, the result is dropped and the caller's
                                // callback is not called.
                                if (isViewAttached()) {
                                    callback.onFailure(errorMessage);
                                }
                            }

                            @Override
                            public void onSuccess(ImageInfo dataInfo, String message) {
                                if (isViewAttached()) {
                                    // A success without a big image URL is turned into a failure
                                    // with a fixed message.
                                    if (dataInfo != null && !TextUtils.isEmpty(dataInfo.getBigImageUrl())) {
                                        callback.onSuccess(dataInfo.getBigImageUrl(), null);
                                    } else {
                                        callback.onFailure("上传图片异常");
                                    }
                                }
                            }
                        })
                        .build()
        );
    }

    /**
     * Wraps the list in a batch task: prepare fixes the items, the result list and the total;
     * processItem uploads one path; onFinish passes the result list or the failure message on to
     * the callback.
     */
    private void uploadImages(List<String> uriList, ResponseCallback<List<String>> callback) {
        new BatchTask<List<String>, List<String>>() {
            @Override
            protected void prepare() {
                items = uriList;
                results = new ArrayList<>();
                // A null path list yields a total of 0 rather than a NullPointerException.
                total = items != null ? items.size() : 0;
            }

            @Override
            protected void onFinish(boolean success, List<String> result, String message) {
                if (success) {
                    callback.onSuccess(result, null);
                } else {
                    callback.onFailure(message);
                }
            }

            @Override
            protected void processItem(BatchController controller, int i, List<String> uriList, List<String> result) {
                uploadImage(uriList.get(i), new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String dataInfo, String message) {
                        // Each URL is added before the controller is told the item is complete.
                        result.add(dataInfo);
                        controller.complete();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // The item's failure message goes to the controller, which ends the batch
                        // as failed.
                        controller.fail(errorMessage);
                    }
                });
            }
        }.start();
    }

    /**
     * Nothing is sent when the view is not attached. On success, loading is not hidden here.
     */
    public void submitWithPhotos() {
        if (isViewAttached()) {
            view.showLoading();
            uploadImages(view.getPhotoPaths(), new ResponseCallback<List<String>>() {
                @Override
                public void onFailure(String errorMessage) {
                    if (isViewAttached()) {
                        logMessage(errorMessage);
                        view.hideLoading();
                    }
                }

                @Override
                public void onSuccess(List<String> dataInfo, String message) {
                    if (isViewAttached()) {
                        // An empty or null result leaves photoList null, and putIf then drops
                        // "photolist"; one URL "a" gives ["a"].
                        String photoList = null;
                        if (dataInfo != null && dataInfo.size() > 0) {
                            JSONArray array = new JSONArray();
                            for (String s : dataInfo) {
                                array.put(s);
                            }
                            photoList = array.toString();
                        }
                        // The feedback request is tagged with instanceId, the same tag used for
                        // the uploads.
                        RequestManager.getInstance()
                                .execute(new RequestBuilder()
                                        .setTag(instanceId)
                                        .addParams(new ParamsBuilder()
                                                .put("cmd", 10019)
                                                .put("toappid", view.getAppId())
                                                .putIf(!TextUtils.isEmpty(view.getImageUrl()), "url", view.getImageUrl())
                                                .putIf(!TextUtils.isEmpty(photoList), "photolist", photoList)
                                                .build())
                                        .addCallback(10019, new ResponseCallback<String>() {
                                            @Override
                                            public void onFailure(String errorMessage) {
                                                if (isViewAttached()) {
                                                    logMessage(errorMessage);
                                                    view.hideLoading();
                                                }
                                            }

                                            @Override
                                            public void onSuccess(String dataInfo, String message) {
                                                if (isViewAttached()) {
                                                    view.onSubmitSuccess(message);
                                                }
                                            }
                                        })
                                        .build()
                        );
                    }
                }
            });
        }
    }

    /**
     * The view counts as attached only when it is non-null and reports itself active.
     */
    private boolean isViewAttached() {
        return view != null && view.isActive();
    }

    /**
     * Provides the photo paths, the app id and the image URL, and receives loading and success
     * updates; isActive gates every callback.
     */
    public interface PhotoFeedbackView {
        boolean isActive();

        List<String> getPhotoPaths();

        String getAppId();

        String getImageUrl();

        void showLoading();

        void hideLoading();

        void onSubmitSuccess(String message);
    }

}
