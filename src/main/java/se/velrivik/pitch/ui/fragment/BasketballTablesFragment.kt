/*
 * Shows basketball tables for the gender given in the navigation arguments. Loading starts once in
 * onCreate, and each view observes the result, flattening the entries of every table into one list
 * bound to tablesList.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.NavArgsLazy
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentBasketballTablesBinding
import screens.BasketballTablesAdapterBuilder
import screens.BasketballTablesFragmentArgs
import se.velrivik.pitch.ui.fragment.oauth.setObservableItems
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import viewmodels.BasketballTablesViewModel

class BasketballTablesFragment :
    BaseBindingFragment<FragmentBasketballTablesBinding>(R.layout.fragment_basketball_tables) {

    private val viewModel by lazy {
        ViewModelProvider(this).get<BasketballTablesViewModel>()
    }

    private val args: NavArgsLazy<BasketballTablesFragmentArgs> = NavArgsLazy(BasketballTablesFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gender must be set before loadTables so the load uses it.
        viewModel.gender = args.value.defaultSex
        viewModel.loadTables()
    }

    override fun onBindingCreated(binding: FragmentBasketballTablesBinding, savedInstanceState: Bundle?) {
        // The getter builds a new adapter on every access, so it is read once here and this view
        // keeps a single adapter.
        val adapter = navigationArgs
        // Entries of all tables become one list; for example tables with 3 and 4 entries give 7
        // items. Observing with viewLifecycleOwner stops updates when the view is destroyed.
        LiveDataUtils.observe(viewModel.tables, viewLifecycleOwner) { tables -> tables.flatMap { it.entries }.setObservableItems(adapter, binding.tablesList, 0) }
    }

    /**
     * Reads viewLifecycleOwner, so access must happen while the view exists.
     */
    val navigationArgs
        get() = BasketballTablesAdapterBuilder().apply {
            itemVariableId = 51
            headerVariableId = 189
            footerVariableId = 87
            putExtra(75, false)
            lifecycleOwner = viewLifecycleOwner
        }.build()
}
