/*
 * Abstract binding for the SMS-code screen. It holds the root `ConstraintLayout`, the code input,
 * two `AlphaTextView` buttons and a tip `TextView`, and the protected constructor that a concrete
 * subclass calls sets each of these once. The overloads without a component fill in
 * `DataBindingUtil.getDefaultComponent()` and delegate to the deprecated overloads. Those call
 * `ViewDataBinding.inflateInternal` or `bind` with the `app_activity_get_sms_only` layout id.
 * Every path therefore ends with the same layout id, and only the parent, the attach flag and the
 * component differ.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

/**
 * 仅获取短信
 *
 */
public abstract class GetSmsOnlyActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final AlphaTextView btnSubmit;

    @NonNull
    public final AlphaTextView btnResend;

    @NonNull
    public final TextView tvTips;

    /**
     * `_localFieldCount` is passed straight to `ViewDataBinding`, and the view fields are stored
     * only after the superclass has been set up.
     */
    protected GetSmsOnlyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout root, EditText etCode, AlphaTextView btnSubmit,
                                        AlphaTextView btnResend, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.etCode = etCode;
        this.btnSubmit = btnSubmit;
        this.btnResend = btnResend;
        this.tvTips = tvTips;
    }

    @NonNull
    public static GetSmsOnlyActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so the caller does not need to supply one. `root` must be
        // non-null when `attachToRoot` is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GetSmsOnlyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static GetSmsOnlyActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates with no parent and no attach. The resulting root has no layout params from a
        // parent until it is added somewhere.
        return ViewDataBinding.<GetSmsOnlyActivityBinding>inflateInternal(inflater, R.layout.app_activity_get_sms_only, null, false, component);
    }

    @NonNull
    public static GetSmsOnlyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static GetSmsOnlyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // `bind` returns a plain `ViewDataBinding`, and the cast narrows it to this type for
        // callers.
        return (GetSmsOnlyActivityBinding)bind(component, view, R.layout.app_activity_get_sms_only);
    }

    /** @deprecated */
    @Deprecated
    public static GetSmsOnlyActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The most general overload. The remaining `inflate` variants end here or in the
        // single-argument form above, differing only in parent, attach flag and component.
        return ViewDataBinding.<GetSmsOnlyActivityBinding>inflateInternal(inflater, R.layout.app_activity_get_sms_only, root, attachToRoot, component);
    }
}
