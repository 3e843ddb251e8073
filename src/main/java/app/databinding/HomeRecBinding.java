package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;
import com.ixtero.android.ui.widget.StateNestedScrollView;
import com.ixtero.android.ui2.widget.BannerViewPager2;
import com.ixtero.android.ui2.widget.HomeNewUserCouponLayout;
import com.ixtero.android.ui2.widget.container.HomeClassView;
import com.ixtero.android.ui2.widget.container.HomeModuleListView;
import com.ixtero.android.ui2.widget.container.HomePageEntryView2;

/**
 * A view binding class for the layout file {@code app_fragment_home_rec.xml}.
 */
public final class HomeRecBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root element must be a
   * LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Reference to the {@code cl_banner} view in the layout.
   */
  public final ConstraintLayout clBanner;

  /**
   * Reference to the {@code cl_new_user_activity} view in the layout.
   */
  public final HomeNewUserCouponLayout newUserCoupon;

  /**
   * Reference to the {@code cl_roll_msg} view in the layout.
   */
  public final ConstraintLayout clRollMsg;

  /**
   * Reference to the {@code collection_game_module} view in the layout.
   */
  public final HomeModuleListView collectionGameModule;

  /**
   * Reference to the {@code collection_special_class} view in the layout.
   */
  public final HomeClassView collectionSpecialClass;

  /**
   * Reference to the {@code iv_roll_msg} view in the layout.
   */
  public final ImageView ivRollMsg;

  /**
   * Reference to the {@code re_page_entry2} view in the layout.
   */
  public final HomePageEntryView2 pageEntryView2;

  /**
   * Reference to the {@code swipe_refresh_layout} view in the layout.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Reference to the {@code vf_roll_msg} view in the layout.
   */
  public final ViewFlipper vfRollMsg;

  /**
   * Reference to the {@code view_banner} view in the layout.
   */
  public final BannerViewPager2 viewBanner;

  /**
   * Reference to the {@code view_mask} view in the layout.
   */
  public final View viewMask;

  /**
   * Reference to the {@code view_scroll} view in the layout.
   */
  public final StateNestedScrollView viewScroll;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private HomeRecBinding(LinearLayout rootView, ConstraintLayout clBanner,
      HomeNewUserCouponLayout newUserCoupon, ConstraintLayout clRollMsg,
      HomeModuleListView collectionGameModule, HomeClassView collectionSpecialClass,
      ImageView ivRollMsg, HomePageEntryView2 pageEntryView2,
      SwipeRefreshLayout swipeRefreshLayout, ViewFlipper vfRollMsg,
      BannerViewPager2 viewBanner, View viewMask,
      StateNestedScrollView viewScroll) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.newUserCoupon = newUserCoupon;
    this.clRollMsg = clRollMsg;
    this.collectionGameModule = collectionGameModule;
    this.collectionSpecialClass = collectionSpecialClass;
    this.ivRollMsg = ivRollMsg;
    this.pageEntryView2 = pageEntryView2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vfRollMsg = vfRollMsg;
    this.viewBanner = viewBanner;
    this.viewMask = viewMask;
    this.viewScroll = viewScroll;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeRecBinding inflate(LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the layout params come straight from the
    // XML.
    return inflate(inflater, null, false);
  }

  public static HomeRecBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false so the call returns the layout root rather than the
    // parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.app_fragment_home_rec, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view below is required. Lookups search below rootView, and the first missing view stops
   * the search.
   */
  public static HomeRecBinding bind(View rootView) {
    // on a missing view, id holds the id that was not found
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // naming the view that was not found.
    missingId: {
      // id is reassigned before each lookup so the error names exactly the view that failed.
      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      // The field newUserCoupon is filled from the view with id cl_new_user_activity.
      id = R.id.cl_new_user_activity;
      HomeNewUserCouponLayout newUserCoupon = ViewBindings.findChildViewById(rootView, id);
      if (newUserCoupon == null) {
        break missingId;
      }

      id = R.id.cl_roll_msg;
      ConstraintLayout clRollMsg = ViewBindings.findChildViewById(rootView, id);
      if (clRollMsg == null) {
        break missingId;
      }

      id = R.id.collection_game_module;
      HomeModuleListView collectionGameModule = ViewBindings.findChildViewById(rootView, id);
      if (collectionGameModule == null) {
        break missingId;
      }

      id = R.id.collection_special_class;
      HomeClassView collectionSpecialClass = ViewBindings.findChildViewById(rootView, id);
      if (collectionSpecialClass == null) {
        break missingId;
      }

      id = R.id.iv_roll_msg;
      ImageView ivRollMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivRollMsg == null) {
        break missingId;
      }

      id = R.id.re_page_entry2;
      HomePageEntryView2 pageEntryView2 = ViewBindings.findChildViewById(rootView, id);
      if (pageEntryView2 == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vf_roll_msg;
      ViewFlipper vfRollMsg = ViewBindings.findChildViewById(rootView, id);
      if (vfRollMsg == null) {
        break missingId;
      }

      id = R.id.view_banner;
      BannerViewPager2 viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      StateNestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // This throws a ClassCastException if rootView is not a LinearLayout.
      return new HomeRecBinding((LinearLayout) rootView, clBanner, newUserCoupon, clRollMsg,
          collectionGameModule, collectionSpecialClass, ivRollMsg, pageEntryView2, swipeRefreshLayout,
          vfRollMsg, viewBanner, viewMask, viewScroll);
    }
    // The message uses the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers get no compile-time
    // prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
