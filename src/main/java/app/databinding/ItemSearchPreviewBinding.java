/*
 * Declares the data-binding base for a search preview row with an image and a name text, each held
 * as a public final field. The inflate and bind overloads all reach ViewDataBinding with the
 * layout id app_item_search_preview, using the default binding component when none is given. The
 * library returns the concrete subclass for that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtero.android.R;

public abstract class ItemSearchPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvPreviewName;

  /**
   * The image comes before the text; a subclass must pass views in this order.
   */
  protected ItemSearchPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview, TextView tvPreviewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.tvPreviewName = tvPreviewName;
  }

  @NonNull
  public static ItemSearchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false give a detached root for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_item_search_preview, null, false, component);
  }

  @NonNull
  public static ItemSearchPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (ItemSearchPreviewBinding) ViewDataBinding.bind(component, view, R.layout.app_item_search_preview);
  }

  @Deprecated
  @NonNull
  public static ItemSearchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching happens inside the library when attachToRoot is true; root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_item_search_preview, root, attachToRoot, component);
  }
}
