/*
 * Gives typed access to the icon and name views of the app_item_home_class layout. The inflate
 * overloads build the layout from its resource, optionally add it to a parent, and hand the root
 * to bind(). bind() can also be called on a view inflated elsewhere; it looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class AppItemHomeClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassIcon;

  @NonNull
  public final TextView tvClassName;

  private AppItemHomeClassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClassIcon,
      @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.ivClassIcon = ivClassIcon;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that fit that parent, while false leaves
    // attaching to the next step. If attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.app_item_home_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order written, and each is stored in id before its lookup. If both
    // children are absent, only iv_class_icon is named in the message.
    missingId: {
      id = R.id.iv_class_icon;
      ImageView ivClassIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClassIcon == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AppItemHomeClassBinding((ConstraintLayout) rootView, ivClassIcon, tvClassName);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
