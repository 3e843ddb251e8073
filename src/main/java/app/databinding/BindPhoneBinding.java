/*
 * Holds typed references to the views of the phone-binding screen and creates them through the
 * data binding library. Each inflate or bind overload that lacks a component fills in
 * DataBindingUtil's default one and passes it to a four-argument or two-argument form keyed on
 * R.layout.app_activity_bind_phone. The returned object is whatever concrete binding the library
 * builds for that layout, cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

public abstract class BindPhoneBinding extends ViewDataBinding {
    public final EditText codeEdit;
    public final View divider;
    public final ConstraintLayout formLayout;
    public final TextView phoneHintText;
    public final EditText phoneEdit;
    public final ScrollView scrollView;
    public final AlphaButton submitButton;
    public final TextView errorText;

    /**
     * A subclass has already found the views and passes them in; this constructor only stores
     * them, and the final fields never change after this point.
     */
    protected BindPhoneBinding(Object bindingComponent, View root, int localFieldCount, AlphaButton submitButton, ConstraintLayout formLayout, EditText phoneEdit, EditText codeEdit, ScrollView scrollView, TextView phoneHintText, TextView errorText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.scrollView = scrollView;
        this.phoneHintText = phoneHintText;
        this.errorText = errorText;
        this.divider = divider;
    }

    /**
     * With attachToRoot false, root only supplies layout params for the inflated root and the
     * caller must add the view itself.
     */
    public static BindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container and is
     * not attached anywhere.
     */
    public static BindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindPhoneBinding inflate(LayoutInflater inflater, Object component) {
        return (BindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_bind_phone, null, false, component);
    }

    public static BindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindPhoneBinding bind(View view, Object component) {
        // The view must come from this layout; a binding for another layout fails at the cast.
        return (BindPhoneBinding) ViewDataBinding.bind(component, view, R.layout.app_activity_bind_phone);
    }

    @Deprecated
    public static BindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_bind_phone, root, attachToRoot, component);
    }
}
