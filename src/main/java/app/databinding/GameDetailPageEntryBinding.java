/*
 * Holds typed references to the views of the app_view_game_detail_page_entry layout: four
 * AlphaConstraintLayout containers, four ImageViews and three plain Views. The static methods
 * inflate that layout or attach to an already inflated one, and leave the choice of concrete
 * subclass to the data-binding library. The shorter overloads add the default binding component
 * and pass control to the deprecated ones that name the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;

/**
 * There are four layouts and four images but only three plain views. Code that indexes them in
 * parallel must not expect a fourth View.
 */
public abstract class GameDetailPageEntryBinding extends ViewDataBinding {
  @NonNull
  public final AlphaConstraintLayout layoutFirst;

  @NonNull
  public final AlphaConstraintLayout layoutSecond;

  @NonNull
  public final AlphaConstraintLayout layoutThird;

  @NonNull
  public final AlphaConstraintLayout layoutFourth;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * The fields are final and set once here, so they always point to views of the layout this
   * binding was created from.
   */
  protected GameDetailPageEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaConstraintLayout layoutFirst, AlphaConstraintLayout layoutSecond,
      AlphaConstraintLayout layoutThird, AlphaConstraintLayout layoutFourth,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      View viewFirst, View viewSecond, View viewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @NonNull
  public static GameDetailPageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so it applies only if the app has set one
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDetailPageEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // This lands in the two-argument deprecated overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailPageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root to a container later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_view_game_detail_page_entry, null, false, component);
  }

  @NonNull
  public static GameDetailPageEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailPageEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout. The library picks the binding
    // class by layout ID.
    return (GameDetailPageEntryBinding)bind(component, view, R.layout.app_view_game_detail_page_entry);
  }

  @NonNull
  @Deprecated
  public static GameDetailPageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent overload, and all of them use the same
    // layout ID.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_view_game_detail_page_entry, root, attachToRoot, component);
  }
}
