/*
 * Binds the app_item_home_module_app_list layout, whose root must be a RelativeLayout, and exposes
 * seven child views: a banner and its layout, a class-name label, an app collection view, a mask,
 * a video player and a CardView container. inflate always inflates without attaching and then goes
 * through bind. bind resolves each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The constructor is private, so bind is the only
 * way to obtain an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.AutoFitLayout;
import com.ixtero.android.ui.widget.container.HomeAppListHView;
import com.ixtero.android.ui.widget.player.JZVideoPlayer;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeModuleAppListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView banner;

  @NonNull
  public final AutoFitLayout bannerLayout;

  @NonNull
  public final TextView className;

  @NonNull
  public final HomeAppListHView appCollectionView;

  @NonNull
  public final View maskView;

  @NonNull
  public final JZVideoPlayer videoPlayer;

  @NonNull
  public final CardView videoContainer;

  private HomeModuleAppListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView banner, @NonNull AutoFitLayout bannerLayout,
      @NonNull TextView className, @NonNull HomeAppListHView appCollectionView, @NonNull View maskView,
      @NonNull JZVideoPlayer videoPlayer, @NonNull CardView videoContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.className = className;
    this.appCollectionView = appCollectionView;
    this.maskView = maskView;
    this.videoPlayer = videoPlayer;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModuleAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters. With attachToParent true it must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static HomeModuleAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_home_module_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModuleAppListBinding bind(@NonNull View rootView) {
    int id;
    // Each check stops at the first absent view, so only one missing id is reported even if
    // several are absent. id is assigned before each lookup so it still names that view when the
    // block is left.
    missingId: {
      id = R.id.iv_banner;
      RoundedImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      AutoFitLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.view_collection_app;
      HomeAppListHView appCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (appCollectionView == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.view_video;
      JZVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_video_container;
      CardView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if a different root view is passed
      // in, even when all children were found.
      return new HomeModuleAppListBinding((RelativeLayout) rootView, banner, bannerLayout,
          className, appCollectionView, maskView, videoPlayer, videoContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
