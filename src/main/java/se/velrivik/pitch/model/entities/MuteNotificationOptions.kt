/*
 * Lists the durations offered for muting notifications, each with its length in minutes, a title
 * string resource and a text for an analytics property.
 */
package se.velrivik.pitch.model.entities

import androidx.annotation.StringRes
import be.cymevel.appsupporter.R

enum class MuteNotificationOptions(
    val minutes: Int,
    @StringRes val titleResId: Int,
    val firebasePropText: String
) {
    /**
     * The options run from shortest to longest, so ordinal order is also duration order.
     */
    M15(
        minutes = 15,
        titleResId  =R.string.mute_option_15mins,
        firebasePropText = ""
    ),
    H1(
        minutes  = 60,
        titleResId  =R.string.mute_option_1hour,
        firebasePropText = ""
    ),
    H2(
        minutes  = 60 * 2,
        titleResId  =R.string.mute_option_2hours,
        firebasePropText = ""
    ),
    H4(
        minutes  = 60 * 4,
        titleResId  =R.string.mute_option_4hours,
        firebasePropText = ""
    ),
    H8(
        minutes  = 60 * 8,
        titleResId  =R.string.mute_option_8hours,
        firebasePropText = ""
    ),
    /**
     * The longest option is 60 * 24 = 1440 minutes, which is one day.
     */
    H24(
        minutes  = 60 * 24,
        titleResId  =R.string.mute_option_24hours,
        firebasePropText = ""
    )
}
