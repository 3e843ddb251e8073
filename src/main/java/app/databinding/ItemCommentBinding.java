/*
 * Binds the comment list item layout app_item_comment to sixteen typed child views plus its
 * ConstraintLayout root. Callers either inflate the layout, with the view optionally added to a
 * parent, or pass an existing root to bind. bind looks up every child by id in a fixed order and
 * builds the binding through the private constructor only if none is missing. On the first missing
 * view it throws a NullPointerException that carries that view's resource name. All public fields
 * are final and non-null once construction succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.ExpandTextView;
import com.ixtero.android.ui.widget.gridpic.NineGridlayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 评论item
 */
public final class ItemCommentBinding implements ViewBinding {
  /**
   * Kept private. Callers reach the root only through getRoot(), typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivPraise and tvPraiseNum, and ivReply and tvReply, are bound as separate fields. Each pair is
   * looked up independently, so either member can be missing on its own and stop the bind.
   */
  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final RoundedImageView ivUserhead;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Declared as ExpandTextView, not TextView, so code using this binding can call that widget's
   * own methods without casting.
   */
  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * The photo grid is a required view like the others: a layout without view_nine_photo fails bind
   * even if the grid would stay empty.
   */
  @NonNull
  public final NineGridlayout viewNinePhoto;

  /**
   * Parameter order matches the order bind resolves the ids. Reordering here must be mirrored in
   * the new call at the end of bind.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPraise,
      @NonNull ImageView ivReply, @NonNull RoundedImageView ivUserhead,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llReply,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlType,
      @NonNull ExpandTextView tvContent, @NonNull TextView tvGreat, @NonNull TextView tvMe,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvReply, @NonNull TextView tvShowAll,
      @NonNull TextView tvTime, @NonNull TextView tvUsername,
      @NonNull NineGridlayout viewNinePhoto) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.ivReply = ivReply;
    this.ivUserhead = ivUserhead;
    this.llPraise = llPraise;
    this.llReply = llReply;
    this.relativeLayout = relativeLayout;
    this.rlType = rlType;
    this.tvContent = tvContent;
    this.tvGreat = tvGreat;
    this.tvMe = tvMe;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReply = tvReply;
    this.tvShowAll = tvShowAll;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.viewNinePhoto = viewNinePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent, so root layout params from the XML are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the item root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.app_item_comment, parent, false);
    // Inside a list container the caller usually passes false and lets the container attach the
    // row. True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    // Sixteen lookups run in declaration order. The label lets any failed check jump straight to
    // the error path below with id still set to the failing view.
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      // The generic lookup casts at assignment, so a view with id iv_userhead that is not a
      // RoundedImageView throws ClassCastException instead of reaching the missing-view path.
      RoundedImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      // The id literal is R.id.relativeLayout, unlike the snake_case ids around it. Renaming the
      // id in the layout means changing this constant too.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_great;
      TextView tvGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_nine_photo;
      NineGridlayout viewNinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewNinePhoto == null) {
        break missingId;
      }

      // Executed only when all sixteen views were found. The root cast throws ClassCastException
      // if the item layout's root is not a ConstraintLayout.
      return new ItemCommentBinding((ConstraintLayout) rootView, ivPraise, ivReply, ivUserhead,
          llPraise, llReply, relativeLayout, rlType, tvContent, tvGreat, tvMe, tvPraiseNum, tvReply,
          tvShowAll, tvTime, tvUsername, viewNinePhoto);
    }
    // id holds the first view not found. Its resource name makes the message point at a specific
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
