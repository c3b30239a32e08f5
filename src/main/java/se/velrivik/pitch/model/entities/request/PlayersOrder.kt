/*
 * Defines the player sort options, each carrying a drawable, a label string, an optional unit
 * string and a set of display flags. getIcon, getTitle and getUnit turn these resource ids into
 * values for the UI through a Context, and a resource id of 0 means there is none. The HEIGHT and
 * WEIGHT visibility values are read from the analytics settings once, when the enum constants are
 * built. getOrderByName maps a stored name back to a constant.
 */
package se.velrivik.pitch.model.entities.request

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import be.cymevel.appsupporter.R
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.defaultLocale
import java.util.Locale

/**
 * Within this enum only icon, label, unit and shouldTint are read. The remaining flags are public
 * for callers to use.
 */
enum class PlayersOrder(
        @DrawableRes private val icon: Int,
        @StringRes private val label: Int,
        @StringRes val unit: Int,
        val hasProgress: Boolean = false,
        val visible: Boolean = true,
        val forceVisible: Boolean = false,
        val hideValue: Boolean = false,
        private val shouldTint: Boolean = true,
        val ascending: Boolean = false,
        val zeroLast: Boolean = false
) {
    /**
     * This is the only constant that sets ascending, zeroLast and hideValue.
     */
    SQUAD_NUMBER(
            R.drawable.ic_squad_number_filter,
            R.string.squad_number,
            0,
            hideValue = true,
            ascending = true,
            zeroLast = true),
    MINUTES_PLAYED(
            R.drawable.ic_minutes_played,
            R.string.minutes_played,
            0,
            hasProgress = true),
    GOALS(
            R.drawable.ic_top_goals,
            R.string.goals,
            0),
    ASSISTS(
            R.drawable.ic_top_assists,
            R.string.assists,
            0),
    /**
     * This is the only constant with shouldTint false, so getIcon leaves its drawable in its own
     * colours.
     */
    RED_YELLOW_CARDS(
            R.drawable.ic_red_yellow_cards,
            R.string.cards,
            0,
            shouldTint = false),
    /**
     * This value is captured when the enum class is first loaded, so later changes to the settings
     * do not update it.
     */
    HEIGHT(
            R.drawable.ic_icon_height,
            R.string.height,
            R.string.cm,
            visible = AnalyticsHelper.instance.settings().showHeight),
    WEIGHT(
            R.drawable.ic_icon_weight,
            R.string.weight,
            R.string.kg,
            visible = AnalyticsHelper.instance.settings().showWeight),
    AGE(
            R.drawable.ic_icon_birthday,
            R.string.age,
            0);

    /**
     * Returns null when no icon id is set. Otherwise the drawable is loaded and tinted in place
     * when shouldTint is true.
     */
    fun getIcon(context: Context): Drawable? = if (icon != 0) {
        AppCompatResources.getDrawable(context, icon)?.apply {
            if (shouldTint) {
                // SRC_ATOP paints the top_by_images colour over the opaque pixels only, so the
                // shape and transparency of the icon are kept.
                colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.top_by_images),
                        PorterDuff.Mode.SRC_ATOP)
            }
        }
    } else null

    @SuppressLint("DefaultLocale")
    fun getTitle(context: Context): CharSequence =
            if (AnalyticsHelper.instance.settings().formatTopTitle) {
                // The label is lowercased in the default locale and inserted into the top format
                // string, so the label "Goals" goes in as "goals".
                context.getString(R.string.top, context.getText(label).toString().lowercase(Locale.getDefault()))
            } else {
                // Only a lowercase first character is title-cased, using context.defaultLocale, so
                // "goals" becomes "Goals". An empty label is returned unchanged.
                context.getString(label).let {
                    if (it.isNotEmpty()) {
                        it[0].let { char ->
                            "${if (char.isLowerCase())
                                char.titlecase(context.defaultLocale) else char}${it.substring(1)}"
                        }
                    } else it
                }
            }

    /**
     * Returns an empty string when unit is 0. HEIGHT returns its cm string.
     */
    fun getUnit(context: Context): CharSequence = if (unit != 0) {
        context.getText(unit)
    } else ""

    companion object {
        /**
         * Matches the constant name exactly and is case-sensitive. It returns null when no
         * constant has that name.
         */
        fun getOrderByName(orderName: String) = values().find { it.name == orderName }

        /**
         * This is a fixed list in display order, and it leaves out SQUAD_NUMBER, HEIGHT, WEIGHT
         * and AGE.
         */
        val teamsFragmentItems = listOf(MINUTES_PLAYED, GOALS, ASSISTS, RED_YELLOW_CARDS)
    }
}
