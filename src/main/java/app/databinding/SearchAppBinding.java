/*
 * Declares nineteen views of the app_activity_search_app2 screen as typed fields on an abstract
 * ViewDataBinding. They are six ConstraintLayouts, a FlexboxLayout and a LineLimitFlexboxLayout,
 * four RecyclerViews, a NestedScrollView, two buttons and four TextViews. The concrete binding
 * comes from ViewDataBinding.inflateInternal for the inflate overloads and from
 * ViewDataBinding.bind for the bind overloads, both keyed by that layout id. Overloads that lack a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui.widget.button.AlphaTextView;
import com.ixtero.android.ui2.widget.viewgroup.LineLimitFlexboxLayout;

public abstract class SearchAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final ConstraintLayout hotLayout;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FlexboxLayout tagFlow;

  @NonNull
  public final LineLimitFlexboxLayout limitTagFlow;

  @NonNull
  public final AlphaImageView clearButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AlphaTextView searchButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hotTitleText;

  @NonNull
  public final TextView historyTitleText;

  @NonNull
  public final TextView emptyText;

  /**
   * Views are assigned in parameter order after the ViewDataBinding arguments. With six
   * ConstraintLayouts, four RecyclerViews and four TextViews in the list, a misordered call
   * compiles and wires fields to the wrong views.
   */
  protected SearchAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout historyLayout, ConstraintLayout hotLayout,
      ConstraintLayout resultLayout, ConstraintLayout emptyLayout, ConstraintLayout headerLayout,
      FlexboxLayout tagFlow, LineLimitFlexboxLayout limitTagFlow, AlphaImageView clearButton,
      RecyclerView historyList, RecyclerView hotList, RecyclerView resultList,
      RecyclerView suggestList, NestedScrollView scrollView, AlphaTextView searchButton,
      TextView titleText, TextView hotTitleText, TextView historyTitleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.historyLayout = historyLayout;
    this.hotLayout = hotLayout;
    this.resultLayout = resultLayout;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.tagFlow = tagFlow;
    this.limitTagFlow = limitTagFlow;
    this.clearButton = clearButton;
    this.historyList = historyList;
    this.hotList = hotList;
    this.resultList = resultList;
    this.suggestList = suggestList;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.titleText = titleText;
    this.hotTitleText = hotTitleText;
    this.historyTitleText = historyTitleText;
    this.emptyText = emptyText;
  }

  @NonNull
  public static SearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflater adds the inflated layout to root itself.
    return ViewDataBinding.<SearchAppBinding>inflateInternal(inflater, R.layout.app_activity_search_app2, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // root null and attachToRoot false, as in the one-argument inflate.
    return ViewDataBinding.<SearchAppBinding>inflateInternal(inflater, R.layout.app_activity_search_app2, null, false, _bindingComponent);
  }

  @NonNull
  public static SearchAppBinding bind(@NonNull View view) {
    // Default-component form of bind, for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAppBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id passed to ViewDataBinding.bind is the same one every inflate overload above
    // uses.
    return ViewDataBinding.<SearchAppBinding>bind(_bindingComponent, view, R.layout.app_activity_search_app2);
  }
}
