/*
 * Binds each welfare entry's name and description text into a row; null items are skipped and
 * leave the row as it was.
 */
package app.adapter;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.GameWelfareInfo;

import app.databinding.GameWelfareItemBinding;

public class GameWelfareAdapter extends BindingAdapter<GameWelfareInfo, GameWelfareItemBinding> {


    @Override
    public void bindItem(GameWelfareItemBinding b, GameWelfareInfo datas, int position) {
        if (datas != null) {
            b.tvName.setText(datas.getFanLiName());
            b.tvDesc.setText(datas.getFanLiTxt());

        }
    }
}
