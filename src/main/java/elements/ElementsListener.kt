package elements

import se.velrivik.pitch.ui.custom.ElementsListView

/** Hands each element that [view] binds to the view's elementsBindCallback. */
class ElementsListener(private val view: ElementsListView) : (Any) -> Unit {
    override fun invoke(element: Any) {
        view.elementsBindCallback?.invoke(element)
    }
}
