/*
 * Gives typed access to the single LinkTextView inside the app_dialog_permission layout, whose
 * root is a LinearLayout. inflate builds the layout without attaching it, adds it to the parent if
 * asked, and passes the root to bind. bind throws a NullPointerException naming the resource when
 * tv_content is missing.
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

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.LinkTextView;

/**
 * Only bind calls the private constructor, and bind calls it only after finding tv_content, so
 * contentText is never null.
 */
public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkTextView contentText;

  private PermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinkTextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw a NullPointerException, so
    // callers that attach must pass a container.
    View root = inflater.inflate(R.layout.app_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // A missing required child ends the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.tv_content;
      LinkTextView contentText = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new PermissionDialogBinding((LinearLayout) rootView, contentText);
    }
    // This is reached only through the break, so id still holds R.id.tv_content when its name is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
