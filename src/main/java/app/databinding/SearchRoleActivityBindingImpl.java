/*
 * Supplies the concrete binding for the search role activity layout. Its constructor maps the
 * layout's tagged views into a nine-slot array and passes eight of them to the superclass
 * constructor. It keeps the root itself in searchRoot. The layout has no binding expressions, so
 * the dirty-flag cycle only marks a rebind as pending and then clears it. Construction ends by
 * requesting that first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui2.widget.viewgroup.LineLimitFlexboxLayout;

public class SearchRoleActivityBindingImpl extends SearchRoleActivityBinding {
    // Maps view IDs to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    private final ConstraintLayout searchRoot;

    static {
        // Numbering starts at 1 because slot 0 holds the root, as the constructor's use of
        // bindings[0] shows.
        VIEW_IDS.put(R.id.sc_default, 1);
        VIEW_IDS.put(R.id.cl_search_history, 2);
        VIEW_IDS.put(R.id.cl_search_history_title, 3);
        VIEW_IDS.put(R.id.tv_search_history_title, 4);
        VIEW_IDS.put(R.id.iv_search_history_clear, 5);
        VIEW_IDS.put(R.id.fl_search_history_tags, 6);
        VIEW_IDS.put(R.id.cl_search_result, 7);
        VIEW_IDS.put(R.id.recycler_view, 8);
    }

    public SearchRoleActivityBindingImpl(DataBindingComponent component, View view) {
        // Nine slots: the root at 0 plus the eight VIEW_IDS entries at 1 to 8. The null means the
        // layout has no included bindings.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, VIEW_IDS));
    }

    /**
     * Sets the single dirty bit under the lock, then asks the library to schedule executeBindings
     * outside it.
     */
    public void markDirtyAndInvalidate() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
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

    private SearchRoleActivityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Indices follow VIEW_IDS, for example 2 is cl_search_history, 6 is fl_search_history_tags
        // and 8 is recycler_view; each cast assumes that view has the listed type.
        super(component, root, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7], (LineLimitFlexboxLayout) bindings[6], (AlphaImageView) bindings[5], (RecyclerView) bindings[8], (NestedScrollView) bindings[1], (TextView) bindings[4]);
        // -1 sets every bit before the first pass; markDirtyAndInvalidate below then sets it to 1.
        this.mDirtyFlags = -1;
        this.searchRoot = (ConstraintLayout) bindings[0];
        this.searchRoot.setTag(null);
        // Stores this binding on the root view so the library can later find it from the view.
        setRootTag(root);
        // Runs last, after all fields are assigned, so the requested rebind sees a fully built
        // object.
        markDirtyAndInvalidate();
    }
}
