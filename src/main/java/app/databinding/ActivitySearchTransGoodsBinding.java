/*
 * Builds a ViewBinding for the app_activity_search_trans_goods layout, whose root is a
 * LinearLayout. It exposes eight required child views, among them a back button, a keyword
 * EditText and the search-history containers. inflate always inflates detached and then attaches
 * by hand if asked, and both paths end in bind. bind looks up every required child by id and stops
 * with a NullPointerException that names the first id it cannot find. A successful bind returns an
 * immutable holder whose getRoot gives back the root view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.TagInfosFlowLayout;
import com.ixtero.android.ui.widget.button.AlphaImageButton;

/**
 * Final with a private constructor, so bind is the only way to create one and every field is
 * non-null once it exists.
 */
public final class ActivitySearchTransGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaImageButton btnBack;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final ConstraintLayout searchHistoryLayout;

  @NonNull
  public final TagInfosFlowLayout searchHistoryTags;

  @NonNull
  public final TextView searchHistoryTitle;

  private ActivitySearchTransGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaImageButton btnBack, @NonNull EditText etKeyword, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutSearch, @NonNull ConstraintLayout layoutTitleBar,
      @NonNull ConstraintLayout searchHistoryLayout, @NonNull TagInfosFlowLayout searchHistoryTags,
      @NonNull TextView searchHistoryTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etKeyword = etKeyword;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.layoutTitleBar = layoutTitleBar;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryTags = searchHistoryTags;
    this.searchHistoryTitle = searchHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTransGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTransGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the
    // inflated view itself is returned; attaching is done separately below.
    View root = inflater.inflate(R.layout.app_activity_search_trans_goods, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTransGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out to the shared error path with id still
    // set to the view that was missing.
    missingId: {
      id = R.id.btn_back;
      AlphaImageButton btnBack = (AlphaImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: if et_keyword is absent, id still holds R.id.et_keyword at the break, so the
      // exception message names that resource.
      id = R.id.et_keyword;
      EditText etKeyword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      ConstraintLayout layoutTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      ConstraintLayout searchHistoryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_history_tags;
      TagInfosFlowLayout searchHistoryTags = (TagInfosFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTags == null) {
        break missingId;
      }

      id = R.id.search_history_title;
      TextView searchHistoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView must itself be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivitySearchTransGoodsBinding((LinearLayout) rootView, btnBack, etKeyword,
          ivSearch, layoutSearch, layoutTitleBar, searchHistoryLayout, searchHistoryTags,
          searchHistoryTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
