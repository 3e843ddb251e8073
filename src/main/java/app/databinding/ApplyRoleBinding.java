/*
 * Gives typed access to the views of the form layout app_activity_apply_sell_role, including an
 * embedded title bar that is wrapped in its own AppViewTitleBarBinding. inflate inflates the
 * layout and hands the root to bind. bind resolves forty-two views by id in a fixed order and
 * constructs the binding only when every one of them is present. The first missing id stops the
 * lookups and is reported in a NullPointerException, so a layout edit that drops or renames any of
 * these ids fails at bind time rather than at the first use of the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Immutable after construction: every field is final, so binding to another hierarchy means
 * calling bind again and replacing the whole object.
 */
public final class ApplyRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: it wraps the view found at app_view_title, and the title
   * bar's own child views are reached through it.
   */
  @NonNull
  public final AppViewTitleBarBinding appViewTitle;

  /**
   * Row containers of the form. Each is resolved by its own id anywhere below the root, so moving
   * one into another container in the layout does not change the lookup.
   */
  @NonNull
  public final ConstraintLayout clAccountInfo;

  @NonNull
  public final ConstraintLayout clAccountInfoTitle;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ConstraintLayout clScreenshot;

  @NonNull
  public final ConstraintLayout clSellPrice;

  @NonNull
  public final ConstraintLayout clServer;

  @NonNull
  public final ConstraintLayout clSmallAccount;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Input fields exposed for the screen to read and fill; this class never reads or writes their
   * text.
   */
  @NonNull
  public final EditText edNickname;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edReason;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final EditText edSellPrice;

  @NonNull
  public final EditText edServer;

  @NonNull
  public final EditText edTitle;

  /**
   * Declared as RoundedImageView, so the view at iv_app_icon must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAppIcon;

  /**
   * Its adapter and layout manager are left to the caller; binding only finds the view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scContent;

  @NonNull
  public final TextView tvAccountInfoTitle;

  @NonNull
  public final TextView tvAppName;

  /**
   * Typed as AlphaTextView rather than TextView, so callers can use that widget's own API without
   * a cast.
   */
  @NonNull
  public final AlphaTextView tvCommit;

  @NonNull
  public final TextView tvGoodsInfoTitle;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvScreenshotTip;

  @NonNull
  public final TextView tvScreenshotTitle;

  @NonNull
  public final TextView tvSellPriceTitle;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvSmallAccount;

  @NonNull
  public final TextView tvSmallAccountTitle;

  @NonNull
  public final TextView tvTitleTitle;

  /**
   * Typed as plain View, so any View subclass in the layout satisfies these three ids.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so bind is the only way to build one, and every argument has passed its null check
   * before it is stored.
   */
  private ApplyRoleBinding(@NonNull ConstraintLayout rootView, @NonNull AppViewTitleBarBinding appViewTitle,
      @NonNull ConstraintLayout clAccountInfo, @NonNull ConstraintLayout clAccountInfoTitle,
      @NonNull ConstraintLayout clGoodsInfo, @NonNull ConstraintLayout clNickname,
      @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clReason,
      @NonNull ConstraintLayout clRemark, @NonNull ConstraintLayout clScreenshot,
      @NonNull ConstraintLayout clSellPrice, @NonNull ConstraintLayout clServer,
      @NonNull ConstraintLayout clSmallAccount, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTop, @NonNull EditText edNickname, @NonNull EditText edPassword,
      @NonNull EditText edReason, @NonNull EditText edRemark, @NonNull EditText edSellPrice,
      @NonNull EditText edServer, @NonNull EditText edTitle, @NonNull RoundedImageView ivAppIcon,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scContent,
      @NonNull TextView tvAccountInfoTitle, @NonNull TextView tvAppName,
      @NonNull AlphaTextView tvCommit, @NonNull TextView tvGoodsInfoTitle,
      @NonNull TextView tvNicknameTitle, @NonNull TextView tvPasswordTitle,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvScreenshotTip, @NonNull TextView tvScreenshotTitle,
      @NonNull TextView tvSellPriceTitle, @NonNull TextView tvServerTitle,
      @NonNull TextView tvSmallAccount, @NonNull TextView tvSmallAccountTitle,
      @NonNull TextView tvTitleTitle, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    // Plain assignments with no checks; non-nullness rests on bind, the only caller.
    this.rootView = rootView;
    this.appViewTitle = appViewTitle;
    this.clAccountInfo = clAccountInfo;
    this.clAccountInfoTitle = clAccountInfoTitle;
    this.clGoodsInfo = clGoodsInfo;
    this.clNickname = clNickname;
    this.clPassword = clPassword;
    this.clReason = clReason;
    this.clRemark = clRemark;
    this.clScreenshot = clScreenshot;
    this.clSellPrice = clSellPrice;
    this.clServer = clServer;
    this.clSmallAccount = clSmallAccount;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.edNickname = edNickname;
    this.edPassword = edPassword;
    this.edReason = edReason;
    this.edRemark = edRemark;
    this.edSellPrice = edSellPrice;
    this.edServer = edServer;
    this.edTitle = edTitle;
    this.ivAppIcon = ivAppIcon;
    this.recyclerView = recyclerView;
    this.scContent = scContent;
    this.tvAccountInfoTitle = tvAccountInfoTitle;
    this.tvAppName = tvAppName;
    this.tvCommit = tvCommit;
    this.tvGoodsInfoTitle = tvGoodsInfoTitle;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvScreenshotTip = tvScreenshotTip;
    this.tvScreenshotTitle = tvScreenshotTitle;
    this.tvSellPriceTitle = tvSellPriceTitle;
    this.tvServerTitle = tvServerTitle;
    this.tvSmallAccount = tvSmallAccount;
    this.tvSmallAccountTitle = tvSmallAccountTitle;
    this.tvTitleTitle = tvTitleTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, the type that bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and gets no parent layout params.
   */
  @NonNull
  public static ApplyRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the root by hand when asked. Passing attachToParent true
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ApplyRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_apply_sell_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyRoleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After any break it still holds the first id that was not
    // found, and the exception reports that id.
    int id;
    // Exits this block on the first null lookup. Views after it are never searched, so only one
    // missing id is reported per call even if several are absent.
    missingId: {
      id = R.id.app_view_title;
      // Searched among the descendants of rootView, not rootView itself. The include is fetched as
      // a plain View because only its nested binding is stored.
      View appViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (appViewTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing title bar is reported under
      // app_view_title instead of failing inside the nested bind.
      AppViewTitleBarBinding binding_appViewTitle = AppViewTitleBarBinding.bind(appViewTitle);

      // The thirteen row containers follow in field order. For example, if cl_account_info and
      // cl_account_info_title are found but cl_goods_info is not, the message names cl_goods_info.
      id = R.id.cl_account_info;
      ConstraintLayout clAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInfo == null) {
        break missingId;
      }

      id = R.id.cl_account_info_title;
      ConstraintLayout clAccountInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInfoTitle == null) {
        break missingId;
      }

      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_nickname;
      ConstraintLayout clNickname = ViewBindings.findChildViewById(rootView, id);
      if (clNickname == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_reason;
      ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
      if (clReason == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.cl_screenshot;
      ConstraintLayout clScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (clScreenshot == null) {
        break missingId;
      }

      id = R.id.cl_sell_price;
      ConstraintLayout clSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (clSellPrice == null) {
        break missingId;
      }

      id = R.id.cl_server;
      ConstraintLayout clServer = ViewBindings.findChildViewById(rootView, id);
      if (clServer == null) {
        break missingId;
      }

      id = R.id.cl_small_account;
      ConstraintLayout clSmallAccount = ViewBindings.findChildViewById(rootView, id);
      if (clSmallAccount == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Seven EditText lookups. Each result is cast on assignment, so a view of another type at
      // one of these ids fails with ClassCastException rather than taking the null break.
      id = R.id.ed_nickname;
      EditText edNickname = ViewBindings.findChildViewById(rootView, id);
      if (edNickname == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_reason;
      EditText edReason = ViewBindings.findChildViewById(rootView, id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.ed_sell_price;
      EditText edSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (edSellPrice == null) {
        break missingId;
      }

      id = R.id.ed_server;
      EditText edServer = ViewBindings.findChildViewById(rootView, id);
      if (edServer == null) {
        break missingId;
      }

      id = R.id.ed_title;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      // Three single views of specific types; the same cast rule holds for RoundedImageView,
      // RecyclerView and ScrollView.
      id = R.id.iv_app_icon;
      RoundedImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sc_content;
      ScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      // Fifteen TextView lookups follow in field order; a missing title text stops the bind just
      // as a missing input does.
      id = R.id.tv_account_info_title;
      TextView tvAccountInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // tv_commit sits in the middle of the TextView run, but its assignment casts to
      // AlphaTextView, so a plain TextView at this id would throw ClassCastException.
      id = R.id.tv_commit;
      AlphaTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_title;
      TextView tvGoodsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname_title;
      TextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_tip;
      TextView tvScreenshotTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotTip == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_title;
      TextView tvScreenshotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_title;
      TextView tvSellPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_small_account;
      TextView tvSmallAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallAccount == null) {
        break missingId;
      }

      id = R.id.tv_small_account_title;
      TextView tvSmallAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // The three divider lookups only need a View, so no cast can fail here; only absence stops
      // the bind.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when all forty-two lookups have succeeded. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ApplyRoleBinding((ConstraintLayout) rootView, binding_appViewTitle, clAccountInfo,
          clAccountInfoTitle, clGoodsInfo, clNickname, clPassword, clReason, clRemark, clScreenshot,
          clSellPrice, clServer, clSmallAccount, clTitle, clTop, edNickname, edPassword, edReason,
          edRemark, edSellPrice, edServer, edTitle, ivAppIcon, recyclerView, scContent,
          tvAccountInfoTitle, tvAppName, tvCommit, tvGoodsInfoTitle, tvNicknameTitle,
          tvPasswordTitle, tvReasonTitle, tvRemarkTitle, tvScreenshotTip, tvScreenshotTitle,
          tvSellPriceTitle, tvServerTitle, tvSmallAccount, tvSmallAccountTitle, tvTitleTitle,
          vLine1, vLine2, vLine3);
    }
    // getResourceName converts the numeric id into its qualified resource name, so the message
    // ends with an entry such as id/cl_goods_info instead of an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
