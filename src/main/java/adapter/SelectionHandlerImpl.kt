package adapter

import android.view.View
import se.velrivik.pitch.itembinding.SelectionHandler

/** A selection handler that hands each change to [onChanged]. */
class SelectionHandlerImpl(private val onChanged: (View, Boolean) -> Unit) : SelectionHandler {
    override fun onSelectionChanged(itemView: View, selected: Boolean) = onChanged(itemView, selected)
}
