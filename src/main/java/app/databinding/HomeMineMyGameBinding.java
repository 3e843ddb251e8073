/*
 * Abstract base for bindings of the app_view_home_mine_my_game layout. It exposes a horizontal
 * scroll view, a title text and a ViewPager2 as fields, each set once by a subclass constructor.
 * Its static inflate and bind methods hand the layout id to ViewDataBinding, which chooses the
 * concrete subclass through the data binding mapper, and then cast the result. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.viewgroup.CommonHorizontalScrollView;

public abstract class HomeMineMyGameBinding extends ViewDataBinding {
  @NonNull
  public final CommonHorizontalScrollView horizontalScroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected HomeMineMyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHorizontalScrollView horizontalScroll, TextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScroll = horizontalScroll;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeMineMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMineMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMineMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned binding's root stands alone.
    return (HomeMineMyGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_view_home_mine_my_game, null, false, component);
  }

  @NonNull
  public static HomeMineMyGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMineMyGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return (HomeMineMyGameBinding) ViewDataBinding.bind(component, view, R.layout.app_view_home_mine_my_game);
  }

  @NonNull
  @Deprecated
  public static HomeMineMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflater, so when it is true the new view is also added to
    // root.
    return (HomeMineMyGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_view_home_mine_my_game, root, attachToRoot, component);
  }
}
