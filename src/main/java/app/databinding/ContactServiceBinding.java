/*
 * Connects the views of a data-binding layout that has no variables to the typed fields declared
 * by ServiceCenterBinding. A static table gives each of 28 view IDs a slot from 1 to 28.
 * mapBindings fills those slots in an array, and slot 0 holds the root. The private constructor
 * casts each slot to the type the superclass constructor expects at that position. A single dirty
 * bit tracks pending work: invalidateAll sets it, and executeBindings clears it without writing to
 * any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ContactServiceBinding extends ServiceCenterBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array index that mapBindings uses for the view with that ID. Changing
        // a number also means changing the matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtero.android.R.id.iv_top, 1);
        sViewsWithIds.put(com.ixtero.android.R.id.v_bg, 2);
        sViewsWithIds.put(com.ixtero.android.R.id.v_1, 3);
        sViewsWithIds.put(com.ixtero.android.R.id.v_2, 4);
        sViewsWithIds.put(com.ixtero.android.R.id.v_3, 5);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_online, 6);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_online_title, 7);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_workday, 8);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_workday_online_title, 9);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_workday_online, 10);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_holidays, 11);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_holidays_online_title, 12);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_holidays_online, 13);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_phone_online, 14);
        sViewsWithIds.put(com.ixtero.android.R.id.rv_other_platform, 15);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_qq_group, 16);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_qq_group, 17);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_qq_group_option, 18);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_qq_group_content, 19);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_complaint, 20);
        sViewsWithIds.put(com.ixtero.android.R.id.iv_complaint, 21);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_complaint_option, 22);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_complaint_content, 23);
        sViewsWithIds.put(com.ixtero.android.R.id.s_complaint, 24);
        sViewsWithIds.put(com.ixtero.android.R.id.cl_complaint_content_top, 25);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_complaint_title, 26);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_complaint_subtitle, 27);
        sViewsWithIds.put(com.ixtero.android.R.id.tv_phone, 28);
    }

    public ContactServiceBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 29 is the 28 mapped IDs plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ContactServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the superclass parameter
        // order, not slot order: slot 20 (cl_complaint) comes first, and slot 0, the
        // NestedScrollView root, is the fourteenth view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Space) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.ixtero.android.ui.widget.button.AlphaTextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        // This clears the layout tag that mapBindings used. setRootTag then stores this binding on
        // the root, so the binding can later be found from the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // This sets the dirty bit and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables or observables that need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so a concurrent clear is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view properties are bound from expressions
            // in this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
