/*
 * Turns a list of TagInfo entries into styled single-line TextView chips inside a FlowLayout.
 * applyTags stores the list, text size and style, then refreshTags rebuilds every child from
 * scratch; setTags and setTagsWithStyle reach it with a fixed text size of 10. Entries lacking tag
 * text or color are skipped, and the layout turns INVISIBLE, still holding its space, when nothing
 * remains. Tapping a chip hands its TagInfo to the click listener if one is set.
 */
package com.ixtero.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.TagInfo;

import java.util.List;

public class TagInfosFlowLayout extends FlowLayout {

    private List<TagInfo> tags;
    /**
     * Applied in dp units, so it does not follow the system font scale.
     */
    private int textSize;
    /**
     * 0: filled background (app_bg_game_tag)
     * 1: border in the tag color (app_bg_game_type)
     * 2: filled background (app_bg_game_tag1)
     */
    private int tagStyle = 2;

    private OnTagClickListener onTagClickListener = null;

    public TagInfosFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagInfosFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextView createTagView(TagInfo tag) {
        TextView textView = new TextView(getContext());
        int px3 = AppUtils.dpToPx(3);
        int px9 = AppUtils.dpToPx(9);
        textView.setPadding(px9, px3, px9, px3);
        // An empty text color falls back to white. A non-empty value that cannot be parsed also
        // falls back to white.
        if (TextUtils.isEmpty(tag.getTextColor())) {
            textView.setTextColor(getResources().getColor(R.color.common_white));
        } else {
            try {
                textView.setTextColor(Color.parseColor(tag.getTextColor()));
            } catch (IllegalArgumentException e) {
                textView.setTextColor(getResources().getColor(R.color.common_white));
            }
        }
        // Values outside 0–2 leave the chip without a background resource.
        switch (tagStyle) {
            case 2:
                textView.setBackgroundResource(R.drawable.app_bg_game_tag1);
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.app_bg_game_type);
                break;
            case 0:
                textView.setBackgroundResource(R.drawable.app_bg_game_tag);
                break;
        }
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = AppUtils.dpToPx(5);
        layoutParams.topMargin = AppUtils.dpToPx(5);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setText(tag.getTag());
        try {
            if (!TextUtils.isEmpty(tag.getColor())) {
                int colorInt = Color.parseColor(tag.getColor());
                // mutate() gives this chip its own drawable state, so the tint does not spread to
                // other views using the same resource; the cast expects shape drawables.
                GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
                switch (tagStyle) {
                    case 0:
                        myGrad.setColor(colorInt);
                        break;
                    case 1:
                        // Style 1 keeps the base fill and draws a 0.5 dp border in the tag color.
                        myGrad.setStroke(AppUtils.dpToPx(0.5f), colorInt);
                        break;
                    case 2:
                        myGrad.setColor(colorInt);
                        break;
                }

            }
        } catch (Exception e) {
            // Bad color strings and a background that is not a GradientDrawable end up here; the
            // trace is printed and the chip is still added untinted.
            e.printStackTrace();
        }
        // The lambda captures this chip's TagInfo, and the listener field is read at click time,
        // so a listener set after the tags still receives clicks.
        textView.setOnClickListener(v -> onTagClicked(tag, v));
        return textView;
    }

    private void onTagClicked(TagInfo tag, View v) {
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag);
        }
    }

    private void refreshTags() {
        removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                TagInfo tag = tags.get(i);
                // Both text and color must be non-empty; other entries are dropped without notice.
                if (!TextUtils.isEmpty(tag.getTag()) && !TextUtils.isEmpty(tag.getColor())) {
                    addView(createTagView(tag));
                }
            }
        }
        // INVISIBLE rather than GONE keeps the row's space in the parent.
        setVisibility(getChildCount() == 0 ? INVISIBLE : VISIBLE);
    }

    public void applyTags(List<TagInfo> tags, int textSize, int tagStyle) {
        this.textSize = textSize;
        this.tags = tags;
        this.tagStyle = tagStyle;
        refreshTags();
    }

    public void setTags(List<TagInfo> tags) {
        // Reuses the last style passed in, which is 2 until another is applied.
        setTagsWithStyle(tags, tagStyle);
    }

    public void setTagsWithStyle(List<TagInfo> tags, int tagStyle) {
        applyTags(tags, 10, tagStyle);
    }


    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(TagInfo tag);
    }
}
