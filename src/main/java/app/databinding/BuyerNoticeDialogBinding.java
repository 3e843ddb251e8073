/*
 * Gives typed access to the views of the buyer notice dialog layout and creates data bindings for
 * it. Every inflate and bind overload ends in a ViewDataBinding static call with the
 * app_dialog_buyer_notice layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component. The library chooses the concrete class it returns from the
 * layout id, so each cast assumes that id maps to a subclass of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class BuyerNoticeDialogBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout titleLayout;
    public final ConstraintLayout bottomLayout;
    public final AlphaTextView confirmButton;
    public final TextView titleText;
    public final AlphaTextView cancelButton;
    public final TextView messageText;
    /**
     * A concrete subclass calls this after it has found each view. _localFieldCount is the number
     * of observable fields the binding tracks, and the views are stored as given.
     */
    protected BuyerNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, ConstraintLayout contentLayout, ConstraintLayout titleLayout, ConstraintLayout bottomLayout
        , AlphaTextView confirmButton, TextView titleText, AlphaTextView cancelButton, TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.bottomLayout = bottomLayout;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }

    public static BuyerNoticeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BuyerNoticeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BuyerNoticeDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the inflated view is not attached to anything; the
        // caller has to add getRoot() to a container itself.
        return (BuyerNoticeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_buyer_notice, null, false, component);
    }

    public static BuyerNoticeDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BuyerNoticeDialogBinding bind(View view, Object component) {
        // Binds a view that is already inflated; the layout id given here decides which binding is
        // built, so the view has to come from this layout.
        return (BuyerNoticeDialogBinding)ViewDataBinding.bind(component, view, R.layout.app_dialog_buyer_notice);
    }

    @Deprecated
    public static BuyerNoticeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BuyerNoticeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_buyer_notice, root, attachToRoot, component);
    }

}
