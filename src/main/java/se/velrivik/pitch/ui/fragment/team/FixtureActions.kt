package se.velrivik.pitch.ui.fragment.team

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import java.text.SimpleDateFormat
import java.util.Locale
import navdirections.ActionGlobalToMatchDetails
import se.velrivik.pitch.model.entities.ApiVariant
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.navigateSafe

// What the fixtures lists (football and basketball) do with a fixture, and how they sort and group them.

/** Opens the match; [showKeyboard] opens it ready to comment. */
private fun Fragment.openMatch(match: Match, showKeyboard: Boolean = false) =
    findNavController().navigateSafe(ActionGlobalToMatchDetails(match.id, ApiVariant.DEFAULT.teamSlug, showKeyboard = showKeyboard))

/** A card's click opens its match. */
class FixturePagerAction(private val fragment: Fragment) : (Match) -> Unit {
    override fun invoke(match: Match) = fragment.openMatch(match)
}

class FixtureClickAction(private val fragment: Fragment) : (Match) -> Unit {
    override fun invoke(match: Match) = fragment.openMatch(match)
}

/** A fixture's click opens its match. */
class FixtureSelectAction(private val fragment: Fragment) : (View, Match) -> Unit {
    override fun invoke(view: View, match: Match) = fragment.openMatch(match)
}

typealias BasketballFixtureSelectAction = FixtureSelectAction

/** A fixture's long click opens its match ready to comment. */
class FixtureLongClickAction(private val fragment: Fragment) : (View, Match) -> Boolean {
    override fun invoke(view: View, match: Match): Boolean {
        fragment.openMatch(match, showKeyboard = true)
        return true
    }
}

typealias BasketballFixtureLongClickAction = FixtureLongClickAction

/** A fixture's section: the month of its kick-off ("2026-12"). */
class FixtureGroupKeyProperty private constructor() : (Match) -> String {
    override fun invoke(match: Match): String = SimpleDateFormat("yyyy-MM", Locale.ROOT).format(match.kickoffAt)

    companion object {
        @JvmField
        val INSTANCE = FixtureGroupKeyProperty()
    }
}

/** Fixtures sort by kick-off, then by home team, then by id. */
class FixturePrimarySortProperty private constructor() : (Match) -> Comparable<*> {
    override fun invoke(match: Match) = match.kickoffAt

    companion object {
        @JvmField
        val INSTANCE = FixturePrimarySortProperty()
    }
}

class FixtureSecondarySortProperty private constructor() : (Match) -> Comparable<*> {
    override fun invoke(match: Match) = match.homeTeamName

    companion object {
        @JvmField
        val INSTANCE = FixtureSecondarySortProperty()
    }
}

class FixtureTertiarySortProperty private constructor() : (Match) -> Comparable<*> {
    override fun invoke(match: Match) = match.id

    companion object {
        @JvmField
        val INSTANCE = FixtureTertiarySortProperty()
    }
}

typealias BasketballGroupKeyProperty = FixtureGroupKeyProperty
typealias BasketballPrimarySortProperty = FixturePrimarySortProperty
typealias BasketballSecondarySortProperty = FixtureSecondarySortProperty
typealias BasketballTertiarySortProperty = FixtureTertiarySortProperty
