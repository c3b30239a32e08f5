/*
 * Shop tab host with the default merch-then-tickets tab list.
 */
package se.velrivik.pitch.ui.fragment.shop.web

internal class SantosLagunaShopWebHolderFragment : ShopWebHolderFragment()
