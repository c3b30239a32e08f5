// Stand-in for FCM's FirebaseMessaging: the push token is the one FirebaseInstanceId's stand-in
// made for this process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        try {
            return Tasks.forResult(FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken(null, "FCM"));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
