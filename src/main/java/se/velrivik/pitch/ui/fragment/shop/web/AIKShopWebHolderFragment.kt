/*
 * Shop tab host using the base class's default merch-then-tickets tabs.
 */
package se.velrivik.pitch.ui.fragment.shop.web

internal class AIKShopWebHolderFragment : ShopWebHolderFragment()
