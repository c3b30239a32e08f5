/*
 * Chooses which Starting 11 prompt to show from voting and reveal state. The three show flags can
 * never be true together, and showAtAll also requires a supported match.
 */
package se.velrivik.pitch.model.entities.starting11.leaderboards

data class Starting11CommentState(
    val userVoted: Boolean,
    val votingClosed: Boolean,
    val lineupRevealed: Boolean,
    val isSupportedMatch: Boolean,
) {
    val showMatchScore = userVoted && lineupRevealed
    val showPredict = !userVoted && !votingClosed && !lineupRevealed
    val showLineupReady = userVoted && !lineupRevealed
    val showAtAll = (showMatchScore || showPredict || showLineupReady) && isSupportedMatch
}
