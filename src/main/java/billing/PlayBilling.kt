package billing

import android.app.Activity
import io.reactivex.Single
import java.util.UUID

/**
 * Stand-in for the Play Store that the billing client talks to, which is not here: a purchase answers
 * unpaid ([UnpaidException]) unless [paid] was set (by test code only); a paid one gives a new purchase token.
 */
object PlayBilling {
    @Volatile
    var paid = false

    class UnpaidException(productId: String) : Exception("$productId was not paid")

    fun purchase(activity: Activity, productId: String): Single<String> = Single.fromCallable {
        if (!paid) throw UnpaidException(productId)
        "purchase-" + UUID.randomUUID()
    }
}
