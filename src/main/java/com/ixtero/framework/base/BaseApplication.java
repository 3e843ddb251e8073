package com.ixtero.framework.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the running Application so code without a Context of its own (utils, presenters,
 * static helpers) can reach it. The app's Application class extends this one.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
