/*
 * Wraps an inflated app_item_comment_reply view so callers reach its LinearLayout container and
 * TextView directly. inflate creates the view and hands it to bind. bind looks up both children by
 * id and fails with a NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

/**
 * Holds the views of app_item_comment_reply. The root passed to bind must be a ConstraintLayout,
 * and getRoot() returns that same root.
 */
public final class CommentReplyItemBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final LinearLayout contentLayout;

  public final TextView contentText;

  private CommentReplyItemBinding(ConstraintLayout rootLayout,
      LinearLayout contentLayout, TextView contentText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static CommentReplyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommentReplyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here. Attaching happens on the next lines,
    // which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentReplyItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_content;
      // A view found under ll_content that is not a LinearLayout throws ClassCastException here
      // rather than the missing-view error.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new CommentReplyItemBinding((ConstraintLayout) rootView, contentLayout, contentText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
