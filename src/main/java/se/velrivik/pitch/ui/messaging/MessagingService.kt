/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed push token is sent to the backend, but
 * only when an account exists on the device and the current user is confirmed. Each incoming
 * message is passed to a handler that is chosen from keys in its data payload.
 */
package se.velrivik.pitch.ui.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import di.AppComponent
import io.reactivex.Completable
import notifications.ChatMessageHandler
import notifications.DeepLinkHandler
import notifications.DefaultMessageHandler
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.request.RegisterPushRequest
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.LocaleUtils

class MessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        val accountHelper = (ForzaApplication[this].component() as AppComponent).accountHelper()
        // With no account of the app's type on the device, the token is dropped and not stored for
        // later.
        if (accountHelper.accountManager.getAccountsByType(accountHelper.accountType).isEmpty()) {
            // if user is not logged in, abort
            return
        }

        LocaleUtils.logger(this).info.log("Updating push token")

        // runCatching logs any failure, whether it comes from building the stream or from the
        // registration call; nothing is rethrown and the registration is not retried here.
        runCatching {
            // Every user state emitted before completion is checked, and only a CONFIRMED status
            // sends RegisterPushRequest. Any other status completes without a request.
            val completable = CurrentUser.observeShopState().flatMapCompletable { shopState: User ->
                if (shopState.status == UserStatus.CONFIRMED) {
                    (ForzaApplication[this].component() as AppComponent)
                        .pushRepository()
                        .api
                        .registerPush(
                            RegisterPushRequest(token)
                        )
                } else {
                    Completable.complete()
                }
            }
            // wait until the registration completes
            completable.blockingAwait()
        }.onFailure {
            LocaleUtils.logger(this).error.log("onNewToken error: ${it.message}", it)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        LocaleUtils.logger(this).info.log(
            "Remote message: $message, ${message.data}"
        )

        (
                when {
                    // A deep_link key takes precedence, so a chat message that also carries a deep
                    // link goes to DeepLinkHandler.
                    message.data["deep_link"] != null -> DeepLinkHandler(applicationContext)
                    message.data["resource_type"] == (Type.CHAT.strId) -> ChatMessageHandler(applicationContext)
                    else -> DefaultMessageHandler(applicationContext)
                }
                )
            .handle(message)
    }

    companion object {
        const val notificationId = 0
    }
}
