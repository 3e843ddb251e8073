/*
 * Binds game activity entries to rows showing their title and creation time as given. Rows with no
 * data are left as they were.
 */
package app.adapter;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.GameDetailActivityInfo;

import app.databinding.GameActivityItemBinding;

public class GameActivityAdapter extends BindingAdapter<GameDetailActivityInfo, GameActivityItemBinding> {

    @Override
    public void bindItem(GameActivityItemBinding holder, GameDetailActivityInfo data, int pos) {
        if (data == null)
            return;
        holder.titleText.setText(data.getTitle());
        holder.dateText.setText(data.getCreatetime());
    }

}
