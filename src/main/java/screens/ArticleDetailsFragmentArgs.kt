/*
 * Carries the article details screen's arguments through a Bundle. toBundle writes both keys, and
 * fromBundle reads them back, with articleId required and showKeyboard falling back to false.
 */
package screens

import android.os.Bundle
import androidx.navigation.NavArgs

/** The article details' arguments. */
data class ArticleDetailsFragmentArgs(
    val articleId: Long,
    val showKeyboard: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("articleId", this.articleId)
        result.putBoolean("showKeyboard", this.showKeyboard)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleDetailsFragmentArgs {
            bundle.setClassLoader(ArticleDetailsFragmentArgs::class.java.classLoader)
            val __articleId: Long
            // containsKey is checked first because getLong would quietly give 0 for a missing key.
            // A missing articleId throws instead.
            if (bundle.containsKey("articleId")) {
                __articleId = bundle.getLong("articleId")
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            val __showKeyboard: Boolean
            // An absent showKeyboard gives false, the same as the constructor default.
            if (bundle.containsKey("showKeyboard")) {
                __showKeyboard = bundle.getBoolean("showKeyboard")
            } else {
                __showKeyboard = false
            }
            return ArticleDetailsFragmentArgs(__articleId, __showKeyboard)
        }
    }
}
