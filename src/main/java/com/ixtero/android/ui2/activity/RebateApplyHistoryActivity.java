/*
 * Shows the user's rebate application records in a list, with a custom empty view, a thin divider
 * between rows and a state badge on each row. The base list activity drives loading through
 * RebateRecordPresenter, which receives this activity as its view. Rows are bound by the adapter
 * from createAdapter, and onItemUpdated hands a record to JumpNavigator to open its detail screen.
 */
package com.ixtero.android.ui2.activity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.RebateRecordPresenter;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.RebateRecordInfo;
import com.ixtero.android.ui2.base.BaseBindingListActivity;
import com.ixtero.framework.base.BaseApplication;

import app.core2.JumpNavigator;

import app.databinding.RebateApplyHistoryBinding;
import app.databinding.CommonListBinding;

/**
 * 返利申请历史记录
 */
public class RebateApplyHistoryActivity extends BaseBindingListActivity<CommonListBinding,RebateRecordPresenter, RebateRecordInfo> implements RebateRecordPresenter.RebateRecordView {

    @Override
    public View getEmptyView() {
        // Inflated with the application context and recyclerView as layout parent but not attached
        // (false), so the layout gets the list's layout params and the caller adds it itself.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.app_view_load_empty2, recyclerView, false);
        TextView tv = layout.findViewById(R.id.tv_tips);
        String emptyText = getEmptyText();
        // The layout's own tip text stays only when getEmptyText returns null or empty; here
        // getEmptyText returns a fixed non-empty string, so the tip is replaced.
        if (!TextUtils.isEmpty(emptyText)) {
            tv.setText(emptyText);
        }
        return layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        setTitleWithGravity("申请记录", Gravity.LEFT);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
         return new RecyclerView.ItemDecoration() {
             // Both sizes are converted once, when the decoration is created. dividerHeight is
             // both the gap reserved under each row and the painted strip's height, and
             // dividerPadding is the inset on the left and right.
             private final int dividerHeight = AppUtils.dpToPx(0.5f);
             private final int dividerPadding = AppUtils.dpToPx(15);
             private Paint paint;
             @Override
             public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                 super.getItemOffsets(outRect, view, parent, state);
                 // Every row, the last one included, gets a bottom offset of dividerHeight; only
                 // onDraw skips the last row, so its gap stays unpainted.
                 outRect.set(0,0,0,dividerHeight);
             }

             @Override
             public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                 super.onDraw(c, parent, state);
                 // The Paint is built on the first draw and reused for all later frames, so the
                 // color is read from resources only once.
                 if (paint == null) {
                     paint = new Paint();
                     paint.setColor(getResources().getColor(R.color.common_g1));
                 }
                 // The loop visits only the attached children, and the child at adapter position
                 // itemCount-1 gets no line.
                 // The null check guards against a child index that returns no view.
                 int itemCount = state.getItemCount();
                 int childCount = parent.getChildCount();
                 for(int i=0;i<childCount;i++){
                     View childView = parent.getChildAt(i);
                     if (childView != null && parent.getChildAdapterPosition(childView) != itemCount - 1) {
                         // Despite the names, bottom holds the top edge (the child's bottom) and
                         // top holds the lower edge, so the rect exactly fills the gap from
                         // getItemOffsets. For example, with dividerPadding of 45 px on a 1080 px
                         // wide child whose bottom is 300, the strip covers x 45 to 1035 and y 300
                         // to 300 plus dividerHeight.
                         float left = dividerPadding;
                         float bottom = childView.getBottom();
                         float right = childView.getWidth()-dividerPadding;
                         float top = childView.getBottom() + dividerHeight;
                         c.drawRect(left,bottom,right,top,paint);
                     }
                 }
             }
         };
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_white);
    }

    @Override
    public void showTips(String msg) {

    }

    @Override
    public String getEmptyText() {
        return "暂无申请记录";
    }

    @Override
    protected CommonListBinding createBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BindingAdapter<RebateRecordInfo,RebateApplyHistoryBinding> createAdapter() {
        return  new BindingAdapter<RebateRecordInfo,RebateApplyHistoryBinding>(false){

            @Override
            public void bindItem(RebateApplyHistoryBinding binding, RebateRecordInfo item, int position) {
                // Title markup: the app name, then an ideographic space (&#12288;), then the red
                // amount. For example, "Abc" with money 10 gives "Abc&#12288;+10元" with the amount
                // in red. No space is added when the name ends in a full-width "）" or is empty.
                if (item != null) {
                    StringBuilder itemStr = new StringBuilder();
                    if (!TextUtils.isEmpty(item.getAppName())) {
                        itemStr.append(item.getAppName());
                    }
                    if (itemStr.length() > 0 && !itemStr.toString().endsWith("）")) {
                        itemStr.append("&#12288;");
                    }
                    itemStr.append("<font color='#FF2828'>")
                            .append("+").append(item.getMoney())
                            .append("元").append("</font>");
                    // Html.fromHtml turns the font tag into a colored span and the numeric entity
                    // into the ideographic space character.
                    binding.textGameName.setText(Html.fromHtml(itemStr.toString()));
                    binding.textRoleName.setText(String.format("角色名称：%s",item.getRoleName()));
                    // A missing insert time is set to empty text, so a recycled row never keeps
                    // the time of the record it showed before.
                    binding.textTime.setText(item.getInsertTime() !=null?item.getInsertTime():"");

                    // States 0, 1 and 2 fall back to the labels unprocessed, processed and not
                    // processed, with rounded badges (radius 12.5 dp) in common_hint, color_00BC12
                    // and color_FF2828; a non-empty getStateDesc replaces the fallback label. Each
                    // case sets the badge VISIBLE again because a recycled row may have had it
                    // hidden by the default branch.
                    switch (item.getState()) {
                        case 0:
                            binding.textState.setText(!TextUtils.isEmpty(item.getStateDesc())?item.getStateDesc():"未处理");
                            binding.textState.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_hint), AppUtils.dpToPx(12.5f)));
                            binding.textState.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            binding.textState.setText(!TextUtils.isEmpty(item.getStateDesc())?item.getStateDesc():"已处理");
                            binding.textState.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_00BC12), AppUtils.dpToPx(12.5f)));
                            binding.textState.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            binding.textState.setText(!TextUtils.isEmpty(item.getStateDesc())?item.getStateDesc():"不处理");
                            binding.textState.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(12.5f)));
                            binding.textState.setVisibility(View.VISIBLE);
                            break;
                        // Any other state value, for example 3 or -1, hides the badge entirely.
                        default:
                            binding.textState.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        };
    }

    @Override
    public RebateRecordPresenter createPresenter() {
          return new RebateRecordPresenter(this);
    }

    @Override
    public void onItemUpdated(int position, RebateRecordInfo item) {
        // A null record is ignored; otherwise it is passed to JumpNavigator, which opens the
        // rebate apply detail screen.
        if (item != null) {
            JumpNavigator.openRebateApplyDetail(item);
        }
    }
}
