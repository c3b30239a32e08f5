package modules

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.utils.QuestionTypeAdapter
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import repository.TokenStore
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.service.RefreshTokenWorker
import se.velrivik.pitch.utils.DateTypeAdapter
import java.util.Date
import se.velrivik.pitch.model.entities.ticket.adapter.TicketDetailsAdapter
import se.velrivik.pitch.model.entities.ticket.adapter.TicketItemAdapter
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse
import se.velrivik.pitch.model.entities.ticket.api.TicketResponse

/** The API client: Gson with the app's dates, OkHttp with the user's token, Retrofit with RxJava 2 calls on the IO scheduler. */
class NetworkModule {

    fun provideGson(): Gson = GsonBuilder().registerTypeAdapter(Date::class.java, DateTypeAdapter())
        // A ticket's JSON names its kind (season or match)
        .registerTypeAdapter(TicketResponse::class.java, TicketItemAdapter())
        .registerTypeAdapter(TicketDetailResponse::class.java, TicketDetailsAdapter())
        .registerTypeAdapter(Question::class.java, QuestionTypeAdapter()).create()

    /**
     * Signed-in calls carry the stored token (unless they set their own Authorization); an answer
     * other than 2xx fails the call with a [ForzaException] of its status and body. A signed-in call
     * refused as unauthorized (401) starts the token's refresh ([RefreshTokenWorker], one at a time).
     */
    fun provideOkHttpClient(context: Context, tokenStore: TokenStore): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(Interceptor { chain ->
            val token = tokenStore.getAuthToken()
            val request = if (token != null && chain.request().header("Authorization") == null) {
                chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            } else chain.request()
            val response = chain.proceed(request)
            if (response.code() == 401 && token != null && !request.url().encodedPath().endsWith("/auth/refresh")) {
                WorkManager.getInstance(context).enqueueUniqueWork(
                    "RefreshTokenWorker", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(RefreshTokenWorker::class.java))
            }
            if (!response.isSuccessful) throw ForzaException(response)
            response
        })
        .build()

    fun provideApi(client: OkHttpClient, gson: Gson): ForzaApi = Retrofit.Builder()
        .baseUrl(apiUrl())
        .client(client)
        .addConverterFactory(TypePathConverter)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(ForzaApi::class.java)

    companion object {
        /** The API's base URL: the setting pitch.apiUrl. */
        fun apiUrl(): String = System.getProperty("pitch.apiUrl", "https://api.pitch.example/")
    }
}

/** Writes a [se.velrivik.pitch.model.entities.response.Type] in a URL as the API names it (its strId). */
private object TypePathConverter : retrofit2.Converter.Factory() {
    override fun stringConverter(type: java.lang.reflect.Type, annotations: Array<Annotation>, retrofit: Retrofit): retrofit2.Converter<*, String>? =
        if (type == se.velrivik.pitch.model.entities.response.Type::class.java)
            retrofit2.Converter<se.velrivik.pitch.model.entities.response.Type, String> { it.strId }
        else null
}
