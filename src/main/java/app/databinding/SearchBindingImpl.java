/*
 * Maps the views of the search screen layout onto the fields of SearchAppBinding and tracks
 * whether a rebind is pending. The id table gives each view a slot, mapBindings fills an array of
 * those slots, and the private constructor casts each slot into the superclass. Construction ends
 * by setting the dirty flag and requesting a rebind. No variables are bound, so executeBindings
 * only clears that flag, which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.view.View;

import com.ixtero.android.R;

public class SearchBindingImpl extends SearchAppBinding  {

    // maps view ids to their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 each appear once; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sc_default, 1);
        sViewsWithIds.put(R.id.cl_high_keyword, 2);
        sViewsWithIds.put(R.id.tv_high_keyword_title, 3);
        sViewsWithIds.put(R.id.fl_high_keyword_tags, 4);
        sViewsWithIds.put(R.id.cl_search_history, 5);
        sViewsWithIds.put(R.id.cl_search_history_title, 6);
        sViewsWithIds.put(R.id.tv_search_history_title, 7);
        sViewsWithIds.put(R.id.iv_search_history_clear, 8);
        sViewsWithIds.put(R.id.fl_search_history_tags, 9);
        sViewsWithIds.put(R.id.cl_hot_search, 10);
        sViewsWithIds.put(R.id.tv_hot_search_title, 11);
        sViewsWithIds.put(R.id.rv_hot_search, 12);
        sViewsWithIds.put(R.id.cl_search_result, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.cl_no_search_result, 15);
        sViewsWithIds.put(R.id.tv_no_search_result_tip, 16);
        sViewsWithIds.put(R.id.rv_rec_for_no_data, 17);
        sViewsWithIds.put(R.id.tv_apply_game, 18);
        sViewsWithIds.put(R.id.rv_search_preview, 19);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 20 is the nineteen ids in the table plus slot 0 for the root; adding an id
        // means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's, not the slot order. The first argument is slot 2
        // (cl_high_keyword) and the last is slot 7 (tv_search_history_title), so a reordered cast
        // lands a view in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.ixtero.android.ui2.widget.viewgroup.LineLimitFlexboxLayout) bindings[9]
            , (com.ixtero.android.ui.widget.button.AlphaImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // The root sits in slot 0. Its mapping tag is cleared, and setRootTag then stores this
        // binding on it so the binding can be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 after the fields are assigned, so the rebind it requests runs against
        // a fully built binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones value set before invalidateAll runs,
            // counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so resetting the flag to zero is the whole rebind, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
