/*
 * Describes a tab view. setPadding, setIndicatorColor and setShowBubble return the item so calls
 * can be chained, while the text, selection and bubble-visibility setters return nothing.
 */
package app.tab;

import android.view.View;

public interface TabItem {
    TabItem setPadding(boolean y, int top, int bottom, int left);
    TabItem setIndicatorColor(int color);
    TabItem setShowBubble(boolean show);
    View getView();
    int getStatusBarColor();
    void setTextSize(int unit, float size);
    void setTextColor(int color);
    void setFakeBoldText(boolean fakeBold);
    void setSelected(boolean selected);
    void setBubbleVisibility(int visibility);
}
