/*
 * Hosts the post-premium screen and drives its bound views from three LiveData streams: the
 * activity-scoped messages, a delayed version of those messages, and a local loading flag. Each
 * stream gets its own observer in onBindingCreated. The delayed stream and the list adapters are
 * built lazily on first use, so they read the view lifecycle owner only after the view exists.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import be.cymevel.appsupporter.R

import k60.ItemBindingBuilder
import k60.FooterItemBindingBuilder
import k60.MessagesObserver
import k60.DelayedMessagesObserver
import k60.LoadingObserver

import se.velrivik.pitch.databinding.FragmentPostPremiumBinding

import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.DelayedMapper
import se.velrivik.pitch.utils.LiveDataUtils

import w70.LoginProviderViewModel
import w70.MessagesViewModel

import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder

class PostPremiumFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_post_premium) {
    private val activityViewModel: LoginProviderViewModel by activityViewModels()
    private val messagesViewModel: MessagesViewModel by activityViewModels()
    /**
     * Starts as false and is owned only by this fragment.
     */
    private val isLoading = MutableLiveData(false)

    override val statusBarColor: Int? = R.color.text_04

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the layout produces any other binding type.
        binding as FragmentPostPremiumBinding

        LiveDataUtils.observeNonNull(messagesViewModel.messages, this, MessagesObserver(binding, this))

        LiveDataUtils.observe(delayedMessages, this, DelayedMessagesObserver(binding))

        LiveDataUtils.observe(isLoading, this, LoadingObserver(binding))
    }

    /**
     * switchMap rebuilds the mapped source for each new messages value and drops the previous one.
     */
    private val delayedMessages by lazy {
        Transformations.switchMap(messagesViewModel.messages, DelayedMapper(DelayFunction, DelayController(this)))
    }

    override fun onDestroyView() {
        // Resets the system UI flags to layout-stable before the view is torn down; nothing
        // happens if the view is already null.
        view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        super.onDestroyView()
    }

    // 84 and 102 are data-binding variable ids
    private val messageAdapter by lazy {
        val builder = ItemBindingBuilder()
        builder.variableId = 84
        builder.putExtra(102, delayedMessages)
        builder.setHandler(MessageHandler)
        // Reading viewLifecycleOwner throws if this lazy block first runs while no view exists.
        builder.lifecycleOwner = viewLifecycleOwner
        builder.build()
    }

    private val footerAdapter by lazy {
        val builder = FooterItemBindingBuilder()
        builder.variableId = 84
        builder.setHandler(FooterHandler)
        builder.build()
    }

    /**
     * The message items come before the footer item.
     */
    private val concatAdapter : ConcatAdapter by lazy {
        val builder = ConcatAdapterBuilder()
        builder.add(messageAdapter)
        builder.add(footerAdapter)
        builder.lifecycleOwner = viewLifecycleOwner
        ConcatAdapter(builder)
    }
}
