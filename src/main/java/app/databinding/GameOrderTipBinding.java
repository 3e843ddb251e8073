/*
 * Declares a typed data-binding handle for the game order tip dialog layout, exposing its root,
 * icon, message text, button row and the confirm and cancel buttons. The public inflate and bind
 * overloads take the default DataBindingComponent and pass it to the deprecated forms. Those forms
 * ask ViewDataBinding for the concrete binding of this layout and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class GameOrderTipBinding extends ViewDataBinding {
    /**
     * Both buttons are AlphaTextView, so a caller can treat them as text views when setting
     * labels.
     */
    public final AlphaTextView cancelButton;
    public final AlphaTextView confirmButton;
    public final LinearLayout buttonsLayout;
    public final ImageView icon;
    public final TextView messageText;
    public final ConstraintLayout rootLayout;

    @Deprecated
    public static GameOrderTipBinding bindWithComponent(View root, Object component) {
        // The cast assumes root belongs to the game order tip layout; ViewDataBinding resolves the
        // class from the layout ID.
        return (GameOrderTipBinding) ViewDataBinding.bind(component, root, R.layout.app_dialog_game_order_tip);
    }

    @Deprecated
    public static GameOrderTipBinding inflateInGroupWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // parent is required when attachToParent is true; the binding still wraps the inflated
        // dialog content.
        return (GameOrderTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_game_order_tip, parent, attachToParent, component);
    }

    @Deprecated
    public static GameOrderTipBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (GameOrderTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_game_order_tip, null, false, component);
    }

    /**
     * The parameter named linearLayout is stored in buttonsLayout; a subclass passes the six views
     * in this parameter order, not in field order.
     */
    protected GameOrderTipBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView icon, LinearLayout linearLayout, AlphaTextView confirmButton, AlphaTextView cancelButton, TextView messageText) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.buttonsLayout = linearLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }

    /**
     * Delegates with the default component so dialogs can inflate this layout directly into a
     * container.
     */
    public static GameOrderTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateInGroupWithComponent(inflater, parent, attachToParent, component);
    }

    /**
     * Creates a detached view tree that the caller must place in a window or parent.
     */
    public static GameOrderTipBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, component);
    }

    /**
     * view must be the root of this layout.
     */
    public static GameOrderTipBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, component);
    }
}
