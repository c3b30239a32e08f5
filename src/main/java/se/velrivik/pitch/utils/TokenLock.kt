package se.velrivik.pitch.utils

import java.util.concurrent.locks.ReentrantLock

/** Held while the auth token is refreshed, so one refresh of a token runs at a time. */
object TokenLock {
    val lock = ReentrantLock()
}
