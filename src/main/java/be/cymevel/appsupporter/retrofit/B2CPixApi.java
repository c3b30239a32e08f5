/*
 * Retrofit declarations for Pix: reading info, requesting a grant, and token-scoped upload,
 * confirm and share calls.
 */
package be.cymevel.appsupporter.retrofit;

import be.cymevel.appsupporter.api.bindingmodels.PixInfoBindingModel;
import be.cymevel.appsupporter.features.pix.model.AddressBindingModel;
import be.cymevel.common.dagger.model.FacebookBody;
import be.cymevel.common.dagger.model.GrantModel;
import be.cymevel.common.dagger.model.TwitterBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface B2CPixApi
{
    @GET("Pix/Info")
    Call<PixInfoBindingModel> Info();

    @POST("Pix/Grant")
    Call<GrantModel> grant();

    /**
     * The path placeholder is named id but is filled from the token argument. Upload and confirm
     * send no body, only the token in the path.
     */
    @POST("Pix/{id}/Upload")
    Call<Void> upload(@Path("id") String token);

    @POST("Pix/{id}/Upload/Confirm")
    Call<Void> confirm(@Path("id") String token);

    /**
     * Each share call uses the same token path with a channel suffix. Facebook, Twitter and
     * postcard send a body, while the digital-signage share sends none.
     */
    @POST("Pix/{id}/Share/Facebook")
    Call<Void> shareFacebook(@Path("id") String token, @Body FacebookBody body);

    @POST("Pix/{id}/Share/Twitter")
    Call<Void> shareTwitter(@Path("id") String token, @Body TwitterBody body);

    @POST("Pix/{id}/Share/Postcard")
    Call<Void> sharePostCard(@Path("id") String token, @Body AddressBindingModel address);

    @POST("Pix/{id}/Share/DigitalSignages")
    Call<Void> shareOnDigitalSignage(@Path("id") String token);

}
