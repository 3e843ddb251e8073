/*
 * Exposes four views of app_view_comment as typed fields: a CommentView, two TextViews and a
 * divider. The three inflate paths converge on ViewDataBinding.inflateInternal and the two bind
 * paths converge on ViewDataBinding.bind, each with R.layout.app_view_comment. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.container.CommentView;

/**
 * Abstract data-binding base for app_view_comment; instances come from inflateInternal or
 * bind, not from this constructor.
 */
public abstract class CommentViewBinding extends ViewDataBinding {
  @NonNull
  public final CommentView commentView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the views.
   * titleText and timeText are both TextViews, so swapping those two arguments would still
   * compile.
   */
  protected CommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentView commentView, TextView titleText, TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<CommentViewBinding>inflateInternal(inflater, R.layout.app_view_comment, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<CommentViewBinding>inflateInternal(inflater, R.layout.app_view_comment, null, false, _bindingComponent);
  }

  @NonNull
  public static CommentViewBinding bind(@NonNull View view) {
    // Behaves like the deprecated two-argument bind called with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Passes the fixed app_view_comment id, so this binding class is resolved only for views of
    // that layout.
    return ViewDataBinding.<CommentViewBinding>bind(_bindingComponent, view, R.layout.app_view_comment);
  }
}
