/*
 * Shows TagInfo entries as single-line TextView chips in a LinearLayout, in one of two looks
 * chosen by the outlined flag. setTags stores the list, size and flag, then refreshTags rebuilds
 * all children, skipping entries without text or color and going INVISIBLE when none remain. After
 * each layout pass, onLayout hides chips whose text was cut with an ellipsis, so the row shows
 * only tags that fit whole.
 */
package com.ixtero.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.TagInfo;

import java.util.List;

public class TagInfosLayout extends LinearLayout {

    private List<TagInfo> tags;
    private int textSize;
    private boolean outlined; // true -> border and text in the tag color, false -> filled background

    public TagInfosLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagInfosLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextView createTagView(TagInfo tag) {
        TextView textView = new TextView(getContext());
        // Chips get 3 dp of horizontal padding and none vertically.
        textView.setPadding(AppUtils.dpToPx(3), 0, AppUtils.dpToPx(3), 0);
        if (outlined) {
            textView.setBackgroundResource(R.drawable.app_bg_game_type);
            if (!TextUtils.isEmpty(tag.getColor())) {
                // In outlined mode the text takes the tag color. An unparsable color is logged and
                // the text keeps its default color.
                try {
                    textView.setTextColor(Color.parseColor(tag.getColor()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        } else {
            textView.setBackgroundResource(R.drawable.app_bg_game_tag);
            // Filled chips use white text whatever the tag color.
            textView.setTextColor(getResources().getColor(R.color.common_white));
        }
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = AppUtils.dpToPx(5);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setText(tag.getTag());
        if (!TextUtils.isEmpty(tag.getColor())) {
            try {
                // mutate() keeps the tint on this chip's drawable alone; a bad color or a
                // non-GradientDrawable background is caught below and leaves the base look.
                GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
                if (outlined) {
                    myGrad.setStroke(AppUtils.dpToPx(0.5f), Color.parseColor(tag.getColor()));
                } else {
                    myGrad.setColor(Color.parseColor(tag.getColor()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return textView;
    }

    private void refreshTags() {
        // Old chips are removed first, so repeated setTags calls replace rather than append.
        removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                TagInfo tag = tags.get(i);
                if (!TextUtils.isEmpty(tag.getTag()) && !TextUtils.isEmpty(tag.getColor())) {
                    addView(createTagView(tag));
                }
            }
        }
        setVisibility(getChildCount() == 0 ? INVISIBLE : VISIBLE);
    }

    public void setTags(List<TagInfo> tags, boolean outlined) {
        // Text size defaults to 10, read as dp.
        setTags(tags, 10, outlined);
    }

    public void setTags(List<TagInfo> tags, int textSize, boolean outlined) {
        this.textSize = textSize;
        this.tags = tags;
        this.outlined = outlined;
        refreshTags();
    }

    /**
     * Hides every tag whose text got ellipsized.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (tags != null) {
            // The list can be longer than the child count because refreshTags skips incomplete
            // entries; getChildAt returns null past the end, and the check below skips those.
            int childCount = tags.size();
            for (int i = 0; i < childCount; i++) {
                TextView childView = (TextView) getChildAt(i);
                if (childView == null) {
                    continue;
                }
                // first, check if current view is EllipsizeText or not
                // second, hide view if current view is EllipsizeText
                Layout layout = childView.getLayout();
                // The Layout is null until the TextView has been laid out, so such chips are left
                // as they are.
                if (layout != null) {
                    int line = layout.getLineCount();
                    // Chips are single-line, so an ellipsis count above zero on the last line
                    // means truncated text, such as a tag cut to "Adven…". A hidden chip stays
                    // GONE until refreshTags rebuilds the children.
                    if (line > 0 && layout.getEllipsisCount(line - 1) > 0) {
                        childView.setVisibility(GONE);
                    }
                }
            }
        }
    }
}
