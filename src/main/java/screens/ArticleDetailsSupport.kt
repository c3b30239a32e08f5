package screens

import androidx.lifecycle.Observer
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentArticleDetailsBinding
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.fragment.ArticleDetailsFragment

// The article screen's list: the article on top, its comments below.

/** The article at the top of its comments ([variableId] takes the article). */
class ArticleHeaderAdapterBuilder {
    var variableId = 0
    private val extras = mutableMapOf<Int, Any?>()

    fun putExtra(variableId: Int, value: Any?) = apply { extras[variableId] = value }

    fun build(): ItemBinding<Feed> = ItemBindingBuilder(R.layout.layout_article_header, Feed::class.java).apply {
        setItemVariableId(variableId)
        extras.forEach { (id, value) -> putExtra(id, value) }
    }.build()
}

/** Once the article and its comments are first in, the list shows them, and an admin (as the signed-in user is known) gets edit and delete. */
class CommentsLoadedListener(
    private val fragment: ArticleDetailsFragment,
    private val binding: FragmentArticleDetailsBinding,
) : () -> Unit {
    override fun invoke() {
        if (!fragment.hasBinding || binding.commentsList.adapter != null) return
        binding.commentsList.adapter = fragment.commentsBinder
        CurrentUser.userLiveData.observe(fragment.viewLifecycleOwner) { user ->
            val admin = user?.isAdmin() == true
            binding.toolbar.menu.findItem(R.id.edit_article)?.isVisible = admin
            binding.toolbar.menu.findItem(R.id.delete_article)?.isVisible = admin
        }
    }
}

/** The article and its comments go to the list. */
class CommentsObserver(private val binding: FragmentArticleDetailsBinding) : Observer<List<Any>> {
    override fun onChanged(value: List<Any>) {
        (binding.commentsList.adapter as? ConcatAdapter)?.submitList(value)
    }
}
