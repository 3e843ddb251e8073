/*
 * Submits a discount request for an app in two stages: the view's photos are first turned into
 * image URLs, then one command 10019 request sends the form fields with those URLs as a JSON
 * array. Local paths are uploaded one per batch item with command 10014, while paths starting with
 * http are reused as they are. When the batch ends unsuccessfully its error goes to showError and
 * no form is sent. The form request's outcome goes to showMessage or showError, each behind a null
 * check on the view.
 */
package app.presenter;

import android.text.TextUtils;

import com.ixtero.android.data.entity.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import request.RequestBuilder;
import app.batch.BatchTask;
import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BasePresenter;
import app.net.HttpMethod;
import net.rentarex.UploadBody;

public class DiscountPresenter extends BasePresenter<DiscountPresenter.DiscountView> {

    public DiscountPresenter(DiscountView view) {
        super(view);
    }

    /**
     * The getters are read when the form request is built, after the uploads finish; empty text
     * fields are left out of the request.
     */
    public interface DiscountView {
        void showLoading();
        List<String> getPhotos();
        String getPlatform();
        String getFirstCharge();
        String getSecondCharge();
        String getContact();
        String getAppId();
        void showMessage(String message);
        void showError(String error);
    }

    public void submitDiscount() {
        // Loading is shown before any upload starts, so it covers both the image batch and the
        // form request.
        view.showLoading();
        uploadDiscountImages(view.getPhotos(), new ResponseCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String message) {
                // photolist stays null when no URLs came back, and the putIf below then omits the
                // field; with URLs a and b it becomes the JSON text ["a","b"].
                String photolist = null;
                if (data != null && data.size() > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (String url : data) {
                        jsonArray.put(url);
                    }
                    photolist = jsonArray.toString();
                }
                // Each optional field is sent only when non-empty, so a blank contact or charge is
                // left out instead of being sent as an empty string; the tag is the same
                // instanceId the upload requests use.
                RequestBuilder builder = new RequestBuilder()
                        .setTag(instanceId)
                        .addParams(new ParamsBuilder()
                                .put("cmd", 10019)
                                .put("toappid", view.getAppId())
                                .putIf(!TextUtils.isEmpty(view.getPlatform()), "discount_platform", view.getPlatform())
                                .putIf(!TextUtils.isEmpty(view.getFirstCharge()), "first_charge", view.getFirstCharge())
                                .putIf(!TextUtils.isEmpty(view.getSecondCharge()), "second_charge", view.getSecondCharge())
                                .putIf(!TextUtils.isEmpty(view.getContact()), "contact", view.getContact())
                                .putIf(!TextUtils.isEmpty(photolist), "photolist", photolist)
                                .build())
                        .addCallback(10019, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String response, String msg) {
                                // The null check guards against a view that is no longer set when
                                // the response is delivered.
                                if (view != null) {
                                    view.showMessage(msg);
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                if (view != null) {
                                    view.showError(error);
                                }
                            }
                        });
                RequestManager.getInstance().execute(builder.build());
            }

            @Override
            public void onFailure(String message) {
                if (view != null) {
                    view.showError(message);
                }
            }
        });
    }

    /**
     * Wraps the per-image upload in a BatchTask: prepare sets the paths, an empty result list and
     * a total from the list size, processItem uploads the path at each index and signals complete
     * or fail, and onFinish hands the collected URLs or the error to callback.
     */
    private void uploadDiscountImages(List<String> filelist, ResponseCallback<List<String>> callback) {
        new BatchTask<List<String>, List<String>>() {
            @Override
            protected void prepare() {
                this.items = filelist;
                this.results = new ArrayList<>();
                // A null photo list gives a total of 0 here instead of a NullPointerException.
                this.total = items != null ? items.size() : 0;
            }

            @Override
            protected void processItem(BatchController controller, int index, List<String> items, List<String> results) {
                uploadDiscountImage(items.get(index), new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // A URL is added only on success and just before complete, so the list
                        // holds one URL per finished upload.
                        results.add(data);
                        controller.complete();
                    }

                    @Override
                    public void onFailure(String message) {
                        controller.fail(message);
                    }
                });
            }

            @Override
            protected void onFinish(boolean success, List<String> results, String error) {
                if (success) {
                    // The message passed on is null; submitDiscount does not read it.
                    callback.onSuccess(results, null);
                } else {
                    callback.onFailure(error);
                }
            }
        }.start();
    }

    /**
     * Turns one photo path into an image URL: an empty path fails at once, an http-prefixed path
     * is returned unchanged, and anything else is posted as a file upload whose big image URL is
     * the result.
     */
    private void uploadDiscountImage(String file, ResponseCallback<String> callback) {
        if (TextUtils.isEmpty(file)) {
            callback.onFailure("图片不能为null");
            return;
        }
        // already uploaded images are passed through unchanged
        if (file.startsWith("http")) {
            callback.onSuccess(file, null);
            return;
        }

        // The command goes in the params while the file, wrapped by UploadBody.buildFileUpload, is
        // the POST body.
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .setMethod(HttpMethod.POST)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10014)
                        .build())
                .setBody(UploadBody.buildFileUpload(file))
                .addCallback(10014, new ResponseCallback<ImageInfo>() {
                    @Override
                    public void onSuccess(ImageInfo data, String message) {
                        // A response without a big image URL counts as a failure, so the batch
                        // never collects an empty URL.
                        if (data != null && !TextUtils.isEmpty(data.getBigImageUrl())) {
                            callback.onSuccess(data.getBigImageUrl(), null);
                        } else {
                            callback.onFailure("上传图片异常");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onFailure(message);
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }
}
