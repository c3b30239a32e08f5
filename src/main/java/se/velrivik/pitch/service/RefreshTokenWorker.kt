package se.velrivik.pitch.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import di.AppComponentImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.HttpURLConnection
import kotlin.concurrent.withLock
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.TokenLock
import se.velrivik.pitch.utils.TokenRefreshTracker

class RefreshTokenWorker(appContext: Context, workerParams: WorkerParameters) :
  Worker(appContext, workerParams) {

  override fun doWork(): Result {
    return try {
      val authRepository =
        ((applicationContext as ForzaApplication).component() as AppComponentImpl).authRepository()
      val tokenStore = ((applicationContext as ForzaApplication).component() as AppComponentImpl).tokenStore()

      // Without a stored token there is nothing to refresh
      val hashedAuthToken = tokenStore.getAuthToken() ?: return Result.failure()

      // Holding TokenLock stops two refreshes of the same token from running at once.
      TokenLock.lock.withLock {
        // Make sure to get fresh value from cache (Token could have been updated just before acquiring the lock)
        val latestAuthToken = tokenStore.getAuthToken() ?: return Result.failure()

        // Check that auth token has not been updated recently
        if (latestAuthToken == hashedAuthToken &&
          !TokenRefreshTracker.isRecentlyRefreshed(0L, latestAuthToken)
        ) {

          FirebaseCrashlytics.getInstance().log("Requesting refresh token [RefreshWorker]")

          (authRepository.refreshToken(latestAuthToken)
            .blockingGet() as AuthToken).also { newToken ->

              return if (newToken.authToken.isBlank()) {
                // A blank token is not saved, so the stored token stays as it was.
                Result.failure()
              } else {
                authRepository.saveToken(newToken)
                Result.success()
              }
            }
        }

        // The token changed while waiting for the lock, or was refreshed recently, so no request
        // is sent.
        return Result.failure()
      }
    } catch (ex: Exception) {
      // A 4xx client error (400..499) fails for good. Everything else, including 5xx, is retried.
      val resultRange = HttpURLConnection.HTTP_BAD_REQUEST..499

      // The blocking call hands the API's error over wrapped in a RuntimeException, as its cause.
      when ((ex as? ForzaException ?: ex.cause as? ForzaException)?.code) {
        // Exceptions that are not ForzaException, or carry no code, are retried.
        null -> Result.retry()
        in resultRange -> Result.failure()
        else -> Result.retry()
      }
    }
  }
}
