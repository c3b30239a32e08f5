package team

import direction.Direction

/** A match's home or away team. */
enum class TeamSide : Direction {
    HOME,
    AWAY;

    override val isAway: Boolean
        get() = this == AWAY
}
