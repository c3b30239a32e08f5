package se.velrivik.pitch.utils

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** A root screen with a toolbar of its own; the host calls these on it, and each does nothing unless the screen says. */
interface ToolbarOwner {
    fun setupToolbar() = Unit

    fun scrollToTop() = Unit

    fun resetFilters() = Unit

    fun onRefresh() = Unit
}

/** Dialog button listeners. */
object DismissListeners {
    val dismissListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}

object ViewUtils {
    /** Plays [animation] on [view], then hides it and calls [onHidden]. */
    fun animateOut(view: View, @AnimRes animation: Int, onHidden: () -> Unit) {
        val out = AnimationUtils.loadAnimation(view.context, animation)
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit

            override fun onAnimationRepeat(animation: Animation) = Unit

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
                onHidden()
            }
        })
        view.startAnimation(out)
    }

    fun scrollToBottom(recyclerView: RecyclerView) {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count > 0) recyclerView.scrollToPosition(count - 1)
    }
}

/**
 * Follows a bottom sheet: [state] and [slideOffset] as LiveData. Creating one adds it to the
 * callbacks of [behavior].
 */
class BottomSheetCallbackWrapper(val behavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {
    private val stateData = MutableLiveData(behavior.state)
    private val slideOffsetData = MutableLiveData<Float>()
    val state: LiveData<Int> = stateData
    val slideOffset: LiveData<Float> = slideOffsetData
    private val changedState = MutableLiveData<Int>()
    /** The sheet's state from its first change on. */
    val currentBehaviorState: LiveData<Int> = changedState
    /** From the first change of state on: false once the sheet is collapsed or hidden. */
    val expandedState: LiveData<Boolean> = changedState.map { it != BottomSheetBehavior.STATE_COLLAPSED && it != BottomSheetBehavior.STATE_HIDDEN }.distinctUntilChanged()
    /** From the first change of state on: whether the user is dragging the sheet. */
    val draggingState: LiveData<Boolean> = changedState.map { it == BottomSheetBehavior.STATE_DRAGGING }.distinctUntilChanged()

    init {
        behavior.addBottomSheetCallback(this)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        stateData.value = newState
        changedState.value = newState
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        slideOffsetData.value = slideOffset
    }
}

/** A lifecycle that follows [parent]'s until [destroy] ends it. */
class ManualLifecycleOwner(private val parent: LifecycleOwner) : LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    private val follower = LifecycleEventObserver { _, event -> registry.handleLifecycleEvent(event) }

    init {
        parent.lifecycle.addObserver(follower)
    }

    override fun getLifecycle(): Lifecycle = registry

    fun destroy() {
        parent.lifecycle.removeObserver(follower)
        registry.currentState = Lifecycle.State.DESTROYED
    }
}

/** Hands the first value of [liveData] to [observer], then stops observing and ends [owner]. */
class OneTimeObserver<T>(
    private val liveData: LiveData<T>,
    private val observer: Observer<T>,
    private val owner: ManualLifecycleOwner,
) : Observer<T> {
    override fun onChanged(value: T) {
        liveData.removeObserver(this)
        owner.destroy()
        observer.onChanged(value)
    }
}

/** A Kotlin function as an RxJava Function or Consumer ([arity] is the count its callers give). */
class FunctionAdapter<T : Any, R : Any>(private val function: (T) -> R, val arity: Int) : Function<T, R>, Consumer<T> {
    constructor(arity: Int, function: (T) -> R) : this(function, arity)

    override fun apply(t: T): R = function(t)

    override fun accept(t: T) {
        function(t)
    }
}

/** An error alert with an icon and a button of the caller's choice, beside Cancel. */
class GeneralErrorDialog : AppCompatDialogFragment() {
    private var positiveButtonListener: DialogInterface.OnClickListener? = null
    private var negativeButtonListener: DialogInterface.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restore after a rotation or a process death has lost the listeners, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        return MaterialAlertDialogBuilder(requireContext())
            .setIcon(arguments.getInt(ICON))
            .setTitle(arguments.getInt(TITLE))
            .setMessage(arguments.getInt(MESSAGE))
            .setPositiveButton(arguments.getInt(POSITIVE_BUTTON), positiveButtonListener)
            .setNegativeButton(android.R.string.cancel, negativeButtonListener)
            .create()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE_BUTTON = "positive_button"
        private const val ICON = "icon"

        fun show(
            fragmentManager: FragmentManager,
            titleRes: Int,
            messageRes: Int,
            positionButtonRes: Int,
            icon: Int,
            positionButtonListener: DialogInterface.OnClickListener?,
            negativeButtonListener: DialogInterface.OnClickListener?,
        ) = GeneralErrorDialog().apply {
            arguments = Bundle().apply {
                putInt(TITLE, titleRes)
                putInt(MESSAGE, messageRes)
                putInt(POSITIVE_BUTTON, positionButtonRes)
                putInt(ICON, icon)
            }
            positiveButtonListener = positionButtonListener
            this.negativeButtonListener = negativeButtonListener
        }.show(fragmentManager, GeneralErrorDialog::class.java.simpleName)
    }
}

/** Whether the user turned comments off (the comment input is hidden); nothing is then sent. */
fun isCommentingDisabled(): Boolean = PreferenceStore.isCommentInputHidden()

/** Locks the activity to portrait, or lets it turn again. */
fun android.app.Activity.setPortraitMode(portrait: Boolean) {
    requestedOrientation = if (portrait) android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}
