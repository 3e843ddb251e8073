package app.elevation;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;

import com.google.android.material.color.MaterialColors;
import app.theme.ThemeAttributes;

/**
 * Composites an overlay color onto surface-colored backgrounds, growing more opaque as elevation
 * increases; other backgrounds pass through unchanged.
 */
public class ElevationOverlayProvider {

  /**
   * Reads every value from the theme, passing false and 0 as fallbacks. Density is used later to
   * turn pixel elevation into dp.
   */
  public ElevationOverlayProvider(Context context) {
    this(
            ThemeAttributes.getBoolean(context, R.attr.elevationOverlayEnabled, false),
            MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
            MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
            MaterialColors.getColor(context, R.attr.colorSurface, 0),
            context.getResources().getDisplayMetrics().density);
  }

  private final boolean enabled;

  private final int overlayColor;

  private final int accentColor;

  private final int surfaceColor;

  private final float density;

  /** Alpha value to be used for the accent color overlay if one is applied. */
  private static final int overlayAlpha = (int) Math.round(5.1000000000000005d);

  /**
   * Retrieve the state of the overlay feature.
   *
   * <p>This setting is controlled via the R.attr.elevationOverlayEnabled attribute.
   *
   * @return true if enabled, false otherwise
   */
  public boolean isEnabled() {
    return enabled;
  }

  /** Constructor that takes all values directly instead of loading them from theme attributes. */
  public ElevationOverlayProvider(
      boolean enabled,
      int overlayColor,
      int accentColor,
      int surfaceColor,
      float density) {
    this.enabled = enabled;
    this.overlayColor = overlayColor;
    this.accentColor = accentColor;
    this.surfaceColor = surfaceColor;
    this.density = density;
  }

  /**
   * Calculates and returns the composited overlay color for the given surface background color and
   * elevation if the overlay is enabled and the background is the surface color, otherwise it
   * simply returns the given input color.
   *
   * @param backgroundColor the color upon which an elevation overlay is to be drawn.
   * @param elevation the elevation with which to draw the overlay color.
   * @return the composite color if enabled, or backgroundColor otherwise.
   */
  public int applyOverlay(int backgroundColor, float elevation) {
    if (enabled && isSurfaceColor(backgroundColor)) {
      return compositeOverlay(backgroundColor, elevation);
    }
    return backgroundColor;
  }

  /**
   * Calculates and returns the composited {@code overlayColor} with the specified {@code
   * backgroundColor} at the given {@code elevation} and does no checks to see if the feature is
   * enabled.
   */
  public int compositeOverlay(int backgroundColor, float elevation) {
    // Calculate elevation overlay
    float overlayAlphaFraction = calculateOverlayAlpha(elevation);
    int backgroundAlpha = Color.alpha(backgroundColor);

    // The background's own alpha is saved above and forced opaque here so the blend works on the
    // full color; the saved alpha is put back before returning.
    backgroundColor = androidx.core.graphics.ColorUtils.setAlphaComponent(backgroundColor, 255);
    int compositeColor = MaterialColors.layer(backgroundColor, overlayColor, overlayAlphaFraction);

    // Apply overlay if accent color available and elevation is positive
    if ((overlayAlphaFraction > 0) && (accentColor != Color.TRANSPARENT)) {
      int accentColor = androidx.core.graphics.ColorUtils.setAlphaComponent(this.accentColor, overlayAlpha);
      compositeColor = MaterialColors.layer(compositeColor, accentColor);
    }

    return androidx.core.graphics.ColorUtils.setAlphaComponent(compositeColor, backgroundAlpha);
  }

  /** Calculates the alpha for a given theme and elevation. */
  private float calculateOverlayAlpha(float elevation) {
    if ((density <= 0) || (elevation <= 0)) {
      return 0;
    }

    // Increases the overlay's opacity as the elevation increases.
    // f(x) = 4.5 * ln(x + 1) + 2
    // Where x is the elevation dp, and f(x) is the opacity percentage.
    float elevationDp = elevation / density;
    float alphaPercentage = (4.5f * (float) Math.log1p(elevationDp) + 2) / 100f;

    // Clamp to [0, 1]
    return Math.min(alphaPercentage, 1);
  }

  /**
   * Ignores the candidate's alpha, so a match happens only when surfaceColor itself is fully
   * opaque.
   */
  private boolean isSurfaceColor(int color) {
    return androidx.core.graphics.ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
  }

  /**
   * Always starts from the theme surface color, so the result differs from surfaceColor only when
   * the overlay is enabled.
   */
  public int overlayForElevation(float elevation) {
    return applyOverlay(surfaceColor, elevation);
  }
}
