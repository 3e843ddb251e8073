/*
 * Maps the inflated layout's views into the superclass fields through a fixed id-to-index table
 * and declares no binding expressions. The public constructor collects the views by that table;
 * the private one hands them on by index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

/** Binding of app_activity_find_account: the two ways to find an account and their texts. */
public class ActivityFindAccountBinding extends FindAccountBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_find_account_by_phone, 1);
        sViewsWithIds.put(R.id.tv_find_account_by_recharge, 2);
        sViewsWithIds.put(R.id.first_text, 3);
        sViewsWithIds.put(R.id.second_text, 4);
    }

    public ActivityFindAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, and 1 to 4 are filled from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityFindAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go over in table order: the phone and recharge options, then the first and
        // second texts.
        super(bindingComponent, root, 0, (AlphaTextView) bindings[1], (AlphaTextView) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because executeBindings has nothing to apply, so requestRebind never leaves
        // work pending.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
