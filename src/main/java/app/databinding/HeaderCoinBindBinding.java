/*
 * Maps the coin-bind header layout app_view_header_coin_bind onto typed fields. inflate creates
 * the tree, optionally adds it to the parent, and hands the root to bind. bind searches for
 * tv_end_time, tv_name, tv_num, tv_start_time and view_line in that order. It either builds the
 * binding through the private constructor or stops at the first absent id and throws a
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

/**
 * Binding for the coin-bind header. All five views are required, and getRoot() returns the
 * ConstraintLayout root.
 */
public final class HeaderCoinBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewLine;

  /**
   * Arguments follow the order in which bind finds them, and rootView is the same view bind
   * received, cast to ConstraintLayout.
   */
  private HeaderCoinBindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEndTime,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvStartTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStartTime = tvStartTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCoinBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the header is returned detached, and its root layout_ attributes
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCoinBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the separate addView call needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.app_view_header_coin_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCoinBindBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    // Each step sets id before searching, so the break leaves id pointing at exactly the view that
    // was absent, and views after it are never looked up.
    missingId: {
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view with this id passes. The TextView lookups above throw
      // ClassCastException if the id belongs to a view of another type.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views. The cast fails if the layout
      // root is not a ConstraintLayout.
      return new HeaderCoinBindBinding((ConstraintLayout) rootView, tvEndTime, tvName, tvNum,
          tvStartTime, viewLine);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name so the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
