/*
 * Declares the view fields of the "mine" home page layout and the static factories that build a
 * binding for it. Each factory takes DataBindingUtil's default component and calls
 * ViewDataBinding's inflateInternal or bind with R.layout.app_fragment_home_mine2, then casts the
 * result to this type. The concrete subclass the library creates passes the views it found to the
 * protected constructor. Because the fields are final and set only there, each one keeps pointing
 * at the same view for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui2.widget.container.HomeMineMyGameLayout;
import com.ixtero.android.ui2.widget.container.HomeMinePageEntryView;

public abstract class HomeMineBinding extends ViewDataBinding {

  public final AlphaConstraintLayout alphaLayoutTop;

  public final ConstraintLayout constraintContent;

  public final AlphaConstraintLayout alphaLayoutBottom;

  public final HomeMineMyGameLayout myGameLayout;

  public final ConstraintLayout statsLayout;

  public final ConstraintLayout bannerLayout;

  public final AlphaConstraintLayout alphaLayoutMid;

  public final ImageView avatarView;

  public final ImageView badgeView;

  public final AlphaImageView alphaImageSettings;

  public final AlphaImageView alphaImageMessage;

  public final AlphaImageView alphaImageService;

  public final ImageView arrowView;

  public final SwipeRefreshLayout refreshLayout;

  public final HomeMinePageEntryView pageEntryView;

  public final TextView nicknameText;

  public final TextView levelText;

  public final TextView followCountText;

  public final TextView fansCountText;

  public final TextView gameCountText;

  public final TextView coinCountText;

  public final TextView extraCountText;

  public final View dividerView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments are stored exactly as given, with no null checks.
   */
  protected HomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaConstraintLayout alphaLayoutTop, ConstraintLayout constraintContent,
      AlphaConstraintLayout alphaLayoutBottom, HomeMineMyGameLayout myGameLayout,
      ConstraintLayout statsLayout, ConstraintLayout bannerLayout,
      AlphaConstraintLayout alphaLayoutMid, ImageView avatarView, ImageView badgeView,
      AlphaImageView alphaImageSettings, AlphaImageView alphaImageMessage,
      AlphaImageView alphaImageService, ImageView arrowView, SwipeRefreshLayout refreshLayout,
      HomeMinePageEntryView pageEntryView, TextView nicknameText, TextView levelText,
      TextView followCountText, TextView fansCountText, TextView gameCountText,
      TextView coinCountText, TextView extraCountText, View dividerView) {
    // The base constructor has to run before any field is assigned. Each view is then kept in its
    // public final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaLayoutTop = alphaLayoutTop;
    this.constraintContent = constraintContent;
    this.alphaLayoutBottom = alphaLayoutBottom;
    this.myGameLayout = myGameLayout;
    this.statsLayout = statsLayout;
    this.bannerLayout = bannerLayout;
    this.alphaLayoutMid = alphaLayoutMid;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.alphaImageSettings = alphaImageSettings;
    this.alphaImageMessage = alphaImageMessage;
    this.alphaImageService = alphaImageService;
    this.arrowView = arrowView;
    this.refreshLayout = refreshLayout;
    this.pageEntryView = pageEntryView;
    this.nicknameText = nicknameText;
    this.levelText = levelText;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.gameCountText = gameCountText;
    this.coinCountText = coinCountText;
    this.extraCountText = extraCountText;
    this.dividerView = dividerView;
  }

  public static HomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component rather than one from the caller. With attachToParent true, the
    // inflated root is added to parent.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument component overload.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached, and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<HomeMineBinding>inflateInternal(inflater, R.layout.app_fragment_home_mine2, null, false, component);
  }

  public static HomeMineBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from app_fragment_home_mine2, because
    // the layout id decides which binding is built.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMineBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps that layout id to a subclass of this type.
    return (HomeMineBinding)bind(component, view, R.layout.app_fragment_home_mine2);
  }

  @NonNull
  @Deprecated
  public static HomeMineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Does the same as the two-argument form but forwards parent and attachToParent, so the root
    // can be attached in the same call.
    return ViewDataBinding.<HomeMineBinding>inflateInternal(inflater, R.layout.app_fragment_home_mine2, parent, attachToParent, component);
  }
}
