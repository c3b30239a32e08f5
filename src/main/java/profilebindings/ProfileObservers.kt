package profilebindings

import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.appbar.AppBarLayout
import se.velrivik.pitch.model.entities.MuteNotificationOptions
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment.ProfileSection

/** The app bar collapsing or expanding: the screen's bars follow. */
class AppBarOffsetListener(private val fragment: ProfileFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.updateSystemBars()
    }
}

/** Whatever a section's visibility rests on changed: the sections are made again. */
class SectionsRefresh<T>(private val fragment: ProfileFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if (fragment.hasBinding) fragment.refreshSections()
    }
}

typealias UserObserver = SectionsRefresh<User?>
typealias UserSectionsObserver = SectionsRefresh<User?>
typealias NotificationsEnabledObserver = SectionsRefresh<Boolean>
typealias PointsObserver = SectionsRefresh<Boolean>
typealias ProfileUpdatesObserver = SectionsRefresh<Unit>
typealias ProfileSectionsObserver = SectionsRefresh<Unit>
typealias InventoryUpdatesObserver = SectionsRefresh<Unit>

/** "Try again" on the profile's error: the profile is loaded again. */
class RetryAction(private val fragment: ProfileFragment) : (Any?) -> Unit {
    override fun invoke(item: Any?) = fragment.getProfileViewModel().refresh()
}

/** A mute option picked in the dialog: notifications are muted for its time (the server keeps it). */
class MuteOptionClickListener(private val context: Context, private val fragment: ProfileFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.getProfileViewModel().setNotificationsMuted(true, MuteNotificationOptions.values()[which].minutes)
        dialog.dismiss()
    }
}

/** Sections compare by kind ([ProfileSection.isSame]), and have no contents of their own to compare. */
object SectionDiff {
    fun same(oldItem: Any, newItem: Any): Boolean =
        oldItem is ProfileSection && newItem is ProfileSection && oldItem.isSame(newItem)
}

class SectionItemsComparator(private val diff: SectionDiff) : (Any, Any) -> Boolean {
    override fun invoke(oldItem: Any, newItem: Any) = diff.same(oldItem, newItem)
}

class SectionContentsComparator(private val diff: SectionDiff) : (Any, Any) -> Boolean {
    override fun invoke(oldItem: Any, newItem: Any) = diff.same(oldItem, newItem)
}

class SectionDiffCallback(
    private val items: (Any, Any) -> Boolean,
    private val contents: (Any, Any) -> Boolean,
) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = items(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = contents(oldItem, newItem)
}
