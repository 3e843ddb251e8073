/*
 * Checks the reply path of a share. A share response is packed the way the OpenSDK packs it and
 * sent to the app through MMessageActV2. The activity that send starts is then built from that
 * very intent, and it must be finishing once set up.
 */
package com.ixtero.android.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** WeChat's callback after a share: WXEntryActivity takes the OpenSDK's response and closes. */
@RunWith(host.AppRunner.class)
public class WXEntryActivityTest {

    @Test
    public void shareResultIsTakenAndTheCallbackCloses() {
        Application app = RuntimeEnvironment.getApplication();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        resp.transaction = "share-1";
        Bundle bundle = new Bundle();
        // toBundle writes errCode 0 and transaction share-1 into the bundle, which then rides to
        // the app as args.bundle.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        // what WeChat does when it answers the app: the OpenSDK's message, marked as WeChat's
        assertTrue(MMessageActV2.send(app, args));
        // getNextStartedActivity returns the intent that send started; the test adds the token
        // extra before the activity sees it.
        Intent callback = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        assertEquals(WXEntryActivity.class.getName(), callback.getComponent().getClassName());

        // setup runs create, start and resume, so finishing afterwards means the activity closed
        // itself during that lifecycle.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, callback).setup().get();
        assertTrue(entry.isFinishing());
    }
}
