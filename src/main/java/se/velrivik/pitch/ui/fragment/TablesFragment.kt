/*
 * Shows a standings table that can switch between portrait and landscape while the screen is open.
 * onCreate saves the activity's requested orientation and allows sensor rotation, and onDestroy
 * puts the saved value back. The rotate menu item forces the opposite orientation. On each
 * portrait or landscape change, the fragment detaches and reattaches itself and moves one shared
 * header binding into the table in place of the old header.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.analytics.AnalyticsView
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentTablesBinding
import se.velrivik.pitch.databinding.ItemTableHeaderBinding2
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper
import screens.StandingsAdapterBuilder
import screens.StandingsObserver
import screens.TableAdapterBuilder
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import viewmodel.TablesViewModel

class TablesFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_tables) {
	override val analyticsView: AnalyticsView get() = AnalyticsView.Tables

	val viewModel: TablesViewModel by lazy {
		ViewModelProvider(this).get(TablesViewModel::class.java)
	}

	/**
	 * Lazy and bound to the fragment's lifecycle, so it stays valid after views are rebuilt.
	 */
	val standingsAdapter by lazy {
		StandingsAdapterBuilder().apply {
			itemVariableId = 106
			lifecycleOwner = this@TablesFragment
		}.build()
	}

	/**
	 * Reads viewLifecycleOwner, so the first access must come after the view exists; it embeds the
	 * standings adapter and wraps TableItemListener for selections.
	 */
	val tableAdapter by lazy {
		TableAdapterBuilder().apply {
			itemVariableId = 51
			columnHeaderVariableId = 189
			rowHeaderVariableId = 87
			putExtra(75, false)
			putExtra(109, standingsAdapter)
			putExtra(143, SelectionCallbackWrapper(TableItemListener))
			lifecycleOwner = viewLifecycleOwner
		}.build()
	}

	/**
	 * Inflated once and bound to the standings LiveData, so the same header view is moved between
	 * table layouts on rotation.
	 */
	val headerBinding by lazy {
		ItemTableHeaderBinding2.inflate(layoutInflater).apply {
			lifecycleOwner = this@TablesFragment
			setVariable(234, this@TablesFragment.viewModel.standings)
		}
	}

	override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
		binding as FragmentTablesBinding

		LiveDataUtils.observe(viewModel.standings, this, StandingsObserver(binding))
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.rotate -> {
				activity?.run {
					// Toggles the orientation: landscape asks for portrait, and portrait or an
					// undefined orientation asks for landscape. Returning true marks the item as
					// handled.
					requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
						ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
					else
						ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				}
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Saved before the override so onDestroy can restore the activity's earlier setting.
		requestedOrientationBackup = requireActivity().requestedOrientation
		requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
	}

	override fun onDestroy() {
		// Restored before super.onDestroy, while the fragment is still attached and
		// requireActivity won't throw.
		requireActivity().requestedOrientation = requestedOrientationBackup
		super.onDestroy()
	}

	var requestedOrientationBackup: Int = 0
	var layoutWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// Other orientation values leave the layout untouched.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			try {
				// Detach and re-attach so the views are recreated for the new orientation
				parentFragmentManager.beginTransaction().apply {
					if (Build.VERSION.SDK_INT >= 26) {
						setReorderingAllowed(false)
					}
					detach(this@TablesFragment)
					attach(this@TablesFragment)
					// commit() is asynchronous, so the lines below still act on the binding that
					// exists before the detach and attach run.
					commit()
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
			// Landscape uses WRAP_CONTENT so the table can grow beyond the screen width; portrait
			// fills the parent.
			layoutWidth = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
			viewModel.orientationChanged.postValue(true)

			(binding as FragmentTablesBinding).table.invalidateAll()
			val oldHeader = (binding as FragmentTablesBinding).table.root.findViewById<LinearLayout>(R.id.table_header)
			(oldHeader?.parent as? ViewGroup)?.run {
				val oldIndex = indexOfChild(oldHeader)
				removeView(oldHeader)
				(headerBinding.root.parent as? ViewGroup)?.removeView(headerBinding.root)
				// Inserted at the old header's index so the row order in the table stays the same.
				addView(headerBinding.root, oldIndex)
			}
		}
	}
}
