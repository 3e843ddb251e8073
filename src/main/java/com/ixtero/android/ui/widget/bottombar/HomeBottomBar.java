/*
 * Five-tab bottom navigation bar inflated from a layout that holds one view per tab id. initTabs
 * packs each tab's resources into a Counter: total holds the title string, current the normal
 * icon, and max the selected icon. updateTab paints one tab from it, and selectTab repaints all
 * tabs as unselected before highlighting the chosen one. A tab's index is stored in its view tag
 * and read back in onClick, which notifies the listener and then selects that tab.
 */
package com.ixtero.android.ui.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.RemoteConfig;
import app.stats.Counter;

import com.ixtero.android.R;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomBar extends RelativeLayout implements View.OnClickListener {

    /**
     * These four arrays are parallel and indexed by tab position; the loops run to titleResIds'
     * length, so all four must stay the same length.
     */
    public static int[] titleResIds = {R.string.app_tab_home, R.string.app_tab_rank, R.string.app_tab_rebate, R.string.app_tab_make_money, R.string.app_tab_mine};
    private int[] iconResIds = {R.drawable.app_ic_tab_home, R.drawable.app_ic_tab_rank, R.drawable.app_ic_tab_rebate, R.drawable.app_ic_tab_make_money, R.drawable.app_ic_tab_mine};
    private int[] selectedIconResIds = {R.drawable.app_ic_tab_home_selected, R.drawable.app_ic_tab_rank_selected, R.drawable.app_ic_tab_rebate_selected, R.drawable.app_ic_tab_make_money_selected, R.drawable.app_ic_tab_mine_selected};
    private int[] tabViewIds = {R.id.view_tab0, R.id.view_tab1, R.id.view_tab2, R.id.view_tab3, R.id.view_tab4};

    private List<Counter> tabItems = new ArrayList<>();
    private int currentTab;

    private OnItemClickListener onItemClickListener;
    private int selectTextColor;
    private int normalTextColor;

    public HomeBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabs(context);
    }

    private void refreshAllTabs() {
        for (int i = 0; i < titleResIds.length; i++) {
            updateTab(i, false);
        }
    }

    private void initTabs(Context context) {
        inflate(getContext(), R.layout.app_view_bottom_bar, this);
        List<Counter> list = new ArrayList<>();
        for (int i = 0; i < titleResIds.length; i++) {
            Counter tabItem = new Counter();
            tabItem.setTotal(titleResIds[i]);
            tabItem.setCurrent(iconResIds[i]);
            tabItem.setMax(selectedIconResIds[i]);
            list.add(tabItem);
        }
        setNormalTextColor(getResources().getColor(R.color.common_w3));
        setSelectTextColor(getResources().getColor(R.color.common_w1));
        setTabList(list);
    }

    private void updateTab(int id, boolean isSelected) {
        View tabView = findViewById(tabViewIds[id]);
        // Tab 3 is hidden while RemoteConfig.closeTrade is true, and this is rechecked on each
        // repaint.
        if (id == 3 && RemoteConfig.closeTrade) {
            tabView.setVisibility(GONE);
        } else {
            tabView.setVisibility(VISIBLE);
        }
        tabView.setTag(String.valueOf(id));
        tabView.setOnClickListener(this);
        TextView tvTitle = tabView.findViewById(R.id.tv_title);
        ImageView ivIcon = tabView.findViewById(R.id.iv_icon);
        tabView.findViewById(R.id.red_point);
        // tabItems must hold at least as many entries as titleResIds, since refreshAllTabs visits
        // every index.
        Counter tabItem = tabItems.get(id);
        if (isSelected) {
            ivIcon.setImageResource(tabItem.getMax());
        } else {
            ivIcon.setImageResource(tabItem.getCurrent());
        }
        tvTitle.setText(tabItem.getTotal());
        if (isSelected) {
            tvTitle.setTextColor(selectTextColor);
        } else {
            tvTitle.setTextColor(normalTextColor);
        }
    }

    /**
     * tabId must be 0–4; updateTab does not change the red point's visibility, so it survives tab
     * repaints.
     */
    public void setRedPointVisible(int tabId, boolean visible) {
        View redPoint = findViewById(tabViewIds[tabId]).findViewById(R.id.red_point);
        if (visible) {
            redPoint.setVisibility(View.VISIBLE);
        } else {
            redPoint.setVisibility(View.GONE);
        }
    }

    public void selectTab(int id) {
        refreshAllTabs();
        // Highlighting after the full reset leaves exactly one tab in selected colors.
        updateTab(id, true);
        currentTab = id;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is ignored and the selection does not change.
        if (onItemClickListener == null) {
            return;
        }
        // The listener runs before selectTab, so getCurrentTabId inside the callback still returns
        // the previous tab.
        onItemClickListener.onItemClick(Integer.parseInt((String) v.getTag()));
        selectTab(Integer.parseInt((String) v.getTag()));
    }

    public void setTabList(List<Counter> tabItems) {
        // Null or empty lists are ignored and the previous items stay in use.
        if (tabItems == null || tabItems.size() == 0) {
            return;
        }
        this.tabItems = tabItems;
        refreshAllTabs();
    }

    public int getCurrentTabId() {
        return currentTab;
    }

    public int getCurrentTabTitle() {
        // Returns a string resource id, not text; before any selectTab call, currentTab is 0.
        return titleResIds[currentTab];
    }

    /**
     * Colors take effect on the next repaint, such as selectTab or setTabList; initTabs sets both
     * before its first setTabList, so the first paint uses them.
     */
    public void setNormalTextColor(int color) {
        this.normalTextColor = color;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setSelectTextColor(int color) {
        this.selectTextColor = color;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
