/*
 * Binds one game activity row from app_item_gamedetail_activitys: a date text and a title text
 * under an AlphaLinearLayout root. inflate() builds the tree and calls bind(), which looks up
 * tv_date, then tv_title. It throws a NullPointerException naming the first one absent, so a
 * returned binding always holds both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaLinearLayout;

/**
 * Holds the date and title texts of app_item_gamedetail_activitys. getRoot() returns the
 * AlphaLinearLayout root.
 */
public final class GameActivityItemBinding implements ViewBinding {
  @NonNull
  private final AlphaLinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  private GameActivityItemBinding(@NonNull AlphaLinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_gamedetail_activitys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both lookups search below the root; the root itself must be an AlphaLinearLayout or the cast
   * at the return throws ClassCastException.
   */
  @NonNull
  public static GameActivityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new GameActivityItemBinding((AlphaLinearLayout) rootView, dateText, titleText);
    }
    // id still holds the failed lookup when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
