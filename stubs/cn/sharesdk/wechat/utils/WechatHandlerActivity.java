// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatHandlerActivity (ShareSDK is not on Maven Central): the
// activity WeChat calls back into. It hands the callback intent to the WeChat OpenSDK, which checks it and
// passes the response on to the subclass when that is the OpenSDK's event handler (the subclass then closes);
// subclasses receive the messages WeChat forwards.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof IWXAPIEventHandler) {
            WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), (IWXAPIEventHandler) this);
        }
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }
}
