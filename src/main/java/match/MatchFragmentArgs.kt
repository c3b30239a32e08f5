/*
 * Converts the match screen's navigation arguments to and from a Bundle. toBundle writes every
 * field under its own name. fromBundle requires matchId and a non-null apiVariant. For each
 * optional key that is absent, it uses the constructor's default: false for the flags, -1 for the
 * ids, positionDelta and group, an empty userId, and a null tabType.
 */
package match

import android.os.Bundle
import androidx.navigation.NavArgs

/** The match's arguments. */
data class MatchFragmentArgs(
    val matchId: Long,
    val apiVariant: String,
    val showKeyboard: Boolean = false,
    val cameFromTeamTab: Boolean = false,
    val commentId: Long = -1L,
    val pollId: Long = -1L,
    val userId: String = "",
    val positionDelta: Long = -1L,
    val tabType: String? = null,
    val fixtureId: Long = -1L,
    val group: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("matchId", this.matchId)
        result.putString("apiVariant", this.apiVariant)
        result.putBoolean("showKeyboard", this.showKeyboard)
        result.putBoolean("cameFromTeamTab", this.cameFromTeamTab)
        result.putLong("commentId", this.commentId)
        result.putLong("pollId", this.pollId)
        // userId is always written, so an empty value comes back as empty rather than as missing.
        result.putString("userId", this.userId)
        result.putLong("positionDelta", this.positionDelta)
        // A null tabType is still stored under its key, so fromBundle finds the key and reads back
        // null.
        result.putString("tabType", this.tabType)
        result.putLong("fixtureId", this.fixtureId)
        result.putLong("group", this.group)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchFragmentArgs {
            bundle.setClassLoader(MatchFragmentArgs::class.java.classLoader)
            val __matchId: Long
            if (bundle.containsKey("matchId")) {
                // matchId has no default, so a bundle without it cannot be turned into arguments.
                __matchId = bundle.getLong("matchId")
            } else {
                throw IllegalArgumentException("Required argument \"matchId\" is missing and does not have an android:defaultValue")
            }
            val __apiVariant: String
            if (bundle.containsKey("apiVariant")) {
                // A present key is not enough: a null stored under apiVariant also throws, because
                // the field is non-null.
                __apiVariant = bundle.getString("apiVariant") ?: throw IllegalArgumentException("Argument \"apiVariant\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"apiVariant\" is missing and does not have an android:defaultValue")
            }
            val __showKeyboard: Boolean
            if (bundle.containsKey("showKeyboard")) {
                __showKeyboard = bundle.getBoolean("showKeyboard")
            } else {
                __showKeyboard = false
            }
            val __cameFromTeamTab: Boolean
            if (bundle.containsKey("cameFromTeamTab")) {
                __cameFromTeamTab = bundle.getBoolean("cameFromTeamTab")
            } else {
                __cameFromTeamTab = false
            }
            val __commentId: Long
            if (bundle.containsKey("commentId")) {
                __commentId = bundle.getLong("commentId")
            } else {
                // -1 matches the constructor default, so an unset id stays -1 after a round trip
                // through toBundle and fromBundle.
                __commentId = -1L
            }
            val __pollId: Long
            if (bundle.containsKey("pollId")) {
                __pollId = bundle.getLong("pollId")
            } else {
                __pollId = -1L
            }
            val __userId: String
            if (bundle.containsKey("userId")) {
                // userId is optional but non-null: a missing key gives an empty string, while a
                // stored null throws.
                __userId = bundle.getString("userId") ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            } else {
                __userId = ""
            }
            val __positionDelta: Long
            if (bundle.containsKey("positionDelta")) {
                __positionDelta = bundle.getLong("positionDelta")
            } else {
                __positionDelta = -1L
            }
            val __tabType: String?
            if (bundle.containsKey("tabType")) {
                // tabType is the only nullable string, so a stored null passes through as null.
                __tabType = bundle.getString("tabType")
            } else {
                __tabType = null
            }
            val __fixtureId: Long
            if (bundle.containsKey("fixtureId")) {
                __fixtureId = bundle.getLong("fixtureId")
            } else {
                __fixtureId = -1L
            }
            val __group: Long
            if (bundle.containsKey("group")) {
                __group = bundle.getLong("group")
            } else {
                __group = -1L
            }
            // The values are passed by position in constructor order, so any change to the order
            // of the constructor's fields must be repeated here.
            return MatchFragmentArgs(__matchId, __apiVariant, __showKeyboard, __cameFromTeamTab, __commentId, __pollId, __userId, __positionDelta, __tabType, __fixtureId, __group)
        }
    }
}
