/*
 * Binds each server entry's open time and a server name line prefixed by a colored label, rendered
 * through Html.fromHtml.
 */
package app.adapter;

import android.text.Html;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.GameDetailServicesInfo;

import app.databinding.GameServiceItemBinding;

public class ServerListAdapter extends BindingAdapter<GameDetailServicesInfo, GameServiceItemBinding> {

    @Override
    public void bindItem(GameServiceItemBinding b, GameDetailServicesInfo datas, int position) {
        if (datas != null) {
            b.tvOpenTime.setText(datas.getOpenTime());
            // The color int read from the resource is written into the font tag as its decimal
            // string.
            String color = getContext().getResources().getColor(R.color.common_c1) + "";
            String str = "<font color='" + color + "'>" + "新服" + "</font>" + "：" + datas.getServerName();
            b.tvServerName.setText(Html.fromHtml(str));
        }
    }
}
