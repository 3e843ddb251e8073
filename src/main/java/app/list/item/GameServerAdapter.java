/*
 * Lists game servers with their open time and name. Servers not yet open get a selection icon, and
 * the earliest upcoming server's time is coloured red. Open times are Unix seconds compared
 * against the device clock. Each bind calls findNextOpenServerIndex, which scans the whole item
 * list, so the highlighted row follows the list's current contents.
 */
package app.list.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.data.entity.GameDetailServicesInfo;
import com.ixtero.android.data.entity.GameServerInfoExt;

import java.util.List;

import app.databinding.GameServerItemBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

//游戏开服
public class GameServerAdapter extends BindingAdapter<GameServerInfoExt, GameServerItemBinding> {
    public GameServerAdapter(boolean needLoadMore) {
        super(needLoadMore);
    }

    @Override
    public BindingViewHolder<GameServerItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<GameServerItemBinding> holder = super.onCreateViewHolder(context, parent, viewType);
        holder.getBinding().layoutContent.setBackground(DrawableUtils.
                createRoundRect(getContext().getResources().getColor(R.color.common_g1), AppUtils.dpToPx(10)));
        return holder;
    }

    void bindServerItem(GameServerItemBinding binding, GameServerInfoExt item, int pos) {
        if (item == null) return;
        if (isOpened(item.getOpenTimestamp())) {
            binding.ivSelected.setVisibility(View.GONE);
            // An opened server loses its selected flag here. Binding writes back into the item, so
            // a server cannot stay selected once its open time has passed.
            if (item.isSelected()) item.setSelected(false);
        } else {
            binding.ivSelected.setVisibility(View.VISIBLE);
            binding.ivSelected.setImageResource(item.isSelected() ?
                    R.drawable.app_ic_game_server_selected : R.drawable.app_ic_game_server_unselected);
        }
        binding.tvOpenTime.setText(item.getOpenTime() != null ? item.getOpenTime() : "");
        binding.tvServerName.setText(item.getServerName() != null ? item.getServerName() : "");
        binding.tvOpenTime.setTextColor(getContext().getResources().getColor(findNextOpenServerIndex() == pos ?
                R.color.color_FF2828 : R.color.common_w1));
    }

    /**
     * 是否已开服
     */
    public boolean isOpened(long openTimestamp) {
        // A time equal to now counts as opened. Milliseconds are divided down to seconds, so a
        // timestamp of 1000 is opened once the clock reaches 1000000 ms.
        return openTimestamp <= System.currentTimeMillis() / 1000;
    }

    /**
     * 是否将要开服
     * 15分钟内
     */
    public boolean isOpeningSoon(long openTimestamp) {
        long clientTime = System.currentTimeMillis() / 1000;
        // The absolute difference makes this true for 15 minutes (900 seconds) on either side of
        // the open time, including just after opening.
        long secondsApart = Math.abs(clientTime - openTimestamp);
        return secondsApart <= 15 * 60;
    }


    @Override
    public void bindItem(GameServerItemBinding binding, GameServerInfoExt item, int pos) {
        if (item != null) {
            bindServerItem(binding, item, pos);
        }
    }

    /**
     * 找出未开服的服务器
     *
     * @return 未开服的服务器Index
     */
    public int findNextOpenServerIndex() {
        List<GameServerInfoExt> items = getItems();
        int size = items.size();
        int result = -1;
        for (int i = 0; i < size; i++) {
            GameDetailServicesInfo item = items.get(i);
            if (item == null) continue;
            if (!isOpened(item.getOpenTimestamp())) {
                // The == Math.min test is also true on ties, so among equal earliest timestamps
                // the later index wins: unopened times 500, 300, 300 give index 2. Null items are
                // skipped, and -1 means no server is unopened.
                if (result == -1 || (item.getOpenTimestamp() == Math.min(item.getOpenTimestamp(),
                        items.get(result).getOpenTimestamp()))) result = i;
            }
        }
        return result;
    }

    public boolean hasUnopenedServer() {
        List<GameServerInfoExt> items = getItems();
        int size = items.size();
        boolean flag = false;
        for (int i = 0; i < size; i++) {
            GameDetailServicesInfo item = items.get(i);
            // Stops at the first server whose open time is still in the future.
            if (!isOpened(item.getOpenTimestamp())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

}
