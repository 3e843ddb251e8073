/*
 * Fills the home screen from server commands. loadHomeData fetches all sections in one batched
 * request, while loadBanners, loadEntrances and loadNewUserActivity each fetch a single section.
 * Each section callback calls its own HomeView method and passes null on failure, so every
 * section's show method must accept null. Entrance lists are reshaped into rows of four by
 * groupEntrances before they reach the view. Login and logout broadcasts are wrapped in a Runnable
 * and handed to BackgroundPresenter's postTask.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import callback.ListCallback;
import callback.ResponseCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import listener.RequestLifecycleListener;
import app.mvp.BackgroundPresenter;
import request.RequestBuilder;

import com.ixtero.android.data.entity.BannerInfo;
import com.ixtero.android.data.entity.ClassInfo;
import com.ixtero.android.data.entity.EntranceInfo;
import com.ixtero.android.data.entity.MessageInfo;
import com.ixtero.android.data.entity.HomeModuleAppListInfo;
import com.ixtero.android.data.entity.NewUserActivityInfo;

import java.util.ArrayList;

public class HomePresenter extends BackgroundPresenter<HomePresenter.HomeView> {

    public HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * Empty body: calling release does nothing in this class.
     */
    public void release() {

    }

    /**
     * Fetches only the banners (cmd 10001), as loadHomeData does. On failure showBanners gets
     * null.
     */
    public void loadBanners() {
        // The callback here matches the 10001 callback in loadHomeData, so both paths render
        // banners the same way.
        RequestManager.getInstance().execute(new RequestBuilder().setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10001)
                        .build())
                .addCallback(10001, new ListCallback<BannerInfo>() {
                    @Override
                    public void onSuccess(ArrayList<BannerInfo> data, String msg) {
                        view.showBanners(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showBanners(null);
                    }
                })
                .build());
    }

    /**
     * Fetches cmd 10016 alone. A failure and an empty or null reply both reach showEntrances as
     * null, because groupEntrances returns null for the latter two.
     */
    public void loadEntrances() {
        RequestManager.getInstance().execute(new RequestBuilder().setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10016)
                        .build())
                .addCallback(10016, new ListCallback<EntranceInfo>() {
                    @Override
                    public void onSuccess(ArrayList<EntranceInfo> data, String msg) {
                        view.showEntrances(groupEntrances(data));
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showEntrances(null);
                    }
                })
                .build());
    }

    // Splits the non-null entrances into rows of four.
    ArrayList<ArrayList<EntranceInfo>> groupEntrances(ArrayList<EntranceInfo> data) {
        // Null or empty input yields null rather than an empty list. A non-empty list holding only
        // null entries still yields an empty outer list, since the loop below skips every element.
        if (data == null || data.size() == 0) {
            return null;
        }

        ArrayList<ArrayList<EntranceInfo>> groupList = new ArrayList<>();
        for (int i = 0, count = data.size(); i < count; i++) {
            EntranceInfo e = data.get(i);
            // Null entries are skipped without taking a slot, so rows hold only real entrances.
            if (e == null)
                continue;

            // A new row opens when there is none yet or the last one already holds four. Example:
            // [a, null, b, c, d, e] gives [[a, b, c, d], [e]]; ten non-null entries give rows of
            // 4, 4 and 2.
            if (groupList.size() == 0
                    || groupList.get(groupList.size() - 1).size() == 4) {
                groupList.add(new ArrayList<EntranceInfo>());
            }

            groupList.get(groupList.size() - 1).add(data.get(i));
        }
        return groupList;
    }

    /**
     * Batches six command parameter sets into one request. Each response is routed to the
     * callback registered under the same cmd. 10707 can also be fetched on its own through
     * loadNewUserActivity.
     */
    public void loadHomeData() {
        // The six param sets go out as one request: 10001 banners, 10024 module apps, 10003
        // classes with type 1, 10016 entrances, 10707 new-user activity and 10017 messages. Each
        // of the six addCallback calls below uses one of those cmd numbers, so every section has a
        // handler. The callbacks are added in a different order from the params.
        RequestManager.getInstance().execute(new RequestBuilder()
                .setTag(instanceId)
                // 首页轮播图.
                .addParams(new ParamsBuilder()
                        .put("cmd", 10001)
                        .build())

                // 模块应用
                .addParams(new ParamsBuilder()
                        .put("cmd", 10024)
                        .build())
                .addParams(new ParamsBuilder()
                        .put("cmd", 10003)
                        .put("type", 1)
                        .build())
                // 首页入口.
                .addParams(new ParamsBuilder()
                        .put("cmd", 10016)
                        .build())
                // 新用户活动
                .addParams(new ParamsBuilder()
                        .put("cmd", 10707)
                        .build())
                .addParams(new ParamsBuilder()
                        .put("cmd", 10017)
                        .build())
                .addCallback(10001, new ListCallback<BannerInfo>() {
                    @Override
                    public void onSuccess(ArrayList<BannerInfo> data, String msg) {
                        view.showBanners(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showBanners(null);
                    }
                })
                .addCallback(10024, new ListCallback<HomeModuleAppListInfo>() {
                    @Override
                    public void onSuccess(ArrayList<HomeModuleAppListInfo> data, String msg) {
                        view.showModuleApps(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showModuleApps(null);
                    }
                })
                .addCallback(10003, new ListCallback<ClassInfo>() {
                    @Override
                    public void onSuccess(ArrayList<ClassInfo> data, String msg) {
                        // Classes come from cmd 10003, the only batched command sent with an extra
                        // parameter (type 1).
                        view.showClasses(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showClasses(null);
                    }
                })
                .addCallback(10016, new ListCallback<EntranceInfo>() {
                    @Override
                    public void onSuccess(ArrayList<EntranceInfo> data, String msg) {
                        // Entrances pass through groupEntrances, so the view gets rows of four, or
                        // null.
                        view.showEntrances(groupEntrances(data));
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showEntrances(null);
                    }
                })
                .addCallback(10017, new ListCallback<MessageInfo>() {
                    @Override
                    public void onSuccess(ArrayList<MessageInfo> data, String msg) {
                        view.showMessages(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showMessages(null);
                    }
                })
                .addCallback(10707, new ResponseCallback<NewUserActivityInfo>() {
                    // 10707 replies with one object, so it uses ResponseCallback instead of the
                    // ListCallback used by the other five.
                    @Override
                    public void onSuccess(NewUserActivityInfo data, String msg) {
                        view.showNewUserActivity(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showNewUserActivity(null);
                    }
                })
                .setListener(new RequestLifecycleListener() {
                    // Nothing happens on finish. The loading indicator is hidden only in
                    // onRequestFailure; on success the view gets onDataLoaded instead of
                    // hideLoading.
                    @Override
                    public void onRequestFinish() {

                    }

                    @Override
                    public void onRequestStart() {
                        // Shown once for the whole batch, not once per section.
                        view.showLoading();
                    }

                    @Override
                    public void onRequestFailure() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess() {
                        // Called through the request-level listener, separately from the six
                        // section callbacks above.
                        view.onDataLoaded();
                    }
                })
                .build());
    }

    /**
     * Re-fetches only cmd 10707 with the same callback logic as the batch, so showNewUserActivity
     * gets the object or null.
     */
    public void loadNewUserActivity() {
        RequestManager.getInstance().execute(new RequestBuilder().setTag(instanceId)
                .addParams(new ParamsBuilder()
                        .put("cmd", 10707)
                        .build())
                .addCallback(10707, new ResponseCallback<NewUserActivityInfo>() {
                    @Override
                    public void onSuccess(NewUserActivityInfo data, String msg) {
                        view.showNewUserActivity(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showNewUserActivity(null);
                    }
                })
                .build());
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        // Appended after the base class's actions so onReceive2 can match them.
        actions.add("com.ixtero.android.LOGIN_SUCCESS");
        actions.add("com.ixtero.android.LOGOUT_SUCCESS");
    }

    @Override
    public void onReceive2(Context context, final Intent intent) {
        super.onReceive2(context, intent);
        // The view is checked for null when the broadcast arrives. The action is read and matched
        // later inside the Runnable, which is why intent is final.
        if (view != null) {
            postTask(new Runnable() {
                @Override
                public void run() {
                    String action = intent.getAction();
                    if (TextUtils.equals(action, "com.ixtero.android.LOGIN_SUCCESS")) {
                        view.onLoginSuccess();
                    } else if (TextUtils.equals(action, "com.ixtero.android.LOGOUT_SUCCESS")) {
                        view.onLogoutSuccess();
                    }
                }
            });
        }
    }

    /**
     * Display callbacks for each home section plus loading and account state. showEntrances takes
     * the grouped rows built by groupEntrances.
     */
    public interface HomeView {
        void showLoading();

        void hideLoading();

        void showBanners(ArrayList<BannerInfo> data);

        void onLoginSuccess();

        void onLogoutSuccess();

        void showModuleApps(ArrayList<HomeModuleAppListInfo> data);

        void showClasses(ArrayList<ClassInfo> data);

        void showNewUserActivity(NewUserActivityInfo data);

        void onDataLoaded();

        void showEntrances(ArrayList<ArrayList<EntranceInfo>> data);

        void showMessages(ArrayList<MessageInfo> data);
    }
}
