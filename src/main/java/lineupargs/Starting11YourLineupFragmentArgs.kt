package lineupargs

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11LineupType

/** A kept line-up to show: its id, whose it is (the signed-in user's by default) and as whose. */
data class Starting11YourLineupFragmentArgs(
    val lineupId: Long,
    val userId: String? = null,
    val lineupType: Starting11LineupType? = null,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putLong("lineupId", lineupId)
        putString("userId", userId)
        putParcelable("lineupType", lineupType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = Starting11YourLineupFragmentArgs(
            bundle.getLong("lineupId", -1L),
            bundle.getString("userId"),
            @Suppress("DEPRECATION") bundle.getParcelable("lineupType"),
        )
    }
}
