/*
 * Wraps an inflated app_activity_gif_play view so callers reach its ImageView and LoadingView
 * through fields. inflate creates the tree and passes the root to bind. bind resolves iv_gif and
 * then loading_view, and throws naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.LoadingView;

/**
 * Holds the two views of app_activity_gif_play. The root passed to bind must be a RelativeLayout,
 * and getRoot() returns that same root.
 */
public final class GifPlayActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView gifImage;

  public final LoadingView loadingView;

  private GifPlayActivityBinding(RelativeLayout rootView,
      ImageView gifImage, LoadingView loadingView) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.loadingView = loadingView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GifPlayActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GifPlayActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params. The add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_gif_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GifPlayActivityBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gif;
      ImageView gifImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The view under loading_view must be a LoadingView, or this cast throws ClassCastException.
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast, but only after both children are
      // found.
      return new GifPlayActivityBinding((RelativeLayout) rootView, gifImage, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
