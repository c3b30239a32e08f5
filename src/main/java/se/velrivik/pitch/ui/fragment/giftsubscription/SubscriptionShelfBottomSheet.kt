/*
 * Shows subscription options as a bottom sheet whose cards animate between a plain look and a
 * selected look. The lazily built adapter receives the item list from the activity-scoped view
 * model, this fragment as SelectionHandler, and a wrapped selection listener. Item views then call
 * onSelectionChanged, which animates each card. Shelf items are observed once the binding exists.
 */
package se.velrivik.pitch.ui.fragment.giftsubscription

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper
import com.google.android.material.card.MaterialCardView
import se.velrivik.pitch.databinding.FragmentSubscriptionShelfBinding
import gift.AdapterBuilder
import gift.ShelfItemsObserver
import se.velrivik.pitch.utils.BindingFragment
import se.velrivik.pitch.utils.IntProperty
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.SpaceProperties
import se.velrivik.pitch.utils.TextProperties
import se.velrivik.pitch.itembinding.SelectionHandler
import spacing.ShelfSpacing
import viewmodel.SubscriptionShelfViewModel

class SubscriptionShelfBottomSheet : BindingFragment<FragmentSubscriptionShelfBinding>(R.layout.fragment_subscription_shelf), SelectionHandler {

    val viewModel: SubscriptionShelfViewModel by activityViewModels()

    /**
     * All five spacing values use the same space_default size.
     */
    val spacing: ShelfSpacing by lazy {
        ShelfSpacing(
            resources.getDimensionPixelSize(R.dimen.space_default),
            resources.getDimensionPixelSize(R.dimen.space_default),
            resources.getDimensionPixelSize(R.dimen.space_default),
            resources.getDimensionPixelSize(R.dimen.space_default),
            resources.getDimensionPixelSize(R.dimen.space_default)
        )
    }

    /**
     * Reads viewLifecycleOwner, so first access must come after the view is created, or the
     * fragment throws IllegalStateException.
     */
    val adapter by lazy {
        AdapterBuilder().apply {
            lifecycleOwner = viewLifecycleOwner
            itemVariableId = 63
            putExtra(210, viewModel.itemList)
            putExtra(65, this@SubscriptionShelfBottomSheet)
            putExtra(138, SelectionCallbackWrapper(ShelfSelectionListener(this@SubscriptionShelfBottomSheet)))
        }.build()
    }

    /**
     * Animates one card to its selected or plain look and records the state in view tags. A call
     * with the state the card already has returns early. A running animation is cancelled first,
     * so two animators never drive the same properties. Each ObjectAnimator given a single value
     * starts from the property's current value, so a card stopped half-way continues from where it
     * stopped.
     */
    override fun onSelectionChanged(itemView: View, selected: Boolean) {
        // An untagged view counts as not selected
        if (selected == (itemView.getTag(R.id.tag_selected) ?: false)) return
        (itemView.getTag(R.id.tag_animator) as? Animator)?.cancel()
        // The item view must be a MaterialCardView; any other view makes this cast throw.
        val cardView: MaterialCardView = itemView as MaterialCardView
        val elevation: Float
        val cardMargin: Int
        val imageSize: Int
        val marginHorizontal: Int
        val textSize: Float
        val scale: Float
        // Selected cards get default_elevation, zero card margin, the semi spacing sizes, the
        // default font and a scale of 1.4. Plain cards get no elevation, a space_small margin and
        // a scale of 1. For example, an image at scale 1 grows to 1.4 on both axes when selected
        // and returns to 1 when deselected.
        if (selected) {
            elevation = resources.getDimension(R.dimen.default_elevation)
            cardMargin = 0
            imageSize = resources.getDimensionPixelSize(R.dimen.space_semi_large)
            marginHorizontal = resources.getDimensionPixelSize(R.dimen.space_semi_medium)
            textSize = resources.getDimension(R.dimen.font_size_default)
            scale = 1.4f
        } else {
            elevation = 0f
            cardMargin = resources.getDimensionPixelSize(R.dimen.space_small)
            imageSize = resources.getDimensionPixelSize(R.dimen.space_large)
            marginHorizontal = resources.getDimensionPixelSize(R.dimen.space_medium)
            textSize = resources.getDimension(R.dimen.font_size_small)
            scale = 1f
        }
        val giftImageView = itemView.findViewById<MaterialCardView>(R.id.giftImageSmall)
        val space = itemView.findViewById<Space>(R.id.space)
        val price = itemView.findViewById<TextView>(R.id.price)


        val elevationAnimator = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(cardView, "translationZ", elevation))
                .with(ObjectAnimator.ofInt(cardView, IntProperty(15), cardMargin))
        }

        val sizeAnimator = AnimatorSet().apply {
            play(ObjectAnimator.ofInt(giftImageView, IntProperty(7), imageSize))
        }

        val marginAnimator = AnimatorSet().apply {
            play(ObjectAnimator.ofInt(space, SpaceProperties.HEIGHT, marginHorizontal))
        }

        val textAnimator = ObjectAnimator.ofFloat(price, TextProperties.TEXT_SIZE, textSize)

        val scaleYAnimator = ObjectAnimator.ofFloat(giftImageView, "scaleY", scale)

        val scaleXAnimator = ObjectAnimator.ofFloat(giftImageView, "scaleX", scale)

        // No animator here sets a duration, so each one uses the animator default and all six move
        // together.
        val animator = AnimatorSet().apply {
            playTogether(elevationAnimator, sizeAnimator, marginAnimator, textAnimator, scaleYAnimator, scaleXAnimator)
        }

        animator.start()
        // The tags are stored after start, so the next call can cancel this set and detect a
        // repeated state.
        itemView.setTag(R.id.tag_animator, animator)
        itemView.setTag(R.id.tag_selected, selected)
    }

    override fun onBindingCreated(binding: FragmentSubscriptionShelfBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        LiveDataUtils.observe(viewModel.shelfItems, this, ShelfItemsObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the bottom-sheet dialog style is in place before any view is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet_Dialog)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
