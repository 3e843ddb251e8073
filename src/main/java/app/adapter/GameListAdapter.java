/*
 * Binds one game list row: rank number, rounded icon, name, tags, category, server opening info,
 * discount, an action button, a divider and an optional inline video. Display flags are set
 * through chained setters that return the adapter. They are read on every bind, so a change shows
 * only once rows are bound again. displayMode selects a plain list (0) or a ranked list (2), which
 * changes the rank label and the icon's corner radius.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.ServerInfo;

import app.databinding.AppItemGameListBinding;
import app.util2.ImageLoader;

public class GameListAdapter extends BindingAdapter<AppInfo, AppItemGameListBinding> {

    private boolean highlightFirst;
    private boolean showVideo;
    private boolean useIndexOffset = false;
    private boolean showAction = true;
    private boolean showDivider = true;

    // 0 普通列表，2 排行列表
    private int displayMode = 0;

    @Override
    public void bindItem(AppItemGameListBinding binding, AppInfo item, int position) {
        if(item == null) {
            return;
        }
        // A row counts as having video only when both the video URL and its thumbnail are
        // non-empty.
        boolean hasVideo = false;
        if (TextUtils.isEmpty(item.getVideoUrl()) == false
                && TextUtils.isEmpty(item.getVideoThumbnail()) == false) {
            hasVideo = true;
        }

        // Hidden first, so a recycled row in a non-ranked mode loses its old rank number.
        binding.tvPos.setVisibility(View.GONE);
        if (displayMode == 2) {
            binding.tvPos.setVisibility(View.VISIBLE);
            // Ranks count from 1, or from 4 when useIndexOffset is set. Position 0 shows 1 or 4.
            int posId = useIndexOffset ? position + 4 : position + 1;
            binding.tvPos.setText(String.valueOf(posId));
        }

        // Mode 0 uses radius 14. Every other mode, the ranked list included, uses 10.
        int roundRadius = 14;
        if (displayMode != 0) {
            roundRadius = 10;
        }
        ImageLoader.loadRound(getContext(), item.getIcon(), binding.ivAppIcon, roundRadius);
        binding.tvAppName.setText(item.getAppName());
        // The name is white only on the first row, only when highlightFirst is on and that row has
        // no video. All other rows use common_w1.
        if (highlightFirst && position == 0 && hasVideo == false) {
            binding.tvAppName.setTextColor(getContext().getResources().getColor(R.color.common_white));
        } else {
            binding.tvAppName.setTextColor(getContext().getResources().getColor(R.color.common_w1));
        }

        binding.tagsLayout.setTags(item.getTagList(), true);
        binding.tvGameClassName.setText(item.getClassName());

        // Both labels are cleared first, so a row without server info shows nothing left over from
        // a recycled row.
        binding.tvFileSize.setText("");
        binding.tvPlayerNum.setText("");
        // Dynamic games show a fixed label in place of a server name. Otherwise the newest
        // server's time has its month and day characters replaced, so 3月5日10:00 becomes 3.5 10:00.
        if (item.getIsDynamic() == 1) {
            binding.tvFileSize.setText("动态开服");
        } else {
            ServerInfo serverInfo = item.getNewServer();
            if (serverInfo != null) {
                binding.tvFileSize.setText(serverInfo.getServerName());
                String serverTime = serverInfo.getServerTime();
                if (!TextUtils.isEmpty(serverTime)) {
                    serverTime = serverTime.replace("月", ".");
                    serverTime = serverTime.replace("日", " ");
                }
                binding.tvPlayerNum.setText(serverTime);
            }
        }

        if (item.getDiscountShow() == 1) {
            binding.tvDiscount.setVisibility(View.VISIBLE);
            binding.tvDiscount.setText(item.getDiscount());
        } else {
            binding.tvDiscount.setVisibility(View.GONE);
        }

        if (showAction) {
            binding.btnMagic.setTag(item);
            binding.btnMagic.refresh();
        } else {
            binding.btnMagic.setVisibility(View.INVISIBLE);
        }

        // With showDivider off, only the last row hides its line. Every other row keeps it.
        if (showDivider == false && position == getItemCount() - 1) {
            binding.viewLine.setVisibility(View.INVISIBLE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }

        // With showVideo on, each row gives the player its list position. A row without video
        // hides the container and resets the player with a null URL, so a recycled row doesn't
        // keep the previous game's video.
        if (showVideo) {
            binding.viewVideoContainer.setVisibility(View.VISIBLE);
            binding.viewVideo.setPlayPosition(position);
            if (hasVideo) {
                binding.viewVideo.setUpLazy(item.getVideoUrl(), true, null, null, item.getAppName());
                ImageLoader.load(getContext(), item.getVideoThumbnail(), (ImageView) binding.viewVideo.getThumbImageView());
            } else {
                binding.viewVideoContainer.setVisibility(View.GONE);
                binding.viewVideo.setUpLazy(null, true, null, null, null);
            }
        } else {
            binding.viewVideoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this, so flags can be chained right after construction.
     */
    public GameListAdapter setShowAction(boolean showAction) {
        this.showAction = showAction;
        return this;
    }

    public GameListAdapter setHighlightFirst(boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
        return this;
    }

    public GameListAdapter setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        return this;
    }

    public GameListAdapter setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }
}
