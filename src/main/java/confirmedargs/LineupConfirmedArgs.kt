package confirmedargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The line-up confirmed dialog takes no arguments. */
class LineupConfirmedArgs : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun fromBundle(bundle: Bundle) = LineupConfirmedArgs()
    }
}
