package adapter

import se.velrivik.pitch.itembinding.ItemBinding

/** An [ItemBinding] of [layoutResId] for items of type [T], set up by [setup]. */
inline fun <reified T> itemBinding(layoutResId: Int, setup: ItemBinding.FeedItemBuilderBase<T>.() -> Unit): ItemBinding<T> =
    ItemBinding.builder<T>(layoutResId).apply(setup).build()
