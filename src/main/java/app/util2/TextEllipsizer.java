package app.util2;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * This class used to ellipsize a text based on the allowed lines for a given text.
 */
public class TextEllipsizer {

    /**
     * Sets ellipsized text to TextView whenever lines exceed the allowed lines.
     *
     * @param textView     - textView to set text
     * @param maxLines     - Number of lines that a text should not exceed.
     * @param originalText - Text to set to textView
     */
    public static void setEllipsizedText(final TextView textView, final int maxLines, final String originalText) {
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                textView.setText(originalText);
                if (textView.getLineCount() > maxLines) {
                    int lineEndIndex = textView.getLayout().getLineEnd(maxLines - 1);
                    String text = originalText.subSequence(0, lineEndIndex - 3) + "...";
                    removeLayoutListener(textView.getViewTreeObserver(), this);
                    textView.setText(text);
                } else {
                    removeLayoutListener(textView.getViewTreeObserver(), this);
                }

            }
        };
        textView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Removes layout listener
     */
    @SuppressLint("NewApi")
    private static void removeLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer == null) {
            return;
        }

        observer.removeOnGlobalLayoutListener(listener);
    }
}
