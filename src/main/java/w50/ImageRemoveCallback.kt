package w50

/** The remove button of an article's image: gets the image's URL. */
fun interface ImageRemoveCallback {
    fun onRemove(url: String)
}
