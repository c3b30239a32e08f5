package direction

/** The side of the pitch that a line-up is drawn from. */
interface Direction {
    val isAway: Boolean
}
