/*
 * Binds a nickname-editing layout of five child views plus its root. mapBindings collects them
 * into a six-slot array, and they are handed to the superclass as typed fields. With no bound
 * variables, the dirty-flag methods only record whether the scheduled pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;
import com.ixtero.android.ui.widget.button.AlphaImageView;

public class NicknameEditBinding extends ModifyNicknameBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private long dirtyFlags = -1L;

    // View IDs mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.cl_edit, 1);
        viewIdMap.put(R.id.iv_clear, 2);
        viewIdMap.put(R.id.et_nickname, 3);
        viewIdMap.put(R.id.tv_tip, 4);
        viewIdMap.put(R.id.btn_submit, 5);
    }

    public NicknameEditBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five indices in viewIdMap, which run from 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

    private NicknameEditBinding(DataBindingComponent bindingComponent, View root, Object[] onBind) {
        // Arguments follow the superclass constructor order, not slot order, so the root from slot
        // 0 is passed third.
        super(bindingComponent, root, 0
        , (AlphaButton) onBind[5]
        , (ConstraintLayout) onBind[1]
        , (ConstraintLayout) onBind[0]
        , (EditText) onBind[3]
        , (AlphaImageView) onBind[2]
        , (TextView) onBind[4]
        );
        // Clears the tag on the superclass field avatarLayout before setRootTag attaches this
        // binding to root, then invalidateAll schedules the first pass.
        this.avatarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
