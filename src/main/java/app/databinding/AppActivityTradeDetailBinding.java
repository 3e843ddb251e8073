/*
 * Finds the children of the trade detail screen by id and keeps them as typed, non-null fields,
 * together with a binding for the included title bar. inflate builds the hierarchy from
 * app_activity_trade_detail and passes its root to bind. bind can also be called on a root that
 * was inflated elsewhere. bind looks up each view in turn and either returns a fully populated
 * binding or throws naming the first id it could not find, so a caller never receives a binding
 * with a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.ixtero.android.ui.widget.button.BigMagicButton;
import com.ixtero.android.ui.widget.gridpic.NineGridlayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the required children of app_activity_trade_detail, located once in bind. getRoot() returns the
 * root layout.
 */
public final class AppActivityTradeDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. llContent refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The title bar is exposed as its own binding, built from the child found under app_view_title,
   * rather than as a bare View.
   */
  @NonNull
  public final AppViewTitleBarBinding appViewTitle;

  @NonNull
  public final BigMagicButton bigMagicBtn;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRecommendReason;

  @NonNull
  public final ConstraintLayout clScreenshot;

  @NonNull
  public final ConstraintLayout clServer;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RoundedImageView ivAppIcon;

  @NonNull
  public final ImageView ivAuditTag;

  @NonNull
  public final ImageView ivBeSold;

  @NonNull
  public final NineGridlayout layoutScreenshot;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final AlphaTextView tvBuy;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommendReason;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvScreenshotTitle;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTradeTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded; that is what backs the
   * NonNull marks on the fields.
   */
  private AppActivityTradeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppViewTitleBarBinding appViewTitle, @NonNull BigMagicButton bigMagicBtn,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clRecommendReason,
      @NonNull ConstraintLayout clScreenshot, @NonNull ConstraintLayout clServer,
      @NonNull ConstraintLayout clTop, @NonNull RoundedImageView ivAppIcon,
      @NonNull ImageView ivAuditTag, @NonNull ImageView ivBeSold,
      @NonNull NineGridlayout layoutScreenshot, @NonNull ConstraintLayout llContent,
      @NonNull ScrollView scrollview, @NonNull TextView tvAppName, @NonNull AlphaTextView tvBuy,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommendReason, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvRoleName, @NonNull TextView tvScreenshotTitle,
      @NonNull TextView tvServer, @NonNull TextView tvTips, @NonNull TextView tvTradeTitle) {
    this.rootView = rootView;
    this.appViewTitle = appViewTitle;
    this.bigMagicBtn = bigMagicBtn;
    this.clBottom = clBottom;
    this.clRecommendReason = clRecommendReason;
    this.clScreenshot = clScreenshot;
    this.clServer = clServer;
    this.clTop = clTop;
    this.ivAppIcon = ivAppIcon;
    this.ivAuditTag = ivAuditTag;
    this.ivBeSold = ivBeSold;
    this.layoutScreenshot = layoutScreenshot;
    this.llContent = llContent;
    this.scrollview = scrollview;
    this.tvAppName = tvAppName;
    this.tvBuy = tvBuy;
    this.tvPayMoney = tvPayMoney;
    this.tvPrice = tvPrice;
    this.tvRecommendReason = tvRecommendReason;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRoleName = tvRoleName;
    this.tvScreenshotTitle = tvScreenshotTitle;
    this.tvServer = tvServer;
    this.tvTips = tvTips;
    this.tvTradeTitle = tvTradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the root itself is returned and bind can run on
    // it. The parent is used only to build layout params.
    View root = inflater.inflate(R.layout.app_activity_trade_detail, parent, false);
    // attachToParent set to true needs a non-null parent; otherwise addView here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required id is absent from the inflated layout, this call throws instead of
    // returning.
    return bind(root);
  }

  @NonNull
  public static AppActivityTradeDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    // Each lookup assigns id first. Breaking out of this block therefore leaves id set to the view
    // that was not found, and reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.app_view_title;
      // findChildViewById searches the children of rootView for a view with this id.
      View appViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (appViewTitle == null) {
        break missingId;
      }
      AppViewTitleBarBinding binding_appViewTitle = AppViewTitleBarBinding.bind(appViewTitle);

      id = R.id.big_magic_btn;
      // The cast assumes this id belongs to a BigMagicButton. A view of another type throws
      // ClassCastException here rather than breaking out. The same holds for each cast below.
      BigMagicButton bigMagicBtn = (BigMagicButton) ViewBindings.findChildViewById(rootView, id);
      if (bigMagicBtn == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_recommend_reason;
      ConstraintLayout clRecommendReason = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRecommendReason == null) {
        break missingId;
      }

      id = R.id.cl_screenshot;
      ConstraintLayout clScreenshot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScreenshot == null) {
        break missingId;
      }

      id = R.id.cl_server;
      ConstraintLayout clServer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clServer == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      RoundedImageView ivAppIcon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_audit_tag;
      ImageView ivAuditTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuditTag == null) {
        break missingId;
      }

      id = R.id.iv_be_sold;
      ImageView ivBeSold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBeSold == null) {
        break missingId;
      }

      id = R.id.layout_screenshot;
      NineGridlayout layoutScreenshot = (NineGridlayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenshot == null) {
        break missingId;
      }

      // No lookup is needed because the root itself serves as llContent, so this step cannot break
      // out and needs no id.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      AlphaTextView tvBuy = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_reason;
      TextView tvRecommendReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendReason == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_title;
      TextView tvScreenshotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotTitle == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_trade_title;
      TextView tvTradeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. rootView is cast again for the
      // root field, so a root that is not a ConstraintLayout has already failed at llContent.
      return new AppActivityTradeDetailBinding((ConstraintLayout) rootView, binding_appViewTitle, bigMagicBtn,
          clBottom, clRecommendReason, clScreenshot, clServer, clTop, ivAppIcon, ivAuditTag,
          ivBeSold, layoutScreenshot, llContent, scrollview, tvAppName, tvBuy, tvPayMoney, tvPrice,
          tvRecommendReason, tvRecommendTitle, tvRoleName, tvScreenshotTitle, tvServer, tvTips,
          tvTradeTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null contract: no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
