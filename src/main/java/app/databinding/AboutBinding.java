/*
 * Binds the about screen's layout through the data binding library. A static table gives each of
 * five view ids a slot in an array, and the public constructor has mapBindings fill that array
 * from the root. The private constructor hands slots 1 to 5 to the base class and keeps slot 0 as
 * the root. The class binds no expressions, so its dirty flag only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public class AboutBinding extends AboutUsActivityBinding {

    /**
     * Slot numbers start at 1 because mapBindings keeps slot 0 for the root; the array size of 6
     * passed below is these five ids plus that slot.
     */
    @NonNull
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.iv_app_icon, 1);
        viewIndexMap.put(R.id.tv_app_name, 2);
        viewIndexMap.put(R.id.tv_app_version_name, 3);
        viewIndexMap.put(R.id.tv_app_copyright, 4);
        viewIndexMap.put(R.id.tv_app_protocol, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public AboutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    /**
     * Sets a single dirty bit and asks the library to schedule executeBindings(), which clears the
     * bit again.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private AboutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
