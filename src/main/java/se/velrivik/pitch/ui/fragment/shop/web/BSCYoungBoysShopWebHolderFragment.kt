/*
 * Shop screen where the system back button first steps back through its web view history and only
 * leaves the screen when no history is left.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentBscShopBinding
import se.velrivik.pitch.utils.BaseBindingFragment

class BSCYoungBoysShopWebHolderFragment : BaseBindingFragment<FragmentBscShopBinding>(
    R.layout.fragment_bsc_shop
) {

    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // hasBinding guards against a back press arriving after the binding is gone; in that
            // case, or with no history, navigation goes up one level.
            if (hasBinding && binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindingCreated(
        binding: FragmentBscShopBinding,
        savedInstanceState: Bundle?
    ) {
        // Tied to viewLifecycleOwner so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

}
