/*
 * Gives typed access to the main screen's two views, a FrameLayout pager container and a
 * HomeBottomBar, under a RelativeLayout root. inflate inflates app_activity_main and passes its
 * root to bind, which throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.bottombar.HomeBottomBar;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeBottomBar bottomBar;

  @NonNull
  public final FrameLayout mainPager;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull HomeBottomBar bottomBar,
      @NonNull FrameLayout mainPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.mainPager = mainPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToParent true with a null parent throws at addView. Passing false leaves the
    // root detached, though it still gets parent's layout params.
    View root = inflater.inflate(R.layout.app_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main_pager is looked up before view_bottombar, although the constructor takes bottomBar
      // first; if both are missing, the message names main_pager.
      id = R.id.main_pager;
      FrameLayout mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.view_bottombar;
      HomeBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new MainBinding((RelativeLayout) rootView, bottomBar, mainPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
