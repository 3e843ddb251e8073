/*
 * Lists game names as search recommendations, with a coupon tip under a name only when the game
 * has one; tapping the name opens that game's detail page.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.AppInfo;

import app.core2.JumpNavigator;
import app.databinding.SearchRecommendItemBinding;

public class GameNameAdapter extends BindingAdapter<AppInfo, SearchRecommendItemBinding> {

    public GameNameAdapter() {
        super();
        setChildClickListener(R.id.tv_game_name, GameNameAdapter::onNameClick);
    }

    @Override
    public void bindItem(SearchRecommendItemBinding b, AppInfo datas, int position) {
        if (datas != null) {
            b.tvGameName.setText(datas.getAppName());
            // The tip text is set even when its layout is hidden, so an empty intro also clears
            // any old text.
            b.layoutTips.setVisibility(TextUtils.isEmpty(datas.getSimpleCouponIntro()) ? View.GONE : View.VISIBLE);
            b.tvTips.setText(datas.getSimpleCouponIntro());
        }
    }

    private static void onNameClick(View v, int position, AppInfo item) {
        if(item != null) {
            JumpNavigator.openGameDetail(item.getAppId());
        }
    }
}
