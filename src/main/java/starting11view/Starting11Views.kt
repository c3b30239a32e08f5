package starting11view

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.squareup.picasso.Picasso
import be.cymevel.appsupporter.R
import se.velrivik.pitch.model.entities.starting11.Starting11PlayerHolder
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView

/** The partner's logo is loaded into its view; without a logo the view is hidden. */
class PartnerLogoObserver(private val view: PartnerLogo) : Observer<String> {
    override fun onChanged(value: String) {
        view.visibility = if (value.isBlank()) View.GONE else View.VISIBLE
        if (value.isNotBlank()) Picasso.with(view.context).load(value).into(view)
    }
}

/**
 * Lays out the field's slots: each at its place on the field, showing its player (marked when the
 * result says he was guessed) or a free slot; a tap on a slot goes to the field's listeners. The
 * away holders, when given, are laid out mirrored.
 */
class PlayerHoldersRunnable(
    private val view: Starting11FieldView,
    private val holders: List<Starting11PlayerHolder>,
    private val awayHolders: List<Starting11PlayerHolder>?,
    private val animate: Boolean,
) : Runnable {
    override fun run() {
        val field = view.binding.holders
        field.removeAllViews()
        val width = view.resources.getDimensionPixelSize(R.dimen.teams_player_holder_layout_width)
        val height = view.resources.getDimensionPixelSize(R.dimen.teams_player_holder_layout_height)
        val slots = holders.map { it to false } + awayHolders.orEmpty().map { it to true }
        slots.forEachIndexed { index, (holder, away) ->
            val player = holder.player
            val slot = TextView(view.context).apply {
                gravity = Gravity.CENTER
                text = when {
                    player == null -> view.context.getString(R.string.s11_free_slot)
                    player.guessed == true -> view.context.getString(R.string.s11_guessed_player, player.displayName)
                    else -> player.displayName
                }
                isSelected = holder.isNextSelection
                setBackgroundResource(if (holder.isNextSelection) R.color.s11_next_slot else R.color.s11_slot)
                setOnClickListener {
                    if (player != null) view.playerListener?.invoke(player) else view.positionListener?.invoke(index)
                }
            }
            // The field's direction 1 puts the home side at the top.
            val top = if (away != (view.direction == 1)) 1 - holder.yPosPercentage else holder.yPosPercentage
            val params = FrameLayout.LayoutParams(width, height)
            field.addView(slot, params)
            field.post {
                slot.x = (holder.xPosPercentage * field.width - width / 2).toFloat()
                slot.y = (top * field.height - height / 2).toFloat()
            }
            if (animate) {
                slot.alpha = 0f
                slot.animate().alpha(1f)
            }
        }
    }
}
