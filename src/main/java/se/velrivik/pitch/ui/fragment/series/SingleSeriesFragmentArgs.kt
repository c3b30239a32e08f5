/*
 * Carries the id of a single series between screens. toBundle writes it under "seriesId", and
 * fromBundle reads it back, requiring the key to be present.
 */
package se.velrivik.pitch.ui.fragment.series

import android.os.Bundle
import androidx.navigation.NavArgs

/** A series' arguments. */
data class SingleSeriesFragmentArgs(
    val seriesId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("seriesId", this.seriesId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleSeriesFragmentArgs {
            bundle.setClassLoader(SingleSeriesFragmentArgs::class.java.classLoader)
            val __seriesId: Long
            // getLong returns 0 for a missing key, so the explicit check makes a missing id throw
            // instead of opening series 0.
            if (bundle.containsKey("seriesId")) {
                __seriesId = bundle.getLong("seriesId")
            } else {
                throw IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue")
            }
            return SingleSeriesFragmentArgs(__seriesId)
        }
    }
}
