// Stand-in for Firebase's FirebaseInstanceId: gives a push token made on this device, the same one
// for the life of the process.
package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        return token;
    }
}
