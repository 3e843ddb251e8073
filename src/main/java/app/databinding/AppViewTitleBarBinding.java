/*
 * Binds the app_view_title_bar layout, a ConstraintLayout root with fourteen required child views
 * typed as Alpha image buttons, image views, layouts, text views and one plain View. bind resolves
 * the children in a fixed order and throws on the first one absent. It reuses the root itself as
 * titleBarLayout, so titleBarLayout and getRoot return the same object. The inflate overloads
 * create the tree and delegate to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaImageButton;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public final class AppViewTitleBarBinding implements ViewBinding {
  public final AlphaImageButton btnTitlebarBack;

  public final AlphaImageView ivTitleApplyRecord;

  /**
   * Resolved from R.id.iv_title_charge_history but typed as AlphaImageButton, so the layout must
   * place an AlphaImageButton or a subclass under that id.
   */
  public final AlphaImageButton btnTitleChargeHistory;

  public final AlphaImageView ivTitleGift;

  public final AlphaImageView ivTitleQuestion;

  public final AlphaImageView ivTitleSearch;

  public final AlphaImageView ivTitleService;

  public final AlphaImageView ivTitleShare;

  public final LinearLayout layoutClassifyToolListSearch;

  public final LinearLayout layoutRight;

  public final FrameLayout layoutTitleGift;

  /**
   * Not a child: bind fills it with the root view, so it is the same object that getRoot returns.
   */
  public final ConstraintLayout titleBarLayout;

  public final AlphaTextView tvTitleTextBtn;

  public final TextView tvTitlebarName;

  public final View viewTitleGiftRedDot;

  private final ConstraintLayout rootView;

  /**
   * Parameter order must match the argument order in bind's return statement. Several neighbours
   * share a type, so a swap would still compile but would mislabel views.
   */
  private AppViewTitleBarBinding(ConstraintLayout rootView, AlphaImageButton btnTitlebarBack,
      AlphaImageView ivTitleApplyRecord, AlphaImageButton btnTitleChargeHistory,
      AlphaImageView ivTitleGift, AlphaImageView ivTitleQuestion, AlphaImageView ivTitleSearch,
      AlphaImageView ivTitleService, AlphaImageView ivTitleShare,
      LinearLayout layoutClassifyToolListSearch, LinearLayout layoutRight,
      FrameLayout layoutTitleGift, ConstraintLayout titleBarLayout, AlphaTextView tvTitleTextBtn,
      TextView tvTitlebarName, View viewTitleGiftRedDot) {
    this.rootView=rootView;
    this.btnTitlebarBack=btnTitlebarBack;
    this.ivTitleApplyRecord=ivTitleApplyRecord;
    this.btnTitleChargeHistory=btnTitleChargeHistory;
    this.ivTitleGift=ivTitleGift;
    this.ivTitleQuestion=ivTitleQuestion;
    this.ivTitleSearch=ivTitleSearch;
    this.ivTitleService=ivTitleService;
    this.ivTitleShare=ivTitleShare;
    this.layoutClassifyToolListSearch=layoutClassifyToolListSearch;
    this.layoutRight=layoutRight;
    this.layoutTitleGift=layoutTitleGift;
    this.titleBarLayout=titleBarLayout;
    this.tvTitleTextBtn=tvTitleTextBtn;
    this.tvTitlebarName=tvTitlebarName;
    this.viewTitleGiftRedDot=viewTitleGiftRedDot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is assigned before its lookup, so when a lookup yields null the break leaves that id
   * for the error. For example, with btn_titlebar_back present and iv_title_apply_record absent,
   * the message names iv_title_apply_record and no later id is checked.
   */
  public static AppViewTitleBarBinding bind(View rootView) {
    int id;
    missingId: {
      id=R.id.btn_titlebar_back;
      AlphaImageButton btnTitlebarBack = (AlphaImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTitlebarBack == null) {
        break missingId;
      }

      id=R.id.iv_title_apply_record;
      AlphaImageView ivTitleApplyRecord = (AlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleApplyRecord == null) {
        break missingId;
      }

      id=R.id.iv_title_charge_history;
      // The error for this lookup reports the resource name iv_title_charge_history, not the field
      // name.
      AlphaImageButton btnTitleChargeHistory = (AlphaImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTitleChargeHistory == null) {
        break missingId;
      }

      id=R.id.iv_title_gift;
      AlphaImageView ivTitleGift = (AlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleGift == null) {
        break missingId;
      }

      id=R.id.iv_title_question;
      AlphaImageView ivTitleQuestion = (AlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleQuestion == null) {
        break missingId;
      }

      id=R.id.iv_title_search;
      AlphaImageView ivTitleSearch = (AlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSearch == null) {
        break missingId;
      }

      id=R.id.iv_title_service;
      AlphaImageView ivTitleService = (AlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleService == null) {
        break missingId;
      }

      id=R.id.iv_title_share;
      AlphaImageView ivTitleShare = (AlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleShare == null) {
        break missingId;
      }

      id=R.id.layout_classify_tool_list_search;
      LinearLayout layoutClassifyToolListSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutClassifyToolListSearch == null) {
        break missingId;
      }

      id=R.id.layout_right;
      LinearLayout layoutRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id=R.id.layout_title_gift;
      FrameLayout layoutTitleGift = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleGift == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException before tv_title_text_btn and the later ids are checked, while a
      // missing earlier id is still reported first.
      ConstraintLayout titleBarLayout = (ConstraintLayout) rootView;

      id=R.id.tv_title_text_btn;
      AlphaTextView tvTitleTextBtn = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextBtn == null) {
        break missingId;
      }

      id=R.id.tv_titlebar_name;
      TextView tvTitlebarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarName == null) {
        break missingId;
      }

      id=R.id.view_title_gift_red_dot;
      // Read as a plain View, so any view class is accepted under view_title_gift_red_dot.
      View viewTitleGiftRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleGiftRedDot == null) {
        break missingId;
      }

      // This root cast repeats the earlier one and cannot fail once that one has succeeded.
      return new AppViewTitleBarBinding((ConstraintLayout) rootView, btnTitlebarBack, ivTitleApplyRecord, btnTitleChargeHistory, ivTitleGift, ivTitleQuestion, ivTitleSearch, ivTitleService, ivTitleShare, layoutClassifyToolListSearch, layoutRight, layoutTitleGift, titleBarLayout, tvTitleTextBtn, tvTitlebarName, viewTitleGiftRedDot);
    }
    // Reached only by a break; getResourceName yields the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AppViewTitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppViewTitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; a non-null parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.app_view_title_bar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. Attaching happens before bind, so a
      // failed bind leaves the view in parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
