package app.core.ToastUtil;

import android.content.Context;

public class ViewUtils {

    /** dp to pixels with the density of the given context, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
