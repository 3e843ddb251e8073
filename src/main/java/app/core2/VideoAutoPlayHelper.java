/*
 * Auto-plays and pauses inline video players in a RecyclerView with a LinearLayoutManager, judged
 * against a window rectangle registered per RecyclerView id through setVisibleRect. autoPlay, on
 * wifi only, scans the visible positions and starts or resumes the first player lying fully inside
 * that rectangle, stopping early at one already playing. onScrolled pauses the first playing
 * player once its edge passes the rectangle in the scroll direction, and pauseVideo pauses the
 * first playing player outright.
 */
package app.core2;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.player.JZVideoPlayer;

import app.core.ToastUtil.NetworkUtils;

import java.util.HashMap;

public class VideoAutoPlayHelper {
    private static VideoAutoPlayHelper sInstance;
    /**
     * Keyed by RecyclerView id, so lists sharing an id share one rectangle; a list with no entry
     * never auto-plays or pauses on scroll.
     */
    private final HashMap<Integer, Rect> visibleRects = new HashMap<>();
    /**
     * Reused buffer for getLocationInWindow; index 1 holds the view's top y in the window.
     */
    private final int[] location = new int[2];

    public static synchronized VideoAutoPlayHelper getInstance() {
        if (sInstance == null) {
            sInstance = new VideoAutoPlayHelper();
        }
        return sInstance;
    }


    /**
     * Returns true to stop autoPlay's scan: with no layout manager, when the player is already
     * playing, or once it was started or resumed; false lets the scan go on to the next position.
     */
    private boolean playIfVisible(RecyclerView parent, int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return true;
        }
        View v = parent.getLayoutManager().findViewByPosition(position);
        if (v != null) {
            JZVideoPlayer player = v.findViewById(R.id.view_video);
            if (player != null) {
                boolean noUrl = TextUtils.isEmpty(player.getOriginUrl());
                // A playing item ends the scan untouched.
                boolean isPlaying = player.getCurrentState()==JZVideoPlayer.CURRENT_STATE_PLAYING;
                if (noUrl) {
                    return false;
                }
                if (isPlaying) {
                    return true;
                }
                Rect rect = visibleRects.get(parent.getId());
                if (rect == null) return false;
                player.getLocationInWindow(location);
                int top = location[1];
                int bottom = location[1]+player.getHeight();
                // Strict bounds: with a rect spanning y 200 to 1200, a 500px player at top 300
                // (bottom 800) plays, while one at top 200 or with bottom 1200 is skipped.
                if(top > rect.top && bottom < rect.bottom) {
                    if (player.getCurrentState() == JZVideoPlayer.CURRENT_STATE_PAUSE ) {
                       player.onVideoResume();
                        return true;
                    }else {
                        player.startPlayLogic();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void autoPlay(RecyclerView parent) {
        if ("wifi".equalsIgnoreCase(NetworkUtils.getNetworkType())) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            // If the last visible item is the adapter's last item the scan runs bottom-up, so the
            // lowest fully visible video wins; with 10 items and positions 7 to 9 visible it
            // checks 9, 8, 7.
            boolean tail = parent.getAdapter() != null && parent.getAdapter().getItemCount()-1 == last;
            if (tail) {
                for (int i = last; i >= first; i--) {
                    if (playIfVisible(parent, i)) {
                        break;
                    }
                }
            } else {
                for (int i = first; i <= last; i++) {
                    if (playIfVisible(parent, i)) {
                        break;
                    }
                }
            }
        }
    }

    public void pauseVideo(RecyclerView parent) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        for (int i = first; i <= last; i++) {
            View v = parent.getLayoutManager().findViewByPosition(i);
            if(v!=null){
                JZVideoPlayer player = v.findViewById(R.id.view_video);
                if (player != null) {
                    boolean noUrl = TextUtils.isEmpty(player.getOriginUrl());
                    if (noUrl) {
                        continue;
                    }
                    if(player.isInPlayingState()){
                        player.onVideoPause();
                        break;
                    }
                }
            }
        }
    }

    public void onScrolled(RecyclerView parent, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        for (int i = first; i <= last; i++) {
            View v = layoutManager.findViewByPosition(i);
            if(v!=null){
                JZVideoPlayer player = v.findViewById(R.id.view_video);
                if (player != null) {
                    // Only the first playing player is checked and the method returns after it;
                    // with rect top 200, dy 15 and player top 195, isTopOut holds and it pauses.
                    if(player.isInPlayingState()){
                        Rect rect = visibleRects.get(parent.getId());
                        if (rect == null) return;
                        player.getLocationInWindow(location);
                        int top = location[1];
                        int bottom = location[1]+player.getHeight();
                        boolean isTopOut = dy > 0 && top <= rect.top ; //向上滚动，视频的上部（视频开始位置）已经完全离开可视区域
                        boolean isBottomOut = dy < 0 && bottom>= rect.bottom; // 向下滚动，视频的下部（视频结束部位）已经完全离开可视区域
                        if(isTopOut || isBottomOut) {
                            player.onVideoPause();
                        }
                        return;
                    }
                }
            }
        }
    }

    public void setVisibleRect(RecyclerView view,Rect rect) {
        // A null rectangle is ignored, keeping any earlier one for that id.
        if (rect ==null) return;
        visibleRects.put(view.getId(),rect);
    }

}
