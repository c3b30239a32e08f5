/*
 * Answer is an onboarding chat reply that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable. The companion builds local or dummy instances.
 * getOwnMessageText picks the text to show by checking, in a fixed order, a gender name, the
 * birthday step, a string resource, and finally the answer type.
 */
package se.velrivik.pitch.model.entities.response.onboarding

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.chat.AnswerOption
import se.velrivik.pitch.model.entities.chat.StepAnswer
import se.velrivik.pitch.utils.LocaleUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Parcelize
data class Answer(
        @SerializedName("id") override val id: String,
        @SerializedName("free_text", alternate = ["text"]) override val text: String?,
        @SerializedName("type") val type: Type?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("created_at") var createdAt: Date?,
        @SerializedName("step") val step: Step? = null,
        override val premium: Boolean = false,
        val stepId: String = "",
        @SerializedName("choices") val choices: List<AnswerOption>? = null,
        @SerializedName("meta") val meta: AnswerOption? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("title") val title: String? = null,
        val textResId: Int? = null
) : Reaction, Parcelable {

    /**
     * Each constant's serialized name maps a JSON string to the enum. TEXT accepts both
     * "free_text" and "text".
     */
    enum class Type {
        @SerializedName("log_in") LOG_IN,

        @SerializedName("positive") POSITIVE,
        @SerializedName("negative") NEGATIVE,
        @SerializedName("select") SELECT,
        @SerializedName("video_file") VIDEO,
        @SerializedName("image_file") IMAGE,
        @SerializedName("audio_file") AUDIO,
        @SerializedName("free_text", alternate = ["text"]) TEXT,
        @SerializedName("edit") EDIT,

        @SerializedName("void") VOID,
        @SerializedName("premium") OPEN_PREMIUM;

        companion object {
            /**
             * Only the exact wildcard strings match, so a concrete MIME type such as "image/png"
             * falls through to TEXT.
             */
            fun getAnswerType(contentType: String): Type {
                return when (contentType) {
                    "image/*" -> IMAGE
                    "audio/*" -> AUDIO
                    "video/*" -> VIDEO
                    else -> TEXT
                }
            }

            fun getContentType(answerType: Type): String {
                return when (answerType) {
                    IMAGE -> "image/*"
                    AUDIO -> "audio/*"
                    VIDEO -> "video/*"
                    else -> ""
                }
            }
        }
    }

    companion object {

        /**
         * Each dummy's text is its enum name, for example "IMAGE", so the type name is shown when
         * it is displayed.
         */
        fun createDummyAnswerOptions(): List<Answer> {
            return listOf(
                createDummyTypedObject(Type.IMAGE),
                createDummyTypedObject(Type.TEXT),
                createDummyTypedObject(Type.VIDEO),
                createDummyTypedObject(Type.AUDIO)
            )
        }

        fun createDummyConfirmOptions(): List<Answer> {
            return listOf(
                createDummyTypedObject(Type.POSITIVE),
                createDummyTypedObject(Type.NEGATIVE),
                createDummyTypedObject(Type.EDIT)
            )
        }

        /**
         * Ids run from "0" to count-1 as strings. A count of 0 gives an empty list because 0..-1
         * is empty, and a negative count throws from the ArrayList capacity.
         */
        fun createDummyList(count: Int): List<Answer> {
            val list = ArrayList<Answer>(count)
            for (i in 0..count - 1) {
                list.add(createDummyObject(i))
            }
            return list
        }

        fun createDummyObject(number: Int): Answer {
            // The type is null, so getOwnMessageText falls through to text, for example "Answer
            // 3".
            return Answer(number.toString(), "Answer ${number}", null, null, Date(System.currentTimeMillis()))
        }

        /**
         * Every typed dummy shares the id "0".
         */
        fun createDummyTypedObject(type: Type): Answer {
            return Answer(
                "0",
                type.name,
                type,
                null,
                Date(System.currentTimeMillis())
            )
        }

        /**
         * Tagged with Step.SELECT_TYPE, so the step check in getOwnMessageText does not treat it
         * as a birthday.
         */
        fun createTextAnswer(text: String): Answer {
            return Answer(
                "0",
                text,
                Type.TEXT,
                null,
                Date(System.currentTimeMillis()),
                Step.SELECT_TYPE
            )
        }

        /**
         * Each makeLocal overload stamps the current time and defaults the id to "-1". The first
         * two overloads always use type POSITIVE.
         */
        fun makeLocal(text: String?, step: Step?, id: String = "-1", value: String? = null): Answer {
            return Answer(id, text, Type.POSITIVE, null, Date(), step, value = value)
        }

        fun makeLocal(text: String?, stepId: String, id: String = "-1", value: String? = null): Answer {
            return Answer(id, text, Type.POSITIVE, null, Date(), stepId = stepId, value = value)
        }

        /**
         * Text is null here. Under Step.SELECT_BIRTHDAY, getOwnMessageText therefore returns null
         * instead of using textResId.
         */
        fun makeLocal(textResId: Int, step: Step?, type: Type, id: String = "-1"): Answer {
            return Answer(id, null, type, null, Date(), step = step, textResId = textResId)
        }
    }

    /**
     * Parses yyyy-MM-dd with Locale.ROOT, then reformats as day, full month name and year in the
     * user's locale. Any parse exception, or a null parse result, gives null.
     */
    private fun tryTransformDate(dateString: String, context: Context): String? {
        return runCatching {
            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(dateString)
                ?.let {
                    SimpleDateFormat("dd MMMM yyyy", LocaleUtils.getLocale(context))
                        .format(it)
                }
        }.getOrNull()
    }

    /**
     * The order matters. Text that equals a Gender's toString is shown via that gender's string
     * resource, or raw if fromString returns null. On the birthday step the date is reformatted,
     * keeping the raw text if that fails. Otherwise textResId wins; then TEXT answers show value,
     * and all others show text or title.
     */
    fun getOwnMessageText(context: Context): String? {
        return if (text in Gender.values().map { it.toString() }) {
            text?.let { genderText ->
                Gender.fromString(genderText)?.let { gender ->
                    context.getString(gender.textResId)
                }
            } ?: text
        } else if (step == Step.SELECT_BIRTHDAY) {
            text?.run { tryTransformDate(this, context) } ?: text
        } else {
            textResId?.let {
                context.getString(it)
            } ?: when (type) {
                Type.TEXT -> value
                else -> text ?: title
            }
        }
    }

    /**
     * The step answer carries value, not the displayed text.
     */
    fun toStepAnswer(): StepAnswer {
        return StepAnswer(id, value)
    }

    /**
     * Reads the gender from value, while getOwnMessageText matches the gender against text.
     */
    fun getGender(): Gender? {
        return value?.let { Gender.fromString(it) }
    }

    /**
     * A string resource takes priority over the title.
     */
    fun getAnswerTitle(context: Context): String? {
        return textResId?.let { context.getString(it) } ?: title
    }
}
