package dialogs

/** A question put to the user: the message and what runs when the user confirms. */
class ConfirmationDialogData(val onConfirm: () -> Unit, val message: String? = null)
