package chat

import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.utils.logger

/**
 * The chats' live connection. This build names no socket server for the club, so [connect] leaves
 * it disconnected and the chats are read through the API.
 */
object SocketService {
    /** True while connected. */
    val connectionState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun connect() {
        logger(this).info.log("No chat socket configured")
    }
}
