/*
 * Gives typed access to the required views of R.layout.app_activity_search_app. inflate inflates
 * that layout, attaches it to the parent if asked, then passes it to bind; bind resolves each view
 * by id in a fixed order and either builds an instance through the private constructor or throws
 * naming the first id it could not find. Because construction happens only after every lookup has
 * succeeded, all fields are non-null for the life of the object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaImageButton;

/**
 * Final with a private constructor, so bind is the only source of instances.
 */
public final class AppActivitySearchAppBinding implements ViewBinding {
  /**
   * The root handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AlphaImageButton backButton;

  @NonNull
  public final EditText keywordEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Declared as NestedScrollView, so the view at layout_recommend must be of that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final NestedScrollView recommendLayout;

  @NonNull
  public final LinearLayout historyTitleLayout;

  @NonNull
  public final LinearLayout recommendTitleLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView historyTipsText;

  @NonNull
  public final TextView noDataTipsText;

  @NonNull
  public final TextView noRecommendDataTipsText;

  @NonNull
  public final TextView recommendTipsText;

  /**
   * Parameter order must match the call in bind, since several arguments share a type (two
   * RecyclerViews, four TextViews) and a swap would compile silently.
   */
  private AppActivitySearchAppBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AlphaImageButton backButton, @NonNull EditText keywordEdit,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout barLayout,
      @NonNull LinearLayout noDataLayout, @NonNull NestedScrollView recommendLayout,
      @NonNull LinearLayout historyTitleLayout, @NonNull LinearLayout recommendTitleLayout,
      @NonNull RecyclerView historyList, @NonNull RecyclerView recommendList,
      @NonNull TextView historyTipsText, @NonNull TextView noDataTipsText,
      @NonNull TextView noRecommendDataTipsText, @NonNull TextView recommendTipsText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.keywordEdit = keywordEdit;
    this.searchIcon = searchIcon;
    this.barLayout = barLayout;
    this.noDataLayout = noDataLayout;
    this.recommendLayout = recommendLayout;
    this.historyTitleLayout = historyTitleLayout;
    this.recommendTitleLayout = recommendTitleLayout;
    this.historyList = historyList;
    this.recommendList = recommendList;
    this.historyTipsText = historyTipsText;
    this.noDataTipsText = noDataTipsText;
    this.noRecommendDataTipsText = noRecommendDataTipsText;
    this.recommendTipsText = recommendTipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching is done separately below so that
    // inflate returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.app_activity_search_app, parent, false);
    // attachToParent true with a null parent throws from addView, so the two arguments must be
    // given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups share the break-to-error pattern of the other bindings: id is set just before each
   * search, so when several views are missing, only the earliest id in this order is named.
   */
  @NonNull
  public static AppActivitySearchAppBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      AlphaImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText keywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdit == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      ConstraintLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      NestedScrollView recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.ll_history_title;
      LinearLayout historyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_recommend_title;
      LinearLayout recommendTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.tv_history_tips;
      TextView historyTipsText = ViewBindings.findChildViewById(rootView, id);
      if (historyTipsText == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tips;
      TextView noDataTipsText = ViewBindings.findChildViewById(rootView, id);
      if (noDataTipsText == null) {
        break missingId;
      }

      id = R.id.tv_no_recommend_data_tips;
      TextView noRecommendDataTipsText = ViewBindings.findChildViewById(rootView, id);
      if (noRecommendDataTipsText == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tips;
      // Last lookup; passing its check means all fourteen views are present.
      TextView recommendTipsText = ViewBindings.findChildViewById(rootView, id);
      if (recommendTipsText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AppActivitySearchAppBinding((ConstraintLayout) rootView, backButton, keywordEdit, searchIcon,
          barLayout, noDataLayout, recommendLayout, historyTitleLayout, recommendTitleLayout,
          historyList, recommendList, historyTipsText, noDataTipsText, noRecommendDataTipsText,
          recommendTipsText);
    }
    // Reached only through a break; getResourceName yields the id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
