package player

import androidx.lifecycle.ViewModel

/** The players' state shared by the activity's screens. */
class PlayerViewModel : ViewModel()
