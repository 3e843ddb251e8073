/*
 * Declares the typed views of the identity collection screen, app_activity_identity_collect2, as
 * an abstract data binding base. The static factories do not construct it directly. They hand the
 * layout id to ViewDataBinding, which creates the binding class mapped to that layout, and cast
 * the result to this type. The constructor only stores the views it is given and passes
 * localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

/**
 * Subclasses supply the views to the constructor and implement the abstract rebinding methods of
 * ViewDataBinding.
 */
public abstract class IdentityCollectBinding extends ViewDataBinding {

    @NonNull
    public final com.ixtero.android.ui.widget.button.AlphaButton submitButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nameLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout idLayout;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText idEdit;

    @NonNull
    public final android.widget.ImageView idCardImage;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final View dividerView;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding
     * sizes its listener storage from it.
     */
    protected IdentityCollectBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull com.ixtero.android.ui.widget.button.AlphaButton submitButton
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout nameLayout
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout idLayout
            , @NonNull android.widget.EditText nameEdit
            , @NonNull android.widget.EditText idEdit
            , @NonNull android.widget.ImageView idCardImage
            , @NonNull android.widget.ScrollView scrollView
            , @NonNull android.widget.TextView titleText
            , @NonNull android.widget.TextView hintText
            , @NonNull android.widget.TextView tipText
            , @NonNull android.widget.TextView submitText
            , @NonNull View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.nameLayout = nameLayout;
        this.idLayout = idLayout;
        this.nameEdit = nameEdit;
        this.idEdit = idEdit;
        this.idCardImage = idCardImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.submitText = submitText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static IdentityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the component from DataBindingUtil.getDefaultComponent(), so callers of the non-deprecated overloads
        // never pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, using the default component.
     */
    @NonNull
    public static IdentityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and binds it; the cast holds only if the layout maps to
     * a subclass of this type.
     */
    @NonNull
    @Deprecated
    public static IdentityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IdentityCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_identity_collect2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static IdentityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IdentityCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_identity_collect2, null, false, bindingComponent);
    }

    /**
     * Binds a view that was inflated elsewhere, using the default component. The view should come
     * from app_activity_identity_collect2, since the layout id, not the view, picks the binding
     * class.
     */
    public static IdentityCollectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IdentityCollectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IdentityCollectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.app_activity_identity_collect2);
    }
}
