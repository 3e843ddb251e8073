/*
 * Abstract data-binding base for the phone login layout app_activity_login_by_phone2. It holds
 * fifteen view references as public final fields, set once by the constructor that a concrete
 * subclass calls. The non-deprecated factories fill in DataBindingUtil's default component and
 * delegate to overloads that take the component as Object. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class LoginByPhoneBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout codeLayout;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout buttonBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AlphaTextView codeButton;
    @NonNull
    public final AlphaTextView nextButton;
    @NonNull
    public final AlphaTextView findTipButton;
    @NonNull
    public final TextView findTipText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    /**
     * Protected so only subclasses construct it. _localFieldCount goes to ViewDataBinding as the
     * number of observable fields the subclass tracks; the view arguments are assigned to the
     * fields unchanged.
     */
    protected LoginByPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, ConstraintLayout contentLayout, ConstraintLayout codeLayout
        , EditText phoneInput, EditText passwordInput, ImageView iconImage
        , LinearLayout buttonBar, TextView titleText, TextView subtitleText
        , AlphaTextView codeButton, AlphaTextView nextButton, AlphaTextView findTipButton
        , TextView findTipText, View dividerTop, View dividerBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.codeLayout = codeLayout;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.iconImage = iconImage;
        this.buttonBar = buttonBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.codeButton = codeButton;
        this.nextButton = nextButton;
        this.findTipButton = findTipButton;
        this.findTipText = findTipText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Unlike the three-argument form, no parent is given, so the root gets no container layout
        // params and stays unattached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LoginByPhoneBinding bind(@NonNull View root) {
        // The result is declared nullable and is passed through unchanged from the two-argument
        // bind.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LoginByPhoneBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false match the one-argument inflate.
        return (LoginByPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_login_by_phone2, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params
        // and, when attachToRoot is true, receives the inflated view.
        return (LoginByPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_login_by_phone2, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @Nullable
    public static LoginByPhoneBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one; the layout ID tells the
        // data-binding mapper which binding to build for root.
        return (LoginByPhoneBinding) ViewDataBinding.bind(component, root, R.layout.app_activity_login_by_phone2);
    }
}
