package scroll

/** The positions of a list's first and last visible items. */
data class VisibleRange(val firstPosition: Int, val lastPosition: Int)
