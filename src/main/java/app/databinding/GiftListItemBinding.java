/*
 * Gives typed access to the views of a gift list item whose root is a LinearLayout: a button, a
 * progress bar, a plain view, three inner layouts and five text views. inflate creates the item
 * views, optionally adds them to a parent, and hands the root to bind. bind finds all eleven
 * children by id in a fixed order. It returns a binding only when every lookup succeeds, and
 * otherwise throws naming the first id that was absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class GiftListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGet;

  /**
   * Three field names differ from their view ids: tvChargeTips comes from charge_tips, tvCode from
   * code and tvGiftContent from gift_content, so search the layout by id, not by field name.
   */
  @NonNull
  public final TextView tvChargeTips;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutRemain;

  @NonNull
  public final ProgressBar pbGiftSurplus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final View viewLine;

  private GiftListItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnGet,
      @NonNull TextView tvChargeTips, @NonNull TextView tvCode, @NonNull TextView tvGiftContent,
      @NonNull LinearLayout layoutCenter, @NonNull LinearLayout layoutCode,
      @NonNull LinearLayout layoutRemain, @NonNull ProgressBar pbGiftSurplus,
      @NonNull TextView tvName, @NonNull TextView tvRemain, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.tvChargeTips = tvChargeTips;
    this.tvCode = tvCode;
    this.tvGiftContent = tvGiftContent;
    this.layoutCenter = layoutCenter;
    this.layoutCode = layoutCode;
    this.layoutRemain = layoutRemain;
    this.pbGiftSurplus = pbGiftSurplus;
    this.tvName = tvName;
    this.tvRemain = tvRemain;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root without attaching it; the
    // attach happens through addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListItemBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after any break id names the view that was not
    // found. For example, if only pb_gift_surplus is absent, seven lookups pass, the eighth
    // breaks, and the message names pb_gift_surplus.
    int id;
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.charge_tips;
      TextView tvChargeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTips == null) {
        break missingId;
      }

      id = R.id.code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.gift_content;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.layout_center;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_remain;
      LinearLayout layoutRemain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemain == null) {
        break missingId;
      }

      id = R.id.pb_gift_surplus;
      ProgressBar pbGiftSurplus = ViewBindings.findChildViewById(rootView, id);
      if (pbGiftSurplus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast also requires the root
      // itself to be a LinearLayout.
      return new GiftListItemBinding((LinearLayout) rootView, btnGet, tvChargeTips, tvCode,
          tvGiftContent, layoutCenter, layoutCode, layoutRemain, pbGiftSurplus, tvName, tvRemain,
          viewLine);
    }
    // getResourceName gives the full package:type/entry name, so the message shows exactly which
    // layout id could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
