/*
 * Binds app entries into search-preview rows and styles the row at position 0 apart from the rest:
 * only that row shows the icon, and it uses larger text in a different color. A null item leaves
 * the row as it was.
 */
package app.list.item;

import android.util.TypedValue;
import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.AppInfo;

import app.databinding.ItemSearchPreviewBinding;
import app.util2.ImageLoader;

public class AppInfoAdapter extends BindingAdapter<AppInfo, ItemSearchPreviewBinding> {

    @Override
    public void bindItem(ItemSearchPreviewBinding binding, AppInfo item, int position) {
        if(item != null){
            //只有第一项显示图标
            binding.ivPreview.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            ImageLoader.load(getContext(), item.getIcon(), binding.ivPreview, 10);
            // A null name becomes an empty string, so a reused row never keeps the previous app's
            // name.
            binding.tvPreviewName.setText(item.getAppName() != null ? item.getAppName() : "");
            //第一项使用较大字号
            binding.tvPreviewName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,position == 0 ? 15 : 12);
            //第一项使用不同的文字颜色
            binding.tvPreviewName.setTextColor(getContext().getResources().getColor(position == 0 ? R.color.common_w1: R.color.common_w5));
        }
    }
}
