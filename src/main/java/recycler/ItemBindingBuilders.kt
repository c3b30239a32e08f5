package recycler

import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder

/** A builder of the binding of the [T] items shown with [layoutResId]. */
inline fun <reified T> itemBindingBuilder(layoutResId: Int): ItemBinding.FeedItemBuilderBase<T> = ItemBindingBuilder(layoutResId, T::class.java)
