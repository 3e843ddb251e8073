/*
 * Declares typed fields for eleven views of the app_activity_feedback layout, along with static
 * factories that inflate that layout or bind an existing view of it. The protected constructor is
 * filled by a concrete subclass that the data-binding library creates. Each non-deprecated
 * overload adds DataBindingUtil's default component and forwards to a deprecated overload. Those
 * overloads make the actual call to inflateInternal or bind, passing the layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.button.AlphaButton;

/**
 * This class is abstract, so instances come only from the factories below, which let the library
 * choose the concrete subclass for this layout.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AlphaButton applyButton;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView imageListView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView submitText;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass watches. Each view argument is stored unchanged.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaButton applyButton, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond,
      ConstraintLayout layoutThird, EditText contactEdit, EditText contentEdit,
      RecyclerView imageListView, ScrollView scrollView, TextView titleText, TextView subtitleText,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.contactEdit = contactEdit;
    this.contentEdit = contentEdit;
    this.imageListView = imageListView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitText = submitText;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This resolves to the four-argument overload below, so root and attachToRoot keep their
    // meaning there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives an unattached view that has no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_feedback, null, false, component);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated app_activity_feedback layout. The cast relies on
    // the library returning the binding generated for that layout ID.
    return (FeedbackBinding)bind(component, view, R.layout.app_activity_feedback);
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_feedback, root, attachToRoot, component);
  }
}
