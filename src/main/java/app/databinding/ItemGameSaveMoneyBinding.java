/*
 * Builds a ViewBinding for the app_item_game_save_money_list layout: a ConstraintLayout root with
 * one required AlphaImageView. inflate inflates it detached, attaches it to the parent if asked,
 * and passes it to bind. bind returns the holder or throws when the image is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaImageView;

public final class ItemGameSaveMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphaImageView ivItem;

  private ItemGameSaveMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSaveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSaveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.app_item_game_save_money_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSaveMoneyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can be reported missing is iv_item.
    missingId: {
      id = R.id.iv_item;
      AlphaImageView ivItem = (AlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new ItemGameSaveMoneyBinding((ConstraintLayout) rootView, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
