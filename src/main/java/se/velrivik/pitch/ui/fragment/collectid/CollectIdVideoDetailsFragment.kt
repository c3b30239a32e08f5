/*
 * Hosts a video-details screen and sets the locale of its activity, and of any dialog it already
 * holds, to the locale LocaleUtils reports for that activity.
 */
package se.velrivik.pitch.ui.fragment.collectid

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import collectid.CollectIdVideoDetailsFragmentArgs
import se.velrivik.pitch.databinding.FragmentCollectIdVideoDetailsBinding
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LocaleUtils
import video.VideoDialog

class CollectIdVideoDetailsFragment :
    BaseBindingFragment<FragmentCollectIdVideoDetailsBinding>(R.layout.fragment_collect_id_video_details) {

    private val viewModel: CollectIdVideoDetailsFragmentArgs by navArgs<CollectIdVideoDetailsFragmentArgs>()
    var dialog: VideoDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { activity ->
            this.activity?.let { LocaleUtils.applyLocale(it, LocaleUtils.getLocale(activity)) }
            dialog?.let { LocaleUtils.applyDialogLocale(it, LocaleUtils.getLocale(activity)) }
        }
    }

    override fun onDestroyView() {
        // Dismissed and cleared along with the view, so the fragment keeps no dialog once its view
        // is gone.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }
}
