package se.velrivik.pitch.ui.fragment.shop

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import b80.WardrobeViewModel
import se.velrivik.pitch.databinding.ShopFragmentMyWardrobeBinding
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.utils.setProgressHidden
import be.cymevel.appsupporter.R

/** The wardrobe's content: shows the item at the args' position (the first when it is gone), its name and order. */
class WardrobeBindingObserver(
    private val fragment: Fragment,
    private val binding: ShopFragmentMyWardrobeBinding,
) : Observer<List<WardrobeItem>> {
    override fun onChanged(value: List<WardrobeItem>) {
        val position = MyWardrobeFragmentArgs.fromBundle(fragment.arguments ?: android.os.Bundle()).position
        val wardrobe = ViewModelProvider(fragment)[WardrobeViewModel::class.java]
        wardrobe.select(if (position in value.indices) position else MyWardrobeFragment.DEFAULT_POSITION)
        val item = wardrobe.selectedItem.J()
        binding.wardrobeProductName.text = item?.productName
        binding.wardrobeOrder.text = item?.let { fragment.getString(R.string.wardrobe_order, it.orderNo) }
    }
}

/** The wardrobe's events: a server's message is shown. */
class WardrobeFragmentObserver(private val fragment: Fragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        value?.let { Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_LONG).show() }
    }
}

/** The wardrobe's request state: the progress while one runs. */
class WardrobeStateObserver(private val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.view?.setProgressHidden(!value)
    }
}

/** The wardrobe list's builder: its lifecycle owner and page size. */
class WardrobeBuilder {
    var lifecycleOwner: androidx.lifecycle.LifecycleOwner? = null
    var pageSize: Int = 0

    fun build() = this
}
