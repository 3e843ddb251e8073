// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformActionListener (ShareSDK is not on Maven
// Central): the result of a share or authorization on one platform.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
