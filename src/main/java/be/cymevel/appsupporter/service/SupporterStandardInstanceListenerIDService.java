/*
 * Reacts to a new Firebase messaging token by asking the registration intent service to start its
 * update-token action, passing the sender id string shown.
 */
package be.cymevel.appsupporter.service;

import com.google.firebase.messaging.FirebaseMessagingService;

public class SupporterStandardInstanceListenerIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        SupporterStandardRegistrationIntentService.startActionUpdateToken(getApplicationContext(),
                SupporterStandardRegistrationIntentService.class, "YOUR_GCM_SENDER_ID");
    }
}
