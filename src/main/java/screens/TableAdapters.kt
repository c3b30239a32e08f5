package screens

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentTablesBinding
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.model.entities.team.TableEntry

// The league tables' lists: a table's entries, the tables themselves, and the observer that shows them.

/** Builds the binding of [T] items shown with [layoutResId]; the variables it sets are given by id (0: none). */
open class BindingListBuilder<T>(private val layoutResId: Int, private val type: Class<T>) {
    var itemVariableId = 0
    var positionVariableId = 0
    var itemCountVariableId = 0
    var lifecycleOwner: LifecycleOwner? = null
    private val extras = mutableMapOf<Int, Any?>()
    private val clickListeners = mutableMapOf<Int, (View, T) -> Unit>()

    /** [onClick] goes on the item's view [viewId] (-1: its root). */
    fun setOnItemClickListener(viewId: Int, onClick: (View, T) -> Unit) {
        clickListeners[viewId] = onClick
    }

    fun putExtra(variableId: Int, value: Any?) {
        extras[variableId] = value
    }

    fun build(): ItemBinding<T> {
        val builder = ItemBindingBuilder(layoutResId, type)
            .setItemVariableId(itemVariableId)
            .setPositionVariableId(positionVariableId)
            .setItemCountVariableId(itemCountVariableId)
            .setLifecycleOwner(lifecycleOwner)
        extras.forEach { (id, value) -> builder.putExtra(id, value) }
        clickListeners.forEach { (id, onClick) -> builder.setOnItemClickListener(id, onClick) }
        return builder.build()
    }
}

/** The tables, each with its entries. */
class StandingsAdapterBuilder : BindingListBuilder<Table>(R.layout.item_table, Table::class.java)

/** A table's entries; the column header gets the entry's position, the row header the entry count. */
class TableAdapterBuilder : BindingListBuilder<TableEntry>(R.layout.item_table_entry, TableEntry::class.java) {
    var columnHeaderVariableId by ::positionVariableId
    var rowHeaderVariableId by ::itemCountVariableId
}

/** A basketball table's entries, with its header and footer rows. */
class BasketballTablesAdapterBuilder : BindingListBuilder<TableEntry>(R.layout.item_basketball_table_entry, TableEntry::class.java) {
    var headerVariableId by ::positionVariableId
    var footerVariableId by ::itemCountVariableId
}

/** A table entry's row: position, team, games, wins, draws, losses, goal difference, points. */
fun TableEntry.rowText() = "$position. $teamName   $games  $wins  $draws  $losses  $goalDiff  $points"

/** Shows the tables: for each its name, then its entries under the table's header. */
class StandingsObserver(private val binding: FragmentTablesBinding) : Observer<List<Table>> {
    override fun onChanged(value: List<Table>) {
        val rows = binding.table.tableEntries
        rows.removeAllViews()
        val inflater = LayoutInflater.from(rows.context)
        value.forEach { table ->
            rows.addView((inflater.inflate(R.layout.item_team_row, rows, false) as TextView).apply { text = table.getDisplayName() })
            table.entries.forEach { entry ->
                rows.addView((inflater.inflate(R.layout.item_team_row, rows, false) as TextView).apply { text = entry.rowText() })
            }
        }
    }
}
