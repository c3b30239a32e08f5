package se.velrivik.pitch.utils

/** Tabs of a tab layout. */
object TabLayoutHelper {
    /** One tab: its icon, its title and a value of its own; each may be left out. */
    class Item<T>(val icon: Int?, val title: String?, val data: T?)
}
