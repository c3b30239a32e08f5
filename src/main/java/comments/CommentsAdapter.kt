package comments

import androidx.fragment.app.Fragment
import be.cymevel.appsupporter.R
import se.velrivik.pitch.BR
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.response.Comment
import viewmodels.FeedListViewModel

/**
 * The comments of a list: each comment with its author and likes; a tap on its likes likes it (in
 * [listViewModel]), a tap on its author goes to [topListLayout].
 */
fun commentsAdapterBuilder(
    fragment: Fragment,
    listViewModel: FeedListViewModel,
    topListLayout: ClickListenerWrapper<Comment>,
): ItemBinding.FeedItemBuilderBase<Comment> = ItemBindingBuilder(R.layout.item_comment, Comment::class.java)
    .setItemVariableId(BR.item)
    .setLifecycleOwner(fragment)
    .putExtra(BR.onItemClickListener, topListLayout)
    .putExtra(BR.onLikeClick, ClickListenerWrapper<Comment> { _, comment -> listViewModel.toggleCommentLike(comment) })
