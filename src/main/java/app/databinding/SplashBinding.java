/*
 * Binds the splash screen layout, app_activity_splash: the splash image and the skip text under a
 * RelativeLayout root. inflate() builds the tree and calls bind(), which finds iv_splash and
 * tv_skip by id. bind() throws a NullPointerException naming the first missing one, and takes the
 * root as is rather than looking it up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

/**
 * Holds the splash image and skip text of app_activity_splash. rootLayout and getRoot() both return the
 * same RelativeLayout.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AlphaTextView skipText;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView splashImage,
      @NonNull RelativeLayout rootLayout, @NonNull AlphaTextView skipText) {
    this.rootView = rootView;
    this.splashImage = splashImage;
    this.rootLayout = rootLayout;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_splash;
      ImageView splashImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before tv_skip is checked, even if tv_skip is missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_skip;
      AlphaTextView skipText = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      return new SplashBinding((RelativeLayout) rootView, splashImage, rootLayout, skipText);
    }
    // id is iv_splash or tv_skip, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
