package stubs.server

/** What the replacement server keeps of the match centre: a match's mutes by user ({muted, minutes}). */
fun mutesOf(server: ReplacementServer, matchId: Long): Map<String, String> =
    server.pitch.teams.mutes[matchId].orEmpty().mapValues { it.value.toString() }
