package feedlist

import android.view.View
import androidx.fragment.app.Fragment
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.response.Feed
import viewmodels.FeedListViewModel

/** The binding of a list's feed items for [fragment]: a click opens the item in [viewModel], then goes to [clickHandler]. */
fun feedBuilder(fragment: Fragment, viewModel: FeedListViewModel, clickHandler: (View, Feed) -> Unit): ItemBinding.FeedItemBuilderBase<Feed> =
    ItemBindingBuilder(R.layout.item_article, Feed::class.java)
        .setLifecycleOwner(fragment)
        .setItemVariableId(84)
        .setOnItemClickListener(View.NO_ID) { view, feed ->
            viewModel.open(feed)
            clickHandler(view, feed)
        }
