/*
 * Binds a comment-sending screen rooted at a LinearLayout. inflate builds the layout, and bind
 * resolves ten required children in order, among them a send button, an input field, a list and
 * four numbered text views. The title bar is an included layout, so its root is found as a plain
 * View and wrapped by AppViewTitleBarBinding.bind, which gives a nested binding instead of a
 * single view. A missing child stops binding with a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

public final class SendCommentBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AlphaButton btnSend;

  public final EditText etContent;

  public final AppViewTitleBarBinding titleBar;

  public final ConstraintLayout llShortWord;

  public final RecyclerView recyclerView;

  public final TextView tvCommentRule;

  public final TextView tvT1;

  public final TextView tvT2;

  public final TextView tvT3;

  public final TextView tvT4;

  private SendCommentBinding(LinearLayout rootView, AlphaButton btnSend,
      EditText etContent, AppViewTitleBarBinding titleBar,
      ConstraintLayout llShortWord, RecyclerView recyclerView,
      TextView tvCommentRule, TextView tvT1, TextView tvT2,
      TextView tvT3, TextView tvT4) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.llShortWord = llShortWord;
    this.recyclerView = recyclerView;
    this.tvCommentRule = tvCommentRule;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SendCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SendCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters and still
    // returns the inflated root. The later addView requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.app_activity_send_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SendCommentBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the first absent
      // view. A layout without tv_t3 reports tv_t3 and never looks for tv_t4.
      id = R.id.btn_send;
      AlphaButton btnSend = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_titlebar;
      // Found without a cast because only its root is needed here; AppViewTitleBarBinding.bind
      // resolves the title bar's own children.
      View layoutTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlebar == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups run, so its work is done even when
      // a later view turns out to be missing.
      AppViewTitleBarBinding titleBar = AppViewTitleBarBinding.bind(layoutTitlebar);

      id = R.id.ll_short_word;
      ConstraintLayout llShortWord = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShortWord == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_comment_rule;
      TextView tvCommentRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRule == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvT3 == null) {
        break missingId;
      }

      id = R.id.tv_t4;
      TextView tvT4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvT4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. titleBar is stored as the nested binding
      // object, so callers reach the title bar views through it.
      return new SendCommentBinding((LinearLayout) rootView, btnSend, etContent, titleBar,
          llShortWord, recyclerView, tvCommentRule, tvT1, tvT2, tvT3, tvT4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
