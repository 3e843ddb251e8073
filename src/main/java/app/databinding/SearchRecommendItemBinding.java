/*
 * Binds a search recommendation item whose root is a LinearLayout. inflate builds the layout, and
 * bind resolves three required children into an immutable holder: a tips container, a game name
 * view and a tips text. It throws a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public final class SearchRecommendItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LinearLayout layoutTips;

  public final AlphaTextView tvGameName;

  public final TextView tvTips;

  private SearchRecommendItemBinding(LinearLayout rootView,
      LinearLayout layoutTips, AlphaTextView tvGameName,
      TextView tvTips) {
    this.rootView = rootView;
    this.layoutTips = layoutTips;
    this.tvGameName = tvGameName;
    this.tvTips = tvTips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchRecommendItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchRecommendItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout parameters but keeps the inflated
    // root as the return value. Attaching afterwards needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.app_item_search_recommend_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchRecommendItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_tips;
      LinearLayout layoutTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      // The view under tv_game_name must be an AlphaTextView; a different view type there raises
      // ClassCastException instead of the missing-view error.
      AlphaTextView tvGameName = (AlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new SearchRecommendItemBinding((LinearLayout) rootView, layoutTips, tvGameName,
          tvTips);
    }
    // id holds the last ID tried, which is the missing one. For example, a layout lacking tv_tips
    // reports tv_tips after both earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
