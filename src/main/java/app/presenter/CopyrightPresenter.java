package app.presenter;

import com.ixtero.android.data.entity.CopyrightInfo;

import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BasePresenter;
import callback.ResponseCallback;
import request.RequestBuilder;

public class CopyrightPresenter extends BasePresenter<CopyrightPresenter.CopyrightView> {
    public CopyrightPresenter(CopyrightView view) {
        super(view);
    }

    public void loadCopyright() {
        RequestManager.getInstance().execute(
                new RequestBuilder()
                        .setTag(instanceId)
                        .addParams(new ParamsBuilder().put("cmd", 10038).build())
                        .addCallback(10038, new ResponseCallback<CopyrightInfo>() {
                            @Override
                            public void onFailure(String msg) {
                                // Failure hands the view null, so showCopyright must accept a
                                // missing value; both callbacks skip the call when view is null.
                                if (view != null) {
                                    view.showCopyright(null);
                                }
                            }

                            @Override
                            public void onSuccess(CopyrightInfo info, String msg) {
                                if (view != null) {
                                    view.showCopyright(info);
                                }
                            }
                        })
                        .build()
        );
    }

    public interface CopyrightView {
        void showCopyright(CopyrightInfo copyrightInfo);
    }
}
