/*
 * Wraps the layout app_activity_debug, whose root is a LinearLayout, in typed references to a
 * RadioGroup, three RadioButtons and three TextViews. The inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, then call bind. bind finds the seven children
 * in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class DebugActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group and its three buttons are looked up independently by id; bind does not check that
   * the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbtnUrlOnline;

  @NonNull
  public final RadioButton rbtnUrlOnlineTest;

  @NonNull
  public final RadioButton rbtnUrlTest;

  @NonNull
  public final TextView tvChannelId;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private; instances are built only by bind, after every lookup returned non-null.
   */
  private DebugActivityBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbtnUrlOnline, @NonNull RadioButton rbtnUrlOnlineTest,
      @NonNull RadioButton rbtnUrlTest, @NonNull TextView tvChannelId,
      @NonNull TextView tvVersionCode, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbtnUrlOnline = rbtnUrlOnline;
    this.rbtnUrlOnlineTest = rbtnUrlOnlineTest;
    this.rbtnUrlTest = rbtnUrlTest;
    this.tvChannelId = tvChannelId;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionName = tvVersionName;
  }

  /**
   * getRoot() is the ViewBinding override and returns the LinearLayout root that bind checked and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView rather than by the inflater, so parent may be null only while
   * attachToParent is false.
   */
  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in declaration order and break at the first null, leaving id on that lookup;
    // for example, with rbtn_url_online_test absent, the message names it even if tv_version_name
    // is also absent.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbtn_url_online;
      RadioButton rbtnUrlOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbtnUrlOnline == null) {
        break missingId;
      }

      id = R.id.rbtn_url_online_test;
      RadioButton rbtnUrlOnlineTest = ViewBindings.findChildViewById(rootView, id);
      if (rbtnUrlOnlineTest == null) {
        break missingId;
      }

      id = R.id.rbtn_url_test;
      RadioButton rbtnUrlTest = ViewBindings.findChildViewById(rootView, id);
      if (rbtnUrlTest == null) {
        break missingId;
      }

      id = R.id.tv_channel_id;
      TextView tvChannelId = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelId == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Requires a LinearLayout root to match the field type; a different root class throws
      // ClassCastException here.
      return new DebugActivityBinding((LinearLayout) rootView, radioGroup, rbtnUrlOnline,
          rbtnUrlOnlineTest, rbtnUrlTest, tvChannelId, tvVersionCode, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
