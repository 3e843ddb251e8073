/*
 * Time-limited discount header binding. inflate builds app_view_header_time_limit_discount and
 * passes the root to bind, which finds the content layout, the countdown text and the description
 * text by id in that order. It returns a holder only when all three exist; otherwise the first
 * missing id is reported in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

/**
 * Binding for app_view_header_time_limit_discount. getRoot() returns rootView, which is a separate field
 * from llContent even though both are LinearLayouts.
 */
public final class ViewHeaderTimeLimitDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDiscountDesc;

  private ViewHeaderTimeLimitDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCountDown,
      @NonNull TextView tvDiscountDesc) {
    this.rootView = rootView;
    this.llContent = llContent;
    // tvCountDown and tvDiscountDesc are both TextViews, so swapping them would compile yet cross
    // the fields.
    this.tvCountDown = tvCountDown;
    this.tvDiscountDesc = tvDiscountDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderTimeLimitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderTimeLimitDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, so the return value is the header root; a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.app_view_header_time_limit_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderTimeLimitDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing several views including ll_content reports ll_content.
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_discount_desc;
      TextView tvDiscountDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDesc == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ViewHeaderTimeLimitDiscountBinding((LinearLayout) rootView, llContent, tvCountDown,
          tvDiscountDesc);
    }
    // Names the id last tried by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
