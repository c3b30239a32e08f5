package m70

import androidx.annotation.StringRes

/** What a comment section without comments shows: a title, a text, and whether the input to write the first one shows. */
data class CommentSectionConfig(@StringRes val title: Int, @StringRes val text: Int, val showInput: Boolean)
