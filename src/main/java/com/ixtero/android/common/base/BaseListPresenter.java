/*
 * Background presenter that loads a paged list from the server. loadPage and refresh each build a
 * request with cmd, page, lastid and pagesize, let buildParams edit those, tag it with instanceId
 * and run it through RequestManager. The response is parsed as CommonListInfo of the item type
 * found in the constructor. A shared loading flag lets only one of these requests run at a time.
 * Page results reach the view through onLoadMoreSuccess or onLoadFailed, and refresh results
 * through onRefreshSuccess or onRefreshFailed.
 */
package com.ixtero.android.common.base;

import android.text.TextUtils;

import com.ixtero.android.data.entity.CommonListInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import app.mvp.BackgroundPresenter;
import app.config.ServerConfig;
import pending.PendingRequest;
import listener.ErrorListener;
import listener.RequestStartListener;
import request.RequestBuilder;

public abstract class BaseListPresenter<V extends BaseListPresenter.ListView, M> 
    extends BackgroundPresenter<V> {

    private CommonListInfo<M> listInfo;
    /**
     * Set true when loadPage or refresh starts and cleared only in the callback's onNoData,
     * onRequestFailed and onSuccess; while it is true, further loadPage and refresh calls return
     * at once.
     */
    private boolean loading;
    /**
     * Created on first add and given to every later request; clearPendingRequests sets it back to
     * null, so requests then get null.
     */
    private ArrayList<PendingRequest> pendingRequests;
    /**
     * The second type argument of the subclass's generic superclass; it stays null when that
     * superclass is not parameterized or has fewer than two arguments.
     */
    private Type entityType;
    /**
     * Reset to false when a request starts and set only by onRequestFailed; onNoData leaves it
     * false.
     */
    private boolean failed = false;

    protected void addPendingRequest(int cmd, LinkedHashMap<String, Object> params, 
                                     ResponseCallback<?> callback) {
        if (pendingRequests == null) {
            pendingRequests = new ArrayList<>();
        }
        pendingRequests.add(new PendingRequest(cmd, params, callback));
    }

    protected void clearPendingRequests() {
        if (pendingRequests != null) {
            pendingRequests.clear();
            pendingRequests = null;
        }
    }

    /**
     * Default 0; sent as the "cmd" param and also used as the key of the response callback.
     */
    protected int getCmd() {
        return 0;
    }

    public int getPageSize() {
        return 10;
    }

    /**
     * Gets the map built from cmd, page, lastid and pagesize and returns the map that is sent, so
     * subclasses can add or replace entries.
     */
    protected LinkedHashMap<String, Object> buildParams(LinkedHashMap<String, Object> params) {
        return params;
    }

    /**
     * Runs only on non-null results before the view sees them; it must return non-null, because
     * getHasNext is called on its return value.
     */
    protected CommonListInfo<M> processResult(CommonListInfo<M> listData) {
        return listData;
    }

    /**
     * The page number is sent as given and passed back to onLoadFailed; with no request in flight,
     * each call sends one request.
     */
    public void loadPage(int page) {
        if (loading) {
            return;
        }
        loading = true;
        String lastId;
        // Page 1 always sends "0". For page 3 with a listInfo whose last id is "57", "57" is sent;
        // a null listInfo or an empty id also gives "0".
        if (page == 1 || listInfo == null || TextUtils.isEmpty(listInfo.getLastId())) {
            lastId = "0";
        } else {
            lastId = listInfo.getLastId();
        }
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .setUrl(getApiUrl())
                .addParams(buildParams((LinkedHashMap) new ParamsBuilder()
                        .put("cmd", Integer.valueOf(getCmd()))
                        .put("page", Integer.valueOf(page))
                        .put("lastid", lastId)
                        .put("pagesize", Integer.valueOf(getPageSize()))
                        .build()))
                .setPendingRequests(pendingRequests)
                .addCallback(getCmd(), new ResponseCallback<CommonListInfo<M>>() {
                    @Override 
                    protected Type getResponseType() {
                        // Builds CommonListInfo<entityType> at runtime so the callback can parse
                        // the generic body; with no entityType, no type arguments are given.
                        return new ParameterizedType() {
                            @Override 
                            public Type[] getActualTypeArguments() {
                                if (entityType != null) {
                                    return new Type[] { entityType };
                                }
                                return new Type[0];
                            }

                            @Override 
                            public Type getOwnerType() {
                                return null;
                            }

                            @Override 
                            public Type getRawType() {
                                return CommonListInfo.class;
                            }
                        };
                    }

                    @Override 
                    public void onNoData(String errorMsg) {
                        // A response with no data is reported to the view as a failed page, but
                        // failed stays false.
                        if (view != null) {
                            ((ListView) view).onLoadFailed(page);
                        }
                        loading = false;
                    }

                    @Override 
                    public void onRequestFailed(String errorMsg) {
                        failed = true;
                        if (view != null) {
                            ((ListView) view).onLoadFailed(page);
                        }
                        loading = false;
                    }

                    @Override 
                    public void onSuccess(CommonListInfo<M> listData, String rawJson) {
                        if (view != null) {
                            if (listData != null) {
                                listData = processResult(listData);
                                ((ListView) view).onLoadMoreSuccess(listData, listData.getHasNext() == 0);
                            } else {
                                ((ListView) view).onLoadFailed(page);
                            }
                        }
                        loading = false;
                    }
                })
                .setListener(new RequestStartListener() {
                    @Override 
                    public void onRequestStart() {
                        failed = false;
                        // Only page 1 shows the loading state; later pages load without calling
                        // onLoadStart.
                        if (page == 1 && view != null) {
                            ((ListView) view).onLoadStart();
                        }
                    }
                })
                .setErrorListener(new ErrorListener() {
                    @Override 
                    public void onError(int errorCode, JSONObject errorBody) {
                        if (view != null) {
                            // Errors reach onError only while a view is attached; this listener
                            // leaves loading untouched, because only the callback's three methods
                            // clear it.
                            BaseListPresenter.this.onError(errorCode, errorBody);
                        }
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    /**
     * Always asks for page 1 with lastid "0", whatever listInfo holds, and reports to the refresh
     * methods of the view.
     */
    public void refresh() {
        if (loading) {
            return;
        }
        loading = true;
        RequestBuilder builder = new RequestBuilder()
                .setTag(instanceId)
                .setUrl(getApiUrl())
                .addParams(buildParams((LinkedHashMap) new ParamsBuilder()
                        .put("cmd", Integer.valueOf(getCmd()))
                        .put("page", 1)
                        .put("lastid", "0")
                        .put("pagesize", Integer.valueOf(getPageSize()))
                        .build()))
                .setPendingRequests(pendingRequests)
                .addCallback(getCmd(), new ResponseCallback<CommonListInfo<M>>() {
                    @Override 
                    protected Type getResponseType() {
                        return new ParameterizedType() {
                            @Override 
                            public Type[] getActualTypeArguments() {
                                if (entityType != null) {
                                    return new Type[] { entityType };
                                }
                                return new Type[0];
                            }

                            @Override 
                            public Type getOwnerType() {
                                return null;
                            }

                            @Override 
                            public Type getRawType() {
                                return CommonListInfo.class;
                            }
                        };
                    }

                    @Override 
                    public void onNoData(String errorMsg) {
                        if (view != null) {
                            ((ListView) view).onRefreshFailed();
                        }
                        loading = false;
                    }

                    @Override 
                    public void onRequestFailed(String errorMsg) {
                        failed = true;
                        if (view != null) {
                            ((ListView) view).onRefreshFailed();
                        }
                        loading = false;
                    }

                    @Override 
                    public void onSuccess(CommonListInfo<M> listData, String rawJson) {
                        if (view != null) {
                            if (listData != null) {
                                listData = processResult(listData);
                                ((ListView) view).onRefreshSuccess(listData, listData.getHasNext() == 0);
                            } else {
                                ((ListView) view).onRefreshFailed();
                            }
                        }
                        loading = false;
                    }
                })
                .setListener(new RequestStartListener() {
                    @Override 
                    public void onRequestStart() {
                        // Unlike loadPage, this never calls onLoadStart, so a refresh does not
                        // switch the view to its loading state.
                        failed = false;
                    }
                })
                .setErrorListener(new ErrorListener() {
                    @Override 
                    public void onError(int errorCode, JSONObject errorBody) {
                        if (view != null) {
                            BaseListPresenter.this.onError(errorCode, errorBody);
                        }
                    }
                });
        RequestManager.getInstance().execute(builder.build());
    }

    public BaseListPresenter() {
        this(null);
    }

    public BaseListPresenter(V view) {
        super(view);
        // The list item type is taken from the subclass's second generic argument.
        ParameterizedType parameterizedType = null;
        // The generic superclass of the runtime class is read. For example, Foo extends
        // BaseListPresenter<MyView, Item> gives the arguments [MyView, Item], so entityType is
        // Item. A subclass of a subclass must pass the item type again as its own second argument.
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            parameterizedType = (ParameterizedType) superType;
        }
        if (parameterizedType != null && parameterizedType.getActualTypeArguments().length > 1) {
            entityType = parameterizedType.getActualTypeArguments()[1];
        }
    }

    protected String getApiUrl() {
        return ServerConfig.getApiUrl();
    }

    protected void onError(int errorCode, JSONObject errorBody) {
    }

    public boolean isFailed() {
        return failed;
    }

    public void refreshDelayed(long delayMillis) {
        // The delayed refresh runs on RequestManager's handler; it still does nothing if a request
        // is in flight when it fires.
        RequestManager.getInstance().getHandler().postDelayed(new Runnable() {
            @Override 
            public void run() {
                BaseListPresenter.this.refresh();
            }
        }, delayMillis);
    }

    public interface ListView<M> {
        void onItemUpdated(int position, M item);
        void onLoadFailed(int page);
        void onLoadMoreSuccess(CommonListInfo<M> listData, boolean isLastPage);
        void onLoadStart();
        void onRefreshFailed();
        void onRefreshSuccess(CommonListInfo<M> listData, boolean isLastPage);
    }
}
