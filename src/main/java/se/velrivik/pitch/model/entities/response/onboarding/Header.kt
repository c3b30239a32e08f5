/*
 * Header is a minimal Reaction with an id and optional text, and premium defaults to false.
 */
package se.velrivik.pitch.model.entities.response.onboarding

data class Header(
        override val id: String,
        override val text: String?,
        override val premium: Boolean = false
) : Reaction {
    companion object {
        /**
         * Fixed sample headers; the last two share id "3".
         */
        fun createDummyHeaderList(): List<Header> {
            return listOf(
                Header("1", "Yesterday"),
                Header("2", "Today"),
                Header("3", "Tomorrow"),
                Header("3", "Now")
            )
        }
    }
}
