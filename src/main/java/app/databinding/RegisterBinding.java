/*
 * Abstract base for bindings of the app_activity_register2 layout, holding its sixteen views as
 * public fields that a subclass constructor fills once. The static methods either inflate that
 * layout or bind a view already built from it, both through ViewDataBinding, and cast the result.
 * The plain inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and forward to
 * the inflateWith and bindWith variants that take an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class RegisterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox cbLicenceCb;
    @NonNull
    public final ConstraintLayout clCodeBinding;
    @NonNull
    public final ConstraintLayout clLicenceBinding;
    @NonNull
    public final ConstraintLayout clPwdBinding;
    @NonNull
    public final EditText etUsernameEt;
    @NonNull
    public final EditText etPwdEt;
    @NonNull
    public final ImageView ivAppIcon;
    @NonNull
    public final TextView tvHelpTv;
    @NonNull
    public final TextView tvLoginPhone;
    @NonNull
    public final TextView tvRegisterTv;
    @NonNull
    public final TextView tvLicenceTv;
    @NonNull
    public final TextView tvOtherLoginTv;
    @NonNull
    public final TextView tvLastTv;
    @NonNull
    public final AlphaTextView tvLoginBtn2;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;

    /**
     * A subclass must pass the views in this parameter order. Swapping two of the same type, such
     * as the two EditTexts or the two Views, still compiles but attaches each field to the wrong
     * view.
     */
    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbLicenceCb
        , ConstraintLayout clCodeBinding
        , ConstraintLayout clLicenceBinding
        , ConstraintLayout clPwdBinding
        , EditText etUsernameEt
        , EditText etPwdEt
        , ImageView ivAppIcon
        , TextView tvHelpTv
        , TextView tvLoginPhone
        , TextView tvRegisterTv
        , TextView tvLicenceTv
        , TextView tvOtherLoginTv
        , TextView tvLastTv
        , AlphaTextView tvLoginBtn2
        , View vLine1
        , View vLine2
        ) {
        // ViewDataBinding keeps the root and component, and sizes its observer slots from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLicenceCb = cbLicenceCb;
        this.clCodeBinding = clCodeBinding;
        this.clLicenceBinding = clLicenceBinding;
        this.clPwdBinding = clPwdBinding;
        this.etUsernameEt = etUsernameEt;
        this.etPwdEt = etPwdEt;
        this.ivAppIcon = ivAppIcon;
        this.tvHelpTv = tvHelpTv;
        this.tvLoginPhone = tvLoginPhone;
        this.tvRegisterTv = tvRegisterTv;
        this.tvLicenceTv = tvLicenceTv;
        this.tvOtherLoginTv = tvOtherLoginTv;
        this.tvLastTv = tvLastTv;
        this.tvLoginBtn2 = tvLoginBtn2;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument inflateWith so the parent and attach flag reach the
        // inflater.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument inflateWith, which inflates with no parent and does not attach.
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the new root is returned detached.
        return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_register2, null, false, component);
    }
    @NonNull
    public static RegisterBinding bind(@NonNull View view) {
        // Binds an already inflated view; no new views are created.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterBinding bindWith(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which concrete binding to build for the view before
        // it is cast to this type.
        return (RegisterBinding) ViewDataBinding.bind(component, view, R.layout.app_activity_register2);
    }

    @NonNull
    @Deprecated
    public static RegisterBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is also added to root. With a null root the
        // attach flag has no effect.
        return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_register2, root, attachToRoot, component);
    }
}
