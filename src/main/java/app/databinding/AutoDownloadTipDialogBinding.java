/*
 * Wraps the app_dialog_auto_download_tip layout in an object that holds its root and six child
 * views as typed final fields. Both inflate overloads inflate the layout detached, add it to the
 * parent by hand when asked, and then pass the root to bind, which looks up the children by id in
 * a fixed order. An instance exists only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id.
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
import com.ixtero.android.ui.widget.button.AlphaImageView;

public final class AutoDownloadTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AlphaImageView closeButton;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final AlphaImageView downloadButton;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView tipText;

  private AutoDownloadTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AlphaImageView closeButton,
      @NonNull ImageView gameIcon, @NonNull AlphaImageView downloadButton,
      @NonNull TextView gameName, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.gameIcon = gameIcon;
    this.downloadButton = downloadButton;
    this.gameName = gameName;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDownloadTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDownloadTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.app_dialog_auto_download_tip, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDownloadTipDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AlphaImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.iv_goto_download;
      AlphaImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AutoDownloadTipDialogBinding((ConstraintLayout) rootView, contentLayout,
          closeButton, gameIcon, downloadButton, gameName, tipText);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // view was absent, e.g. the iv_close name when the content layout was found but the close
    // button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
