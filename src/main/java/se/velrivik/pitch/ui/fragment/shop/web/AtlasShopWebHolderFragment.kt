/*
 * Shop tab host with the base class's default tabs and title.
 */
package se.velrivik.pitch.ui.fragment.shop.web

internal class AtlasShopWebHolderFragment : ShopWebHolderFragment()
