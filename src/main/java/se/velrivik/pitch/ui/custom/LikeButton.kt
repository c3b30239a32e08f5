/*
 * A checkable button whose icon is a Lottie animation, played forward on like and backward on
 * unlike, alongside an animated icon padding. setIcon starts an asynchronous load from a raw
 * resource. compositionListener stores the result and scales the drawable to iconSize.
 * performClick raises performingClick only while the base click runs, so a setChecked call made
 * during it animates. Any other call jumps straight to the final padding and progress. The
 * extension functions bind likability, liked state and a like count, and the button is hidden when
 * HIDE_LIKES is true.
 */
package se.velrivik.pitch.ui.custom

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build.VERSION.SDK_INT
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.transition.TransitionManager
import be.cymevel.appsupporter.R
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import preferences.PreferenceKey
import androidx.transition.AutoTransition
import se.velrivik.pitch.utils.PreferenceStore

class LikeButton(ctx: Context, attrs: AttributeSet?) : RoundCornersButton(
    ctx, attrs, R.attr.likeButtonStyle
) {
    private val iconDrawable = LottieDrawable()

    /**
     * Both listeners are declared above init because setIcon in init registers them; properties
     * initialized later would still be unset there.
     */
    @SuppressLint("RestrictedApi")
    private val compositionListener = LottieListener<LottieComposition> { composition ->
        this.composition = composition
        iconDrawable.setComposition(composition)
        updateIconSize()
    }

    private val iconListener = LottieListener<Throwable> { error ->
        error.printStackTrace()
    }

    /**
     * Recomputed on each state change: half the composition duration after a click, 0 for a direct
     * change.
     */
    var animatorDuration = 100L

    var canBeLiked = true

    override fun isCheckable() = canBeLiked

    private var likedPadding = 0
    var unlikedPadding = 0
    private var composition: LottieComposition? = null
    private var compositionTask: LottieTask<LottieComposition>? = null

    private var iconTransformer: IconTransformer? = null

    private var performingClick = false
    var vibrateOnClick: Boolean = false
    private var iconAnimator: ValueAnimator? = null

    interface IconTransformer {
        fun transform(context: Context, iconDrawable: LottieDrawable)
    }

    init {
        if (attrs != null) {
            val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.LikeButton)

            likedPadding = typedArray.getDimensionPixelSize(2, 0)
            unlikedPadding = typedArray.getDimensionPixelSize(1, 0)

            setIcon(typedArray.getResourceId(4, 0))

            //initalize icon transformer
            iconTransformer = typedArray.getString(3)?.let {
                try {
                    Class.forName(it).newInstance()
                } catch (e: Throwable) {
                    null
                }
            } as? IconTransformer

            iconTransformer?.transform(context, iconDrawable)

            vibrateOnClick = typedArray.getBoolean(0, true)

            typedArray.recycle()
        }

        // Direction and progress start at the current checked state, so the icon shows its end
        // frame without playing.
        val animationOffset: Float = if (isChecked) 1f else -1f
        iconDrawable.apply {
            speed = animationOffset
            repeatMode = ValueAnimator.REVERSE
        }
        setIcon(iconDrawable)
        iconDrawable.progress = if (isChecked) 1f else 0f

        visibility = if (PreferenceStore[PreferenceKey.HIDE_LIKES] as Boolean) View.GONE else View.VISIBLE
    }

    private fun updateIconSize() {
        val composition = composition
        // Scale fits the composition's shorter side to iconSize. For example, iconSize 48 with
        // bounds 96 by 120 gives 0.5. Without a composition the scale is 0 until loading finishes.
        val scale = if (composition != null) {
            iconSize.toFloat() / minOf(composition.bounds.width(), composition.bounds.height())
        } else 0f

        iconDrawable.scale = scale
    }

    override fun setIconSize(iconSize: Int) {
        super.setIconSize(iconSize)
        updateIconSize()
    }

    override fun performClick(): Boolean {
        performingClick = true
        // The flag is true only during the base click, which is how setChecked tells a tap from a
        // direct call.
        val performClick = super.performClick()
        performingClick = false

        if (vibrateOnClick) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (vibrator != null) {
                // API 29 and up uses the predefined click effect, 26 to 28 a 32 ms one-shot, and
                // older versions the legacy 32 ms call.
                if (SDK_INT >= 29) {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                } else if (SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(32, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(32)
                }
            }
        }
        return performClick
    }

    override fun setChecked(checked: Boolean) {
        // While canBeLiked is false, no call changes the liked state, not even a direct one.
        if (checked != isChecked && canBeLiked) {
            super.setChecked(checked)

            //stop any ongoing animations
            iconAnimator?.cancel()
            iconDrawable.cancelAnimation()

            if (performingClick) {
                iconAnimator = ValueAnimator.ofInt(iconPadding, if (checked) likedPadding else unlikedPadding).apply {
                    addUpdateListener { animation ->
                        iconPadding = animation.animatedValue as Int
                    }
                }
                // For example, a 600 ms composition gives a 300 ms padding animation that starts
                // after 150 ms.
                animatorDuration = iconDrawable.composition?.let { (it.duration * 0.5).toLong() } ?: 100L

                iconAnimator?.run {
                    duration = animatorDuration
                    startDelay = animatorDuration / 2

                    //start animation
                    start()
                }

                iconDrawable.apply {
                    speed = if (checked) 1f else -1f
                }
                iconDrawable.playAnimation()

                (parent as? ViewGroup)?.run {
                    TransitionManager.beginDelayedTransition(this, AutoTransition())
                } ?: return
            } else {
                iconAnimator = null
                iconPadding = if (checked) likedPadding else unlikedPadding
                iconDrawable.progress = if (checked) 1f else 0f
                animatorDuration = 0
            }
            requestLayout()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        requestLayout()
    }

    fun setIcon(@RawRes iconRes: Int) {
        this.composition = null
        // Listeners come off the previous task so that a slower earlier load cannot overwrite the
        // new icon.
        compositionTask?.run { removeFailureListener(iconListener) }
        compositionTask?.removeListener(compositionListener)

        val cacheKey = StringBuilder().append("rawRes").apply {
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                append("_night_")
            } else {
                append("_day_")
            }
            append(iconRes)
        }.toString()

        val compositionTask = LottieCompositionFactory.fromRawRes(context, iconRes, cacheKey)

        compositionTask.addFailureListener(iconListener)
        compositionTask.addListener(compositionListener)

        this.compositionTask = compositionTask
    }
}

fun LikeButton.bindCanBeLiked(canBeLiked: Boolean) {
    this.canBeLiked = canBeLiked
}

fun LikeButton.bindLiked(liked: Boolean) {
    (getTag(R.id.tag_runnable) as? Runnable)?.let { removeCallbacks(it) }
    isChecked = liked
}

fun LikeButton.bindLikeCount(count: Long) {
    // Zero or negative counts show no text. The padding rounds to the nearest pixel: 4 dp at
    // density 2.75 is 11.0, plus 0.5 gives 11.5, which truncates to 11. It only takes effect at
    // the next unliked setChecked.
    text = if (count > 0) count.toString() else ""
    // 4dp of padding while a count is shown
    unlikedPadding = if (count > 0) (context.resources.displayMetrics.density * 4f + 0.5f).toInt() else 0
}
