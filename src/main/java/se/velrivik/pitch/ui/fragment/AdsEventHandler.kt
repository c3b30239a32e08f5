package se.velrivik.pitch.ui.fragment

/** Tells the video screen whether an ad plays. */
class AdsEventHandler(private val fragment: VideoDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(adPlaying: Boolean) {
        fragment.viewModel.isAdPlaying.postValue(adPlaying)
    }
}
