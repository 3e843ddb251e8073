package app.core2;

import android.os.Handler;
import android.os.Looper;

import callback.ListCallback;
import app.http.ParamsBuilder;
import app.http.RequestManager;
import request.RequestBuilder;
import com.ixtero.android.data.entity.RedDotInfo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds the latest red-dot info per module id, fetched from the server by requestRedDots, and
 * notifies registered listeners on the main thread when it changes. A dot counts only while the
 * server's version for a module is above the version stored in AppConfig. markRead stores that
 * version and drops the cached entry. Listeners are held through soft references and matched by
 * their hash code.
 */
public class RedDotManager {

    private static RedDotManager instance;

    /**
     * Keyed by module id, so a later info for the same module replaces the earlier one.
     */
    private Hashtable<Integer, RedDotInfo> redDots = new Hashtable<>();
    private ArrayList<ListenerRef> listeners = new ArrayList<>();

    private RedDotManager() {
    }

    public static synchronized RedDotManager getInstance() {
        if (instance == null) {
            instance = new RedDotManager();
        }
        return instance;
    }

    private void notifyListeners() {
        for (ListenerRef ref : listeners) {
            // References whose listener has been cleared are skipped but stay in the list.
            if (ref != null && ref.get() != null) {
                ref.get().onChanged();
            }
        }
    }

    public void addListener(Listener listener) {
        // A new ListenerRef equals any stored ref with the same listener hash code, so a listener
        // with a matching hash is not added twice.
        if (listener == null || listeners.contains(new ListenerRef(listener)))
            return;
        listeners.add(new ListenerRef(listener));
    }

    public void cacheInfo(RedDotInfo info) {
        if (redDots != null && info != null) {
            redDots.put(info.getModId(), info);
        }
    }

    public void cacheInfos(List<RedDotInfo> infos) {
        if (infos != null && infos.size() > 0) {
            for (RedDotInfo info : infos) {
                cacheInfo(info);
            }
        }
    }

    public void requestRedDots() {
        // Command 10013 carries the last-seen times and the last comment id stored in AppConfig.
        String stime = String.valueOf(AppConfig.getInstance().getSystemMsgLastTime());
        String ptime = String.valueOf(AppConfig.getInstance().getPersonalMsgLastTime());
        String paytime = AppConfig.getInstance().getRebateListLastPayTime();
        String commentLastId = AppConfig.getInstance().getCommentMsgLastId();

        RequestManager.getInstance()
                .execute(new RequestBuilder()
                        .addParams((LinkedHashMap) new ParamsBuilder()
                                .put("cmd", 10013)
                                .put("stime", stime)
                                .put("ptime", ptime)
                                .put("paytime", paytime)
                                .put("commentlastid", commentLastId)
                                .build())
                        .addCallback(10013, new ListCallback<RedDotInfo>() {
                            @Override
                            public void onSuccess(ArrayList<RedDotInfo> data, String errMsg) {
                                // On success the fetched items are cached, and listeners are then
                                // notified on the main thread.
                                cacheInfos(data);
                                notifyListenersAsync();
                            }
                        })
                        .build());
    }

    public int getUnreadNum(int modId) {
        if (redDots == null)
            return 0;

        RedDotInfo info = redDots.get(modId);
        int versionCode = AppConfig.getInstance().getRedDotVersionCode(modId);
        // If the stored version is 3 and the server's is 5, the unread count is returned. After
        // markRead the stored version becomes 5, and since 5 < 5 is false, the result is 0.
        if (info != null && versionCode < info.getVersion()) {
            return info.getUnReadNum();
        }
        return 0;
    }

    public boolean hasNewRedDot(int modId) {
        if (redDots == null)
            return false;
        RedDotInfo info = redDots.get(modId);
        int versionCode = AppConfig.getInstance().getRedDotVersionCode(modId);
        // Beyond the version check, the info must also have state 1 to show a dot.
        if (info != null && info.getState() == 1 && versionCode < info.getVersion()) {
            return true;
        }
        return false;
    }

    public void removeListener(Listener listener) {
        if (listener == null)
            return;
        ListenerRef ref = new ListenerRef(listener);
        if (!listeners.contains(ref))
            return;
        listeners.remove(ref);
    }

    public void markRead(int modId) {
        if (redDots == null)
            return;
        RedDotInfo info = redDots.get(modId);
        if (info != null) {
            // The version is saved before the entry is removed, so the module stays read until the
            // server reports a higher version.
            AppConfig.getInstance().setRedDotVersionCode(modId, info.getVersion());
            redDots.remove(modId);
        }
        // Listeners are notified even when no info was cached for the module.
        notifyListenersAsync();
    }

    public void notifyListenersAsync() {
        // Posting to the main looper makes listeners run on the main thread, whatever thread the
        // caller used.
        new Handler(Looper.getMainLooper()).post(() -> RedDotManager.this.notifyListeners());
    }

    public interface Listener {
        void onChanged();
    }

    // Compares by the listener's hash so a reference matches the listener it wraps
    private static class ListenerRef extends SoftReference<Listener> {
        private final int hash;

        public ListenerRef(Listener l) {
            super(l);
            hash = l.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            // Equality looks only at hash codes, so two refs wrapping the same listener match,
            // which lets contains and remove work with a fresh wrapper.
            return hash == o.hashCode();
        }

        @Override
        public int hashCode() {
            return hash;
        }
    }
}
