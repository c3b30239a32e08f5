package clicks

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R

/** A click of a screen's button, by [action]: 1 and 2 start a new topic (from the paged discussion, from the discussion). */
class FragmentClickListener(private val fragment: Fragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            1, 2 -> fragment.findNavController().navigate(R.id.action_discuss_to_createTopic)
        }
    }
}
