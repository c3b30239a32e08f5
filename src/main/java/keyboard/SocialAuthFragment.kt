package keyboard

/** The keyboard of the social sign-up and log-in steps: the OAuth providers (the answer is the provider's id). */
class SocialAuthFragment : ChatKeyboardFragment<String>()
