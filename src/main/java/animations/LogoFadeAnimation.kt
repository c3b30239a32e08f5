package animations

import android.view.animation.AlphaAnimation

/** The club card's logo fading in over the animation's duration. */
class LogoFadeAnimation : AlphaAnimation(0f, 1f)
