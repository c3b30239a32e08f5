package se.velrivik.pitch.share

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import be.cymevel.appsupporter.R
import com.google.firebase.analytics.FirebaseAnalytics
import content.ContentType
import io.branch.referral.util.LinkProperties
import pendingevents.PendingEventManager
import pendingevents.SharePendingEvent
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.utils.logger

/**
 * Opens the system share sheet for a [ShareableContent]: its link text prefix, its link and its link
 * text suffix. The link is the content's own ([ShareableContent.overrideLink]) or a Branch link made from
 * its universal object, with the deep-link path, premium flag and API variant that MainActivity reads
 * when a link opens the app.
 *
 * The sheet runs for a result as a [SharePendingEvent] of [pendingEventManager]: ShareEventReceiver hands
 * the target the user picked to [onShare], which marks the event shared, and MainActivity completes the
 * event on the result. A completed share is logged under its event name and onShared gets the content's
 * object id.
 */
object ShareLauncher {

    /** The pending share events, by request code; MainActivity completes them from its activity results. */
    val pendingEventManager = PendingEventManager()

    // The share sheet open now, with what runs once it completes
    private var pending: Pair<SharePendingEvent, () -> Unit>? = null

    private var nextRequestCode = FIRST_REQUEST_CODE

    init {
        pendingEventManager.listener = PendingEventManager.Listener { event ->
            pending?.takeIf { it.first === event }?.let { (_, onCompleted) ->
                pending = null
                onCompleted()
            }
        }
    }

    fun share(
        activity: Activity,
        content: ShareableContent,
        event: FirebaseEvents.SharedEventNames? = null,
        paramType: ShareParamType? = null,
        onShared: (String) -> Unit = {}
    ) {
        val link = content.overrideLink
        if (link != null) {
            open(activity, content, link, event, paramType, onShared)
            return
        }
        content.getBranchUniversalObject(activity, content.defContentIndexMode, content.defLocalIndexMode)
            .generateShortUrl(activity, linkProperties(content, paramType)) { url, error ->
                // Without a link the texts are shared alone
                if (error != null) logger(this).warning.log("No link for ${content.deeplinkPath}: ${error.message}")
                open(activity, content, url, event, paramType, onShared)
            }
    }

    /** The user picked [component] in the share sheet (null where the system does not tell). */
    fun onShare(component: ComponentName?) {
        logger(this).info.log("Shared to $component")
        pending?.first?.shared = true
    }

    private fun linkProperties(content: ShareableContent, paramType: ShareParamType?) = LinkProperties().apply {
        addControlParameter("\$deeplink_path", content.deeplinkPath)
        addControlParameter("is_premium", content.isBranchObjectPremium.toString())
        content.apiVariant?.let { addControlParameter("api_variant", it) }
        paramType?.let { addTag(it.name) }
    }

    private fun open(
        activity: Activity,
        content: ShareableContent,
        link: String?,
        event: FirebaseEvents.SharedEventNames?,
        paramType: ShareParamType?,
        onShared: (String) -> Unit
    ) {
        val text = listOfNotNull(content.getLinkTextPrefix(activity), link, content.getLinkTextSuffix(activity))
            .joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val title = activity.getString(R.string.share_with_friends)
        val requestCode = nextRequestCode++
        val chooser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The system adds the picked target to this broadcast (EXTRA_CHOSEN_COMPONENT), hence mutable
            val picked = Intent().setComponent(ComponentName(activity, SHARE_EVENT_RECEIVER))
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            Intent.createChooser(send, title, PendingIntent.getBroadcast(activity, requestCode, picked, flags).intentSender)
        } else {
            Intent.createChooser(send, title)
        }

        // A story or livestream is named by its param type, other content by its content type
        val contentType = ContentType.values().firstOrNull { it.name == (paramType?.name ?: content.contentType) }
        val pendingEvent = SharePendingEvent(SharePendingEvent.Item(content.objectId), MutableLiveData(contentType))
        val appContext: Context = activity.applicationContext
        pending = pendingEvent to {
            event?.let {
                FirebaseAnalytics.getInstance(appContext)
                    .logEvent(it.eventName, bundleOf(FirebaseAnalytics.Param.ITEM_ID to content.objectId))
            }
            onShared(content.objectId)
        }
        pendingEventManager.pendingEvents[requestCode] = pendingEvent
        activity.startActivityForResult(chooser, requestCode)
    }

    private const val FIRST_REQUEST_CODE = 0x5000

    private const val SHARE_EVENT_RECEIVER = "se.velrivik.pitch.receivers.ShareEventReceiver"
}
