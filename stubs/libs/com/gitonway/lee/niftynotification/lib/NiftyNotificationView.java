// Stand-in for NiftyNotification's NiftyNotificationView: show writes the notification to the
// Android log and puts nothing on screen.
package com.gitonway.lee.niftynotification.lib;

import android.app.Activity;
import android.util.Log;

public class NiftyNotificationView {
    private final String text;
    private final String title;

    private NiftyNotificationView(String text, String title) {
        this.text = text;
        this.title = title;
    }

    public static NiftyNotificationView build(Activity activity, String text, String title, Effects effect, int viewGroupResId) {
        return new NiftyNotificationView(text, title);
    }

    public void show() {
        Log.i("NiftyNotificationView", title + ": " + text);
    }
}
