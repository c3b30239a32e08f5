package se.velrivik.pitch.utils

import se.velrivik.pitch.itembinding.SelectionCallbackWrapper

/** Which selections a callback passes on. */
fun interface CallbackPolicy {
    fun accepts(index: Int): Boolean
}

/** Passes on the selections of an existing position. */
object DefaultCallbackPolicy : CallbackPolicy {
    override fun accepts(index: Int) = index >= 0
}

object Callbacks {
    /** Hands the selected index to [onIndex] when [policy] accepts it. */
    class IndexCallback(private val onIndex: (Int) -> Unit, private val policy: CallbackPolicy) : SelectionCallbackWrapper<Int> {
        override fun onSelected(item: Int) {
            if (policy.accepts(item)) onIndex(item)
        }
    }
}
