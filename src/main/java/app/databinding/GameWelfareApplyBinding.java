/*
 * Binds the game welfare apply layout: a submit button, a scrollable content area, three edit
 * fields (et_role, et_service, et_remark), three chooser icons, several label texts, and an
 * included title bar with its own binding. inflate creates the layout with a LinearLayout root and
 * passes it to bind. bind looks up each view by id in a fixed order inside a labeled block. The
 * first lookup that finds nothing breaks out of the block, and the code after it turns that id
 * into its resource name for the thrown NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class GameWelfareApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnSubmit;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etRole;

  @NonNull
  public final EditText etService;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivRoleChoose;

  @NonNull
  public final ImageView ivServiceChoose;

  @NonNull
  public final ImageView ivTimeChoose;

  /**
   * A nested binding, not a view; its root is the included title bar view found under
   * layout_titlebar.
   */
  @NonNull
  public final AppViewTitleBarBinding layoutTitlebar;

  @NonNull
  public final TextView roleTagTv;

  @NonNull
  public final TextView serviceTagTv;

  @NonNull
  public final TextView timeTagTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTag;

  @NonNull
  public final TextView tvRemarkTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments follow the lookup order in bind, except that the title bar arrives as its binding
   * instead of the found view.
   */
  private GameWelfareApplyBinding(@NonNull LinearLayout rootView, @NonNull AlphaButton btnSubmit,
      @NonNull NestedScrollView contentLayout, @NonNull EditText etRemark,
      @NonNull EditText etRole, @NonNull EditText etService, @NonNull LinearLayout infoLayout,
      @NonNull ImageView ivRoleChoose, @NonNull ImageView ivServiceChoose,
      @NonNull ImageView ivTimeChoose, @NonNull AppViewTitleBarBinding layoutTitlebar,
      @NonNull TextView roleTagTv, @NonNull TextView serviceTagTv, @NonNull TextView timeTagTv,
      @NonNull TextView tvContent, @NonNull TextView tvContentTag, @NonNull TextView tvRemarkTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.etRemark = etRemark;
    this.etRole = etRole;
    this.etService = etService;
    this.infoLayout = infoLayout;
    this.ivRoleChoose = ivRoleChoose;
    this.ivServiceChoose = ivServiceChoose;
    this.ivTimeChoose = ivTimeChoose;
    this.layoutTitlebar = layoutTitlebar;
    this.roleTagTv = roleTagTv;
    this.serviceTagTv = serviceTagTv;
    this.timeTagTv = timeTagTv;
    this.tvContent = tvContent;
    this.tvContentTag = tvContentTag;
    this.tvRemarkTag = tvRemarkTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameWelfareApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameWelfareApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the layout's own root; addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_game_welfare_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameWelfareApplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing
    int id;
    // Each step assigns id before its lookup, so a break always leaves id naming the missing view;
    // for example, if et_role is absent, the three views before it were found and the message
    // names et_role.
    missingId: {
      id = R.id.btn_submit;
      AlphaButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_role;
      EditText etRole = ViewBindings.findChildViewById(rootView, id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.et_service;
      EditText etService = ViewBindings.findChildViewById(rootView, id);
      if (etService == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_role_choose;
      ImageView ivRoleChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleChoose == null) {
        break missingId;
      }

      id = R.id.iv_service_choose;
      ImageView ivServiceChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceChoose == null) {
        break missingId;
      }

      id = R.id.iv_time_choose;
      ImageView ivTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeChoose == null) {
        break missingId;
      }

      id = R.id.layout_titlebar;
      // Only the included layout's root is looked up here, typed as plain View, since its children
      // are handled by the nested binding.
      View layoutTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlebar == null) {
        break missingId;
      }
      // The included title bar gets its own binding from AppViewTitleBarBinding.bind, and that
      // object, not the raw view, is what the field holds.
      AppViewTitleBarBinding binding_layoutTitlebar = AppViewTitleBarBinding.bind(layoutTitlebar);

      id = R.id.role_tag_tv;
      TextView roleTagTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTagTv == null) {
        break missingId;
      }

      id = R.id.service_tag_tv;
      TextView serviceTagTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagTv == null) {
        break missingId;
      }

      id = R.id.time_tag_tv;
      TextView timeTagTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTagTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tag;
      TextView tvContentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTag == null) {
        break missingId;
      }

      id = R.id.tv_remark_tag;
      TextView tvRemarkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the inflated root to
      // be a LinearLayout.
      return new GameWelfareApplyBinding((LinearLayout) rootView, btnSubmit, contentLayout,
          etRemark, etRole, etService, infoLayout, ivRoleChoose, ivServiceChoose, ivTimeChoose,
          binding_layoutTitlebar, roleTagTv, serviceTagTv, timeTagTv, tvContent, tvContentTag,
          tvRemarkTag, tvTime);
    }
    // getResourceName gives the full name of the missing id, with package and type, so the message
    // points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
