/*
 * Holds typed references to the fourteen required child views of the app_fragment_home_new_game
 * layout, whose root is a ConstraintLayout. inflate builds the tree and passes it to bind, which
 * finds each child by id in a fixed order and throws on the first one absent, so a returned
 * binding has no null fields. The class keeps no state beyond these references, which are set once
 * in its private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixtero.android.R;

public final class FragmentHomeNewGameBinding implements ViewBinding {
  public final ConstraintLayout clAppInfo;

  public final ConstraintLayout clLeftTop;

  public final ConstraintLayout clRec;

  public final CardView cvRec;

  /**
   * The layout must place a SwipeRefreshLayout or a subclass under fl_refresh, or bind fails its
   * cast.
   */
  public final SwipeRefreshLayout flRefresh;

  public final ImageView ivAppIcon;

  public final AppCompatImageView ivClock;

  public final ImageView ivRecBg;

  public final RecyclerView rvGameModule;

  public final NestedScrollView svContent;

  public final TextView tvGameName;

  public final TextView tvOpenTime;

  public final TextView tvSubscribeNum;

  /**
   * FlexboxLayout comes from the Google flexbox library, so that library must be on the classpath
   * to load this class.
   */
  public final FlexboxLayout vgGameThemeTags;

  private final ConstraintLayout rootView;

  /**
   * Parameters follow the field order. Several share a type, so the argument order in bind must
   * match exactly.
   */
  private FragmentHomeNewGameBinding(ConstraintLayout rootView, ConstraintLayout clAppInfo,
      ConstraintLayout clLeftTop, ConstraintLayout clRec, CardView cvRec,
      SwipeRefreshLayout flRefresh, ImageView ivAppIcon, AppCompatImageView ivClock,
      ImageView ivRecBg, RecyclerView rvGameModule, NestedScrollView svContent, TextView tvGameName,
      TextView tvOpenTime, TextView tvSubscribeNum, FlexboxLayout vgGameThemeTags) {
    this.rootView=rootView;
    this.clAppInfo=clAppInfo;
    this.clLeftTop=clLeftTop;
    this.clRec=clRec;
    this.cvRec=cvRec;
    this.flRefresh=flRefresh;
    this.ivAppIcon=ivAppIcon;
    this.ivClock=ivClock;
    this.ivRecBg=ivRecBg;
    this.rvGameModule=rvGameModule;
    this.svContent=svContent;
    this.tvGameName=tvGameName;
    this.tvOpenTime=tvOpenTime;
    this.tvSubscribeNum=tvSubscribeNum;
    this.vgGameThemeTags=vgGameThemeTags;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches below rootView, so each id must belong to a descendant, not to the
   * root itself. id is set before each lookup, and a null result breaks out with that id. For
   * example, if cl_app_info through iv_clock are found but iv_rec_bg is not, the error names
   * iv_rec_bg and rv_game_module onward are never searched.
   */
  public static FragmentHomeNewGameBinding bind(View rootView) {
    int id;
    missingId: {
      id=R.id.cl_app_info;
      ConstraintLayout clAppInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAppInfo == null) {
        break missingId;
      }

      id=R.id.cl_left_top;
      ConstraintLayout clLeftTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLeftTop == null) {
        break missingId;
      }

      id=R.id.cl_rec;
      ConstraintLayout clRec = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRec == null) {
        break missingId;
      }

      id=R.id.cv_rec;
      CardView cvRec = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvRec == null) {
        break missingId;
      }

      id=R.id.fl_refresh;
      SwipeRefreshLayout flRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id=R.id.iv_app_icon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id=R.id.iv_clock;
      // A view under iv_clock that is not an AppCompatImageView makes bind throw
      // ClassCastException rather than the missing-id error.
      AppCompatImageView ivClock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id=R.id.iv_rec_bg;
      ImageView ivRecBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecBg == null) {
        break missingId;
      }

      id=R.id.rv_game_module;
      RecyclerView rvGameModule = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGameModule == null) {
        break missingId;
      }

      id=R.id.sv_content;
      NestedScrollView svContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id=R.id.tv_game_name;
      TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id=R.id.tv_open_time;
      TextView tvOpenTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id=R.id.tv_subscribe_num;
      TextView tvSubscribeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNum == null) {
        break missingId;
      }

      id=R.id.vg_game_theme_tags;
      FlexboxLayout vgGameThemeTags = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (vgGameThemeTags == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a wrong root
      // type.
      return new FragmentHomeNewGameBinding((ConstraintLayout) rootView, clAppInfo, clLeftTop, clRec, cvRec, flRefresh, ivAppIcon, ivClock, ivRecBg, rvGameModule, svContent, tvGameName, tvOpenTime, tvSubscribeNum, vgGameThemeTags);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName gives the
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentHomeNewGameBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes produce no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeNewGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root instead of parent; parent, if
    // given, still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.app_fragment_home_new_game, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent. The view is
      // added before bind validates it.
      parent.addView(root);
    }
    return bind(root);
  }
}
