package app.oaid;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * <p>数据监视器</p>
 */
public final class IdChangeObserver extends ContentObserver {

    private IdentifierManager manager;
    /**
     * <p>构造方法。</p>
     * @param manager 管理者
     */
    public IdChangeObserver(IdentifierManager manager) {
        // With a null handler, onChange runs directly on the thread that delivers the
        // notification.
        super((Handler)null);
        this.manager = manager;
        this.requestType = 0;
    }
    
    private int requestType;

    /**
     * <p>This method is called when a content change occurs.</p>
     * @param selfChange True if this is a self-change notification.
     */
    @Override
    public final void onChange(boolean selfChange) {
        IdentifierManager oaid = this.manager;
        if (null != oaid) {
            // Reloads type 0 and blocks this thread for up to two seconds.
            oaid.loadOaid(this.requestType);
        }
    }
}
