package se.velrivik.pitch.utils

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ItemBinding

/** The row of a progress indicator that a list shows for [Loading], the item it holds while more loads. */
object LoadingItemBinding : ItemBinding<LoadingItemBinding.Loading> {
    object Loading

    override val layoutResId = R.layout.item_loading
    override val itemVariableId = 0
    override val positionVariableId = 0
    override val itemCountVariableId = 0
    override val extras = SparseArray<Any?>()
    override val lifecycleOwner: LifecycleOwner? = null
    override val diffCallback: DiffUtil.ItemCallback<*>? = null

    override fun canHandle(item: Any?) = item === Loading

    override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) = Unit

    override fun setupClickListeners(view: View, item: Any?) = Unit
}
