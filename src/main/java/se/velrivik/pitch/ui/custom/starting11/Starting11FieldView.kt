/*
 * Shows a starting eleven formation on a field and makes the view its own LifecycleOwner, so
 * LiveData observers from data binding only run while the view is attached. Attaching moves the
 * lifecycle to STARTED and detaching moves it back. setViewModel hands the view model to the
 * binding, and setFormation defers the placing of player holders to a posted runnable. The
 * listener fields hold callbacks for tapped players and positions.
 */
package se.velrivik.pitch.ui.custom.starting11

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import be.cymevel.appsupporter.R

import se.velrivik.pitch.databinding.ViewStarting11FieldBinding

import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.Starting11Player

import viewmodel.Starting11ViewModel

import starting11view.PlayerHoldersRunnable

class Starting11FieldView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), LifecycleOwner {

    val binding =
        ViewStarting11FieldBinding.inflate(LayoutInflater.from(context), this, true)

    private val width = resources.getDimension(R.dimen.teams_player_holder_layout_width)
    private val height = resources.getDimension(R.dimen.teams_player_holder_layout_height)
    /**
     * A new registry starts in INITIALIZED, so binding observers stay inactive until the first
     * attach sends ON_START.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    var playerListener: ((Starting11Player) -> Unit)? = null
    var positionListener: ((Int) -> Unit)? = null

    override fun getLifecycle(): LifecycleRegistry = lifecycleRegistry

    /**
     * Read from the XML direction attribute in init, with 0 when it is not set.
     */
    var direction = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Starting11FieldView, 0, 0)
        direction = typedArray.getInt(R.styleable.Starting11FieldView_direction, 0)
        // The typed array must be recycled once read.
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Moving to STARTED makes observers from the binding active. Detaching removes them, and
        // they are registered again here on the next attach.
        binding.lifecycleOwner = this
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // ON_STOP moves the registry back to CREATED, which makes the binding's LiveData observers
        // inactive until the next attach.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        binding.lifecycleOwner = null
    }

    fun setFormation(formation: Starting11Formation, animate: Boolean) {
        val playerHolders = formation.playerHolders
        // Posting the runnable defers the holder work to a later turn of the UI thread, after the
        // current pass has finished. Passing true for animate asks the runnable to animate the
        // change.
        post(PlayerHoldersRunnable(this, playerHolders, null, animate))
    }

    fun setViewModel(viewModel: Starting11ViewModel) {
        // Setting the owner here as well lets the binding register its observers before the view
        // attaches. They only start receiving values once the lifecycle reaches STARTED.
        binding.lifecycleOwner = this
        binding.model = viewModel
    }
}
