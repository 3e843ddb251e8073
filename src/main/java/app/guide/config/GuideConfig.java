package app.guide.config;

import android.view.View;
import android.view.ViewGroup;

/**
 * One guide step: the target view that is copied as the highlight (width and height 0 mean the
 * target's measured size), the tip layout placed against it by align and margins, and the id of
 * the view in that layout whose click moves on. Built with GuideOptionsBuilder.
 */
public class GuideConfig {

    private View targetView;
    private GuideStepView highlight;
    private int targetId;
    private boolean clickAnywhere;
    private int width;
    private int height;
    private int layoutResId;
    private int layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private GuideAlign align;
    private int leftMargin;
    private int topMargin;
    private int rightMargin;
    private int bottomMargin;

    private GuideConfig() {
    }

    public View getTargetView() {
        return targetView;
    }

    public GuideStepView getHighlight() {
        return highlight;
    }

    public int getTargetId() {
        return targetId;
    }

    public boolean isClickAnywhere() {
        return clickAnywhere;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public GuideAlign getAlign() {
        return align;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public static class GuideOptionsBuilder {
        private final GuideConfig config = new GuideConfig();
        private int guideId;

        public GuideOptionsBuilder setTargetView(View targetView) {
            config.targetView = targetView;
            return this;
        }

        /**
         * The highlight's view id; without one a fresh id is generated.
         */
        public GuideOptionsBuilder setGuideId(int guideId) {
            this.guideId = guideId;
            return this;
        }

        /**
         * The id, in the tip layout, of the view whose click moves on.
         */
        public GuideOptionsBuilder setNextViewId(int nextViewId) {
            config.targetId = nextViewId;
            return this;
        }

        /**
         * Width of the tip layout.
         */
        public GuideOptionsBuilder setWidth(int width) {
            config.layoutWidth = width;
            return this;
        }

        public GuideOptionsBuilder setLayoutRes(int layoutResId) {
            config.layoutResId = layoutResId;
            return this;
        }

        public GuideOptionsBuilder setAlign(GuideAlign align) {
            config.align = align;
            return this;
        }

        public GuideOptionsBuilder setMarginLeft(int margin) {
            config.leftMargin = margin;
            return this;
        }

        public GuideOptionsBuilder setMarginTop(int margin) {
            config.topMargin = margin;
            return this;
        }

        public GuideOptionsBuilder setMarginBottom(int margin) {
            config.bottomMargin = margin;
            return this;
        }

        public GuideConfig build() {
            config.highlight = new GuideStepView(guideId != 0 ? guideId : View.generateViewId());
            return config;
        }
    }
}
