package se.velrivik.pitch.utils

import androidx.recyclerview.widget.RecyclerView

/** Scrolls a chat's list to its latest message. */
fun RecyclerView.liveDataUtilsChatRecyclerView() {
    val count = adapter?.itemCount ?: 0
    if (count > 0) smoothScrollToPosition(count - 1)
}
