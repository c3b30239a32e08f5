package p70

import androidx.lifecycle.ViewModel

/** The registration's second part, shared by its screens of the activity. */
class SecondViewModel : ViewModel()
