/*
 * Type for lists of HardcodedPlayer grouped by PlayerGender, built on EnumKeyedMap.
 */
package se.velrivik.pitch.model.entities.team

import se.velrivik.pitch.utils.EnumKeyedMap

class GenderedPlayers : EnumKeyedMap<PlayerGender, List<HardcodedPlayer>>()
