/*
 * Wraps the layout app_item_game_service_list in typed references to its ConstraintLayout root,
 * one ImageView and three TextViews. The inflate overloads inflate without attaching, add the view
 * to a parent on request, and then call bind. bind resolves each child by id and throws, naming
 * the first absent id, if any lookup fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class GameServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id iv_img1, not an id named after this field, so a layout edit must keep
   * iv_img1 on this image.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvServerName;

  private GameServiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvOpenTime, @NonNull TextView tvReserve, @NonNull TextView tvServerName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvOpenTime = tvOpenTime;
    this.tvReserve = tvReserve;
    this.tvServerName = tvServerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because attaching is done here by addView after
   * inflating with attach set to false.
   */
  @NonNull
  public static GameServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_game_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameServiceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the failing lookup, so when both tv_open_time and tv_reserve are absent
    // only tv_open_time is reported.
    missingId: {
      id = R.id.iv_img1;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new GameServiceItemBinding((ConstraintLayout) rootView, ivImg, tvOpenTime, tvReserve,
          tvServerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
