package se.velrivik.pitch.utils

/**
 * A map keyed by the constants of one enum; Gson fills it from a JSON object whose keys are the
 * constants' serialized names.
 */
open class EnumKeyedMap<K : Enum<K>, V> : HashMap<K, V>()
