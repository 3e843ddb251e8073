/*
 * Binds the app_item_game_coupon layout. The inflate overloads create its view tree and pass the
 * root to bind(), which can also be called directly on a view inflated elsewhere. bind() looks up
 * the children in a fixed order, stops at the first that is absent and throws with that view's
 * resource name. Only when every lookup succeeds does it construct the binding, whose final fields
 * then stay fixed for its lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

/**
 * Typed references to the ten views of app_item_game_coupon that bind() requires. The
 * ConstraintLayout root is returned by getRoot().
 */
public final class GameCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final AlphaButton btnAction;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvMarketDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvTitle;

  private GameCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitleOne,
      @NonNull AlphaButton btnAction, @NonNull TextView tvContentOne, @NonNull TextView tvContentTwo,
      @NonNull TextView tvMarketDesc, @NonNull TextView tvMoney, @NonNull TextView tvProgressDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tvTitleOne = tvTitleOne;
    this.btnAction = btnAction;
    this.tvContentOne = tvContentOne;
    this.tvContentTwo = tvContentTwo;
    this.tvMarketDesc = tvMarketDesc;
    this.tvMoney = tvMoney;
    this.tvProgressDesc = tvProgressDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false defers attaching to the
    // check below.
    View root = inflater.inflate(R.layout.app_item_game_coupon, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so on a break id still holds the id that
    // failed. For example, if tv_button is absent, imageView, progressBar and tv1 have been found,
    // id is R.id.tv_button, and the six later lookups are skipped.
    missingId: {
      id = R.id.imageView;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Field names do not always match ids: tv1 fills tvTitleOne, imageView fills ivImage and
      // tv_m_desc fills tvMarketDesc. Use these lookups to map a reported id to its field.
      id = R.id.tv1;
      TextView tvTitleOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_button;
      // The view with id tv_button must be an AlphaButton, not just any view, or this cast throws
      // ClassCastException.
      AlphaButton btnAction = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContentOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContentTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_m_desc;
      TextView tvMarketDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMarketDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root must be a ConstraintLayout
      // for this cast to succeed.
      return new GameCouponBinding((ConstraintLayout) rootView, ivImage, progressBar, tvTitleOne,
          btnAction, tvContentOne, tvContentTwo, tvMarketDesc, tvMoney, tvProgressDesc, tvTitle);
    }
    // Runs only after a break, with id set to the first missing view, so at most one id is
    // reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
