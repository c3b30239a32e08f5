/*
 * Shop screen on its own layout that can open URLs in another app.
 */
package se.velrivik.pitch.ui.fragment.shop.web

import android.content.Intent
import android.net.Uri
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentSfcShopBinding2 as FragmentSfcShopBinding
import se.velrivik.pitch.utils.BaseBindingFragment

class AarauShopWebHolderFragment : BaseBindingFragment<FragmentSfcShopBinding>(
    R.layout.fragment_aarau_shop
) {

    /**
     * Starts ACTION_VIEW for the parsed Uri; requireContext needs the fragment attached.
     */
    fun openExternalUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        requireContext().startActivity(intent)
    }
}
