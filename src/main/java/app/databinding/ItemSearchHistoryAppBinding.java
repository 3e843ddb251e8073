/*
 * Builds a view binding for a search-history row: a LinearLayout root holding one pressable
 * game-name text. The inflate overloads inflate the row unattached, add it to the parent if asked,
 * and call bind. bind finds the text by id and throws a NullPointerException naming the id if it
 * is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchHistoryAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaTextView tvGameName;

  private ItemSearchHistoryAppBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaTextView tvGameName) {
    this.rootView = rootView;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryAppBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id on the failed lookup, so the message after the block names
    // the missing view.
    missingId: {
      id = R.id.tv_game_name;
      AlphaTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemSearchHistoryAppBinding((LinearLayout) rootView, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSearchHistoryAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the row root itself.
    View root = inflater.inflate(R.layout.app_item_search_history_app, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
