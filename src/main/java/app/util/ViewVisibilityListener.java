/*
 * Callback told which view changed and whether it is now visible.
 */
package app.util;

import android.view.View;

public interface ViewVisibilityListener {
  void onVisibilityChanged(View view, boolean isVisible);
}
