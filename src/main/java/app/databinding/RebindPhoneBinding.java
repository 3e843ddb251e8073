/*
 * Declares the typed binding for the app_activity_rebind_phone layout and exposes fifteen views: a
 * submit button, three EditText inputs, their containers, several text views, a scroll container
 * and two dividers. The protected constructor receives them in a fixed order from the concrete
 * subclass built by the data binding runtime. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. The factories
 * without a component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

public abstract class RebindPhoneBinding extends ViewDataBinding {

    public final AlphaButton btnSubmit;
    public final RelativeLayout rlPhone;
    public final ConstraintLayout clPhone;
    public final EditText etPhone;
    public final EditText etCode;
    public final EditText etNewPhone;
    public final RelativeLayout rlCode;
    public final ScrollView svContent;
    public final TextView tvTitle;
    public final TextView tvPhoneTip;
    public final TextView tvCodeTip;
    public final TextView tvHint;
    public final TextView tvError;
    public final View divider1;
    public final View divider2;

    /**
     * The parameter order is the contract with the subclass. etPhone, etCode and etNewPhone are
     * all EditText, and five parameters are TextView, so a swapped argument compiles and binds the
     * wrong view to the field.
     */
    protected RebindPhoneBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final AlphaButton btnSubmit,
            final RelativeLayout rlPhone,
            final ConstraintLayout clPhone,
            final EditText etPhone,
            final EditText etCode,
            final EditText etNewPhone,
            final RelativeLayout rlCode,
            final ScrollView svContent,
            final TextView tvTitle,
            final TextView tvPhoneTip,
            final TextView tvCodeTip,
            final TextView tvHint,
            final TextView tvError,
            final View divider1,
            final View divider2) {
        // _localFieldCount tells the runtime how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.rlPhone = rlPhone;
        this.clPhone = clPhone;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.etNewPhone = etNewPhone;
        this.rlCode = rlCode;
        this.svContent = svContent;
        this.tvTitle = tvTitle;
        this.tvPhoneTip = tvPhoneTip;
        this.tvCodeTip = tvCodeTip;
        this.tvHint = tvHint;
        this.tvError = tvError;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    public static RebindPhoneBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component; attachment to root follows the attachToRoot flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RebindPhoneBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RebindPhoneBinding inflate(final LayoutInflater inflater,
            final Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root in
        // a hierarchy.
        return (RebindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_rebind_phone, null, false, bindingComponent);
    }

    public static RebindPhoneBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RebindPhoneBinding bind(final View view, final Object bindingComponent) {
        // The runtime chooses the binding class by this layout ID, so the view must come from the
        // same layout for the cast to hold.
        return (RebindPhoneBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_activity_rebind_phone);
    }

    @Deprecated
    public static RebindPhoneBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot,
            final Object bindingComponent) {
        return (RebindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_rebind_phone, root, attachToRoot, bindingComponent);
    }
}
