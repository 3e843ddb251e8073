/*
 * Shows a list of games, each row with its name, icon, an optional discount badge and an online
 * player count; tapping a row's root view opens that game's detail page.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.AppInfo;

import app.core2.JumpNavigator;
import app.databinding.RelativeGameItemBinding;
import app.util2.ImageLoader;

public class AppListAdapter extends BindingAdapter<AppInfo, RelativeGameItemBinding> {

    public AppListAdapter() {
        // Taps on the view with id ll_rootview in any row are routed to onRootClick along with
        // that row's item.
        setChildClickListener(R.id.ll_rootview, AppListAdapter::onRootClick);
    }

    @Override
    public void bindItem(RelativeGameItemBinding b, AppInfo datas, int position) {
        if (datas != null) {
            b.nameView.setText(datas.getAppName());

            ImageLoader.load(getContext(), datas.getIcon(), b.iconView, 14);

            // Hidden first so a reused row never keeps an earlier game's badge; it is shown again
            // only when the flag is 1 and the discount text is not empty.
            b.discountView.setVisibility(View.GONE);
            if (datas.getDiscountShow() == 1 && !TextUtils.isEmpty(datas.getDiscount())) {
                b.discountView.setVisibility(View.VISIBLE);
                b.discountView.setText(datas.getDiscount());
            }

            b.descView.setText(datas.getOnlineUserNum() + "人在玩");
        }
    }

    private static void onRootClick(View v, int position, AppInfo item) {
        if (item != null) {
            JumpNavigator.openGameDetail(item.getAppId());
        }
    }
}
