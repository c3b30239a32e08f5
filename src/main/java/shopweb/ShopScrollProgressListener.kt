package shopweb

import androidx.fragment.app.Fragment
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebFragment

/** Keeps how far the shop page is scrolled (0 at its top, 1 at its end) on the web shop's screen. */
class ShopScrollProgressListener(private val fragment: Fragment) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        (fragment as? ShopWebFragment)?.scrollProgress = progress
    }
}
