/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes the title bar inside it as a
 * nested AppViewTitleBarBinding. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent if asked, and then pass the root to bind. bind looks up the title bar by id
 * and, if it is absent, throws a NullPointerException that names the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtero.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChoseSellRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppViewTitleBarBinding appTitle;

  private ActivityChoseSellRoleBinding(@NonNull LinearLayout rootView,
      @NonNull AppViewTitleBarBinding appTitle) {
    this.rootView = rootView;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseSellRoleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the id that was
    // searched, so the code after the block can name it in the message.
    missingId: {
      id = R.id.app_view_title;
      View appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }
      AppViewTitleBarBinding binding_appTitle = AppViewTitleBarBinding.bind(appTitle);

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChoseSellRoleBinding((LinearLayout) rootView, binding_appTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityChoseSellRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseSellRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, so bind gets
    // the view it expects; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.app_activity_chose_sell_role, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
