package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.statsSdkHalfEvents.HalfTime

/** The match centre's events list shows the half-time events that have a score (the stats provider may give none). */
object EventsHandler : (HalfTime) -> Boolean {
    override fun invoke(halfTime: HalfTime) = halfTime.score != null
}

/** The match centre's polls list: its items are polls only while the poll model is out of the build, so none shows. */
object PollsHandler : (Any) -> Boolean {
    override fun invoke(item: Any) = false
}
