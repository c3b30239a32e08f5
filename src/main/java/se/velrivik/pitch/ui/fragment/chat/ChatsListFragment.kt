/*
 * Lists the user's chats from an activity-scoped view model, using a diffing adapter keyed on chat
 * id. A chat opens when a row is selected or, on first creation, when the navigation arguments
 * carry a chat id; both paths share openChat and its login gate. The list reloads whenever the
 * fragment is shown again after being hidden. An analytics event is tracked each time the binding
 * is created.
 */
package se.velrivik.pitch.ui.fragment.chat

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import se.velrivik.pitch.analytics.AnalyticsHub
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper
import chatanalytics.ChatEvents
import chatui.ActionChatsListToChat
import chatui.ChatsListAdapterBuilder
import chatui.ChatsListFragmentArgs
import chatui.ChatsListViewModel
import chatui.ContentsSameCheck
import chatui.DiffCallback
import chatui.ItemsSameCheck
import se.velrivik.pitch.databinding.FragmentChatsListBinding
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.chat.Chat
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.ui.activity.showLogin
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.NavigationUtils
import se.velrivik.pitch.utils.PreferenceStore

class ChatsListFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_chats_list) {

    private val navArgs: ChatsListFragmentArgs by navArgs()
    private val chatsViewModel: ChatsListViewModel by activityViewModels()

    /**
     * Sentinel matched against navArgs.chatId: -1 means no chat should be opened at start.
     */
    private val noChatId = -1L
    private val listAdapter by lazy {
        val builder = ChatsListAdapterBuilder()
        builder.itemVariableId = 84
        // Rows count as the same item when their ids match. The four content properties decide
        // whether a row is rebound, so a change to name, image, last message or unread count
        // refreshes only that row.
        val idProperty = Chat::id
        val contentProperties = arrayOf(Chat::name, Chat::imageUrl, Chat::lastMessage, Chat::unreadCount)
        builder.diffCallback = DiffCallback(
            ItemsSameCheck(idProperty),
            ContentsSameCheck(contentProperties, idProperty)
        )
        // Selecting a row goes through openChat, so taps pass the same login check as the start-up
        // path in onCreate.
        builder.putExtra(143, SelectionCallbackWrapper(::openChat))
        builder.build()
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentChatsListBinding
        binding.chats.adapter = listAdapter
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is attached again when the view is recreated.
        chatsViewModel.chats.observe(viewLifecycleOwner) { listAdapter.submitList(it) }
        ChatEvents.openList.track(AnalyticsHub.context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Example: chatId 42 on first creation opens chat 42, while chatId -1 opens nothing. The
        // null savedInstanceState check stops a recreated fragment from pushing the chat screen a
        // second time.
        if (savedInstanceState == null && navArgs.chatId != noChatId)
            openChat(navArgs.chatId)
    }

    fun openChat(chatId: Long) {
        // Login is demanded only when the user is unconfirmed and auth is required. If
        // mainActivity is null, the chat is not opened and no login is shown.
        if (!CurrentUser.isConfirmed() && PreferenceStore.isAuthRequired()) {
            val activity = mainActivity
            if (activity != null) {
                activity.showLogin()
            }
        } else {
            NavigationUtils.navigateSafe(NavHostFragment.findNavController(this), ActionChatsListToChat(chatId))
        }
    }

    /**
     * onHiddenChanged fires only for show/hide transactions, so the reload happens when the
     * fragment is shown again, not when it is first created.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            chatsViewModel.reload()
        }
    }

}
