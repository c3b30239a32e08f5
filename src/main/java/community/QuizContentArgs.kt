/*
 * Carries one Quiz to the quiz screen through a Bundle under the key "content". toBundle stores it
 * as a Parcelable when the Quiz class implements that, otherwise as a Serializable, and fromBundle
 * reads it back with Bundle.get, which accepts either form.
 */
package community

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.model.entities.social.Quiz

/** The quiz's arguments: the quiz to play. */
data class QuizContentArgs(
    val content: Quiz
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the Quiz class, not on the value. If the class implemented neither
        // interface, nothing would be written, and fromBundle would then throw for the missing
        // key.
        if (Parcelable::class.java.isAssignableFrom(Quiz::class.java)) {
            result.putParcelable("content", this.content as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Quiz::class.java)) {
            result.putSerializable("content", this.content as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizContentArgs {
            bundle.setClassLoader(QuizContentArgs::class.java.classLoader)
            val __content: Quiz
            if (bundle.containsKey("content")) {
                // With the key present, a null value throws IllegalArgumentException, and a class
                // that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Quiz::class.java) ||
                    Serializable::class.java.isAssignableFrom(Quiz::class.java)) {
                    __content = bundle.get("content") as Quiz? ?: throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Quiz::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return QuizContentArgs(__content)
        }
    }
}
