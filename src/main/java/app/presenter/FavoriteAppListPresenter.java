/*
 * Keeps a favorites list that reloads after a favorite-change broadcast, but only once the screen
 * resumes. The broadcast only sets a flag; onResume consumes the flag and schedules one delayed
 * refresh.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtero.android.common.base.BaseListPresenter;
import com.ixtero.android.data.entity.AppInfo;

import java.util.ArrayList;

/**
 * 喜好游戏列表Presenter。
 */
public class FavoriteAppListPresenter extends BaseListPresenter<FavoriteAppListPresenter.FavoriteAppListView, AppInfo> {

    /**
     * Set by the favorite-change broadcast and cleared in onResume, so several broadcasts before
     * one resume collapse into a single refresh.
     */
    private boolean needsRefresh = false;

    /**
     * 喜好游戏列表View。
     */
    public interface FavoriteAppListView extends ListView<AppInfo> {

    }

    /**
     * 构造方法。
     *
     * @param view View实例。
     */
    public FavoriteAppListPresenter(FavoriteAppListView view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(intent.getAction(), "com.ixtero.android.GAME_DETAIL_FAVOR")) {
            needsRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            // Reloads 1000 ms after resuming. The flag is cleared right away, so the next resume
            // does not reload again unless another broadcast arrives.
            refreshDelayed(1000L);
            needsRefresh = false;
        }
    }

    @Override
    public void registerActions(ArrayList<String> actions) {
        super.registerActions(actions);
        actions.add("com.ixtero.android.GAME_DETAIL_FAVOR");
    }

    @Override
    protected int getCmd() {
        return 10504;
    }
}
