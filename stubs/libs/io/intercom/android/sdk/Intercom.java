// Stand-in for the Intercom SDK: initialize keeps the keys; there is no messenger to open.
package io.intercom.android.sdk;

import android.app.Application;

public class Intercom {
    private static String apiKey;
    private static String appId;

    public static void initialize(Application application, String apiKey, String appId) {
        Intercom.apiKey = apiKey;
        Intercom.appId = appId;
    }
}
