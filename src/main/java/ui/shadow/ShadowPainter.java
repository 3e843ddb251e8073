/*
 * Paints soft shadows onto a Canvas: a radial-gradient pie slice for rounded corners and a
 * vertical linear band for straight edges. setShadowColor derives three alpha levels of one color,
 * and both draw methods feed these into their gradients. Each draw applies the caller's matrix
 * inside a save/restore pair. Both draw methods change the passed RectF in place. The gradient
 * arrays are static, so all instances share them and each draw overwrites them.
 */
package ui.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;

/**
 * 使用 {@code RadialGradient} 和 {@code LinearGradient} 绘制圆弧阴影与矩形阴影。
 */
public class ShadowPainter {

	/**
	 * Rewound and rebuilt on every non-reverse arc draw instead of being allocated each time.
	 */
	private final Path path = new Path();
	/**
	 * clipPaint is fully transparent; colorPaint holds the darkest shadow color and is only handed
	 * out through getColorPaint.
	 */
	private final Paint clipPaint = new Paint(), colorPaint = new Paint();
	/**
	 * Both paints use dithering and fill style and get a new shader on every draw.
	 */
	private final Paint arcPaint, rectPaint;

	/**
	 * 圆弧阴影的渐变色，使用径向渐变 {@code RadialGradient}。
	 */
	private final static int[] radialColors = new int[4];
	/**
	 * 圆弧阴影渐变色的位置，中间两项在绘制时按阴影大小计算。
	 */
	private final static float[] radialPositions = new float[] { 0, 0, 0.5f, 1 };

	/**
	 * 矩形阴影的渐变色，使用线性渐变 {@code LinearGradient}。
	 */
	private final static int[] linearColors = new int[3];
	private final static float[] linearPositions = new float[] { 0, 0.5f, 1 };

	/**
	 * These hold alpha 0x00, 0x14 and 0x44 versions of the shadow color, set by setShadowColor.
	 */
	private int startColor, midColor, endColor;

	public ShadowPainter() {
		this(Color.BLACK);
	}

	public ShadowPainter(int shadowColor) {
		setShadowColor(shadowColor);

		clipPaint.setColor(Color.TRANSPARENT);

		arcPaint = new Paint(Paint.DITHER_FLAG);
		arcPaint.setStyle(Paint.Style.FILL);

		rectPaint = new Paint(arcPaint);
	}

	/**
	 * 在 {@link Canvas} 上绘制一个环形阴影。<br/>
	 *
	 * @param canvas     画布
	 * @param viewMatrix 绘制前应用到画布的变换矩阵
	 * @param bounds     外接矩形
	 * @param shadowSize 阴影要绘制的大小
	 * @param angle      画弧开始的角度
	 * @param sweep      画弧的夹角
	 */
	public void drawShadowArc(@NonNull Canvas canvas, @NonNull Matrix viewMatrix, // 
			@NonNull RectF bounds, final int shadowSize, // 
			final float angle, final float sweep) {
		// A negative sweep selects reverse mode: no clip wedge, bounds not enlarged, and colors
		// ordered so the shadow is darkest at the outer rim and fades inward.
		final boolean reverse = sweep < 0;
		final Path path = this.path;
		if (reverse) {
			radialColors[0] = Color.TRANSPARENT;
			radialColors[1] = startColor;
			radialColors[2] = midColor;
			radialColors[3] = endColor;
		} else {
			// Builds a closed pie wedge from the centre along the arc; it is later cut out of the
			// clip so the shadow does not cover the shape itself.
			path.rewind();
			path.moveTo(bounds.centerX(), bounds.centerY());
			path.arcTo(bounds, angle, sweep);
			path.close();

			// Grows bounds by shadowSize on every side, which changes the caller's RectF.
			bounds.inset(-shadowSize, -shadowSize);

			// The shadow is darkest at the original edge and fades to transparent at the enlarged
			// edge.
			radialColors[0] = Color.TRANSPARENT;
			radialColors[1] = endColor;
			radialColors[2] = midColor;
			radialColors[3] = startColor;
		}

		final float radius = bounds.width() / 2;
		// RadialGradient throws for a radius that is not positive, so an empty or inverted rect
		// draws nothing.
		if (radius <= 0)
			return;

		// Example: bounds 100 wide with shadowSize 10 grow to 120, so radius is 60, r0_5 = 1 -
		// 10/60 ≈ 0.833 and r0_5_s1 ≈ 0.083. That gives positions {0, 0.833, 0.917, 1}, so the
		// color steps fall between the original edge and the outer rim.
		final float r0_5 = 1 - shadowSize / radius;
		final float r0_5_s1 = (1 - r0_5) / 2;
		radialPositions[1] = r0_5;
		radialPositions[2] = r0_5 + r0_5_s1;

		Shader shader = new RadialGradient(bounds.centerX(), bounds.centerY(), radius, radialColors, radialPositions, Shader.TileMode.CLAMP);
		arcPaint.setShader(shader);

		canvas.save();
		canvas.concat(viewMatrix);
		canvas.scale(1f, bounds.height() / bounds.width());

		if (!reverse) {
			// 排除圆弧内部区域，只在其外侧绘制阴影
			canvas.clipPath(path, Region.Op.DIFFERENCE);

			// 用透明画笔绘制圆弧内部区域
			canvas.drawPath(path, clipPaint);
		}

		// useCenter true draws a pie slice, so the gradient fills from the centre to the rim
		// between angle and angle + sweep.
		canvas.drawArc(bounds, angle, sweep, true, arcPaint);

		// 恢复画布
		canvas.restore();
	}

	/**
	 * 在 {@link Canvas} 上绘制一个矩形阴影。<br/>
	 *
	 * @param canvas     画布
	 * @param viewMatrix 绘制前应用到画布的变换矩阵
	 * @param bounds     外接矩形
	 * @param shadowSize 阴影要绘制的大小
	 */
	public void drawShadowRect(@NonNull Canvas canvas, @NonNull Matrix viewMatrix, // 
			@NonNull RectF bounds, final int shadowSize) {
		// 将矩形向上扩展阴影大小
		bounds.bottom += shadowSize;
		// Example: top 50 and bottom 100 with shadowSize 10 give bottom 110, then the offset makes
		// it 40..100, so the bottom stays put and the band reaches shadowSize higher.
		bounds.offset(0, -shadowSize);

		linearColors[0] = startColor;
		linearColors[1] = midColor;
		linearColors[2] = endColor;

		// Vertical gradient runs from the transparent startColor at the top to endColor at the
		// bottom.
		Shader shader = new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, linearColors, linearPositions, Shader.TileMode.CLAMP);

		rectPaint.setShader(shader);

		canvas.save();
		canvas.concat(viewMatrix);

		canvas.drawRect(bounds, rectPaint);

		canvas.restore();
	}

	public void setShadowColor(int color) {
		// Alpha 0x44 (68/255) makes endColor the darkest and 0x14 (20/255) a lighter middle step;
		// setAlphaComponent keeps the color's RGB and replaces only its alpha.
		endColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0x44);
		midColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0x14);
		startColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0x00);

		colorPaint.setColor(endColor);
	}

	/**
	 * Returns the field itself, so any change the caller makes applies to this painter's paint.
	 */
	public Paint getColorPaint() {
		return colorPaint;
	}

}
