package asyncstate

/** Where a piece of work that runs in the background stands: idle, running or failed. */
sealed class AsyncState

/** Idle: nothing running, so what was last stored is shown. */
sealed class TopicState : AsyncState() {
    object Uninitialized : TopicState()
}

class Loading : AsyncState()

/** Failed with [error]; [onRetry] starts the work again. */
class Fail(val error: Throwable, val onRetry: () -> Unit) : AsyncState()
