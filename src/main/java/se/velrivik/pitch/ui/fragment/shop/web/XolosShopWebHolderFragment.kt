/*
 * Declares a shop holder that calls ShopWebHolderFragment's constructor with no arguments.
 */
package se.velrivik.pitch.ui.fragment.shop.web

class XolosShopWebHolderFragment : ShopWebHolderFragment(
)
