package se.velrivik.pitch.utils

import flags.Flag

/** The values of the build flags. */
object FlagValues {
    fun getValue(flag: Flag): Any = flag.value
}
