/*
 * Declares one Retrofit call that posts a OneSignal link model to notifications/onesignal/link
 * with Accept-version 3. Call<Void> means only the response status is available.
 */
package be.cymevel.appsupporter.retrofit;

import be.cymevel.appsupporter.api.models.notification.NotificationOneSignalParamsModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface B2CNotificationApi
{
    /**
     * Register le podeskens
     */
    @POST("notifications/onesignal/link")
    @Headers("Accept-version: 3")
    Call<Void> registerOneSignal(@Body NotificationOneSignalParamsModel Model);
}
