/*
 * Gives typed access to the nine children of the app_item_comment2 layout, so callers skip
 * repeated view lookups. inflate builds the layout without attaching it, optionally adds it to the
 * parent, and then passes the root to bind. bind looks up each child by ID in a fixed order and
 * builds the binding only when every child is found. The root view must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.ScaleDrawableTextView;
import com.ixtero.android.ui.widget.gridpic.NineGridlayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor is private and only bind calls it, so every public field holds a non-null view
 * found under the same root.
 */
public final class AppItemComment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout optionLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RoundedImageView headPortraitImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ScaleDrawableTextView praiseText;

  @NonNull
  public final ScaleDrawableTextView replyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final NineGridlayout photoGridLayout;

  private AppItemComment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout optionLayout, @NonNull ConstraintLayout topLayout,
      @NonNull RoundedImageView headPortraitImage, @NonNull TextView contentText,
      @NonNull ScaleDrawableTextView praiseText, @NonNull ScaleDrawableTextView replyText,
      @NonNull TextView timeText, @NonNull TextView usernameText,
      @NonNull NineGridlayout photoGridLayout) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.topLayout = topLayout;
    this.headPortraitImage = headPortraitImage;
    this.contentText = contentText;
    this.praiseText = praiseText;
    this.replyText = replyText;
    this.timeText = timeText;
    this.usernameText = usernameText;
    this.photoGridLayout = photoGridLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // own layout_* attributes are not applied until something else adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but the call
    // returns the layout root rather than the parent. The addView below then does the attaching.
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_item_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemComment2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.cl_option;
      ConstraintLayout optionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      RoundedImageView headPortraitImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (headPortraitImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // If tv_praise is absent, the first four lookups succeed and the break leaves id at
      // R.id.tv_praise. The exception then names that view.
      id = R.id.tv_praise;
      ScaleDrawableTextView praiseText = (ScaleDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      ScaleDrawableTextView replyText = (ScaleDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView usernameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.view_nine_photo;
      NineGridlayout photoGridLayout = (NineGridlayout) ViewBindings.findChildViewById(rootView, id);
      if (photoGridLayout == null) {
        break missingId;
      }

      // This is reached only after all nine lookups return non-null. The cast throws a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new AppItemComment2Binding((ConstraintLayout) rootView, optionLayout, topLayout,
          headPortraitImage, contentText, praiseText, replyText, timeText, usernameText,
          photoGridLayout);
    }
    // getResourceName returns the full "package:type/entry" name, so the message identifies the
    // exact ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
