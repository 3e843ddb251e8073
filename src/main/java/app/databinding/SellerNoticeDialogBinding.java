/*
 * Declares the two typed views of the seller notice dialog, a notice text and an AlphaTextView
 * button, as an abstract data binding base for app_dialog_seller_notice_only. The inflate and bind
 * factories pass that layout id to ViewDataBinding, which creates the binding class mapped to it,
 * and cast the result to this type. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default.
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
 * Subclasses must implement ViewDataBinding's abstract rebinding methods.
 */
public abstract class SellerNoticeDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.ixtero.android.ui.widget.button.AlphaTextView noticeButton;

    @NonNull
    public final android.widget.TextView noticeText;

    /**
     * Stores the views the subclass resolved; localFieldCount goes straight to ViewDataBinding.
     */
    protected SellerNoticeDialogBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull com.ixtero.android.ui.widget.button.AlphaTextView noticeButton
            , @NonNull android.widget.TextView noticeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.noticeButton = noticeButton;
        this.noticeText = noticeText;
    }

    @NonNull
    public static SellerNoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the component from DataBindingUtil.getDefaultComponent(), so callers of the non-deprecated overloads
        // never pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    @NonNull
    public static SellerNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SellerNoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SellerNoticeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_seller_notice_only, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SellerNoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SellerNoticeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_seller_notice_only, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from app_dialog_seller_notice_only; the layout id, not the view,
     * chooses the binding class that is returned.
     */
    public static SellerNoticeDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellerNoticeDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SellerNoticeDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.app_dialog_seller_notice_only);
    }
}
