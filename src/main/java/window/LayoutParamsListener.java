/*
 * Deprecated single-method callback receiving WindowManager.LayoutParams.
 */
package window;

import android.view.WindowManager;

@Deprecated
public interface LayoutParamsListener
{
	void applyLayoutParams(WindowManager.LayoutParams params);
}
