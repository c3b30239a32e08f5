/*
 * Declares a shop holder that reuses ShopWebHolderFragment with no constructor arguments.
 */
package se.velrivik.pitch.ui.fragment.shop.web

class ValenciennesShopWebHolderFragment : ShopWebHolderFragment()
