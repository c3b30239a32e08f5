/*
 * Implements the three server calls of the shared registration intent service for this app:
 * posting the push token, updating the stored registration info and deleting a registration. Each
 * method takes a prebuilt Volley request from the application's standard service, attaches success
 * and error listeners, and queues it on the VolleyManager queue. The methods therefore return
 * before the server answers. Success listeners hand control back to the base class through its
 * callbacks, while errors are only logged.
 */
package be.cymevel.appsupporter.service;

import android.util.Log;

import be.melnenix.notification.registration.AbstractRegistrationIntentService;
import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.notification.NotificationRegister;
import be.cymevel.common.api.models.notification.NotificationRegistration;
import be.cymevel.common.api.requests.NotificationDeleteRegistrationRequest;
import be.cymevel.common.api.requests.NotificationRegisterRequest;
import be.cymevel.common.api.requests.NotificationUpdateInfoRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SupporterStandardRegistrationIntentService extends AbstractRegistrationIntentService<NotificationRegistration> {

    public static final String TAG = "SupStandRegistService";

    public SupporterStandardRegistrationIntentService() {
        super(SupporterStandardRegistrationIntentService.class.getSimpleName(), NotificationRegistration.class);
    }

    @Override
    protected void sendPnsIdToServer(final String pnsId) {
        NotificationRegisterRequest request = SupporterApplication.getInstance().getStandardService().getNotificationRequest(
                new Response.Listener<NotificationRegister>() {
                    @Override
                    public void onResponse(NotificationRegister response) {
                        Log.d(TAG, "Success to post pnsId, here's the registration id = " + response.getRegistrationId());
                        // Once the token is accepted, the registration settings kept in
                        // preferences are read and sent through the update action. The base class
                        // is then given the new registration id.
                        NotificationRegistration notificationRegistration = SupporterApplication.getInstance().getPreferences().getNotificationRegistration();
                        startActionUpdateNotificationRegistration(getApplicationContext(), SupporterStandardRegistrationIntentService.class, notificationRegistration);
                        SupporterStandardRegistrationIntentService.this.onNotificationRegistrationIdSuccessGetted(response.getRegistrationId());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only logs the error. No base-class callback runs on failure, and nothing
                        // here retries.
                        Log.d(TAG, "Failed to post pnsId, here's the error in the next line");
                        error.printStackTrace();
                    }
                }, pnsId);

        // Queuing does not wait for the request; the listeners above run only once the server
        // answers.
        VolleyManager.getInstance(this).addToRequestQueue(request);
    }

    @Override
    protected void sendNotificationRegistrationToServer(String pnsId, NotificationRegistration notificationRegistration) {
        NotificationUpdateInfoRequest noitificationUpdateInfoRequest =
                SupporterApplication.getInstance().getStandardService().getNoitificationUpdateInfoRequest(pnsId, notificationRegistration
                        , new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.d(TAG, "Success to put notification registration");
                                SupporterStandardRegistrationIntentService.this.onNotificationRegistrationSuccessUpdated();
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Failed to put notification registration");
                        error.printStackTrace();
                    }
                });
        VolleyManager.getInstance(this).addToRequestQueue(noitificationUpdateInfoRequest);
    }

    @Override
    protected void sendDeleteRegistrationToServer(String registrationId) {
        NotificationDeleteRegistrationRequest notificationDeleteRegistrationRequest = SupporterApplication.getInstance().getStandardService()
                .getNotificationDeleteRegistrationRequest(registrationId, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Success to put notification registration");
                        SupporterStandardRegistrationIntentService.this.onNotificationRegistrationIdSuccessDelete();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Failed to put notification registration");
                        error.printStackTrace();
                    }
                });
        VolleyManager.getInstance(this).addToRequestQueue(notificationDeleteRegistrationRequest);
    }
}
