// Stand-in for GsonFactory (com.hjq.gson.factory, getActivity/GsonFactory), which no registry here
// serves. Same package and names; only the members the app calls. It hands out one real Gson.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    private static volatile Gson sGson;
    private static volatile ParseExceptionCallback sCallback;

    private GsonFactory() {
    }

    /** The one shared Gson, made on first use. */
    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new Gson();
                }
            }
        }
        return sGson;
    }

    /** Sets the callback told about values of the wrong JSON type. */
    public static void setParseExceptionCallback(ParseExceptionCallback callback) {
        sCallback = callback;
    }

    public static ParseExceptionCallback getParseExceptionCallback() {
        return sCallback;
    }
}
