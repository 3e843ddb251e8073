/*
 * Receives WeChat callbacks. onCreate and onNewIntent pass the incoming intent to the IWXAPI held
 * by WxLoginManager, with this activity as the handler. On a successful authorization response,
 * the returned code goes to loginWithLocalToken. Any other authorization result sends its error
 * code to onErrorCode. The activity finishes after every response. A message request from WeChat
 * starts the app's own launch activity.
 */
package com.ixtero.android.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import log.Logger;

import app.wechat.WxLoginManager;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    private IWXAPI api;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WxLoginManager.getInstance().getApi();
        if (api != null) {
            // Exceptions from handleIntent are caught and printed, so a bad intent still leaves
            // the activity created.
            try {
                Intent intent = getIntent();
                api.handleIntent(intent, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.log("wx---微信回调：errCode=" + baseResp.errCode);
        // Only SendAuth responses are handled. Other response types just reach finish().
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                String code = ((SendAuth.Resp) baseResp).code;
                WxLoginManager.getInstance().loginWithLocalToken(code);
            } else {
                WxLoginManager.getInstance().onErrorCode(baseResp.errCode);
            }
        }
        // finish() runs for every response type and result.
        finish();
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null) {
            WXMediaMessage.IMediaObject obj = wxMediaMessage.mediaObject;
            if (obj != null && obj instanceof WXAppExtendObject) {
                WXAppExtendObject appdata = (WXAppExtendObject) obj;
            }
        }
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null) {
            // This builds the launch intent for this app's own package, so a message from WeChat
            // brings the app's entry screen forward.
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest intent instead of the one that first
        // started the activity.
        setIntent(intent);
        // The API is refreshed from WxLoginManager only when onCreate already obtained one.
        if (api != null) {
            api = WxLoginManager.getInstance().getApi();
            api.handleIntent(intent, this);
        }
    }
}
