/*
 * Binds home-page new-game modules, each a titled card holding a nested game list. Every bind sets
 * the card background, the label, a click callback on the nested list's adapter and the list's
 * data. Tapping a game records a click event and opens that game's detail page, both tagged with
 * the "首页新游" source.
 */
package app.list.item;

import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.NewGameModuleListInfo;

import app.core2.JumpNavigator;
import app.databinding.ItemHomeNewGameBinding;
import app.report.UmengHelper;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import com.ixtero.android.common.base.BindingAdapter;

/**
 * 新游
 */
public class NewGameModuleAdapter extends BindingAdapter<NewGameModuleListInfo, ItemHomeNewGameBinding> {

    @Override
    public void bindItem(ItemHomeNewGameBinding binding, NewGameModuleListInfo item, int position) {
        if (item != null) {
            bindModule(binding, item);
        }
    }

    void bindModule(ItemHomeNewGameBinding binding, NewGameModuleListInfo data) {
        if (data != null) {
            // The background is rebuilt on every bind, not once per holder.
            binding.getRoot().setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
            binding.tvTitle.setText(data.getLabel() != null ? data.getLabel() : "");

            // The callback is set only when the nested list already holds an AppListAdapter; with
            // any other adapter the list still gets its data but no tap handling.
            if(binding.rvNewGame.getAdapter() instanceof AppListAdapter){
                ((AppListAdapter)binding.rvNewGame.getAdapter()).setOnItemClick(new LoadMoreAdapter.OnItemClickCallback<AppInfo>() {
                    @Override
                    public void onItemEvent(int pos, AppInfo item) {
                        if(item != null){
                            // Tracking runs before navigation, and a null game skips both.
                            UmengHelper.getInstance().trackGameClick("首页新游");
                            JumpNavigator.openGameDetailWithSource(item.getAppId(), "首页新游");
                        }
                    }
                });
            }
            binding.rvNewGame.setDatas(data.getAppInfoList());
        }
    }
}
