/*
 * Wraps an inflated app_item_service_msg view so callers reach its title, time, message and detail
 * views and two divider Views through fields. inflate creates the tree and passes its root to
 * bind. bind looks up six children by id in a fixed order and throws naming the first absent one.
 * Otherwise it builds the binding around the LinearLayout root.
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
import com.ixtero.android.ui.widget.LinkTextView;
import com.ixtero.android.ui.widget.button.AlphaTextView;

/**
 * Holds the views of app_item_service_msg. The root passed to bind must be a LinearLayout, and getRoot()
 * returns that same root.
 */
public final class ServiceMsgItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AlphaTextView tvDetail;

  public final LinkTextView tvMsg;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final View viewLine1;

  public final View viewLine2;

  private ServiceMsgItemBinding(LinearLayout rootView,
      AlphaTextView tvDetail, LinkTextView tvMsg, TextView tvTime,
      TextView tvTitle, View viewLine1, View viewLine2) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceMsgItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceMsgItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // view is added right after, which throws if parent is null.
    View root = inflater.inflate(R.layout.app_item_service_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceMsgItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order decides the error: with tv_msg and view_line2 both absent, the message names
    // tv_msg, the second lookup.
    missingId: {
      id = R.id.tv_detail;
      AlphaTextView tvDetail = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      // The view under tv_msg must be a LinkTextView, or this cast throws ClassCastException
      // before the missing-view check.
      LinkTextView tvMsg = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      // Both dividers stay plain Views, so any view class with these ids is accepted.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, and a root other than a LinearLayout fails this
      // cast.
      return new ServiceMsgItemBinding((LinearLayout) rootView, tvDetail, tvMsg, tvTime, tvTitle,
          viewLine1, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
