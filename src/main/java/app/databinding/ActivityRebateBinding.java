/*
 * View binding for the rebate layout. inflate builds app_activity_rebate and hands the root to
 * bind, which looks up the container and the title bar by id and wraps the title bar in its own
 * AppViewTitleBarBinding. bind throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class ActivityRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * A nested binding rather than a View, so the title bar's views are reached through it.
   */
  @NonNull
  public final AppViewTitleBarBinding layoutTitlebar;

  private ActivityRebateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull AppViewTitleBarBinding layoutTitlebar) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutTitlebar = layoutTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is the inflated
    // view, not the parent. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.app_activity_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_titlebar;
      View layoutTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlebar == null) {
        break missingId;
      }
      AppViewTitleBarBinding binding_layoutTitlebar = AppViewTitleBarBinding.bind(layoutTitlebar);

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityRebateBinding((LinearLayout) rootView, layoutContainer,
          binding_layoutTitlebar);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
