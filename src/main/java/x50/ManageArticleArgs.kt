/*
 * Moves the editor's article id to and from a Bundle under the key "articleId".
 */
package x50

import android.os.Bundle
import androidx.navigation.NavArgs

/** The article editor's arguments (-1 for a new article). */
data class ManageArticleArgs(
    val articleId: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("articleId", this.articleId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageArticleArgs {
            bundle.setClassLoader(ManageArticleArgs::class.java.classLoader)
            val __articleId: Long
            // When the key is absent the id is -1L, the same as the constructor's default, so a
            // Bundle without the key opens the editor for a new article.
            if (bundle.containsKey("articleId")) {
                __articleId = bundle.getLong("articleId")
            } else {
                __articleId = -1L
            }
            return ManageArticleArgs(__articleId)
        }
    }
}
