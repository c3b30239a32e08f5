package gu

import android.view.Gravity
import androidx.transition.Slide

/** The profile card's entrance: it slides in from the bottom. */
class FirstTransition : Slide(Gravity.BOTTOM)
