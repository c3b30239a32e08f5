package stubs.server

// What the replacement server keeps of the match centre, by user.

/** A match's mutes ({muted, minutes}). */
fun mutesOf(server: ReplacementServer, matchId: Long): Map<String, String> =
    server.pitch.teams.mutes[matchId].orEmpty().mapValues { it.value.toString() }

/** The places users checked in at for a match. */
fun checkinsOf(server: ReplacementServer, matchId: Long): Map<String, String> = server.pitch.teams.checkins[matchId].orEmpty()
