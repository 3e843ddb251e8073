/*
 * Supplies the concrete binding for the web browser layout. Its constructor maps the tagged views
 * into a three-slot array and passes the progress bar and web view to the superclass constructor.
 * It keeps the root container in webViewContainer. With no binding expressions, the dirty flag
 * only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class WebBrowserBindingImpl extends GameWebActivityBinding {
    // Maps view IDs to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; it is accessed only under synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout webViewContainer;

    static {
        // Starts at 1 because slot 0 holds the root container.
        VIEW_IDS.put(R.id.view_webview, 1);
        VIEW_IDS.put(R.id.progress, 2);
    }

    public WebBrowserBindingImpl(DataBindingComponent component, View view) {
        // Three slots: the root at 0, view_webview at 1 and progress at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_IDS));
    }

    public void markDirtyAndInvalidate() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock and schedules executeBindings.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate, so a pass only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private WebBrowserBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Passes the progress bar before the web view, the reverse of their index order.
        super(component, root, 0, (ProgressBar) bindings[2], (WebView) bindings[1]);
        // All bits set; markDirtyAndInvalidate then sets the flag to 1.
        this.mDirtyFlags = -1;
        this.webViewContainer = (LinearLayout) bindings[0];
        this.webViewContainer.setTag(null);
        // Links this binding to the root view, after which the first rebind is requested.
        setRootTag(root);
        markDirtyAndInvalidate();
    }
}
