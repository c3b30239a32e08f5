package transition

/** How a screen comes in. */
enum class ScreenTransition { Default, BottomSheet }
