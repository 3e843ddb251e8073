/*
 * Turns chosen substrings of a TextView's text into colored, underline-free click targets.
 * applyLinks reads the full text, the links and the target TextView from a LinkTextSource. It
 * locates each link's text with findRange and attaches a ClickableSpan that forwards clicks to
 * that link. It then enables link handling on the view and sets the spanned text.
 */
package app.util2;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class LinkTextHelper {

    public static interface LinkSpan {

        /**
         * 需要被点击文字
         */
        public String getText();

        /**
         * 需要被点击文字显示的颜色
         */
        public int getColor();

        /**
         * 需要被点击文字的点击事件
         */
        public void onClick();
    }

    /**
     * 整体文字 & 需要添加点击的文字
     */
    public static interface LinkTextSource<Target> {

        public String getText();

        public LinkSpan[] getLinks();

        public Target getTarget();
    }

    /**
     * Returns the [start, end) range of the first occurrence only, or null when either string is
     * empty or the span is absent; for example "Read the Terms" with "Terms" gives [9, 14].
     */
    private static int[] findRange(String source, String span) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(span)) {
            return null;
        }
        if (source.contains(span) == false) {
            return null;
        }

        int[] range = new int[2];
        range[0] = source.indexOf(span);
        range[1] = range[0] + span.length();

        return range;
    }

    /**
     * 添加可点击的文字
     */
    public static void applyLinks(LinkTextSource<TextView> builder) {
        final LinkSpan[] links = builder.getLinks();
        SpannableStringBuilder spannable = new SpannableStringBuilder(builder.getText());
        for (int i = 0, len = links.length; i < len; i++) {
            // Copied into a final local so each anonymous span reads the link from its own
            // iteration.
            final int index = i;
            // Links whose text is not found are skipped, and two links with the same text both
            // land on its first occurrence.
            int[] range = findRange(builder.getText(), links[i].getText());
            if (range == null) {
                continue;
            }

            ClickableSpan clickableSpan =  new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // The color is read from the link each time the span is drawn.
                    ds.setColor(links[index].getColor());
                    ds.setUnderlineText(false); // 去掉下划线
                }

                @Override
                public void onClick(View widget) {
                    links[index].onClick();
                }
            };

            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins it, while text
            // inserted at its end does not.
            spannable.setSpan(clickableSpan, range[0], range[1],
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        //这里的代码主要是为了激活点击事件, 缺一不可.
        builder.getTarget().setHighlightColor(Color.parseColor("#00000000"));
        // LinkMovementMethod routes touches to ClickableSpans, so without it onClick never fires;
        // the transparent highlight set above hides the press highlight.
        builder.getTarget().setMovementMethod(new LinkMovementMethod());
        builder.getTarget().setText(spannable);
    }
}
