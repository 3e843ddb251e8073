/*
 * Loads each save-money entry's image into its row with Glide, keeping the original downloaded
 * data in Glide's disk cache through DiskCacheStrategy.DATA rather than transformed results.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.GameSaveMoneyInfo;

import app.databinding.ItemGameSaveMoneyBinding;

public class SaveMoneyAdapter extends BindingAdapter<GameSaveMoneyInfo, ItemGameSaveMoneyBinding> {

    @Override
    public void bindItem(ItemGameSaveMoneyBinding b, GameSaveMoneyInfo datas, int position) {
        if (datas != null) {
            Glide.with(getContext()).load(datas.getImgUrl())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(b.ivItem);
        }
    }
}
