/*
 * Resolves theme colours and colour state lists, and mixes colours. Lookups go through
 * ThemeAttributes. The resulting TypedValue then reaches one of two private resolvers, which turn
 * a resource reference or a literal colour into the final value. Blending fades the second
 * colour's alpha and then composites it over the first.
 */
package app.color;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.theme.ThemeAttributes;

@SuppressWarnings("unused")
public class ColorUtils {
	/**
	 * Scales the colour's existing alpha rather than replacing it, using integer arithmetic; for
	 * example, a colour with alpha 200 and alpha 128 gives 200*128/255 = 100.
	 */
	public static int withAlpha(@ColorInt int color, @IntRange(from = 0L, to = 255L) int alpha) {
		return androidx.core.graphics.ColorUtils.setAlphaComponent(color, android.graphics.Color.alpha(color) * alpha / 255);
	}

	@ColorInt
	public static int resolveColorAttr(@NonNull Context context, @AttrRes int colorAttr, @ColorInt int defaultValue) {
		// When the theme lacks the attribute, the null lookup result selects defaultValue instead
		// of being resolved.
		TypedValue value = ThemeAttributes.findThemeAttribute(context, colorAttr);
		if (value != null) {
			return resolveTypedValueColor(context, value);
		} else {
			return defaultValue;
		}
	}

	@ColorInt
	public static int resolveColorAttrByName(@NonNull Context context, @AttrRes int colorAttr, @NonNull String name) {
		TypedValue value = ThemeAttributes.findThemeAttributeByName(context, colorAttr, name);
		return resolveTypedValueColor(context, value);
	}

	@ColorInt
	public static int getViewColorAttr(@NonNull View view, @AttrRes int colorAttr) {
		TypedValue value = ThemeAttributes.findViewThemeAttribute(view, colorAttr);
		return resolveTypedValueColor(view.getContext(), value);
	}

	@ColorInt
	public static int getViewColorAttrOrDefault(@NonNull View view, @AttrRes int colorAttr, @ColorInt int defaultValue) {
		// Resolves against the view's context theme through resolveColorAttr, so a missing
		// attribute yields defaultValue.
		return resolveColorAttr(view.getContext(), colorAttr, defaultValue);
	}

	@Nullable
	public static ColorStateList resolveColorStateListAttr(@NonNull Context context, @AttrRes int colorAttr, @Nullable ColorStateList defaultValue) {
		TypedValue value = ThemeAttributes.findThemeAttribute(context, colorAttr);
		// The default is used both when the attribute is absent and when resolving the resource
		// gives null.
		ColorStateList result = value != null ? resolveTypedValueColorStateList(context, value) : null;
		return result != null ? result : defaultValue;
	}

	@ColorInt
	public static int blendColors(@ColorInt int c1, @ColorInt int c2, @FloatRange(from = 0.0D, to = 1.0D) float f2) {
		// f2 fades c2 before it is laid over c1; an opaque c2 with f2 0.5 gets alpha
		// Math.round(127.5) = 128, while f2 0 leaves c1 unchanged.
		int a = androidx.core.graphics.ColorUtils.setAlphaComponent(c2, Math.round(Color.alpha(c2) * f2));
		return compositeColors(c1, a);
	}

	@ColorInt
	public static int blendViewColors(@NonNull View view, @AttrRes int c1Attr, @AttrRes int c2Attr, @FloatRange(from = 0.0D, to = 1.0D) float f2) {
		int c1 = getViewColorAttr(view, c1Attr);
		int c2 = getViewColorAttr(view, c2Attr);
		return blendColors(c1, c2, f2);
	}

	/**
	 * A non-zero resourceId means the attribute points at a colour resource, which must be loaded;
	 * otherwise data already holds the literal ARGB value.
	 */
	private static int resolveTypedValueColor(@NonNull Context context, @NonNull TypedValue value) {
		if (value.resourceId != 0) {
			return ContextCompat.getColor(context, value.resourceId);
		} else {
			return value.data;
		}
	}

	private static ColorStateList resolveTypedValueColorStateList(@NonNull Context context, @NonNull TypedValue value) {
		if (value.resourceId != 0) {
			return ContextCompat.getColorStateList(context, value.resourceId);
		} else {
			// A literal colour is wrapped as a list with that single colour for every state.
			return ColorStateList.valueOf(value.data);
		}
	}

	/**
	 * 判定是否是亮色
	 */
	public static boolean isLightColor(@ColorInt int color) {
		// A colour value of 0 (fully transparent) is never treated as light; otherwise the colour
		// is light when its relative luminance is above 0.5.
		return color != 0 && androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5D;
	}

	/**
	 * 将前景色和背景色组合后返回结果
	 */
    @ColorInt
    public static int compositeColors(@ColorInt int background, @ColorInt int foreground) {
        // The argument order is swapped because the androidx method takes the foreground first.
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
