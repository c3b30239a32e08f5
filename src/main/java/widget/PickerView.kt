package widget

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView

/** A list to pick one of [setData]'s values from; a tap hands its position to the listener. */
class PickerView<T>(context: Context) : ListView(context) {

    fun setData(values: List<T>) {
        adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, values)
        choiceMode = CHOICE_MODE_SINGLE
    }

    fun setSelectedItemPosition(position: Int) {
        if (position >= 0) setItemChecked(position, true)
    }

    fun setItemSelectedListener(listener: (Int) -> Unit) {
        setOnItemClickListener { _, _, position, _ -> listener(position) }
    }
}
