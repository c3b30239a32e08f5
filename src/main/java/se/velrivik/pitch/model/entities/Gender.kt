/*
 * Lists the selectable genders, each with a label and an icon resource. It converts them to and
 * from their wire strings, to analytics values and to an optional short form. The context-based
 * list orders genders by a localized string array.
 */
package se.velrivik.pitch.model.entities

import analytics.AnalyticsGender
import android.content.Context
import android.util.SparseArray
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import be.cymevel.appsupporter.R
import com.google.gson.annotations.SerializedName
import androidx.appcompat.content.res.AppCompatResources

enum class Gender(@StringRes val textResId: Int, @DrawableRes private val imageResId: Int) {
    @SerializedName("male")
    MALE(R.string.male, R.drawable.ic_male),
    @SerializedName("female")
    FEMALE(R.string.female, R.drawable.ic_female),
    @SerializedName("hidden")
    HIDDEN(R.string.prefer_not_to_disclose, R.drawable.ic_male_black),
    @SerializedName("non_binary")
    NON_BINARY(R.string.non_binary, R.drawable.ic_non_binary)
    ;

    /**
     * Returns the same strings as the serialized names, so fromString reverses it.
     */
    override fun toString(): String = when (this) {
        MALE -> "male"
        FEMALE -> "female"
        NON_BINARY -> "non_binary"
        HIDDEN -> "hidden"
    }

    /**
     * Non-null only for MALE and FEMALE.
     */
    fun toSingleLetterFormat(): String? = when (this) {
        MALE -> ""
        FEMALE -> ""
        else -> null
    }

    fun getImage(context: Context) = AppCompatResources.getDrawable(context, imageResId)

    fun toAnalyticsGender(): AnalyticsGender =
        when (this) {
            MALE -> AnalyticsGender.MALE
            FEMALE -> AnalyticsGender.FEMALE
            else -> AnalyticsGender.OTHER
        }

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string gives null.
         */
        fun fromString(value: String): Gender? = when (value) {
            "male" -> MALE
            "female" -> FEMALE
            "hidden" -> HIDDEN
            "non_binary" -> NON_BINARY
            else -> null
        }

        /**
         * Orders genders by the genders string array. Each entry is compared with every gender's
         * localized label, and a match is stored under that entry's index, so entries that match
         * no label, such as a prompt line, are dropped. With entries [prompt, Female, Male] the
         * result is [FEMALE, MALE]. A null resources object gives an empty list.
         */
        fun values(context: Context): List<Gender> {
            val genderArray = context.resources?.getTextArray(R.array.genders)?.asList()?.map { it.toString() } ?: emptyList()
            return SparseArray<Gender?>().apply {
                put(0, null)
                val pairs = values().map { context.getString(it.textResId) to it }
                genderArray.forEachIndexed { index, item ->
                    pairs.find { item == it.first }?.let {
                        put(index, it.second)
                    }
                }
            }.let { array -> (0 until array.size()).mapNotNull { array.valueAt(it) } }
        }

    }
}
