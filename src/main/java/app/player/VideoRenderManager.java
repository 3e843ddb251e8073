/*
 * Chooses and owns the video render view for a player and forwards render operations to it.
 * initRender picks a surface view, a GL view or a texture view from GSYVideoType.getRenderType(),
 * adds it to the container and keeps it in renderView. The other instance methods delegate to that
 * view; all except getLayoutParams2 first check renderView and do nothing, or return null or 0,
 * while it is unset. addCenteredView and getLayoutSize are static helpers that place a view
 * centered, with its size chosen from the show type.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

import app.util.BitmapListener;
import app.util.FileResultListener;
import renderer.GLRenderer;
import surface.SurfaceListener;

public class VideoRenderManager {

    /**
     * Null until initRender runs; each call to initRender replaces it with the newly added view.
     */
    protected com.shuyu.gsyvideoplayer.render.view.IGSYRenderView renderView;

    /**
     * Width and height both come from getLayoutSize, and the view is centered. Containers other
     * than RelativeLayout or FrameLayout get nothing added. For example, show type 0 gives a
     * MATCH_PARENT square.
     */
    public static void addCenteredView(ViewGroup group, View view) {
        int w = VideoRenderManager.getLayoutSize();
        if (group instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, w);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            group.addView(view, layoutParams);
        } else if (group instanceof FrameLayout) {
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, w);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            group.addView(view, layoutParams);
        }
    }

    /**
     * 初始化底层渲染
     */
    public void initRender(Context context, ViewGroup textureViewContainer, int rotate, SurfaceListener mGSYVideoGLViewCallBack, MeasureHelper.MeasureFormVideoParamsListener mVideoRenderCallBackManager, GSYVideoGLView.ShaderInterface gsyEffectFilter, float[] matrixGL, GLRenderer gsyRenderer, int type) {
        // Only the GL branch uses the effect filter, matrix, renderer and type arguments; the
        // other two branches ignore them.
        if (GSYVideoType.getRenderType() == 1) {
            //使用surfaceView
            renderView = GSYSurfaceView.addSurfaceView(context, textureViewContainer, rotate,
                    mGSYVideoGLViewCallBack, mVideoRenderCallBackManager);
        } else if (GSYVideoType.getRenderType() == 2) {
            //使用glSurfaceView
            renderView = GSYVideoGLView.addGLView(context, textureViewContainer, rotate,
                    mGSYVideoGLViewCallBack, mVideoRenderCallBackManager, gsyEffectFilter, matrixGL, gsyRenderer, type);
        } else {
            //使用TextureView
            renderView = GSYTextureView.addTextureView(context, textureViewContainer, rotate,
                    mGSYVideoGLViewCallBack, mVideoRenderCallBackManager);
        }
    }

    /**
     * 获取渲染对象
     */
    public View getView() {
        if (renderView != null) {
            return renderView.getRenderView();
        }
        return null;
    }

    public Bitmap getScreenshot() {
        if (renderView != null) {
            return renderView.initCover();
        }
        return null;
    }

    public void release() {
        if (renderView != null) {
            // renderView is not cleared after release, so later calls on this manager still reach
            // the released view.
            renderView.releaseRenderAll();
        }
    }

    /**
     * 重新布局
     */
    public void relayout() {
        if (renderView != null) {
            // requestLayout only schedules a new measure and layout pass; it does not lay the view
            // out immediately.
            renderView.getRenderView().requestLayout();
        }
    }

    public void saveFrame(File saveFile, boolean isMainUIThread, FileResultListener fileResultListener) {
        if (renderView != null) {
            // The file, the thread flag and the listener are passed through unchanged, and the
            // render view decides how the result is delivered.
            renderView.saveFrame(saveFile, isMainUIThread, fileResultListener);
        }
    }

    /**
     * 設置GL濾鏡
     */
    public void setEffectFilter(GSYVideoGLView.ShaderInterface gsyEffectFilter) {
        if (renderView != null) {
            renderView.setGLEffectFilter(gsyEffectFilter);
        }
    }

    /**
     * 設置顯示模式
     */
    public void setRenderMode(int mode) {
        if (renderView != null) {
            renderView.setRenderMode(mode);
        }
    }

    /**
     * 設置渲染
     */
    public void setGLRenderer(GLRenderer renderer) {
        if (renderView != null) {
            renderView.setGLRenderer(renderer);
        }
    }

    /**
     * 設置渲染佈局
     */
    public void setLayoutParams2(ViewGroup.LayoutParams moreLayoutParam) {
        if (renderView != null) {
            // Replaces the render view's layout params outright instead of merging them with the
            // current ones.
            renderView.getRenderView().setLayoutParams(moreLayoutParam);
        }
    }

    /**
     * 設置渲染Matrix
     */
    public void setMvpMatrix(float[] matrixGL) {
        if (renderView != null) {
            renderView.setGLMVPMatrix(matrixGL);
        }
    }

    /**
     * 設置渲染旋轉
     */
    public void setRotation2(float rotate) {
        if (renderView != null) {
            // Rotates the Android View itself, separately from the rotate value given to
            // initRender and the GL matrix set by setMvpMatrix.
            renderView.getRenderView().setRotation(rotate);
        }
    }

    public void setVideoSource(BitmapListener bitmapListener, boolean mTransformSurface) {
        if (renderView != null) {
            // Forwards the listener and the mTransformSurface flag unchanged to the render view's
            // taskShotPic.
            renderView.taskShotPic(bitmapListener, mTransformSurface);
        }
    }

    /**
     * 根据显示类型返回 WRAP_CONTENT 或 MATCH_PARENT。
     * @return int
     */
    public static int getLayoutSize() {
        // Show type 0 gives MATCH_PARENT (-1), and any other show type gives WRAP_CONTENT (-2).
        boolean scrollHor = GSYVideoType.getShowType() != 0;
        return scrollHor ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 测量高度。
     * @return int
     */
    public int getViewHeight() {
        if (renderView != null) {
            // Reports the last laid-out height, so the result is 0 before the first layout pass as
            // well as when no view exists.
            return renderView.getRenderView().getHeight();
        } else {
            return 0;
        }
    }

    /**
     * 获取渲染视图的 LayoutParams。
     * @return LayoutParams
     */
    public ViewGroup.LayoutParams getLayoutParams2() {
        // There is no null check here, so calling this before initRender throws a
        // NullPointerException.
        return this.renderView.getRenderView().getLayoutParams();
    }

    /**
     * 测量宽度。
     * @return int
     */
    public int getViewWidth() {
        if (renderView != null) {
            // As with the height, this is 0 until the view has been laid out.
            return renderView.getRenderView().getWidth();
        } else {
            return 0;
        }
    }
}
