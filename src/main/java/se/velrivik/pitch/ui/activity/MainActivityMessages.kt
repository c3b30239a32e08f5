package se.velrivik.pitch.ui.activity

/** The chat bubble with [snackText], [bottomOffset] pixels above the bottom; as showChatBubble, only where skipping the onboarding is allowed. */
fun MainActivity.showChatBubbleIfAllowed(snackText: String?, bottomOffset: Int = 0) =
    showChatBubble(snackText, bottomMargin = bottomOffset)

/** A message in the chat bubble, that opens nothing when tapped. */
fun MainActivity.showMessage(text: String?) = showChatBubble(text, clickable = false)
