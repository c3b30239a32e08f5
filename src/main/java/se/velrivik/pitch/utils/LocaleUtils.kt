package se.velrivik.pitch.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import androidx.transition.Transition
import androidx.transition.TransitionSet
import be.cymevel.appsupporter.R
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Screen helpers that callers reach as LocaleUtils.x(...); most delegate to the top-level ones below. */
object LocaleUtils {
    fun getLocale(context: Context?): Locale = context?.defaultLocale ?: Locale.getDefault()

    /** Shows the activity's resources in [locale]. */
    fun applyLocale(activity: Activity, locale: Locale) = applyLocale(activity.resources, locale)

    fun applyDialogLocale(dialog: Dialog, locale: Locale) = applyLocale(dialog.context.resources, locale)

    private fun applyLocale(resources: Resources, locale: Locale) {
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Premium content is kept out of screenshots and the recent-apps preview while shown. */
    fun setPremiumMode(activity: Activity, isPremium: Boolean) = setSecure(activity.window, isPremium)

    fun setDialogPremiumMode(dialog: Dialog, isPremium: Boolean) = setSecure(dialog.window, isPremium)

    private fun setSecure(window: android.view.Window?, secure: Boolean) {
        if (secure) window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun setRtl(view: View, rtl: Boolean) {
        view.layoutDirection = if (rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /** Pops every entry of the back stack. */
    fun clearBackStack(fragmentManager: FragmentManager) =
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

    /** Whole years from [since] to now, at least [minimum]. */
    fun fanYears(minimum: Int, since: Date): Int {
        val start = Calendar.getInstance().apply { time = since }
        val now = Calendar.getInstance()
        var years = now.get(Calendar.YEAR) - start.get(Calendar.YEAR)
        if (now.get(Calendar.MONTH) < start.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == start.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH))
        ) years--
        return maxOf(minimum, years)
    }

    /** Two digits, as in a clock: 7 gives "07". */
    fun formatTimeComponent(value: Long): String = String.format(Locale.ROOT, "%02d", value)

    fun logger(owner: Any) = se.velrivik.pitch.utils.logger(owner)

    fun errorTitle(context: Context, error: Throwable?) = se.velrivik.pitch.utils.errorTitle(context, error)

    fun errorMessage(context: Context, error: Throwable?) = se.velrivik.pitch.utils.errorMessage(context, error)

    fun showToast(duration: Int, context: Context, text: String) = se.velrivik.pitch.utils.showToast(duration, context, text)

    fun showKeyboard(view: View) = view.showKeyboard()

    fun openLink(context: Context, url: String) = context.openLink(url)

    fun navigateSafe(navController: NavController, directions: NavDirections) = navController.navigateSafe(directions)

    fun <T> toLiveData(source: Observable<T>): LiveData<T> = se.velrivik.pitch.utils.toLiveData(source)

    fun <T> toLiveData(source: Flowable<T>): LiveData<T> = se.velrivik.pitch.utils.toLiveData(source)
}

/** The locale the app's resources are shown in (the one the app applied to its configuration). */
val Context.defaultLocale: Locale
    get() = resources.configuration.locales[0]

/** Navigates only when the current destination knows the action, so a repeated tap does not throw. */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

/**
 * Navigates with [directions] from [destinationId]'s place in the back stack: entries above it are
 * popped first, and a destination already on top is not opened twice.
 */
fun navigateToDestination(navController: NavController, destinationId: Int, directions: NavDirections) =
    navController.navigate(directions, navOptions {
        popUpTo(destinationId) {}
        launchSingleTop = true
    })

fun Activity.hideKeyboard() = (currentFocus ?: window.decorView).hideKeyboard()

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun dpToPx(dp: Float, resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun showToast(duration: Int, context: Context, text: String) = Toast.makeText(context, text, duration).show()

/** Opens [url] in the app that handles it (the browser for web links). */
fun Context.openLink(url: String) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/** Title of an error dialog: a lost connection, or a general error. */
fun errorTitle(context: Context, error: Throwable?): String = context.getString(
    if (error is IOException) R.string.no_connection_error_short else R.string.undefined_error_short
)

/** Message of an error dialog: the server's own message where it gave one. */
fun errorMessage(context: Context, error: Throwable?): String = when {
    error is IOException -> context.getString(R.string.no_connection_error)
    !error?.localizedMessage.isNullOrBlank() -> error!!.localizedMessage!!
    else -> context.getString(R.string.undefined_error)
}

/** One transition made of [transitions], run together. */
fun transitionSetOf(vararg transitions: Transition): TransitionSet =
    TransitionSet().apply { transitions.forEach { addTransition(it) } }

/** Slides [view] in from [distance] pixels below while it fades in. */
fun slideIn(view: View, distance: Float): ViewPropertyAnimator {
    view.translationY = distance
    view.alpha = 0f
    view.visibility = View.VISIBLE
    return view.animate().translationY(0f).alpha(1f)
}

/** Slides [view] [distance] pixels down while it fades out. */
fun slideOut(view: View, distance: Float): ViewPropertyAnimator = view.animate().translationY(distance).alpha(0f)

/** Grows [view] a little and back, over [duration] ms. */
fun pulse(view: View, duration: Long): ViewPropertyAnimator =
    view.animate().scaleX(PULSE_SCALE).scaleY(PULSE_SCALE).setDuration(duration / 2)
        .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).start() }

private const val PULSE_SCALE = 1.1f

fun setMarginBottom(view: View, margin: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = margin
    view.layoutParams = params
}
