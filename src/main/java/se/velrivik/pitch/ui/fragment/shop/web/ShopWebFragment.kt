/*
 * Single web shop screen: a JavaScript-enabled web view loads homeUrl and passes page events to
 * ShopWebViewClient and scroll progress to ShopScrollProgressListener, both given this fragment.
 * setProgressVisible animates a progress bar in and out. The back callback steps through web
 * history until homeUrl, then leaves. A KeyboardHeightProvider is created with the view, started
 * in onResume and dismissed in onPause.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import se.velrivik.pitch.analytics.AnalyticsView
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentShopWebBinding
import keyboard.KeyboardHeightProvider
import androidx.core.view.ViewCompat
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LocaleUtils
import se.velrivik.pitch.utils.transitionSetOf
import shopweb.ShopScrollProgressListener
import shopweb.ShopWebViewClient

internal class ShopWebFragment : BaseBindingFragment<FragmentShopWebBinding>(
    R.layout.fragment_shop_web
) {

    init {
        AnalyticsHelper.webShopConfig.homeUrl
    }

    override val analyticsView = AnalyticsView.ShopScreenView

    /**
     * Starts false and is set to true when a load starts here, on the first load and on each web
     * back step.
     */
    val progressVisible = MutableLiveData<Boolean>(false)

    fun setProgressVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        // The tag holds the last visibility requested, which can differ from the real one
        // mid-transition; before any call it falls back to the bar's current visibility.
        val lastVisibility = (binding.progressLayout.progressBar.getTag(R.id.tag_visibility)
            ?: binding.progressLayout.progressBar.visibility)
        // Only a change animates: calling with true twice runs GONE to VISIBLE once, and the
        // second call finds VISIBLE in the tag and skips.
        if (lastVisibility != visibility) {
            binding.progressLayout.progressBar.setTag(R.id.tag_visibility, visibility)
            TransitionManager.beginDelayedTransition(
                binding.container,
                transitionSetOf(Fade(), Slide(Gravity.BOTTOM)).apply {
                    addTarget(binding.progressLayout.progressBar)
                }
            )
            binding.progressLayout.progressBar.visibility = visibility
        }
        ViewCompat.requestApplyInsets(binding.container)
    }

    val homeUrl = "https://webshop.example"

    var scrollProgress = 0f

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindingCreated(
        binding: FragmentShopWebBinding,
        savedInstanceState: Bundle?
    ) {
        with(binding.webContent) {
            // Static setting that applies to every WebView in the process, not just this one.
            WebView.setWebContentsDebuggingEnabled(false)
            setBackgroundColor(ContextCompat.getColor(context, R.color.gray_screen_background))
            settings.apply {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
            }
            webViewClient = ShopWebViewClient(
                fragment = this@ShopWebFragment,
                webView = this
            )
            webChromeClient = WebChromeClient()
            onScrollProgressChanged = ShopScrollProgressListener(
                fragment = this@ShopWebFragment
            )
            loadUrl(homeUrl)
            // Shows loading as soon as the first request is issued.
            progressVisible.value = true
        }

        // Registered with viewLifecycleOwner so it is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Stays in the web view only with a binding, history and a URL other than homeUrl; at
            // homeUrl back leaves the screen even if earlier pages exist.
            if (hasBinding && binding.webContent.canGoBack() && binding.webContent.url != homeUrl) {
                binding.webContent.goBack()
                progressVisible.value = true
            } else {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Created lazily on first access in onCreateView, which needs the fragment attached to an
     * activity.
     */
    val loadingDialog = lazy { KeyboardHeightProvider(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        super.onCreateView(inflater, container, savedInstanceState).also {
            loadingDialog.value.onKeyboardHeightChanged = this::onKeyboardHeightChanged
        }

    /**
     * The height listener is cleared before dismissing, so no height callback reaches the fragment
     * while paused.
     */
    override fun onPause() {
        super.onPause()
        loadingDialog.value.apply {
            onKeyboardHeightChanged = null
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        loadingDialog.value.start()
    }

    private fun onKeyboardHeightChanged(height: Int, orientation: Int) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
