/*
 * Turns the product description from the navigation arguments into styled HTML text when the
 * fragment is created, and posts the result to a LiveData.
 */
package se.velrivik.pitch.ui.fragment.collectid

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import args.ProductAboutViewModel
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentCollectIdProductAboutBinding
import se.velrivik.pitch.utils.BaseBindingFragment

class CollectIdProductAboutFragment : BaseBindingFragment<FragmentCollectIdProductAboutBinding>(R.layout.fragment_collect_id_product_about) {

    private val descriptionText = MutableLiveData<Spanned>()

    private val viewModel: ProductAboutViewModel by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null description gives a null value. If parsing throws, the result is an empty
        // Spanned, so the value is null only when there is no description.
        val htmlDescription = if (viewModel.product.description != null) {
            val html = runCatching {
                // The overload that takes flags exists from API 24 (N). Older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(viewModel.product.description, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(viewModel.product.description)
                }
            }.getOrNull() ?: Html.fromHtml("")
            html
        } else {
            null
        }
        descriptionText.postValue(htmlDescription as Spanned?)
    }
}
