/*
 * Declares the data-binding base for a section with a title bar (clock icon and title text) above
 * a HomeNewGameView, each held as a public final field. The inflate and bind overloads all resolve
 * to ViewDataBinding calls with the layout id app_item_home_new_game. The default binding
 * component is used when none is given. The library instantiates the generated subclass, which
 * fills the protected constructor's views.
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

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.container.HomeNewGameView;

public abstract class ItemHomeNewGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final HomeNewGameView rvNewGame;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order is clTitle, ivClock, rvNewGame, tvTitle, which differs from the slot order the
   * subclass maps them from, so arguments must follow this signature.
   */
  protected ItemHomeNewGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivClock, HomeNewGameView rvNewGame, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivClock = ivClock;
    this.rvNewGame = rvNewGame;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates, so the library call appears once per shape.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root unattached; the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_item_home_new_game, null, false, component);
  }

  @NonNull
  public static ItemHomeNewGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from this layout.
    return (ItemHomeNewGameBinding) ViewDataBinding.bind(component, view, R.layout.app_item_home_new_game);
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library as given; attaching requires a non-null root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_item_home_new_game, root, attachToRoot, component);
  }
}
