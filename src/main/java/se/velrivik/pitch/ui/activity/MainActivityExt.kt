package se.velrivik.pitch.ui.activity

import androidx.fragment.app.Fragment

/** The MainActivity a screen is shown in, or null in any other activity or once detached. */
val Fragment.mainActivity: MainActivity?
    get() = activity as? MainActivity

/** A short message at the bottom of the screen. */
fun MainActivity.showMessage(message: String) = android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_LONG).show()

/** A guest is asked to register: the onboarding opens. */
fun MainActivity.showRegistration() = openOnboarding()
