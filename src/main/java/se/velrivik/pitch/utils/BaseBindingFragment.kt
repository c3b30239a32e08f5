package se.velrivik.pitch.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import be.cymevel.appsupporter.R
import java.util.concurrent.TimeUnit
import se.velrivik.pitch.analytics.AnalyticsHub
import se.velrivik.pitch.analytics.AnalyticsView

/**
 * A screen showing the data-binding layout [layoutId]. Its [binding] lives from onCreateView to
 * onDestroyView; [onBindingCreated] is where a screen sets it up. Each time the screen comes into
 * view ([onShown]) its screen view is tracked and its bar colours and visibilities are applied;
 * they are undone when it leaves.
 */
abstract class BaseBindingFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {
    private var currentBinding: B? = null

    val binding: B
        get() = checkNotNull(currentBinding) { "${javaClass.simpleName} has no view" }

    val hasBinding: Boolean
        get() = currentBinding != null

    /** The layout variable that gets this fragment; 0 for none. */
    open val instanceVariableId: Int = 0

    /** The screen view tracked when this screen is shown. */
    open val analyticsView: AnalyticsView? = null

    // Colour resources, and visibilities; null leaves what the activity or layout has.
    open val statusBarColor: Int? = null
    open val navigationBarColor: Int? = null
    open val toolbarColor: Int? = null
    open val isToolbarVisible: Boolean? = null
    open val showBottomNav: Boolean? = null

    /** Milliseconds the enter transition waits, for screens whose content comes in later. */
    open val transitionDelay: Long = 0L

    private var activityBarColors: Pair<Int, Int>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        currentBinding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        if (instanceVariableId != 0) binding.setVariable(instanceVariableId, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (transitionDelay > 0) postponeEnterTransition(transitionDelay, TimeUnit.MILLISECONDS)
        onBindingCreated(binding, savedInstanceState)
    }

    open fun onBindingCreated(binding: B, savedInstanceState: Bundle?) = Unit

    override fun onResume() {
        super.onResume()
        if (!isHidden) onShown()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) resetSystemBars() else if (isResumed) onShown()
    }

    override fun onPause() {
        resetSystemBars()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }

    /** This screen came into view. */
    open fun onShown() {
        analyticsView?.let { AnalyticsHub.trackScreenView(it, javaClass.simpleName) }
        updateSystemBars()
    }

    /** Applies this screen's bar colours and visibilities; false when it has no window yet. */
    open fun updateSystemBars(): Boolean {
        val activity = activity ?: return false
        val window = activity.window
        if (activityBarColors == null) activityBarColors = window.statusBarColor to window.navigationBarColor
        statusBarColor?.let { window.statusBarColor = ContextCompat.getColor(activity, it) }
        navigationBarColor?.let { window.navigationBarColor = ContextCompat.getColor(activity, it) }
        view?.findViewById<View>(R.id.toolbar)?.let { toolbar ->
            isToolbarVisible?.let { toolbar.isVisible = it }
            toolbarColor?.let { toolbar.setBackgroundColor(ContextCompat.getColor(activity, it)) }
        }
        showBottomNav?.let { activity.findViewById<View>(R.id.bottom_navigation)?.isVisible = it }
        return true
    }

    /** Gives the activity back the bar colours it had before this screen; false when there were none. */
    open fun resetSystemBars(): Boolean {
        val (status, navigation) = activityBarColors ?: return false
        activity?.window?.let {
            it.statusBarColor = status
            it.navigationBarColor = navigation
        }
        activityBarColors = null
        return true
    }
}
