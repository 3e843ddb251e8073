/*
 * Submits a sell application for a game role: the photos are uploaded one batch item each, then
 * command 10403 sends the form with the resulting URLs as a JSON array and the given SMS code. On
 * success a BroadcastUtil.sendLocal broadcast carries the app and alt ids, and the page is
 * finished. fetchRoles separately loads RoleInfo entries for an altid with command 10413. Upload
 * and submit results are acted on only while isViewActive holds.
 */
package app.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.ImageInfo;
import com.ixtero.android.data.entity.RoleInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import request.RequestBuilder;
import app.batch.BatchTask;
import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestFinishListener;
import listener.RequestListener;
import app.mvp.BasePresenter;
import app.net.HttpMethod;
import app.core.ToastUtil.BroadcastUtil;
import net.rentarex.UploadBody;

public class SellApplyPresenter extends BasePresenter<SellApplyPresenter.SellApplyView> {

    public SellApplyPresenter(SellApplyView view) {
        super(view);
    }

    /**
     * The getters are read when the form request is built, after all uploads finish, so the values
     * they return at that point are the ones sent.
     */
    public interface SellApplyView {
        String getAppId();

        String getAltId();

        String getRoleName();

        String getGoodsTitle();

        String getServerName();

        String getGoodsPrice();

        String getSecretInfo();

        List<String> getPhotos();

        String getReason();

        String getRemark();

        void onRequestStart();

        boolean isActive();

        void hideLoading();

        void finishPage();

        void showRoles(List<RoleInfo> roles);
    }

    /**
     * When the view is null or inactive nothing happens at all, not even the loading signal.
     */
    public void submitApply(String smscode) {
        if (isViewActive()) {
            // onRequestStart is the view's loading signal; hideLoading follows when the form
            // request finishes or when the uploads fail.
            view.onRequestStart();
            uploadApplyImages(view.getPhotos(), new ResponseCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> data, String message) {
                    if (isViewActive()) {
                        // With no URLs photolist stays null and putIf leaves the field out; two
                        // URLs a and b become ["a","b"].
                        String photolist = null;
                        if (data != null && data.size() > 0) {
                            JSONArray jsonArray = new JSONArray();
                            for (String url : data) {
                                jsonArray.put(url);
                            }
                            photolist = jsonArray.toString();
                        }
                        // Required fields are sent even when empty, while secretinfo, photolist
                        // and remark are added only when non-empty; smscode comes from the caller,
                        // not the view.
                        RequestBuilder builder = new RequestBuilder()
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
                                        .putIf(!TextUtils.isEmpty(photolist), "photolist", photolist)
                                        .put("smscode", smscode)
                                        .put("reason", view.getReason())
                                        .putIf(!TextUtils.isEmpty(view.getRemark()), "remark", view.getRemark())
                                        .build())
                                .setListener(new RequestFinishListener() {
                                    @Override
                                    public void onRequestFinish() {
                                        // Loading is hidden when the form request finishes, and
                                        // this listener checks only for a null view, not for
                                        // isActive.
                                        if (view != null) {
                                            view.hideLoading();
                                        }
                                    }
                                })
                                .addCallback(10403, new ResponseCallback<String>() {
                                    @Override
                                    public void onSuccess(String response, String msg) {
                                        if (isViewActive()) {
                                            // The server message is logged when present; otherwise
                                            // a fixed success text is logged.
                                            if (!TextUtils.isEmpty(msg)) {
                                                logMessage(msg);
                                            } else {
                                                logMessage("提交成功");
                                            }

                                            // The broadcast is sent before finishPage, carrying
                                            // the ids of the application just submitted.
                                            Intent intent = new Intent("com.ixtero.android.APPLY_SELL_SUCCESS");
                                            intent.putExtra("toAppId", view.getAppId());
                                            intent.putExtra("altId", view.getAltId());
                                            BroadcastUtil.sendLocal(intent);
                                            view.finishPage();
                                        }
                                    }

                                    @Override
                                    public void onFailure(String error) {
                                        if (isViewActive()) {
                                            logMessage(error);
                                        }
                                    }
                                });
                        RequestManager.getInstance().execute(builder.build());
                    }
                }

                @Override
                public void onFailure(String error) {
                    // An upload failure hides loading here because no form request is made, so its
                    // finish listener never runs.
                    if (isViewActive()) {
                        logMessage(error);
                        view.hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Same batch shape as the per-image upload: prepare sets the paths, an empty result list and a
     * total of 0 for a null list; each item's upload adds its URL and calls complete, or calls
     * fail with the message; onFinish hands the results or the error to callback.
     */
    private void uploadApplyImages(List<String> filelist, ResponseCallback<List<String>> callback) {
        new BatchTask<List<String>, List<String>>() {
            @Override
            protected void prepare() {
                this.items = filelist;
                this.results = new ArrayList<>();
                this.total = items != null ? items.size() : 0;
            }

            @Override
            protected void processItem(BatchController controller, int index, List<String> items, List<String> results) {
                uploadApplyImage(items.get(index), new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // A URL is added only on success, right before complete.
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
                    callback.onSuccess(results, null);
                } else {
                    callback.onFailure(error);
                }
            }
        }.start();
    }

    /**
     * An empty path fails at once and an http-prefixed path passes through; any other path is
     * posted as a file upload with command 10014 and resolves to the big image URL.
     */
    private void uploadApplyImage(String file, ResponseCallback<String> callback) {
        if (TextUtils.isEmpty(file)) {
            callback.onFailure("图片不能为null");
            return;
        }
        // already uploaded images are passed through unchanged
        if (file.startsWith("http")) {
            callback.onSuccess(file, null);
            return;
        }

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
                        // While the view is inactive the result is dropped and callback is not
                        // called for this item.
                        if (isViewActive()) {
                            // A response with no big image URL is treated as a failure.
                            if (data != null && !TextUtils.isEmpty(data.getBigImageUrl())) {
                                callback.onSuccess(data.getBigImageUrl(), null);
                            } else {
                                callback.onFailure("上传图片异常");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (isViewActive()) {
                            callback.onFailure(message);
                        }
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    /**
     * Loads the roles for an altid: the view's loading starts and stops with the request, a
     * non-null result is shown with showRoles, and failures are only logged.
     */
    public void fetchRoles(String altid) {
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .addParams(new ParamsBuilder().put("cmd", 10413)
                        .put("altid", altid)
                        .build())
                .setListener(new RequestListener() {
                    @Override
                    public void onRequestStart() {
                        if (view != null) {
                            view.onRequestStart();
                        }
                    }

                    @Override
                    public void onRequestFinish() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                })
                .addCallback(10413, new ResponseCallback<CommonListInfo<RoleInfo>>() {
                    @Override
                    public void onSuccess(CommonListInfo<RoleInfo> data, String message) {
                        // getList is passed on as it is; a null list inside a non-null result is
                        // not filtered here.
                        if (view != null && data != null) {
                            view.showRoles(data.getList());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        logMessage(message);
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    private boolean isViewActive() {
        // A null view and a view whose isActive returns false both count as inactive.
        return view != null && view.isActive();
    }
}
