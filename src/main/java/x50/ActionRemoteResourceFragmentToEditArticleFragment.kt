/*
 * Navigates from the remote resource screen to the article editor, passing articleId under the
 * "articleId" key that ManageArticleArgs.fromBundle reads.
 */
package x50

import android.os.Bundle
import androidx.navigation.NavDirections
import be.cymevel.appsupporter.R

/** Edits the article of the remote resource on screen. */
data class ActionRemoteResourceFragmentToEditArticleFragment(val articleId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_remoteResourceFragment_to_editArticleFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("articleId", this.articleId)
        return result
    }
}
