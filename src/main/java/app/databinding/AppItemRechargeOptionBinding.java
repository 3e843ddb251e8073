/*
 * Binds the app_item_recharge_option layout and exposes its two text views; the LinearLayout root
 * doubles as the container field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class AppItemRechargeOptionBinding implements ViewBinding {
  public final LinearLayout container;

  public final TextView tvContent;

  public final TextView tvTip;

  private final LinearLayout rootView;

  private AppItemRechargeOptionBinding(LinearLayout rootView, LinearLayout container, TextView tvContent,
      TextView tvTip) {
    this.rootView=rootView;
    this.container=container;
    this.tvContent=tvContent;
    this.tvTip=tvTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppItemRechargeOptionBinding bind(View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even if both text views exist. container and getRoot then refer to the
    // same object.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Only tv_content and tv_tip are searched. The first absent one leaves its id in id for the
    // error message.
    missingId: {
      id=R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id=R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new AppItemRechargeOptionBinding((LinearLayout) rootView, container, tvContent, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AppItemRechargeOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppItemRechargeOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_recharge_option, parent, false);
    // A true attachToParent with a null parent throws NullPointerException. The view is added
    // before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
