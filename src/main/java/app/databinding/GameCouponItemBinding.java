/*
 * Binds the twelve named child views of the game coupon item layout to final fields of one holder:
 * four ConstraintLayout containers, an ImageView, five TextViews, an AlphaTextView and a plain
 * divider View. inflate inflates the item detached, optionally adds it to a parent and then runs
 * the same bind lookup that callers can also use directly on a view that is already inflated. bind
 * resolves each id in declaration order and stops at the first missing one with a
 * NullPointerException that names it.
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
import com.ixtero.android.ui.widget.button.AlphaTextView;

public final class GameCouponItemBinding implements ViewBinding {
  /**
   * The item's own root, returned by getRoot; it must be a ConstraintLayout because bind casts to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clRightTop;

  @NonNull
  public final ConstraintLayout clRightTopContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AlphaTextView tvOption;

  @NonNull
  public final TextView tvSill;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Reachable only from bind, after every lookup there has succeeded.
   */
  private GameCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull ConstraintLayout clRightTop, @NonNull ConstraintLayout clRightTopContent,
      @NonNull ImageView ivLeft, @NonNull TextView tvDescribe, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull AlphaTextView tvOption, @NonNull TextView tvSill,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clRightTop = clRightTop;
    this.clRightTopContent = clRightTopContent;
    this.ivLeft = ivLeft;
    this.tvDescribe = tvDescribe;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvSill = tvSill;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent, so the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the item root even when parent is given,
    // which bind relies on for its root cast.
    View root = inflater.inflate(R.layout.app_item_game_coupon2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCouponItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // All twelve lookups must succeed to reach the constructor; any null jumps past it to the
    // exception.
    missingId: {
      // Example: if tv_money is missing, the four containers, iv_left and tv_describe are found
      // first, then id is set to tv_money and the break reports that id.
      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_right_top;
      ConstraintLayout clRightTop = ViewBindings.findChildViewById(rootView, id);
      if (clRightTop == null) {
        break missingId;
      }

      id = R.id.cl_right_top_content;
      ConstraintLayout clRightTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clRightTopContent == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_option;
      AlphaTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_sill;
      TextView tvSill = ViewBindings.findChildViewById(rootView, id);
      if (tvSill == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Every child is non-null at this point, which matches what the @NonNull fields promise.
      return new GameCouponItemBinding((ConstraintLayout) rootView, clLeft, clRight, clRightTop,
          clRightTopContent, ivLeft, tvDescribe, tvMoney, tvName, tvOption, tvSill, tvTime, vLine);
    }
    // getResourceName gives the full package:type/name string of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
