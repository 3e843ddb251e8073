/*
 * Binds a comment list item. inflate builds the layout, and bind resolves eleven required child
 * views by ID into an immutable holder rooted at a ConstraintLayout; these include an expandable
 * text view for the body and a grid view for photos. Lookups run in a fixed order and stop at the
 * first missing view, which is reported with its resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.ExpandTextView;
import com.ixtero.android.ui.widget.gridpic.NineGridlayout;

public final class MyCommentItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView ivAppIcon;

  public final ImageView ivPraise;

  public final LinearLayout layoutContent;

  public final LinearLayout layoutPraise;

  public final RelativeLayout rlType;

  public final TextView tvAppName;

  public final ExpandTextView etvContent;

  public final TextView tvPraiseNum;

  public final TextView tvShowAll;

  public final TextView tvTime;

  public final NineGridlayout viewNinePhoto;

  private MyCommentItemBinding(ConstraintLayout rootView, ImageView ivAppIcon,
      ImageView ivPraise, LinearLayout layoutContent,
      LinearLayout layoutPraise, RelativeLayout rlType,
      TextView tvAppName, ExpandTextView etvContent, TextView tvPraiseNum,
      TextView tvShowAll, TextView tvTime,
      NineGridlayout viewNinePhoto) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivPraise = ivPraise;
    this.layoutContent = layoutContent;
    this.layoutPraise = layoutPraise;
    this.rlType = rlType;
    this.tvAppName = tvAppName;
    this.etvContent = etvContent;
    this.tvPraiseNum = tvPraiseNum;
    this.tvShowAll = tvShowAll;
    this.tvTime = tvTime;
    this.viewNinePhoto = viewNinePhoto;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MyCommentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyCommentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout parameters while still
    // returning the inflated root. The manual addView then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyCommentItemBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so at a break it names the absent view. If iv_app_icon
    // and iv_praise exist but ll_content does not, id holds R.id.ll_content and the eight later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      // Several IDs differ from their field names: ll_content and ll_praise feed layoutContent and
      // layoutPraise, and tv_content feeds etvContent, so searching by field name will not find
      // the ID.
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The view with ID tv_content must be an ExpandTextView. A plain TextView under that ID
      // fails with ClassCastException rather than with the missing-view exception.
      ExpandTextView tvContent = (ExpandTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_nine_photo;
      NineGridlayout viewNinePhoto = (NineGridlayout) ViewBindings.findChildViewById(rootView, id);
      if (viewNinePhoto == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast; its own ID is not checked.
      return new MyCommentItemBinding((ConstraintLayout) rootView, ivAppIcon, ivPraise, llContent,
          llPraise, rlType, tvAppName, tvContent, tvPraiseNum, tvShowAll, tvTime, viewNinePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
