/*
 * Shows a partner logo in a shaped image view, driven by an observer that is handed this view.
 * When the view detaches, it unregisters that observer from the partnerLogoUrl LiveData of the
 * view model stored in source.
 */
package se.velrivik.pitch.ui.custom.starting11

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Observer

import com.google.android.material.imageview.ShapeableImageView

import viewmodel.Starting11ViewModel

import starting11view.PartnerLogoObserver

class PartnerLogo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    var source: Starting11ViewModel? = null
    val observer: Observer<String> = PartnerLogoObserver(this)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // If source is null here, no observer is removed.
        source?.partnerLogoUrl?.removeObserver(observer)
    }
}
