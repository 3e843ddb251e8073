/*
 * Gives typed access to the ten views under the report discount layout's ConstraintLayout root
 * without using the data binding runtime. Both inflate overloads inflate the layout and pass the
 * resulting root to bind, which looks up each view by id and builds the binding only when all of
 * them exist. The fields are final and set once in the private constructor, so a binding always
 * points at the views of the single hierarchy it was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public final class AppActivityReportDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final EditText edLink;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final AlphaTextView tvCommit;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvWarn;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before it is stored.
   */
  private AppActivityReportDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLink, @NonNull ConstraintLayout clUpload,
      @NonNull EditText edLink, @NonNull RecyclerView rvUpload, @NonNull AlphaTextView tvCommit,
      @NonNull TextView tvExplain, @NonNull TextView tvLink, @NonNull TextView tvTitle,
      @NonNull TextView tvUpload, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.clLink = clLink;
    this.clUpload = clUpload;
    this.edLink = edLink;
    this.rvUpload = rvUpload;
    this.tvCommit = tvCommit;
    this.tvExplain = tvExplain;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityReportDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand, so layout params still come
   * from parent. Passing attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static AppActivityReportDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_report_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityReportDiscountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each lookup runs in the order below, and the first null result leaves this labeled block.
    // For example, if cl_link is found but cl_upload is not, id still equals R.id.cl_upload and
    // the later views are never searched.
    missingId: {
      id = R.id.cl_link;
      // findChildViewById searches the descendants of rootView and skips rootView itself.
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.cl_upload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.ed_link;
      EditText edLink = ViewBindings.findChildViewById(rootView, id);
      if (edLink == null) {
        break missingId;
      }

      id = R.id.rv_upload;
      RecyclerView rvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rvUpload == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AlphaTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new AppActivityReportDiscountBinding((ConstraintLayout) rootView, clLink, clUpload, edLink,
          rvUpload, tvCommit, tvExplain, tvLink, tvTitle, tvUpload, tvWarn);
    }
    // getResourceName turns the numeric id into its qualified resource name, so the message ends
    // with an entry such as id/cl_upload instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
