package m70

/** Whether a screen's topic is still to be loaded or is there. */
enum class TopicState {
    INITIAL,
    LOADED
}
