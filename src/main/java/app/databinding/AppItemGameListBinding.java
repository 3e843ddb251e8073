/*
 * Holds typed references to the views of the app_item_game_list layout, so callers reach them as
 * fields instead of searching by id. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up all thirteen child views in a fixed order and wraps the root only after
 * every lookup succeeds, so a returned binding never has a null field. The fields are set once in
 * the private constructor and point into the same view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.TagInfosLayout;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import com.ixtero.android.ui.widget.button.MagicButton;
import com.ixtero.android.ui.widget.player.JZVideoPlayer;

/**
 * Implements ViewBinding, so generic code can reach the layout's top view through getRoot without
 * knowing this concrete type.
 */
public final class AppItemGameListBinding implements ViewBinding {
  public final MagicButton btnMagic;

  public final LinearLayout infoLayout;

  public final ImageView ivAppIcon;

  public final TagInfosLayout tagsLayout;

  public final TextView tvAppName;

  public final TextView tvDiscount;

  public final TextView tvFileSize;

  public final TextView tvGameClassName;

  public final TextView tvPlayerNum;

  public final TextView tvPos;

  public final View viewLine;

  public final JZVideoPlayer viewVideo;

  public final CardView viewVideoContainer;

  /**
   * Kept private and exposed through getRoot, whose covariant return type lets callers use
   * AlphaConstraintLayout methods without a cast.
   */
  private final AlphaConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AppItemGameListBinding(AlphaConstraintLayout rootView, MagicButton btnMagic,
      LinearLayout infoLayout, ImageView ivAppIcon, TagInfosLayout tagsLayout, TextView tvAppName,
      TextView tvDiscount, TextView tvFileSize, TextView tvGameClassName, TextView tvPlayerNum,
      TextView tvPos, View viewLine, JZVideoPlayer viewVideo, CardView viewVideoContainer) {
    this.rootView=rootView;
    this.btnMagic=btnMagic;
    this.infoLayout=infoLayout;
    this.ivAppIcon=ivAppIcon;
    this.tagsLayout=tagsLayout;
    this.tvAppName=tvAppName;
    this.tvDiscount=tvDiscount;
    this.tvFileSize=tvFileSize;
    this.tvGameClassName=tvGameClassName;
    this.tvPlayerNum=tvPlayerNum;
    this.tvPos=tvPos;
    this.viewLine=viewLine;
    this.viewVideo=viewVideo;
    this.viewVideoContainer=viewVideoContainer;
  }

  @Override
  public AlphaConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each id with ViewBindings.findChildViewById, which searches the views below rootView.
   * The first lookup that returns null breaks out of the labeled block with id still set to the
   * failing id. For example, if btn_magic is found but info_layout is absent, id is
   * R.id.info_layout when the block exits, and the message names that resource. A view that exists
   * with the wrong class fails its cast with ClassCastException instead.
   */
  public static AppItemGameListBinding bind(View rootView) {
    int id;
    // The block ends in a return, so leaving it happens only through a break, and the code after
    // it runs only when a view is missing.
    missingId: {
      id=R.id.btn_magic;
      MagicButton btnMagic = (MagicButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id=R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id=R.id.iv_app_icon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id=R.id.tags_layout;
      TagInfosLayout tagsLayout = (TagInfosLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id=R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id=R.id.tv_discount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id=R.id.tv_file_size;
      TextView tvFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id=R.id.tv_game_class_name;
      TextView tvGameClassName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameClassName == null) {
        break missingId;
      }

      id=R.id.tv_player_num;
      TextView tvPlayerNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNum == null) {
        break missingId;
      }

      id=R.id.tv_pos;
      TextView tvPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id=R.id.view_line;
      // Taken as a plain View, so any view class under view_line is accepted without a cast.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id=R.id.view_video;
      JZVideoPlayer viewVideo = (JZVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      id=R.id.view_video_container;
      CardView viewVideoContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewVideoContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed, so a root of another type
      // is reported as a ClassCastException rather than as a missing id.
      return new AppItemGameListBinding((AlphaConstraintLayout) rootView, btnMagic, infoLayout, ivAppIcon, tagsLayout, tvAppName, tvDiscount, tvFileSize, tvGameClassName, tvPlayerNum, tvPos, viewLine, viewVideo, viewVideoContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AppItemGameListBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static AppItemGameListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the new root rather than
    // parent, while a non-null parent still supplies matching LayoutParams. Attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.app_item_game_list, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here. The view
      // is added before bind runs, so a failing bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }
}
