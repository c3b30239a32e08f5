package login

import androidx.lifecycle.ViewModel

/**
 * The sign-in providers' state (area 1 writes it in full); the profile only holds one per activity.
 */
class LoginProviderViewModel : ViewModel()
