/*
 * Subscribes a Single with separate success and error consumers and returns the Disposable the
 * caller keeps to cancel it.
 */
package rx

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object RxUtils {
    /** Subscribes [onSuccess] and [onError] to [single]. */
    fun <T : Any> subscribeBy(single: Single<T>, onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
        single.subscribe(onSuccess, onError)
}
