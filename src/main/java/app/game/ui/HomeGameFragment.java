/*
 * Game hall screen: a title bar with a search button, a vertical list of game categories, and a
 * list of games for the chosen category. Picking a category hands its id to the presenter through
 * setClassId. A target category can be passed in the arguments; it is selected once categories
 * exist, either when onClassesLoaded delivers them or on a later resume, and the argument is then
 * cleared so it applies only once. The binding field is set in createContentView and read by
 * initViews, onResume and onClassesLoaded, so they depend on it having run.
 */
package app.game.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.JumpNavigator;
import app.databinding.HomeGameHallBinding;
import app.list.item.AppListAdapter;
import app.presenter.ClassAppPresenter;
import app.report.UmengHelper;
import app.util2.AppUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseListFragment;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.data.entity.ClassInfo;
import com.ixtero.android.ui.widget.button.AlphaImageView;
import com.ixtero.android.ui.widget.container.SortTypeListVView;

import java.util.ArrayList;

public class HomeGameFragment extends BaseListFragment<ClassAppPresenter, AppInfo> implements ClassAppPresenter.AppListView {

    private HomeGameHallBinding binding;

    public static HomeGameFragment newInstance() {
        return new HomeGameFragment();
    }

    @Override
    protected View createContentView() {
        binding = HomeGameHallBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews(@NonNull View containerView) {
        super.initViews(containerView);
        // The immersion bar is set up against the title layout with dark status bar text; the back
        // button is then hidden and the title set.
        ImmersionBar.with(this).titleBar(binding.titleLayout.getRoot()).statusBarDarkFont(true).init();
        binding.titleLayout.backButton.setVisibility(View.GONE);
        binding.titleLayout.title.setText("游戏大厅");
        addSearchButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openSearchApp();
            }
        });
    }

    private void addSearchButton(View.OnClickListener clickListener) {
        AlphaImageView imageView = new AlphaImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.app_ic_home_search));
        imageView.setColorFilter(getResources().getColor(R.color.common_w1));
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The chained assignment sets right, top and bottom to PARENT_ID, so the icon sits at the
        // right edge, centered vertically, 15 dp in from the side.
        layoutParams.rightToRight = layoutParams.bottomToBottom = layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightMargin = AppUtils.dpToPx(15);
        // The explicit 20 by 19.5 dp size replaces the WRAP_CONTENT passed to the constructor.
        layoutParams.width = AppUtils.dpToPx(20);
        layoutParams.height = AppUtils.dpToPx(19.5f);
        binding.titleLayout.getRoot().addView(imageView, layoutParams);
        imageView.setOnClickListener(clickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selecting a category needs a filled category list, so a target that arrives before
        // classes load is left for onClassesLoaded.
        if(binding.sortTypeList.getAdapter() != null && binding.sortTypeList.getAdapter().getItemCount() > 0) {
            openTargetClass();
        }
    }

    private void openTargetClass() {
        Bundle args = getArguments();
        // No arguments, or an empty or absent id, leaves the arguments untouched so a later call
        // can still apply them.
        if(args == null) {
            return;
        }
        String targetClassId = args.getString("key_target_class_id");
        if(!TextUtils.isEmpty(targetClassId)) {
            binding.sortTypeList.selectClassById(targetClassId);
            // Clearing the arguments after a selection stops each later onResume from reselecting
            // the same category over the user's own choice.
            setArguments(null);
        }
    }

    @Override
    public void onClassesLoaded(ArrayList<ClassInfo> items) {
        // A null list is ignored; the listener only forwards the chosen id, and the presenter does
        // the loading.
        if(items != null) {
            binding.sortTypeList.setVisibility(View.VISIBLE);
            binding.sortTypeList.setDatas(items);
            binding.sortTypeList.setSortTypeAction(new SortTypeListVView.OnSortTypeSelectedListener() {
                @Override
                public void onSortTypeSelected(ClassInfo classInfo) {
                    presenter.setClassId(classInfo.getClassId());
                }
            });
            // Tried here as well because onResume may have run before any categories existed.
            openTargetClass();
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            private final int verticalSpace = AppUtils.dpToPx(12);
            private final int leftSpace = AppUtils.dpToPx(5);
            private final int rightSpace = AppUtils.dpToPx(13);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                // The first row gets 12 dp above and below, later rows only below, so rows sit 12
                // dp apart; every row has 5 dp on the left and 13 dp on the right.
                if (position == 0) {
                    outRect.set(leftSpace, verticalSpace, rightSpace, verticalSpace);
                } else {
                    outRect.set(leftSpace, 0, rightSpace, verticalSpace);
                }
            }
        };
    }

    @Override
    public String getLoadingText() {
        return "暂无内容";
    }

    @Override
    protected AppListAdapter createAdapter() {
        // The header is off through isHeaderEnabled; the overrides set a 65 icon size, a one-line
        // title of size 14, a 42 tag width, tag and subtitle text of 9 and 10, and enable
        // showIndexEnabled.
        return new AppListAdapter(isHeaderEnabled()) {
            @Override
            protected float getIconSize() {
                return 65;
            }

            @Override
            protected float getTitleTextSize() {
                return 14;
            }

            @Override
            protected int getMaxLines() {
                return 1;
            }

            @Override
            protected float getTagWidth() {
                return 42;
            }

            @Override
            protected float getTagTextSize() {
                return 9;
            }

            @Override
            protected float getSubtitleTextSize() {
                return 10;
            }

            @Override
            protected boolean showIndexEnabled() {
                return true;
            }
        };
    }

    public boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public ClassAppPresenter createPresenter() {
        return new ClassAppPresenter(this);
    }

    @Override
    public void onItemUpdated(int position, AppInfo data) {
        if (data != null) {
            // The click is tracked and the detail page opened with the same source label, so the
            // tracked source and the page's source match.
            UmengHelper.getInstance().trackGameClick("首页找游戏");
            JumpNavigator.openGameDetailWithSource(data.getAppId(), "首页找游戏");
        }
    }
}
