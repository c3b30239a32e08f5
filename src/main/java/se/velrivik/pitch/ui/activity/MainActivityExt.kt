package se.velrivik.pitch.ui.activity

import androidx.fragment.app.Fragment

/** The MainActivity a screen is shown in, or null in any other activity or once detached. */
val Fragment.mainActivity: MainActivity?
    get() = activity as? MainActivity

/** A guest is asked to register: the onboarding opens. */
fun MainActivity.showRegistration() = openOnboarding()

/** A guest is asked to log in: the onboarding opens on its login. */
fun MainActivity.showLogin() = openOnboarding(showLogin = true)

/** Shows the system bars again after a full-screen story. */
fun MainActivity.exitImmersiveMode() {
    androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)?.show(androidx.core.view.WindowInsetsCompat.Type.systemBars())
}

/** Hides the system bars for a full-screen story. */
fun MainActivity.enterImmersiveMode() {
    androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)?.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
}
