package be.cymevel.common.cashless.api;

import be.cymevel.common.models.cashless.CardCreditsBindingModel;
import be.cymevel.common.models.cashless.CardDetailsBindingModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The cashless payment API, relative to the cashless base URL.
 */
public interface CashlessApi
{
    @GET("Cards/{id}/Credits")
    Call<CardCreditsBindingModel> Credits(@Path("id") String id);

    /**
     * One "ids" query parameter per card: Cards/Credits?ids=a&ids=b.
     */
    @GET("Cards/Credits")
    Call<List<CardCreditsBindingModel>> Credits(@Query("ids") List<String> ids);

    /**
     * Answers 404 for an unknown card.
     */
    @GET("Cards/{id}/Details")
    Call<CardDetailsBindingModel> Details(@Path("id") String id);
}
