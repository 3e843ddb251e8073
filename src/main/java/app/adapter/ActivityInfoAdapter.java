/*
 * Binds each activity entry's type, title and time text into one list row; a null item is skipped,
 * so nothing is written into that row.
 */
package app.adapter;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.ActivityInfo;

import app.databinding.ActivityListItemBinding;

public class ActivityInfoAdapter extends BindingAdapter<ActivityInfo, ActivityListItemBinding> {

    @Override
    public void bindItem(ActivityListItemBinding b, ActivityInfo datas, int position) {
        if (datas != null) {
            b.discountView.setText(datas.getType());
            b.titleView.setText(datas.getTitle());
            b.timeView.setText(datas.getTime());
        }
    }
}
