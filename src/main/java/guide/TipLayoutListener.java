/*
 * One-shot layout listener for the deferred list guide: once the tip view is laid out, it puts a
 * white rounded shape behind it, moves the BaseBubbleView pointer to match, and detaches both
 * itself and RecyclerGuideListener. The sizes and margins are the same as in
 * GuideManager.showListGuide.
 */
package guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.ui2.widget.bubble.BaseBubbleView;

class TipLayoutListener implements View.OnLayoutChangeListener {
    final GuideShowCallback showCallback;
    final View view;
    final ViewGroup fullLayout;

    TipLayoutListener(GuideShowCallback showCallback, View view, ViewGroup fullLayout) {
        this.showCallback = showCallback;
        this.view = view;
        this.fullLayout = fullLayout;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // Stops the RecyclerView's listener first so no further layout pass builds another guide,
        // then removes this listener so the shape is added once.
        showCallback.listener.recyclerView.removeOnLayoutChangeListener(showCallback.layoutListener);
        view.removeOnLayoutChangeListener(this);
        if (view.getParent() instanceof ConstraintLayout) {
            ConstraintLayout parent = (ConstraintLayout) view.getParent();
            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();

            // 20dp narrower and 30dp taller, offset +10dp left and -15dp top, keeping the shape
            // centred: at density 2 a 300x100px view gives 260x160px.
            int realWidth = view.getWidth() - AppUtils.dpToPx(20);
            int realHeight = view.getHeight() + AppUtils.dpToPx(30);

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(realWidth, realHeight);
            layoutParams.leftToLeft = param.leftToLeft;
            layoutParams.topToTop = param.topToTop;
            layoutParams.leftMargin = param.leftMargin + AppUtils.dpToPx(10);
            layoutParams.topMargin = param.topMargin - AppUtils.dpToPx(15);

            ImageView imageView = new ImageView(parent.getContext());
            // Placed at the view's index so it is drawn before the view and shows behind it.
            parent.addView(imageView, parent.indexOfChild(view), layoutParams);
            imageView.setImageDrawable(DrawableUtils.createRoundRect(showCallback.listener.activity.getResources().getColor(R.color.common_white),
                    AppUtils.dpToPx(5)));

            if (fullLayout.findViewById(R.id.tv_tip) instanceof BaseBubbleView) {
                BaseBubbleView bubbleView = fullLayout.findViewById(R.id.tv_tip);
                // For realWidth 260 and a pointer base of 24 this gives 130 - 12 = 118.
                bubbleView.setTrigonMargin(realWidth / 2 - bubbleView.getTrigonBottomSide() / 2f);
            }
        }
    }
}
