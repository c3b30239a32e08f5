package se.velrivik.pitch.ui.activity

import android.app.Activity
import android.content.Intent

/** The 3-D Secure payment went through: the activity ends with RESULT_OK and the order. */
class PaymentResultCallback(private val activity: Activity) : (String?) -> Unit {
    override fun invoke(order: String?) = activity.runOnUiThread {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ORDER, order))
        activity.finish()
    }
}

/** The 3-D Secure payment failed: the activity ends with RESULT_CANCELED and the bank's message. */
class PaymentErrorHandler(private val activity: Activity) : (String?) -> Unit {
    override fun invoke(message: String?) = activity.runOnUiThread {
        activity.setResult(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_ERROR, message))
        activity.finish()
    }
}

const val EXTRA_ORDER = "order"
const val EXTRA_ERROR = "error"
