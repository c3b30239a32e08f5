/*
 * Runs the onboarding chat screen by relaying LiveData between the activity-scoped ChatViewModel,
 * ThirdViewModel and the inherited baseViewModel, so each model's output drives another model or
 * the view. A profile panel is shown or hidden with an animated transition: showing installs a
 * fresh ScaleBottomViewLayoutBehavior, and hiding first detaches that behavior's scroll listener
 * and item decorations from the chat list. Login is opened either as a navigation destination or
 * by a delayed profile reveal. Its outcome comes back through this entry's SavedStateHandle key
 * "result". Stopping the fragment marks the tracked onboarding state as stopped.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import be.cymevel.appsupporter.R
import c60.BaseChatFragment
import f40.TrackedProperties
import f40.put
import f40.ViewEvents
import gu.FirstTransition
import h40.OnboardingTracking
import k60.AnswersFragment
import se.velrivik.pitch.analytics.AnalyticsHub
import se.velrivik.pitch.analytics.AnalyticsView
import p70.SecondViewModel
import loginsheet.LoginBottomSheetFragmentArgs
import onboardingflow.OnboardingResult
import se.velrivik.pitch.databinding.FragmentRegisterBinding
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.ScaleBottomViewLayoutBehavior
import se.velrivik.pitch.utils.transitionSetOf
import se.velrivik.pitch.utils.hideKeyboard
import se.velrivik.pitch.utils.liveDataUtilsChatRecyclerView
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams
import w70.ChatViewModel
import v70.ThirdViewModel

class RegisterChatFragment : BaseChatFragment<FragmentRegisterBinding>(R.layout.fragment_register) {

    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance, and it
     * outlives this fragment's view.
     */
    val chatViewModel by activityViewModels<ChatViewModel>()

    private val secondViewModel by activityViewModels<SecondViewModel>()

    private val thirdViewModel by activityViewModels<ThirdViewModel>()

    override fun onBindingCreated(binding: FragmentRegisterBinding, savedInstanceState: Bundle?) {
        // Every observer below is bound to viewLifecycleOwner, so each one is dropped when the
        // view is destroyed and added again when it is recreated.
        baseViewModel.observable.observe(viewLifecycleOwner) {
            baseViewModel.markAsRead()
        }
        // Each new messages emission clears any offered answers and hides the keyboard.
        baseViewModel.messages.observe(viewLifecycleOwner) { dismissAnswers() }
        chatViewModel.answers.observe(viewLifecycleOwner) { baseViewModel.onAnswersChanged(it) }
        baseViewModel.typing.observe(viewLifecycleOwner) { chatViewModel.onTypingChanged(it) }
        chatViewModel.scrollEvents.observe(viewLifecycleOwner) { animateChatLayout() }
        chatViewModel.profile.events.observe(viewLifecycleOwner) { hideProfile() }
        baseViewModel.events.observe(viewLifecycleOwner) { binding.executePendingBindings() }
        baseViewModel.confirmed.observe(viewLifecycleOwner) { showProfile() }
        chatViewModel.openLoginEvents.observe(viewLifecycleOwner) { openLogin(it) }
        chatViewModel.errors.observe(viewLifecycleOwner) { baseViewModel.showError(it) }
        chatViewModel.loading.observe(viewLifecycleOwner) { baseViewModel.setLoading(it) }
        chatViewModel.messageEvents.observe(viewLifecycleOwner) { baseViewModel.addMessage(it) }
        // The install is registered: the onboarding ends
        chatViewModel.registered.observe(viewLifecycleOwner) { (activity as? MainActivity)?.onboardingViewModel?.finish(OnboardingResult.ONBOARDING) }

        // A second observer on the same events stream: it sets the profile user only while the
        // panel is hidden, so an open profile is not replaced.
        baseViewModel.events.observe(viewLifecycleOwner) { event ->
            if (event is ChatViewModel.Events.ShowProfile && !binding.profile.root.isVisible) {
                chatViewModel.profile.setUser(event.user)
            }
        }

        // The current entry here is this fragment's own. getLiveData creates the "result" slot if
        // it is absent, and a destination that writes to this key delivers its value to
        // onLoginResult.
        val navBackStackEntry: NavBackStackEntry? = findNavController().currentBackStackEntry
        val result: MutableLiveData<Any?>? = navBackStackEntry?.savedStateHandle?.getLiveData("result")
        result?.observe(viewLifecycleOwner) { chatViewModel.onLoginResult(it) }
        thirdViewModel.thirdEvents.observe(viewLifecycleOwner) { chatViewModel.onExternalEvent(it) }
    }

    override fun getChatActorId(): Long {
        // Falls back to -1 when there is no current user, no onboarding details, or no chat actor
        // id.
        return CurrentUser.getCurrentUser()?.onboardingDetails?.chatActorId?.toLong() ?: -1
    }

    override val analyticsView: AnalyticsView = AnalyticsView.Onboarding

    override fun getChatRecyclerView(): RecyclerView = binding.chat

    override fun observeCurrentUser() {
        // Removes itself on the first emission at which chatViewModel.user.user is non-null; the
        // emitted value is not read.
        val userObserver = object : Observer<se.velrivik.pitch.model.entities.response.User?> {
            override fun onChanged(value: se.velrivik.pitch.model.entities.response.User?) {
                if (chatViewModel.user.user != null) {
                    CurrentUser.userLiveData.removeObserver(this)
                }
            }
        }
        CurrentUser.userLiveData.observe(viewLifecycleOwner, userObserver)
    }

    override fun animateChatLayout() {
        // Scroll events can arrive when no binding is held; returning early avoids touching views
        // that are gone.
        if (!hasBinding) {
            return
        }

        binding.chat.liveDataUtilsChatRecyclerView()
        binding.profile.root.animate()
            .scaleX(1F)
            .scaleY(1F)
            .setDuration(300)
            .start()
        // The end action runs 300 ms later, so it checks hasBinding again before setting GONE.
        binding.scrollToBottom.animate()
            .scaleX(0F)
            .scaleY(0F)
            .setDuration(300L)
            .withEndAction { if (hasBinding) binding.scrollToBottom.visibility = View.GONE }
            .start()
    }

    fun openLogin(params: OpenLoginParams) {
        // The open is tracked before either branch, so it is recorded even when no navigation
        // happens.
        ViewEvents.openLogin.track(AnalyticsHub.context)
        if (AnalyticsHelper.instance.isEnabled) {
            findNavController().navigate(R.id.login, LoginBottomSheetFragmentArgs(params).toBundle())
        } else {
            // When AnalyticsHelper is disabled, no login is shown. After 400 ms the profile is
            // revealed, but only if chatViewModel still reports that it should be.
            baseViewModel.scheduleReveal(
                block = {
                    if (chatViewModel.shouldShowProfile()) {
                        showProfile()
                    }
                },
                delayMillis = 400L
            )
        }
    }

    /* Detaches the profile behavior from the chat list it was tracking. */
    fun detachProfileBehavior() {
        (binding.profile.root.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            (it.behavior as? ScaleBottomViewLayoutBehavior)
                ?.let { binder ->
                    binder.scrollListener?.let { scrollListener ->
                        binder.recyclerView?.removeOnScrollListener(scrollListener)
                    }
                    // Removes decorations from the highest index down to 0, because each removal
                    // shifts later indices; with a count of 3 it removes 2, then 1, then 0.
                    binder.recyclerView?.let { rv ->
                        for (index in (rv.itemDecorationCount - 1) downTo DEFAULT_INDEX) {
                            rv.removeItemDecorationAt(index)
                        }
                    }
                }
        }
    }

    override fun onStop() {
        val property = TrackedProperties.onboardingState
        val context = AnalyticsHub.context
        // Copies the current tracked state with only stopped set to true, then writes it back
        // before the base onStop runs.
        context.put(property, (property.get(context) as OnboardingTracking.State).copy(stopped = true))
        super.onStop()
    }

    private fun showProfile() {
        // A new behavior is set on each show, matching hideProfile, which detaches the old one
        // before hiding.
        if (!binding.profile.root.isVisible) {
            (binding.profile.root.layoutParams as CoordinatorLayout.LayoutParams).behavior =
                ScaleBottomViewLayoutBehavior()
            binding.profile.root.transition(false) {
                chatViewModel.profile.hasAnimatedProfile = true
                chatViewModel.profile.onProfileAnimationFinished()
            }
        }
    }

    private fun hideProfile() {
        // Any exception thrown while hiding is caught and discarded, so a failed hide leaves the
        // panel as it was.
        runCatching {
            if (binding.profile.root.isVisible) {
                activity?.hideKeyboard()
                detachProfileBehavior()
                // Passing true ends the transition at INVISIBLE, not GONE, so the panel keeps its
                // place in the layout.
                binding.profile.root.transition(true) {
                    chatViewModel.profile.hasAnimatedProfile = true
                    chatViewModel.profile.onProfileAnimationFinished()
                }
            }
        }
    }

    /**
     * If no AnswersFragment sits in R.id.answers, clearing is skipped, but the keyboard is still
     * hidden.
     */
    private fun dismissAnswers() {
        (childFragmentManager.findFragmentById(R.id.answers) as? AnswersFragment)
            ?.clearAnswers()
        activity?.hideKeyboard()
    }

    /* Animates the view in or out of its parent and runs [action] when the transition ends. */
    private fun View.transition(goneEnd: Boolean, action: () -> Unit) {
        (parent as? ViewGroup)?.let { parentView ->
            val transitionRoot = transitionSetOf(FirstTransition(), ChangeBounds())
            // The transition is limited to this view, starts after 64 ms and lasts 700 ms. If the
            // parent is not a ViewGroup, nothing changes and the action never runs.
            transitionRoot.addTarget(this)
            transitionRoot.setStartDelay(64L)
            transitionRoot.setDuration(700L)
            transitionRoot.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // The listener removes itself before calling action, so the action runs at
                    // most once per transition.
                    transitionRoot.removeListener(this)
                    action()
                }
            })
            // This must come before the visibility change so that TransitionManager captures the
            // start state and animates the change.
            TransitionManager.beginDelayedTransition(parentView, transitionRoot)
            visibility = if (goneEnd) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Lowest decoration index; removal in detachProfileBehavior stops here.
         */
        private const val DEFAULT_INDEX = 0
    }
}
