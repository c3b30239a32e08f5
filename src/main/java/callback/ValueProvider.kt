package callback

/** A value that item layouts ask for, given one of theirs (e.g. a poll's id). */
fun interface ValueProvider<T> {
    fun provide(value: T): Boolean
}
