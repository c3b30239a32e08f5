/*
 * Carries the Quiz to the rules screen through a Bundle under the key "rules". toBundle picks
 * Parcelable or Serializable from the Quiz class, and fromBundle restores it with Bundle.get, so
 * the value has no default and is required.
 */
package community

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.model.entities.social.Quiz

/** The quiz rules' arguments: the quiz. */
data class QuizRulesArgs(
    val rules: Quiz
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The choice is made from the class, not the value. If Quiz implemented neither interface,
        // the Bundle would stay empty and reading it back would fail on the missing key.
        if (Parcelable::class.java.isAssignableFrom(Quiz::class.java)) {
            result.putParcelable("rules", this.rules as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Quiz::class.java)) {
            result.putSerializable("rules", this.rules as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizRulesArgs {
            bundle.setClassLoader(QuizRulesArgs::class.java.classLoader)
            val __rules: Quiz
            if (bundle.containsKey("rules")) {
                // Once the key is found, a null value is refused with IllegalArgumentException,
                // and an unsupported class type gives UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Quiz::class.java) ||
                    Serializable::class.java.isAssignableFrom(Quiz::class.java)) {
                    __rules = bundle.get("rules") as Quiz? ?: throw IllegalArgumentException("Argument \"rules\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Quiz::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rules\" is missing and does not have an android:defaultValue")
            }
            return QuizRulesArgs(__rules)
        }
    }
}
