/*
 * Moves a remote resource's id to and from a Bundle under the key "id".
 */
package x50

import android.os.Bundle
import androidx.navigation.NavArgs

/** A remote resource's arguments. */
data class RemoteResourceArgs(
    val id: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoteResourceArgs {
            bundle.setClassLoader(RemoteResourceArgs::class.java.classLoader)
            val __id: Long
            // id has no default, so unlike ManageArticleArgs' articleId a missing key is not
            // replaced: fromBundle throws IllegalArgumentException. A present key is read with
            // getLong.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return RemoteResourceArgs(__id)
        }
    }
}
