/*
 * Type for lists of Coach grouped by PlayerGender, built on EnumKeyedMap.
 */
package se.velrivik.pitch.model.entities.team

import se.velrivik.pitch.utils.EnumKeyedMap

class GenderedCoaches : EnumKeyedMap<PlayerGender, List<Coach>>()
