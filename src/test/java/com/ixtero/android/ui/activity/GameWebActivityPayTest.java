package com.ixtero.android.ui.activity;

import static host.Screens.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.core2.JumpNavigator;
import host.Screens;
import server.stub.StubServer;

/**
 * J54: a web page opened in the app hands its WeChat and Alipay pay links to the system, and gives
 * an H5 cashier page to Alipay's interceptor first; the stand-in has no Alipay client, so the page
 * loads on in the app.
 */
@RunWith(host.AppRunner.class)
public class GameWebActivityPayTest {

    @Test
    public void payLinksGoToTheSystem() throws Exception {
        Screens.host();
        GameWebActivity web = Screens.open(GameWebActivity.class, () -> JumpNavigator.openUrl(StubServer.baseUrl() + "/h5/shop"));
        WebView page = find(web.getWindow().getDecorView());
        WebViewClient client = shadowOf(page).getWebViewClient();

        String cashier = StubServer.baseUrl() + "/h5/cashier?order=1";
        assertTrue(client.shouldOverrideUrlLoading(page, cashier));
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(cashier));
        // A link to another host goes to the browser, not into the page that holds the bridge.
        assertTrue(client.shouldOverrideUrlLoading(page, "http://example.com/x"));
        assertEquals("http://example.com/x", shadowOf(web).getNextStartedActivity().getDataString());
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(cashier));

        assertTrue(client.shouldOverrideUrlLoading(page, "alipays://platformapi/startApp?appId=1"));
        assertEquals("alipays://platformapi/startApp?appId=1", shadowOf(web).getNextStartedActivity().getDataString());

        assertTrue(client.shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=1"));
        assertEquals("weixin://wap/pay?prepayid=1", shadowOf(web).getNextStartedActivity().getDataString());
        run(200);
        assertTrue(web.isFinishing());
    }

    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
