/*
 * Shows a shop page in a WebView, loading the URL from the navigation arguments with JavaScript
 * and DOM storage on, and makes the system back action step back through page history before
 * leaving the screen. onBindingCreated sets up the WebView, loads the page and registers the back
 * callback. onCreateView and onResume hook the keyboard height listener onto the provider, and
 * onResume starts it; onPause unhooks and dismisses it. The listener pads the root view's bottom
 * by the keyboard height so page content sits above the keyboard.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentShopWebViewBinding
import keyboard.KeyboardHeightProvider
import se.velrivik.pitch.utils.BaseBindingFragment
import shopweb.ShopScrollProgressListener
import shopweb.ShopWebViewClient
import webview.WebViewArgs

class ShopWebViewFragment :
    BaseBindingFragment<FragmentShopWebViewBinding>(R.layout.fragment_shop_web_view) {

    private val webLoaded = MutableLiveData(false)
    private val navArgs: WebViewArgs by navArgs()
    /**
     * Lazy so that requireActivity runs only on first use in onCreateView, when the fragment is
     * already attached to an activity.
     */
    private val webDialog by lazy {
        KeyboardHeightProvider(requireActivity())
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Goes back inside the WebView only when it has history and the current page is not
            // the start URL. On the start URL the screen is left even if history remains.
            if (hasBinding && binding.webContent.canGoBack() && binding.webContent.url != navArgs.url) {
                binding.webContent.goBack()
                webLoaded.value = true
            } else {
                findNavController().navigateUp()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onBindingCreated(binding: FragmentShopWebViewBinding, savedInstanceState: Bundle?) {
        with(binding.webContent) {
            WebView.setWebContentsDebuggingEnabled(false)
            setBackgroundColor(ContextCompat.getColor(context, R.color.gray_screen_background))
            settings.apply {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                mediaPlaybackRequiresUserGesture = false
                domStorageEnabled = true
            }
            webViewClient = ShopWebViewClient(this@ShopWebViewFragment, this)
            webChromeClient = WebChromeClient()
            onScrollProgressChanged = ShopScrollProgressListener(this@ShopWebViewFragment)
            // A null URL loads nothing, so only the background colour shows.
            navArgs.url?.let { loadUrl(it) }
        }
        webLoaded.value = true

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        webDialog.onKeyboardHeightChanged = keyboardHeightListener
        return view!!
    }

    /**
     * Orientation is ignored, and a null height leaves the padding as it is. A height of 700 sets
     * the bottom padding to 700 and the other three sides to 0.
     */
    private val keyboardHeightListener = { height: Int?, orientation: Int? ->
        if (height != null && hasBinding) {
            binding.root.setPadding(
                DEFAULT_FLAGS,
                DEFAULT_FLAGS,
                DEFAULT_FLAGS,
                height
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Detached before dismissing so the provider holds no listener while the fragment is
        // paused.
        webDialog.onKeyboardHeightChanged = null
        webDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        webDialog.onKeyboardHeightChanged = keyboardHeightListener
        webDialog.start()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
