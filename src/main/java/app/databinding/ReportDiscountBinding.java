/*
 * Holds typed references to the views of the app_activity_report_discount2 layout and creates
 * bindings for it through ViewDataBinding. The public factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads hand the
 * layout id to ViewDataBinding, which builds the concrete subclass, and that subclass passes the
 * views it finds into the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

public abstract class ReportDiscountBinding extends ViewDataBinding {

    @NonNull
    public final AlphaButton submitButton;

    /**
     * The four EditText fields come in the order content, phone, email, name, and the constructor
     * expects them in that same order.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etName;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The labels are declared from 7 down to 1, and the constructor takes them in that order, so
     * tvLabel7 is the first TextView argument.
     */
    @NonNull
    public final TextView tvLabel7;

    @NonNull
    public final TextView tvLabel6;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel1;

    /**
     * The arguments are positional. The four EditTexts and seven TextViews share types, so
     * swapping two of them compiles but fills the wrong field. localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ReportDiscountBinding(@Nullable Object bindingComponent,
                                    @Nullable View root, int localFieldCount, AlphaButton submitButton,
                                    EditText etContent, EditText etPhone, EditText etEmail, EditText etName,
                                    LinearLayout layoutContainer, RecyclerView recyclerView, TextView tvLabel7,
                                    TextView tvLabel6, TextView tvLabel5, TextView tvLabel4, TextView tvLabel3,
                                    TextView tvLabel2, TextView tvLabel1) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.etEmail = etEmail;
        this.etName = etName;
        this.layoutContainer = layoutContainer;
        this.recyclerView = recyclerView;
        this.tvLabel7 = tvLabel7;
        this.tvLabel6 = tvLabel6;
        this.tvLabel5 = tvLabel5;
        this.tvLabel4 = tvLabel4;
        this.tvLabel3 = tvLabel3;
        this.tvLabel2 = tvLabel2;
        this.tvLabel1 = tvLabel1;
    }

    @NonNull
    public static ReportDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; attachToRoot true adds the inflated root to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportDiscountBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        return (ReportDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_report_discount2, null, false, bindingComponent);
    }

    @NonNull
    public static ReportDiscountBinding bind(@NonNull View view) {
        // view must be the root of an inflated app_activity_report_discount2 layout, since the
        // layout id selects the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportDiscountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReportDiscountBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.app_activity_report_discount2);
    }

    @Deprecated
    @NonNull
    public static ReportDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument inflate ends here, passing root and attachToRoot through to the
        // inflation.
        return (ReportDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_report_discount2, root, attachToRoot, component);
    }
}
