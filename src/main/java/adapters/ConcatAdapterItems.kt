package adapters

import builders.ItemHandlerPair

/** The item handler pairs of a screen's adapters. */
class ItemList {
    val list = mutableListOf<ItemHandlerPair>()
}

class ConcatAdapterItems(val itemList: ItemList)
