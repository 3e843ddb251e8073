/*
 * Submits a goods order in two stages: first each photo path from the view is uploaded through a
 * batch task, then the resulting URLs are packed into a JSON array and sent with the order fields
 * read from the view in a second request. Paths that already start with "http" are not uploaded
 * and pass through as they are. Every network callback checks that the view is still present and
 * active before using it. Loading is shown at the start and hidden on any failure.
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

public class GoodsOrderPresenter extends BasePresenter<GoodsOrderPresenter.GoodsOrderView> {

    public GoodsOrderPresenter(GoodsOrderView view) {
        super(view);
    }

    /**
     * Turns one photo into a remote URL through the callback. Empty input fails at once, and a
     * value starting with "http" is returned unchanged. Anything else is posted as a file upload,
     * and the result is the big image URL from the response.
     */
    private void uploadImage(String uri, ResponseCallback<String> callback) {
        if (TextUtils.isEmpty(uri)) {
            callback.onFailure("图片不能为null");
            return;
        }
        // The prefix test also matches "https", so photos that are already hosted are reused
        // without uploading them again.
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
                                // When the view is no longer active, neither callback method
                                // fires, so the caller gets no result for this image.
                                if (isViewAttached()) {
                                    callback.onFailure(errorMessage);
                                }
                            }

                            @Override
                            public void onSuccess(ImageInfo dataInfo, String message) {
                                if (isViewAttached()) {
                                    // A response without a big image URL counts as a failure, so a
                                    // success never delivers an empty URL.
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
     * Drives the batch task with the path list. prepare sets the items, a fresh result list and
     * the total; processItem uploads item i and reports back through the controller; onFinish
     * relays the overall outcome to the callback.
     */
    private void uploadImages(List<String> uriList, ResponseCallback<List<String>> callback) {
        new BatchTask<List<String>, List<String>>() {
            @Override
            protected void prepare() {
                items = uriList;
                results = new ArrayList<>();
                // A null list gives a total of zero instead of throwing a NullPointerException on
                // size().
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
                        // URLs are appended as each upload succeeds, so the order of the list
                        // follows the order in which uploads complete.
                        result.add(dataInfo);
                        controller.complete();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Hands this image's error message to the controller as the failure of the
                        // batch.
                        controller.fail(errorMessage);
                    }
                });
            }
        }.start();
    }

    /**
     * smsCode is sent unchanged as the "smscode" field. Nothing happens at all when the view is
     * not attached.
     */
    public void submitOrder(String smsCode) {
        if (isViewAttached()) {
            // Loading stays shown on success, because only the failure paths call hideLoading.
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
                        // photoList stays null for a null or empty URL list, and putIf then leaves
                        // out "photolist". Two URLs "a" and "b" give the string ["a","b"].
                        String photoList = null;
                        if (dataInfo != null && dataInfo.size() > 0) {
                            JSONArray array = new JSONArray();
                            for (String s : dataInfo) {
                                array.put(s);
                            }
                            photoList = array.toString();
                        }
                        // The order request is tagged with instanceId like the uploads, but it
                        // sets no method, unlike the upload, which sets POST explicitly.
                        RequestManager.getInstance()
                                .execute(new RequestBuilder()
                                        .setTag(instanceId)
                                        .addParams(new ParamsBuilder()
                                                .put("cmd", 10403)
                                                .put("toappid", view.getAppId())
                                                .put("altid", view.getAltId())
                                                .put("rolename", view.getRoleName())
                                                .put("goodstitle", view.getGoodsTitle())
                                                .put("servername", view.getServerName())
                                                .put("goodsprice", view.getGoodsPrice())
                                                .putIf(!TextUtils.isEmpty(view.getSecretInfo()), "secretinfo", view.getSecretInfo())
                                                .putIf(!TextUtils.isEmpty(photoList), "photolist", photoList)
                                                .put("smscode", smsCode)
                                                .put("reason", view.getReason())
                                                .putIf(!TextUtils.isEmpty(view.getRemark()), "remark", view.getRemark())
                                                .build())
                                        .addCallback(10403, new ResponseCallback<String>() {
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
     * A null view and an inactive view both count as detached. Every callback checks this before
     * it touches the view.
     */
    private boolean isViewAttached() {
        return view != null && view.isActive();
    }

    /**
     * Supplies every order field and receives progress and the result. isActive gates the
     * callbacks, so a screen that is no longer active is not updated.
     */
    public interface GoodsOrderView {

        boolean isActive();

        String getAppId();

        void showLoading();

        void hideLoading();

        String getAltId();

        String getRoleName();

        String getGoodsTitle();

        String getServerName();

        String getGoodsPrice();

        List<String> getPhotoPaths();

        String getSecretInfo();

        String getReason();

        String getRemark();

        void onSubmitSuccess(String message);
    }

}
