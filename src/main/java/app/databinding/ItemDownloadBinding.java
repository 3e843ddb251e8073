/*
 * Builds the download-row binding: inflate creates app_item_download and hands its root to bind,
 * which looks up the eight child views by id one after another and returns a holder only if all
 * are present. When one is absent, the labeled block is left with that view's id still in id, and
 * the method throws a NullPointerException naming it. A broken layout therefore fails at bind
 * rather than later, when the field is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.MagicButton;

/**
 * Binding for app_item_download: eight required views under a RelativeLayout root, returned by
 * getRoot().
 */
public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the app_ prefix of their ids; for example, app_downloading_progressbar
   * becomes downloadingProgressbar, so search by id when tracing a view into the layout.
   */
  @NonNull
  public final MagicButton appBtnMagic;

  @NonNull
  public final ProgressBar downloadingProgressbar;

  @NonNull
  public final ImageView ibDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Views are stored in argument order, and with four TextViews in a row, reordering the
   * parameters would compile yet fill the wrong fields.
   */
  private ItemDownloadBinding(@NonNull RelativeLayout rootView, @NonNull MagicButton appBtnMagic,
      @NonNull ProgressBar downloadingProgressbar, @NonNull ImageView ibDelete,
      @NonNull ImageView ivIcon, @NonNull TextView tvFileSize, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.appBtnMagic = appBtnMagic;
    this.downloadingProgressbar = downloadingProgressbar;
    this.ibDelete = ibDelete;
    this.ivIcon = ivIcon;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the return value the inflated row, never
    // the parent; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.app_item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing only the first is
      // reported, starting with app_btn_magic.
      id = R.id.app_btn_magic;
      MagicButton appBtnMagic = (MagicButton) ViewBindings.findChildViewById(rootView, id);
      if (appBtnMagic == null) {
        break missingId;
      }

      id = R.id.app_downloading_progressbar;
      ProgressBar downloadingProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgressbar == null) {
        break missingId;
      }

      id = R.id.app_ib_delete;
      ImageView ibDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.app_iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.app_tv_file_size;
      TextView tvFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.app_tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.app_tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.app_tv_speed;
      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemDownloadBinding((RelativeLayout) rootView, appBtnMagic, downloadingProgressbar,
          ibDelete, ivIcon, tvFileSize, tvName, tvProgress, tvSpeed);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
