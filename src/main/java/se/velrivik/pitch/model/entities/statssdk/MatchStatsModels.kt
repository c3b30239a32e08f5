package se.velrivik.pitch.model.entities.statssdk

// First entry is the value, the sum of all entries the maximum
fun List<Int>?.toStatProgressItem() = MatchStatProgressItem(this?.get(0), this?.sum())
