package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import be.cymevel.appsupporter.R

/** Opens a topic of the discussion, with the keyboard up to comment ([showKeyboard]). */
data class OpenFeedItemDirections(val topicId: Long, val showKeyboard: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.action_discuss_to_topicDetailsNew

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("topicId", this.topicId)
        result.putBoolean("showKeyboard", this.showKeyboard)
        return result
    }
}
