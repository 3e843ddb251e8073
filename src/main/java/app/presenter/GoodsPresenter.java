/*
 * Serves a goods list held in memory instead of fetching pages: refresh and loadPage both wrap the
 * current list into one complete page. deleteGoods and updateGoodsPrice each send one server
 * request, bracket it with the view's onRequestStart and onRequestEnd, and report success through
 * onGoodsUpdated. The list itself is only replaced through setGoodsList.
 */
package app.presenter;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.CommonListInfo;
import com.ixtero.android.data.entity.GoodsInfoAndDate;

import java.util.ArrayList;
import java.util.List;

import app.http.ParamsBuilder;
import app.http.RequestManager;
import callback.ResponseCallback;
import listener.RequestListener;
import request.RequestBuilder;

public class GoodsPresenter extends BaseListPresenter<GoodsPresenter.GoodsView, GoodsInfoAndDate> {
    /**
     * Source of every page; the constructor turns a null argument into an empty list.
     */
    private List<GoodsInfoAndDate> goodsList;

    public GoodsPresenter(GoodsView view, List<GoodsInfoAndDate> goodsList) {
        super(view);
        if (goodsList == null)
            this.goodsList = new ArrayList<>();
        else
            this.goodsList = goodsList;
    }

    /**
     * Always one final page holding the whole list: with 3 items, total, page size and real size
     * are 3, page is 1 and hasNext is 0. An empty list gets page size 10, so the page size is
     * never 0.
     */
    private CommonListInfo<GoodsInfoAndDate> buildGoodsPage() {
        CommonListInfo<GoodsInfoAndDate> commonListInfo = new CommonListInfo<>();
        commonListInfo.setList(goodsList);
        commonListInfo.setTotalNum(goodsList.size());
        commonListInfo.setPage(1);
        commonListInfo.setPageSize(goodsList.size() == 0 ? 10 : goodsList.size());
        commonListInfo.setRealSize(goodsList.size());
        commonListInfo.setHasNext(0);
        return commonListInfo;
    }

    /**
     * Sends the goods id as "id" under command 10407; a failure is only logged, so the view sees
     * the request end but no update.
     */
    public void deleteGoods(int goodsId) {
        RequestManager.getInstance().execute(
                new RequestBuilder()
                        .setTag(instanceId)
                        .addParams(new ParamsBuilder().put("cmd", 10407).put("id", goodsId).build())
                        .setListener(new RequestListener() {
                            @Override
                            public void onRequestFinish() {
                                if (view != null) {
                                    view.onRequestEnd();
                                }
                            }

                            @Override
                            public void onRequestStart() {
                                if (view != null) {
                                    view.onRequestStart();
                                }
                            }
                        })
                        .addCallback(10407, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String result, String msg) {
                                if (view != null) {
                                    view.onGoodsUpdated();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                logMessage(msg);
                            }
                        })
                        .build()
        );
    }

    /**
     * The price string is sent as given under "goodsprice", with no parsing or checking here.
     */
    public void updateGoodsPrice(int goodsId, String goodsPrice) {
        RequestManager.getInstance().execute(
                new RequestBuilder()
                        .setTag(instanceId)
                        .addParams(new ParamsBuilder().put("cmd", 10406).put("id", goodsId).put("goodsprice", goodsPrice).build())
                        .setListener(new RequestListener() {
                            @Override
                            public void onRequestFinish() {
                                if (view != null) {
                                    view.onRequestEnd();
                                }
                            }

                            @Override
                            public void onRequestStart() {
                                if (view != null) {
                                    view.onRequestStart();
                                }
                            }
                        })
                        .addCallback(10406, new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String result, String msg) {
                                if (view != null) {
                                    view.onGoodsUpdated();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                logMessage(msg);
                            }
                        })
                        .build()
        );
    }

    /**
     * Stores the list as given, without the constructor's null replacement, and republishes it at
     * once through refresh.
     */
    public void setGoodsList(List<GoodsInfoAndDate> goodsList) {
        this.goodsList = goodsList;
        refresh();
    }

    /**
     * Never reaches the server; it reports the in-memory page as a refresh success.
     */
    @Override
    public void refresh() {
        view.onRefreshSuccess(buildGoodsPage(), true);
    }

    /**
     * The page number is ignored, so a load-more call returns the same full page again.
     */
    @Override
    public void loadPage(int page) {
        view.onLoadMoreSuccess(buildGoodsPage(), true);
    }

    /**
     * Extends the list view with the request bracket and update hooks used by the two edit
     * requests.
     */
    public interface GoodsView extends BaseListPresenter.ListView<GoodsInfoAndDate> {
        void onRequestStart();

        void onRequestEnd();

        void onGoodsUpdated();
    }
}
