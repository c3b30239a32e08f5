package se.velrivik.pitch.model.entities.starting11

import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11Participant
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank

/** The players a Starting 11 is picked from, with its partner's logo. */
data class Starting11Squad(val partnerLogoUrl: String?, val players: List<Starting11Player>)

/** A kept line-up: its formation's name and its players in slot order. */
data class Starting11LineupDetails(val arrangement: String, val players: List<Starting11Player>)

/** The season's leaderboard: its participants, best first, and the user's own rank. */
data class Starting11Leaderboard(val userRank: Starting11UserRank?, val participants: List<Starting11Participant>)
