/*
 * Binds the views of the app_fragment_home_main layout to typed final fields. These cover a title
 * bar with three AlphaImageView views, a navigation indicator, a ViewPager and two plain views.
 * inflate always runs bind on the layout root, and bind either finds all nine required children or
 * throws, naming the first id it could not find. getRoot hands back the same ConstraintLayout that
 * bind was given, so the root must be of that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui2.widget.viewgroup.HomeTopNavigationScrollView;

public final class HomeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphaImageView ivDownload;

  @NonNull
  public final AlphaImageView ivSearch;

  @NonNull
  public final AlphaImageView ivSignIn;

  @NonNull
  public final LinearLayout entrancesLayout;

  /**
   * bind assigns the layout_indicator view to this type, so a view of another type under that id
   * fails with ClassCastException.
   */
  @NonNull
  public final HomeTopNavigationScrollView indicator;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final View optionShadeView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View whiteBgView;

  private HomeMainBinding(@NonNull ConstraintLayout rootView, @NonNull AlphaImageView ivDownload,
      @NonNull AlphaImageView ivSearch, @NonNull AlphaImageView ivSignIn,
      @NonNull LinearLayout entrancesLayout, @NonNull HomeTopNavigationScrollView indicator,
      @NonNull ConstraintLayout titleBar, @NonNull View optionShadeView,
      @NonNull ViewPager pager,
      @NonNull View whiteBgView) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivSearch = ivSearch;
    this.ivSignIn = ivSignIn;
    this.entrancesLayout = entrancesLayout;
    this.indicator = indicator;
    this.titleBar = titleBar;
    this.optionShadeView = optionShadeView;
    this.pager = pager;
    this.whiteBgView = whiteBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the layout root rather than parent. The manual addView
    // below keeps attachToParent working while bind still receives the root, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_fragment_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup skip straight to the exception with id still set to
    // the id that failed.
    missingId: {
      id = R.id.iv_download;
      AlphaImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AlphaImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      AlphaImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.layout_entrances;
      LinearLayout entrancesLayout = ViewBindings.findChildViewById(rootView, id);
      if (entrancesLayout == null) {
        break missingId;
      }

      // Field names need not match ids: layout_indicator becomes indicator and layout_title_bar
      // becomes titleBar.
      id = R.id.layout_indicator;
      HomeTopNavigationScrollView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_option_shade;
      View optionShadeView = ViewBindings.findChildViewById(rootView, id);
      if (optionShadeView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.view_white_bg;
      View whiteBgView = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgView == null) {
        break missingId;
      }

      // All nine lookups succeeded. The arguments are positional and must follow the constructor's
      // order, and the cast fails if the root is not a ConstraintLayout.
      return new HomeMainBinding((ConstraintLayout) rootView, ivDownload, ivSearch, ivSignIn,
          entrancesLayout, indicator, titleBar, optionShadeView, pager, whiteBgView);
    }
    // For example, if view_pager is missing, the first seven views were found and id is
    // R.id.view_pager. The NullPointerException message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
