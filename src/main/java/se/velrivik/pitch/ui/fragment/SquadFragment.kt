/*
 * Shows a squad list screen whose player order can be preset by navigation arguments, with a
 * sort-options sheet and two overlays that animate out together. In onCreate the order from the
 * arguments is applied to the view model's squad model before any view exists. The view model's
 * pitch state, title and sort-options visibility drive the bound layout through observers created
 * in onBindingCreated. The squad adapter is rebuilt for each new view, but the sort-options
 * adapter is built only once.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.analytics.AnalyticsView
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentSquadBinding
import screens.Overlay2HiddenCallback
import screens.OverlayHiddenCallback
import screens.PitchStateObserver
import screens.SortOptionsAdapterBuilder
import screens.SortOptionsHiddenCallback
import screens.SortOptionsVisibilityObserver
import screens.SquadAdapterBuilder
import screens.SquadArgs
import screens.SquadHeaderListener
import screens.SquadTitleObserver
import se.velrivik.pitch.model.entities.request.PlayersOrder
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.ViewUtils
import viewmodel.SquadViewModel

class SquadFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_squad) {
	// Data binding variable id under which this fragment is bound
	override val instanceVariableId: Int = 61
	override val analyticsView: AnalyticsView get() = AnalyticsView.Squad
	/**
	 * Scoped to this fragment, so the order set in onCreate survives view recreation.
	 */
	val viewModel: SquadViewModel by lazy { ViewModelProvider(this).get(SquadViewModel::class.java) }

	val navArgs: SquadArgs by navArgs()

	val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()

	/**
	 * The lazy block reads viewLifecycleOwner, which throws if no view exists, so first access
	 * must come after the view is created; the cached adapter is dropped when that view is destroyed.
	 */
	private var squadAdapterLazy = newSquadAdapter()

	val squadAdapter get() = squadAdapterLazy.value

	/**
	 * Wrapped in a factory so onDestroyView can swap in a fresh, unevaluated lazy. Each row gets
	 * this fragment under the same id (61) that the fragment uses for its own binding.
	 */
	private fun newSquadAdapter() = lazy {
		SquadAdapterBuilder().apply {
			lifecycleOwner = viewLifecycleOwner
			itemVariableId = 222
			putExtra(61, this@SquadFragment)
		}.build()
	}

	/**
	 * Built once per fragment instance and never reset; like the squad adapter, its first access
	 * must come after a view exists because it reads viewLifecycleOwner.
	 */
	val sortOptionsAdapter by lazy {
		SortOptionsAdapterBuilder().apply {
			itemVariableId = 184
			putExtra(176, this@SquadFragment.viewModel.sortOptions)
			lifecycleOwner = viewLifecycleOwner
			setOnItemClickListener(-1, SortOptionClickListener(this@SquadFragment))
		}.build()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A missing orderId, or a name that getOrderByName doesn't map, leaves the current order
		// untouched.
		val order = navArgs.orderId?.let { PlayersOrder.getOrderByName(it) }
		if (order != null) {
			val squadModel = viewModel.squadModel
			// Compared before setOrder; after it the two would match and the flag would always be
			// false.
			viewModel.setOrderFromArgs = squadModel.order() != order
			squadModel.setOrder(order)
		}
	}

	override fun onBindingCreated(
		binding: ViewDataBinding,
		savedInstanceState: Bundle?
	) {
		binding as FragmentSquadBinding
		binding.header.addOnOffsetChangedListener(SquadHeaderListener(this, 0))
		// Uses the view lifecycle, so this observer stops when the view is destroyed and a new one
		// is added for the next view.
		viewModel.pitchState.observe(viewLifecycleOwner, PitchStateObserver(this, binding))
		LiveDataUtils.observe(viewModel.title, this, SquadTitleObserver(binding))
		LiveDataUtils.observe(viewModel.showSortOptions, this, SortOptionsVisibilityObserver(this))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the adapter tied to the old view's lifecycle; the next view builds its own adapter
		// on first access.
		squadAdapterLazy = newSquadAdapter()
	}

	fun hideOverlays() {
		// The first overlay's visibility gates all three animations, so if it is already hidden,
		// nothing runs even when the other two are still shown.
		if ((binding as FragmentSquadBinding).overlay.visibility != View.VISIBLE) return

		ViewUtils.animateOut((binding as FragmentSquadBinding).overlay, R.anim.overlay_fade_out, OverlayHiddenCallback(this))
		ViewUtils.animateOut((binding as FragmentSquadBinding).overlay2, R.anim.overlay_fade_out, Overlay2HiddenCallback(this))
		ViewUtils.animateOut((binding as FragmentSquadBinding).sortOptions, R.anim.top_sheet_out, SortOptionsHiddenCallback(this))
	}

	companion object {
		const val DEFAULT = 0
	}
}
