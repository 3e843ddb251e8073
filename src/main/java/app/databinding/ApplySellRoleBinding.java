/*
 * Holds typed references to the views of the app_activity_apply_sell_role2 layout. It also offers
 * static factories that build a binding, either by inflating that layout or by wrapping a view
 * that is already inflated. The class is abstract: the static methods hand the layout id to
 * ViewDataBinding, which creates the concrete subclass for that layout, and that subclass passes
 * each view it finds into the protected constructor. Every public factory without a component
 * argument supplies DataBindingUtil.getDefaultComponent(). It then forwards to one of the
 * overloads marked @Deprecated, which make the actual ViewDataBinding call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui.widget.button.AlphaTextView;

/**
 * Every view field is final and set once in the constructor, so a binding never swaps a view; code
 * that needs other views must inflate or bind again.
 */
public abstract class ApplySellRoleBinding extends ViewDataBinding {

    /**
     * The eleven ConstraintLayout fields, from here through layoutSection7, are only held here;
     * this class sets no content or listeners on them.
     */
    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutMiddle;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ConstraintLayout layoutSection1;

    @NonNull
    public final ConstraintLayout layoutSection2;

    @NonNull
    public final ConstraintLayout layoutSection3;

    @NonNull
    public final ConstraintLayout layoutSection4;

    @NonNull
    public final ConstraintLayout layoutSection5;

    @NonNull
    public final ConstraintLayout layoutSection6;

    @NonNull
    public final ConstraintLayout layoutSection7;

    /**
     * Seven EditText fields; this class attaches no listeners, so reading and checking their text
     * is up to the code that owns the binding.
     */
    @NonNull
    public final EditText editInput1;

    @NonNull
    public final EditText editInput2;

    @NonNull
    public final EditText editInput3;

    @NonNull
    public final EditText editInput4;

    @NonNull
    public final EditText editInput5;

    @NonNull
    public final EditText editInput6;

    @NonNull
    public final EditText editInput7;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final AlphaImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final AlphaTextView tvSubmit;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    @NonNull
    public final TextView tvValue4;

    @NonNull
    public final TextView tvValue5;

    @NonNull
    public final TextView tvValue6;

    /**
     * The dividers are declared in the order 3, 2, 1, and the constructor takes them in that same
     * order, so viewDivider3 is the first View argument.
     */
    @NonNull
    public final View viewDivider3;

    @NonNull
    public final View viewDivider2;

    @NonNull
    public final View viewDivider1;

    /**
     * Only a subclass calls this, passing the views in exactly this parameter order. Eleven
     * ConstraintLayouts, seven EditTexts and fourteen plain TextViews share types, so swapping two
     * of them still compiles but fills the wrong field. localFieldCount goes straight to
     * ViewDataBinding, which uses it to size its tracking of observed values.
     */
    protected ApplySellRoleBinding(@Nullable Object bindingComponent,
                                   @Nullable View root, int localFieldCount, ConstraintLayout layoutTop,
                                   ConstraintLayout layoutBottom, ConstraintLayout layoutMiddle,
                                   ConstraintLayout layoutContent, ConstraintLayout layoutSection1,
                                   ConstraintLayout layoutSection2, ConstraintLayout layoutSection3,
                                   ConstraintLayout layoutSection4, ConstraintLayout layoutSection5,
                                   ConstraintLayout layoutSection6, ConstraintLayout layoutSection7,
                                   EditText editInput1, EditText editInput2, EditText editInput3, EditText editInput4,
                                   EditText editInput5, EditText editInput6, EditText editInput7, ImageView ivLogo,
                                   AlphaImageView ivBack, RecyclerView recyclerView, TextView tvTitle,
                                   TextView tvSubtitle, TextView tvHint, AlphaTextView tvSubmit, TextView tvLabel1,
                                   TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5,
                                   TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4,
                                   TextView tvValue5, TextView tvValue6, View viewDivider3, View viewDivider2,
                                   View viewDivider1) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutMiddle = layoutMiddle;
        this.layoutContent = layoutContent;
        this.layoutSection1 = layoutSection1;
        this.layoutSection2 = layoutSection2;
        this.layoutSection3 = layoutSection3;
        this.layoutSection4 = layoutSection4;
        this.layoutSection5 = layoutSection5;
        this.layoutSection6 = layoutSection6;
        this.layoutSection7 = layoutSection7;
        this.editInput1 = editInput1;
        this.editInput2 = editInput2;
        this.editInput3 = editInput3;
        this.editInput4 = editInput4;
        this.editInput5 = editInput5;
        this.editInput6 = editInput6;
        this.editInput7 = editInput7;
        this.ivLogo = ivLogo;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvHint = tvHint;
        this.tvSubmit = tvSubmit;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.viewDivider3 = viewDivider3;
        this.viewDivider2 = viewDivider2;
        this.viewDivider1 = viewDivider1;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With root null, attributes of
     * the layout root that depend on a parent are not resolved.
     */
    @NonNull
    public static ApplySellRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ApplySellRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApplySellRoleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // The null parent means the root view's parent-dependent layout attributes are ignored at
        // inflation.
        return (ApplySellRoleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_apply_sell_role2, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated app_activity_apply_sell_role2 layout, for example
     * one already set as an activity's content view.
     */
    @NonNull
    public static ApplySellRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApplySellRoleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which concrete binding class to create for this
        // view.
        return (ApplySellRoleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.app_activity_apply_sell_role2);
    }

    @Deprecated
    @NonNull
    public static ApplySellRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument inflate ends here; the layout id selects the binding class and
        // component is passed through unchanged.
        return (ApplySellRoleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_apply_sell_role2, root, attachToRoot, component);
    }
}
