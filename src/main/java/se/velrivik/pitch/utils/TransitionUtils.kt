package se.velrivik.pitch.utils

import androidx.transition.Transition
import androidx.transition.TransitionSet

/** Both transitions, run together. */
operator fun Transition.plus(other: Transition): TransitionSet = TransitionSet().addTransition(this).addTransition(other)
