package o50

import androidx.fragment.app.Fragment
import feed.FeedAdapterBuilder
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.model.entities.response.Feed
import viewmodels.FeedListViewModel

/** The feed cards' item binding as the feed builds it, for a screen other than the feed. */
object FeedAdapterFactory {
    fun create(fragment: Fragment, viewModel: FeedListViewModel, onClickListener: (android.view.View, Feed) -> Unit): ItemBinding.FeedItemBuilderBase<Feed> =
        FeedAdapterBuilder().apply {
            putExtra(1, fragment.requireActivity())
            setPositionVariableId(189)
            putExtra(61, fragment)
            putExtra(121, ClickListenerWrapper(onClickListener))
            putExtra(0, viewModel)
            setItemVariableId(84)
        }
}
