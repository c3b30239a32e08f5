package pendingevents

import androidx.lifecycle.LiveData
import content.ContentType

/** Work started with an activity result pending, kept under its request code until the result comes. */
sealed class PendingEvent

/** A share sheet opened for [objectId]; [shared] is set once the user picked a target. */
class SharePendingEvent(
    val item: Item,
    val contentType: LiveData<ContentType?>,
    var shared: Boolean? = null,
) : PendingEvent() {
    /** What is shared. */
    class Item(val objectId: String)
}

/** The app's pending events by request code, and who is told when a share completed. */
class PendingEventManager {
    fun interface Listener {
        fun onShareCompleted(event: SharePendingEvent)
    }

    val pendingEvents = HashMap<Int, PendingEvent>()

    var listener: Listener = Listener { }
}
