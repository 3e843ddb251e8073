package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

/**
 * A view binding class for the layout file {@code app_item_game_notice_list.xml}.
 */
public final class GameNoticeItemBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the item layout's root must be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Reference to the {@code cl_content} view in the layout.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Reference to the {@code cl_content_left} view in the layout.
   */
  public final ConstraintLayout contentLeftLayout;

  /**
   * Reference to the {@code cl_content_left_top} view in the layout.
   */
  public final ConstraintLayout contentLeftTopLayout;

  /**
   * Reference to the {@code iv_arrow} view in the layout.
   */
  public final ImageView arrowIcon;

  /**
   * Reference to the {@code tv_time} view in the layout.
   */
  public final TextView timeText;

  /**
   * Reference to the {@code tv_title} view in the layout.
   */
  public final TextView titleText;

  /**
   * Reference to the {@code tv_type_name} view in the layout.
   */
  public final TextView typeNameText;

  /**
   * Private so that instances come only from bind, once all seven views are found.
   */
  private GameNoticeItemBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ConstraintLayout contentLeftLayout,
      ConstraintLayout contentLeftTopLayout, ImageView arrowIcon,
      TextView timeText, TextView titleText, TextView typeNameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentLeftLayout = contentLeftLayout;
    this.contentLeftTopLayout = contentLeftTopLayout;
    this.arrowIcon = arrowIcon;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeNameText = typeNameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GameNoticeItemBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the item root is returned detached.
    return inflate(inflater, null, false);
  }

  public static GameNoticeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the item root. The parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.app_item_game_notice_list, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seven views are required. The first one missing stops binding with an exception.
   */
  public static GameNoticeItemBinding bind(View rootView) {
    // on a missing view, id holds the id that was not found
    int id;
    // Breaking out of the block reaches the throw, with id holding the first id that was not
    // found.
    missingId: {
      // Lookups search below rootView, so an id on the root itself would not match.
      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cl_content_left;
      ConstraintLayout contentLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLeftLayout == null) {
        break missingId;
      }

      id = R.id.cl_content_left_top;
      ConstraintLayout contentLeftTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLeftTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // Each view's type must match the layout. A mismatch throws a ClassCastException on
      // assignment, not a missing-view error.
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView typeNameText = ViewBindings.findChildViewById(rootView, id);
      if (typeNameText == null) {
        break missingId;
      }

      // This throws a ClassCastException if rootView is not a ConstraintLayout.
      return new GameNoticeItemBinding((ConstraintLayout) rootView, contentLayout, contentLeftLayout,
          contentLeftTopLayout, arrowIcon, timeText, titleText, typeNameText);
    }
    // This turns the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
