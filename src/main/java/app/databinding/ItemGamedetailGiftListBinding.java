/*
 * Gift-list item binding. inflate builds app_item_gamedetail_gift_list and passes the root to
 * bind, which finds the get button, the gift text, the game name and the divider by id in that
 * order. It returns a holder only when all four exist and otherwise throws a NullPointerException
 * that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

/**
 * Binding for app_item_gamedetail_gift_list. getRoot() returns the ConstraintLayout root.
 */
public final class ItemGamedetailGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final TextView tvGameName;

  /**
   * Plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * giftContent and tvGameName are both TextViews, so swapping those arguments would compile yet
   * cross the fields.
   */
  private ItemGamedetailGiftListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull TextView giftContent, @NonNull TextView tvGameName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.giftContent = giftContent;
    this.tvGameName = tvGameName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamedetailGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamedetailGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the return value is the item
    // root, not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_gamedetail_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamedetailGiftListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_get;
      Button btnGet = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.gift_content;
      TextView giftContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemGamedetailGiftListBinding((ConstraintLayout) rootView, btnGet, giftContent,
          tvGameName, viewLine);
    }
    // Resolves the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
