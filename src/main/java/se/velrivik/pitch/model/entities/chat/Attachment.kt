/*
 * A chat reaction that holds a file with its thumbnail, size and upload progress. Progress is a
 * LiveData integer from 0 to 100 that callers push through updateUploadProgress and
 * uploadFinished. state, isLoading and sizeProgress are derived from it, so they change only when
 * progress changes. fromAnswer builds an attachment that is already marked as finished from a
 * server Answer.
 */
package se.velrivik.pitch.model.entities.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import java.text.CharacterIterator
import java.text.StringCharacterIterator
import java.util.Date

import state.TopicState
import state.UploadState
import state.Uploading

import se.velrivik.pitch.R
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Reaction

class Attachment(
    override val id: String = "",
    override val text: String?,
    val thumbnail: Bitmap? = null,
    val size: Long? = null,
    val type: Answer.Type? = null,
    override val premium: Boolean = false,
    val imageUrl: String? = null,
    val createdAt: Date? = Date(System.currentTimeMillis())
) : Reaction {

    /**
     * Audio attachments show a bundled audio icon decoded from resources. Every other type,
     * including a null type, falls back to the stored thumbnail, which may itself be null.
     */
    private fun getDisplayThumbnail(context: Context) =
        when (type) {
            Answer.Type.AUDIO -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.ic_audio_attachment)
            }
            else -> thumbnail
        }

    fun getParsedSize(): String? = humanReadableByteCountSI(size)

    fun getThumbnailDrawable(context: Context): BitmapDrawable = BitmapDrawable(context.resources, getDisplayThumbnail(context))

    val progress = MutableLiveData<Int>(0)

    fun updateUploadProgress(newProgress: Int) {
        // postValue may be called from a background thread. Observers receive the value later, on
        // the main thread.
        progress.postValue(newProgress)
    }

    fun uploadFinished() {
        progress.postValue(100)
    }

    /**
     * Any value below 100 maps to Uploading, and 100 or more maps to Done.
     */
    val state: LiveData<UploadState> = progress.map {
        if (it < 100) Uploading() else TopicState.Done
    }

    val isLoading = state.map { it is Uploading }

    /**
     * While uploading, this shows sent bytes against total bytes. For example, size 2500000 at
     * progress 40 gives 25000*40, which prints as "1.0 MB \ 2.5 MB". A null size gives null.
     */
    val sizeProgress: LiveData<String?> = progress.map {
        size?.let { size ->
            if (it != 100) {
                "${humanReadableByteCountSI((size / 100) * it)} \\ ${humanReadableByteCountSI(size)}"
            } else {
                humanReadableByteCountSI(size)
            }
        }
    }

    companion object {
        fun fromAnswer(answer: Answer) = Attachment(
            answer.id,
            answer.title,
            type = answer.type,
            premium = answer.premium,
            imageUrl = answer.value,
            createdAt = answer.createdAt
        ).apply {
            // Posts 100, so observers see Done once the value is delivered.
            uploadFinished()
        }

        // Formats a byte count with SI (1000-based) unit prefixes.
        fun humanReadableByteCountSI(bytes: Long?): String? {
            bytes ?: return null
            // Magnitudes under 1000 print as plain bytes, for example "999 B".
            if (-1000 < bytes && bytes < 1000) {
                return "$bytes B"
            }
            val ci: CharacterIterator = StringCharacterIterator("kMGTPE")
            var value = bytes
            // Each pass divides by 1000 and moves one prefix along, starting at k. The loop leaves
            // the value in thousands for the final division. For example, 1500 skips the loop and
            // prints "1.5 kB", and 2500000 makes one pass, giving 2500 and then "2.5 MB".
            while (value <= -999950 || value >= 999950) {
                value /= 1000
                ci.next()
            }
            // format uses the default locale, so the decimal separator can differ between devices.
            return "%.1f %cB".format(value!! / 1000.0, ci.current())
        }
    }
}
