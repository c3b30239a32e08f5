/*
 * Turns a formation into relative pitch coordinates for each player. getPlayerHolders splits the
 * formation's built text into player counts per line and reverses the lines for away sides. It
 * then takes one coordinate per line and one per player within that line. Each coordinate is the
 * centre of an equal slot in the range 0..1, stored in a shared map keyed by line size and slot.
 */
package se.velrivik.pitch.model.entities.starting11

import android.os.Build

import kotlin.Pair

import se.velrivik.pitch.share.LinkTextBuilder

import direction.Direction

object Starting11Coordinates {

    private const val MAX_RATIO = 1.0

    // Relative positions keyed by (items in line, position in line)
    private val cache = mutableMapOf<Pair<Int, Int>, Double>()

    private fun calculatePercentages(itemsInLine: Int): List<Double> {
        return (0 until itemsInLine).toList().map { position ->
            obtainPlayerPosition(itemsInLine = itemsInLine, positionInLine = position)
        }
    }

    // Centre of the slot at positionInLine when the line is split into itemsInLine equal slots
    private fun calculatePlayerPosition(itemsInLine: Int, positionInLine: Int): Double {
        // For itemsInLine 4 the width is 0.25, so the slots sit at 0.125, 0.375, 0.625 and 0.875.
        val widthRatio = MAX_RATIO.div(itemsInLine)
        val position = (widthRatio.div(2)).plus((widthRatio.times(positionInLine)))
        val key = Pair(itemsInLine, positionInLine)

        // Map.putIfAbsent needs API 24, so older devices do the same check by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cache.putIfAbsent(key, position)
        } else {
            if (cache[key] == null) {
                cache[key] = position
            }
        }
        return position
    }

    private fun obtainPlayerPosition(itemsInLine: Int, positionInLine: Int): Double {
        return cache[Pair(itemsInLine, positionInLine)]
            ?: calculatePlayerPosition(itemsInLine, positionInLine)
    }

    internal fun getPlayerHolders(
        formation: Starting11Formation,
        direction: Direction
    ): List<Starting11PlayerHolder> {
        val formationValue = LinkTextBuilder.build("", formation.displayName)
        // Text such as "4-3-3" gives [4, 3, 3]; any part that is not a number makes toInt throw.
        val formationList = formationValue.split("-").map { it.toInt() }
        val formationLogList = if (direction.isAway) formationList.reversed() else formationList
        val formationPosition = formationLogList.map { playerCount ->
            (0 until playerCount).toList()
        }
        val startingJustX = calculatePercentages(formationLogList.count())
        // The line's index picks its x, each player in the line gets a y, and the results are
        // flattened in line order.
        return formationPosition.mapIndexed { xIndex, yPlayers ->
            val x = startingJustX[xIndex]
            calculatePercentages(yPlayers.count()).map { y ->
                Starting11PlayerHolder(y, x)
            }
        }.flatten()
    }
}
