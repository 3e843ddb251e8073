/*
 * Holds typed references to the nine views of the confirm dialog, set once in the protected
 * constructor. The static inflate builds the app_dialog_seller_notice layout unattached, and the
 * data-binding mapper returns the concrete subclass that supplies those views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of the confirm dialog (title, tip, "no prompt" check box, cancel and sure);
 * ConfirmDialogBindingImpl maps the views.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
  /**
   * Nothing checks these fields for null; they hold whatever the subclass passes in.
   */
  public final CheckBox cbNoPrompt;

  public final ConstraintLayout clBottom;

  public final ConstraintLayout clLicence;

  public final ConstraintLayout clOption;

  public final AlphaTextView tvCancel;

  public final TextView tvNoPrompt;

  public final AlphaTextView tvSure;

  public final TextView tvTip;

  public final TextView tvTitle;

  protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbNoPrompt,
      ConstraintLayout clBottom,
      ConstraintLayout clLicence,
      ConstraintLayout clOption,
      AlphaTextView tvCancel,
      TextView tvNoPrompt,
      AlphaTextView tvSure,
      TextView tvTip,
      TextView tvTitle) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNoPrompt = cbNoPrompt;
    this.clBottom = clBottom;
    this.clLicence = clLicence;
    this.clOption = clOption;
    this.tvCancel = tvCancel;
    this.tvNoPrompt = tvNoPrompt;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /** Inflates app_dialog_seller_notice with no parent; the mapper makes the concrete binding. */
  public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
    // The generic return is inferred as ConfirmDialogBinding, so a layout mapped to another
    // binding class fails here with a ClassCastException. With no parent, the root's layout_
    // attributes are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_seller_notice, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
