/*
 * Retrofit declarations for the B2C account resource: POST registers a user, GET reads the profile
 * and PUT updates it. All three hit B2C/Account with Accept-version 1 and return the account info
 * model.
 */
package be.cymevel.appsupporter.retrofit;

import be.cymevel.appsupporter.api.models.account.UserB2CInfoBindingModel;
import be.cymevel.appsupporter.api.models.account.UserB2CProfileBindingModel;
import be.cymevel.appsupporter.api.models.account.UserB2CRegisterBindingModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface B2CAccountApi
{
    @POST("B2C/Account")
    @Headers("Accept-version:1")
    Call<UserB2CInfoBindingModel> Register(@Body UserB2CRegisterBindingModel model);

    @GET("B2C/Account")
    @Headers("Accept-version:1")
    Call<UserB2CInfoBindingModel> Profile();

    /**
     * Overload of Profile: the body parameter makes this the update call, while the no-argument
     * one reads.
     */
    @PUT("B2C/Account")
    @Headers("Accept-version:1")
    Call<UserB2CInfoBindingModel> Profile(@Body UserB2CProfileBindingModel model);
}
