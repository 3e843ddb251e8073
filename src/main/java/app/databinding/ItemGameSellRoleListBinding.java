/*
 * Declares the data-binding base for a list row with a role name, a role status and a pressable
 * action text, each held as a public final field. Every inflate and bind overload ends in
 * ViewDataBinding with the layout id app_item_game_sell_role_list. When no component is passed,
 * the default binding component is used.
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

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaTextView;

public abstract class ItemGameSellRoleListBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTextView tvAction;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRoleStatus;

  /**
   * Arguments are positional: name, status, then action. This differs from the field order, so a
   * subclass must follow the parameters, not the fields.
   */
  protected ItemGameSellRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRoleName, TextView tvRoleStatus, AlphaTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoleName = tvRoleName;
    this.tvRoleStatus = tvRoleStatus;
    this.tvAction = tvAction;
  }

  @NonNull
  public static ItemGameSellRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameSellRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameSellRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false return a detached row, ready for a RecyclerView adapter or a
    // caller to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_item_game_sell_role_list, null, false, component);
  }

  @NonNull
  public static ItemGameSellRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameSellRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from this layout.
    return (ItemGameSellRoleListBinding) ViewDataBinding.bind(component, view, R.layout.app_item_game_sell_role_list);
  }

  @Deprecated
  @NonNull
  public static ItemGameSellRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the library unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_item_game_sell_role_list, root, attachToRoot, component);
  }
}
