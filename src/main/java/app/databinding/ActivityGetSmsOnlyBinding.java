/*
 * Collects five views of the layout by a fixed id-to-index table and passes them to the
 * superclass. With no binding expressions there is never anything to rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

/** Binding of app_activity_get_sms_only: the code input, submit and resend buttons, the tip. */
public class ActivityGetSmsOnlyBinding extends GetSmsOnlyActivityBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.tv_commit, 2);
        sViewsWithIds.put(R.id.tv_get_code, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
    }

    public ActivityGetSmsOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 4 are filled from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityGetSmsOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is handed on as the first view field, cast to ConstraintLayout,
        // before slots 1 to 4 in table order; a root of another type would fail this cast.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (android.widget.EditText) bindings[1],
                (AlphaTextView) bindings[2], (AlphaTextView) bindings[3], (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions exist, so no binding is ever pending and executeBindings below stays
        // empty.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
