package loader

/** What a loader is asked to load: a page ([page]; the next one when null). */
class LoadRequest private constructor() {
    class Builder {
        var page: Int? = null
            private set

        fun page(page: Int) = apply { this.page = page }
    }
}
