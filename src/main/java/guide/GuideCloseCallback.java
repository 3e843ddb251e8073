/*
 * Dismiss handler for the deferred list guide: marks the welfare guide shown on the shared
 * GuideManager, records home-guide completion once the tab guide was also shown, then notifies the
 * caller.
 */
package guide;

import app.core2.AppConfig;
import app.view.transition.DismissListener;

class GuideCloseCallback implements DismissListener {
    final RecyclerGuideListener listener;

    GuideCloseCallback(RecyclerGuideListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        listener.guideManager.welfareGuideShown = true;
        if (listener.guideManager.tabGuideShown) {
            //两个引导都已经展示了
            AppConfig.getInstance().markHomeGuideComplete();
        }

        if (listener.dismissListener != null) {
            listener.dismissListener.onDismiss();
        }
    }
}
