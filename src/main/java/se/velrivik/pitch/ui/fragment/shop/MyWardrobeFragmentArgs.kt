package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle
import androidx.navigation.NavArgs

/** The wardrobe's args: the position of the item shown first. */
data class MyWardrobeFragmentArgs(val position: Int = MyWardrobeFragment.DEFAULT_POSITION) : NavArgs {
    fun toBundle() = Bundle().apply { putInt("position", position) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MyWardrobeFragmentArgs(bundle.getInt("position", MyWardrobeFragment.DEFAULT_POSITION))
    }
}
