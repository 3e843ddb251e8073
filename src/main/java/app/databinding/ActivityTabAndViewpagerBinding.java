/*
 * View binding for the tab-and-pager layout. inflate builds app_activity_tab_and_viewpager and
 * passes the root to bind, which finds the tab layout, the title bar and the view pager by id in
 * that order and wraps the title bar in AppViewTitleBarBinding. bind throws a NullPointerException
 * naming the first id that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtero.android.R;

public final class ActivityTabAndViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout layoutTab;

  /**
   * Held as a nested binding, not as a View.
   */
  @NonNull
  public final AppViewTitleBarBinding layoutTitlebar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTabAndViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout layoutTab, @NonNull AppViewTitleBarBinding layoutTitlebar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.layoutTitlebar = layoutTitlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabAndViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabAndViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value the inflated root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_tab_and_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabAndViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_tab;
      TabLayout layoutTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_titlebar;
      View layoutTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlebar == null) {
        break missingId;
      }
      // The title bar is bound before the pager is checked, so a missing view_pager is reported
      // only after this nested bind has run.
      AppViewTitleBarBinding binding_layoutTitlebar = AppViewTitleBarBinding.bind(layoutTitlebar);

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityTabAndViewpagerBinding((LinearLayout) rootView, layoutTab,
          binding_layoutTitlebar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
