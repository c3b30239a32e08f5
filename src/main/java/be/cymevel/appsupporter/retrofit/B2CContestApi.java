/*
 * Retrofit declarations for contests: fetching one random contest the user has not answered, and
 * posting a participation for a contest id. Participation returns Call<Void>, so only the response
 * status is seen.
 */
package be.cymevel.appsupporter.retrofit;

import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.contest.ContestParticipationParamModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface B2CContestApi
{
    @GET("B2C/Contest/Unanswered/Random")
    Call<ContestBindingModel> getUnansweredRandom();

    @POST("B2C/Contest/{id}/participate")
    Call<Void> participate(@Path("id") int contestId ,@Body ContestParticipationParamModel paramsModel);
}
