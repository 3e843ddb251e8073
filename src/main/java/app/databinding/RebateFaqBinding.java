/*
 * Binds the app_item_rebate_faq layout, whose root must be a LinearLayout holding an icon, a
 * nested layout and two text views. inflate inflates without attaching, optionally adds the root
 * to the parent, and delegates to bind. bind resolves each child by id and throws a
 * NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class RebateFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView questionText;

  private RebateFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandIcon,
      @NonNull LinearLayout questionLayout, @NonNull TextView answerText,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.questionLayout = questionLayout;
    this.answerText = answerText;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebateFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebateFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the root pick up the parent's layout
    // parameters without being added twice; the addView below then attaches it once.
    View root = inflater.inflate(R.layout.app_item_rebate_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebateFaqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_expand, layout_question, tv_answer, tv_question, so the error
    // reports whichever absent view comes first in that order.
    missingId: {
      id = R.id.iv_expand;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.layout_question;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout happens only after all four children are found, so a
      // wrong root type fails with ClassCastException rather than the missing-view message.
      return new RebateFaqBinding((LinearLayout) rootView, expandIcon, questionLayout, answerText,
          questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
