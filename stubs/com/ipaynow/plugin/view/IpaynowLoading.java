// Stand-in for the iPayNow plugin's loading view (com.ipaynow.plugin, not served).
package com.ipaynow.plugin.view;

public interface IpaynowLoading {

    Object getLoadingDialog();

    void setLoadingMsg(String msg);

    void show();

    boolean isShowing();

    void dismiss();
}
