package review

import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * Counts the feed's starts toward asking for a review in the store; the count is kept in the
 * preferences "request_review".
 */
class RequestReviewViewModel private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("request_review", Context.MODE_PRIVATE)

    val requestReviewCountLD: MutableLiveData<Int> = object : MutableLiveData<Int>(prefs.getInt(KEY, 0)) {
        override fun setValue(value: Int?) {
            super.setValue(value)
            prefs.edit().putInt(KEY, value ?: 0).apply()
        }
    }

    companion object {
        private const val KEY = "count"

        @Volatile
        private var instance: RequestReviewViewModel? = null

        fun getInstance(context: Context): RequestReviewViewModel =
            instance ?: synchronized(this) { instance ?: RequestReviewViewModel(context).also { instance = it } }
    }
}
