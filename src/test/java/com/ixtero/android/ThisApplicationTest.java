package com.ixtero.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.config.ServerConfig;
import http.HttpConfig;
import request.BodyType;

/**
 * The Application starts: host.AppRunner makes the manifest's ThisApplication, whose onCreate must
 * return normally (else Robolectric fails the test before it runs) with the request core pointed at
 * the backend stand-in.
 */
@RunWith(host.AppRunner.class)
public class ThisApplicationTest {

    @Test
    public void onCreateRunsWhole() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof ThisApplication);
        // The main-process branch ran: initThirdPartySdks set up the request core for the API host,
        // which ServerConfig points at the stand-in.
        assertEquals(ServerConfig.getApiUrl(), HttpConfig.getInstance().getServer().getServerUrl());
        assertEquals("http://" + System.getProperty("ixtero.server") + "/", ServerConfig.getApiUrl());
        assertSame(BodyType.FORM, HttpConfig.getInstance().getBodyType());
        assertEquals("Android", HttpConfig.getInstance().getHeaders().get("User-Agent"));
    }
}
