/*
 * Shows one series as a single list made of header, content and footer adapters joined in one
 * ConcatAdapter. The series id from the navigation arguments is loaded into the view model when
 * the view is created. Each emitted series then replaces the list with its videos. Likes from
 * every part go through likeAction, which records analytics and lets only logged-in users perform
 * the like.
 */
package se.velrivik.pitch.ui.fragment.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import adapters.ConcatAdapterItems
import adapters.ItemList
import be.cymevel.appsupporter.R
import builders.ContentBuilder
import builders.FooterBuilder
import builders.HeaderBuilder
import builders.ItemHandlerA
import builders.ItemHandlerB
import builders.ItemHandlerPair
import se.velrivik.pitch.databinding.FragmentSeriesListBinding
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.ui.activity.showMessage
import events.LikeEvents
import se.velrivik.pitch.itembinding.ClickListenerWrapper
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.BaseBindingFragment
import seriesmodel.SingleSeriesViewModel
import se.velrivik.pitch.analytics.AnalyticsHub

class SingleSeriesFragment : BaseBindingFragment<FragmentSeriesListBinding>(R.layout.fragment_series_list) {

    private val navArguments by navArgs<SingleSeriesFragmentArgs>()

    private val singleSeriesViewModel by lazy { ViewModelProvider(this).get(SingleSeriesViewModel::class.java) }

    /**
     * All three adapters share the same item variable, activity and likeAction extras. The header
     * alone sets no extra variable, and its flags under 217 and 216 are swapped compared with
     * content and footer.
     */
    private val headerAdapter by lazy {
        HeaderBuilder().apply {
            setHandler(HeaderItemHandler)
            itemVariableId = 53
            putExtra(1, requireActivity())
            putExtra(147, likeAction)
            putExtra(217, false)
            putExtra(216, true)
            putExtra(126, ClickListenerWrapper<Feed>(HeaderClickAction(this@SingleSeriesFragment)))
            lifecycleOwner = this@SingleSeriesFragment
        }.build()
    }

    private val contentAdapter by lazy {
        ContentBuilder().apply {
            setHandler(ContentItemHandler)
            itemVariableId = 53
            extraVariableId = 189
            putExtra(1, requireActivity())
            putExtra(147, likeAction)
            putExtra(217, true)
            putExtra(216, false)
            putExtra(126, ClickListenerWrapper<Feed>(ContentClickAction(this@SingleSeriesFragment)))
            lifecycleOwner = this@SingleSeriesFragment
        }.build()
    }

    private val footerAdapter by lazy {
        FooterBuilder().apply {
            setHandler(FooterItemHandler)
            itemVariableId = 53
            extraVariableId = 189
            putExtra(1, requireActivity())
            putExtra(147, likeAction)
            putExtra(217, true)
            putExtra(216, false)
            putExtra(126, ClickListenerWrapper<Feed>(FooterClickAction(this@SingleSeriesFragment)))
            lifecycleOwner = this@SingleSeriesFragment
        }.build()
    }

    /**
     * Adapters are added with the header first and the footer last. The one handler pair built
     * here routes both of its handlers to SeriesAction.
     */
    private val adapterGroup by lazy {
        val builder = ConcatAdapterBuilder()
        builder.add(headerAdapter)
        builder.add(contentAdapter)
        builder.add(footerAdapter)
        val itemList = ItemList()
        itemList.list.add(ItemHandlerPair(ItemHandlerA(SeriesAction), ItemHandlerB(SeriesAction)))
        builder.items = ConcatAdapterItems(itemList)
        builder.lifecycleOwner = this
        ConcatAdapter(builder)
    }

    /**
     * Declared after the adapters that use it. This works only because those adapters are lazy and
     * read it after the fragment is constructed.
     */
    private val likeAction = ClickListenerWrapper<Feed> { _, feed ->
        LikeEvents.track(AnalyticsHub.context)

        val action = LikeAction(this, feed)
        // Guests may not like content; they get a hint instead
        if (CurrentUser.isLoggedIn()) {
            action.invoke()
        } else {
            // If mainActivity returns null, the guest gets no message.
            mainActivity?.showMessage(getString(R.string.guest_user_like_message))
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Runs before the view is inflated, and runs again each time the view is recreated, such
        // as on return from the back stack.
        singleSeriesViewModel.populateSeries(seriesId = navArguments.seriesId)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBindingCreated(binding: FragmentSeriesListBinding, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapterGroup
        // Observed with the view's lifecycle, so the observer is dropped when the view is
        // destroyed and a recreated view does not get a second one.
        singleSeriesViewModel.series.observe(viewLifecycleOwner) { adapterGroup.submitList(it.videos) }
    }

    companion object{
        const val initialIndex = 0
    }
}
