/*
 * Drives the shop screens of the app under Robolectric against a fresh replacement server for each
 * test, signing in through PitchHarness and starting MainActivity as a user would. Each test
 * clicks views or calls view models directly, then waits with PitchHarness.waitFor, which idles
 * the main looper while the app's requests run on other threads, until the expected text, fragment
 * or value appears. Where the outcome lives on the server, the test reads the cart back through
 * the app's shop repository with blockingGet. After each test the server is stopped and the
 * harness clears the process state the application left behind, so the next test starts as a new
 * install.
 */
package se.velrivik.pitch

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import se.velrivik.pitch.ui.fragment.shop.AddToCartBottomSheetFragment
import o60.ShopSucceedPurchaseArgs
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.model.entities.response.shop.Secure3DInfo
import se.velrivik.pitch.ui.activity.Payment3DSecureActivity
import webview.PaymentResultParser
import widget.PickerView
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import be.cymevel.appsupporter.R
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.GlobalEvents
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebViewFragment
import stubs.server.ReplacementServer
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.ui.fragment.shop.cart.ShopAddAddressFragment
import se.velrivik.pitch.ui.fragment.shop.cart.ShopCartFragment
import se.velrivik.pitch.ui.fragment.shop.cart.ShopCouponDialog
import se.velrivik.pitch.ui.fragment.shop.cart.ShopPickAddressFragment
import se.velrivik.pitch.model.entities.response.shop.Address
import c80.ShopSucceedPurchaseViewModel
import viewmodel.ShopCouponViewModel
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import b80.WardrobeViewModel
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.fragment.shop.MyWardrobeFragment
import se.velrivik.pitch.ui.fragment.shop.MyWardrobeFragmentArgs
import se.velrivik.pitch.ui.fragment.shop.ShopItemDetailsFragment
import playerselector.PlayersSelectorFragment

/** The shops, reached from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PitchShopTest {
    /**
     * Set before every test; each test gets a server of its own with the seed data.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = PitchHarness.startServer()
    }

    @After
    fun stopServer() {
        // The server stops before the process state is cleared, so no request of this test reaches
        // the next test's server.
        server.stop()
        // Clears Koin, the cached singletons and the global events, so the next test's application
        // starts as in a new process.
        PitchHarness.tearDown()
    }

    /**
     * The tokens are stored before the activity is built, so MainActivity starts signed in; the
     * wait on a seed feed text ensures that its first screen has loaded from the server.
     */
    private fun signedIn(): MainActivity {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PitchHarness.waitFor("the feed") { "Season opener on Saturday" in PitchHarness.visibleTexts(activity) }
        return activity
    }

    /**
     * Everything visible in the activity's window, top to bottom.
     */
    private fun texts(activity: MainActivity) = PitchHarness.visibleTexts(activity)

    @Test
    fun shopTabShowsTheProductsOfTheSelectedCategoryAndTheCart() {
        val activity = signedIn()
        // Selecting the bottom navigation item switches tabs as a tap would.
        activity.binding.bottomNavigation.selectedItemId = R.id.shop
        PitchHarness.waitFor("the shop") { "Home jersey 24/25" in texts(activity) }
        assertEquals("ShopFragment", PitchHarness.topFragment(activity)?.javaClass?.simpleName)
        // The seed cart: one scarf (249) and its shipping (49)
        assertTrue(texts(activity).toString(), "Cart: 1 items, 298.00 SEK" in texts(activity))
        assertTrue("Club scarf" in texts(activity))

        // A category shows its own products and those of its subcategories
        activity.findViewById<android.view.ViewGroup>(R.id.shop_categories)!!.let { row ->
            (0 until row.childCount).map { row.getChildAt(it) as TextView }.first { it.text == "Jerseys" }.performClick()
        }
        // The scarf's disappearance marks that the filtered list has arrived.
        PitchHarness.waitFor("the jerseys") { "Club scarf" !in texts(activity) }
        // The home jersey and the away jersey appear together in the Jerseys category.
        assertTrue("Home jersey 24/25" in texts(activity) && "Away jersey 24/25" in texts(activity))
    }

    @Test
    fun productAddedFromTheShopIsKeptInTheServersCart() {
        // A shared product's link (forzafc://SHOP_PRODUCT/502, from Branch) opens the shop
        val activity = signedIn()
        // The link data is given as a JSON object whose $deeplink_path is the product path, with a
        // null second argument; the escaped "$" keeps Kotlin from reading it as a template.
        activity.handleBranchError(JSONObject().put("\$deeplink_path", "SHOP_PRODUCT/502"), null)
        PitchHarness.waitFor("the shop") { "Away jersey 24/25" in texts(activity) }
        // Only bound rows are children of the RecyclerView, so the sought product must be on
        // screen.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { "Away jersey 24/25" in PitchHarness.visibleTexts(it) }.findViewById<View>(R.id.product_add)!!.performClick()
        PitchHarness.waitFor("the add-to-cart sheet") { PitchHarness.topFragment(activity) is AddToCartBottomSheetFragment }
        val sheet = PitchHarness.topFragment(activity) as AddToCartBottomSheetFragment
        // The sheet opens before the product's details arrive from the server.
        PitchHarness.waitFor("the product") { sheet.binding.productName.text == "Away jersey 24/25" }

        // A product with sizes is refused without one, with the server's message
        sheet.binding.addToCart.performClick()
        // The error text comes from the server's reply, not from a check in the app.
        PitchHarness.waitFor("the refusal") { sheet.binding.addToCartError.text.isNotEmpty() }
        assertEquals("A size is needed", sheet.binding.addToCartError.text.toString())

        // Clicks a picker button, then searches the latest dialog breadth-first: each step lists
        // the children of every ViewGroup at the previous level, and ifEmpty { null } ends the
        // sequence at the first level without children. The first PickerView found is clicked at
        // the given position through its Robolectric shadow.
        fun pick(button: View, position: Int) {
            button.performClick()
            val picker = (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!).let { content ->
                generateSequence(listOf<View>(content)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                    .flatten().filterIsInstance<PickerView<*>>().first()
            }
            shadowOf(picker).performItemClick(position)
        }
        // The first size offered is M.
        pick(sheet.binding.pickSize, 0)
        PitchHarness.waitFor("the size") { sheet.binding.pickSize.text == "Size: M" }
        // The quantity picker offers the size's stock
        pick(sheet.binding.pickQuantity, 1)
        PitchHarness.waitFor("the quantity") { sheet.binding.pickQuantity.text == "Quantity: 2" }
        sheet.binding.addToCart.performClick()
        // The seed scarf plus two jerseys makes three items; the line shows the total the server
        // computes.
        PitchHarness.waitFor("the cart") { "Cart: 3 items, 1496.00 SEK" in texts(activity) }
        // Adding closes the sheet, leaving the shop on top.
        assertEquals("ShopFragment", PitchHarness.topFragment(activity)?.javaClass?.simpleName)
    }

    @Test
    fun aShopLoginThatTheServerDoesNotNeedReportsSuccessAlone() {
        val activity = signedIn()
        val results = mutableListOf<Boolean>()
        // Subscribed before the request is posted, so no result can be missed.
        activity.shopLoginViewModel.resultSubject.subscribe { results += it }
        var loggedIn = false
        // Posting the request to the global events is what starts the activity's shop login; the
        // callback records that it ran.
        GlobalEvents.shopLoginRequest.value = GlobalEvents.ShopLoginRequest { loggedIn = true }
        PitchHarness.waitFor("the login's result") { results.isNotEmpty() }
        // Exactly one result, true, and no login screen in between.
        assertEquals(listOf(true), results)
        assertTrue(loggedIn)
    }

    @Test
    fun addToCartAsksForTheShopsOwnLoginWhereTheServerRequiresIt() {
        // Omar has a shop account he is not logged in to: his loaded user brings that state
        PitchHarness.signIn("omar@example.test", "omar-pass")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PitchHarness.waitFor("the feed") { "Season opener on Saturday" in texts(activity) }
        CurrentUser.refreshUser() // as a login does (the process may still know an earlier test's user)
        // Omar's refreshed user must report that the shop needs its own login before the tab is
        // used.
        PitchHarness.waitFor("the shop's login state") { CurrentUser.isGssLoginRequired() }
        activity.binding.bottomNavigation.selectedItemId = R.id.shop
        PitchHarness.waitFor("the shop") { "Club scarf" in texts(activity) }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { "Club scarf" in PitchHarness.visibleTexts(it) }.findViewById<View>(R.id.product_add)!!.performClick()
        // The sheet's product name shows that it is the scarf's sheet, fully loaded.
        PitchHarness.waitFor("the add-to-cart sheet") { (PitchHarness.topFragment(activity) as? AddToCartBottomSheetFragment)?.binding?.productName?.text == "Club scarf" }
        (PitchHarness.topFragment(activity) as AddToCartBottomSheetFragment).binding.addToCart.performClick()
        // Adding sends the app to the shop login destination instead of the cart.
        PitchHarness.waitFor("the shop login") { activity.navController.currentDestination?.id == R.id.shopLogin }
        // blockingGet waits on the test thread for the server's cart, which must still be empty
        // for Omar.
        assertTrue(PitchHarness.app().component.shopRepository().getCart().blockingGet().products.isEmpty())
    }

    @Test
    fun productCardOpensTheItemWhoseButtonsPutOneIntoTheCartAndTakeItBack() {
        val activity = signedIn()
        activity.binding.bottomNavigation.selectedItemId = R.id.shop
        PitchHarness.waitFor("the shop") { "Home jersey 24/25" in texts(activity) }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Home jersey 24/25" in PitchHarness.visibleTexts(it) }.performClick()
        // The details view model must have the item from the server before its buttons are used.
        PitchHarness.waitFor("the item") { (PitchHarness.topFragment(activity) as? ShopItemDetailsFragment)?.viewModel?.itemDetails?.value?.name == "Home jersey 24/25" }
        PitchHarness.waitFor("its buy row shown") { "Home jersey 24/25" in PitchHarness.visibleTexts(PitchHarness.topFragment(activity)!!.requireView()) }
        val item = (PitchHarness.topFragment(activity) as ShopItemDetailsFragment).viewModel
        // The server's cart lines for product 501, each as a pair of size value and quantity.
        fun inCart() = PitchHarness.app().component.shopRepository().getCart().blockingGet().products.filter { it.id == 501 }.map { it.size?.value to it.quantity }

        // Without a size the server refuses it, and no message shows
        item.processOnePointAdd()
        // A false result in the success message is the refusal; no "Added" text is shown for it.
        PitchHarness.waitFor("the refusal") { item.successMessages.value?.data == false }
        // The item's sizes are listed: the one tapped is added
        val view = PitchHarness.topFragment(activity)!!.requireView()
        // The sizes are listed as texts in the details view.
        PitchHarness.waitFor("its sizes") { PitchHarness.visibleTexts(view).containsAll(listOf("M", "L")) }
        // The sizes row reuses the categories row's id, and each of its children is a TextView.
        view.findViewById<ViewGroup>(R.id.shop_categories)!!.let { sizes ->
            (0 until sizes.childCount).map { sizes.getChildAt(it) as TextView }.first { it.text == "L" }.performClick()
        }
        view.findViewById<View>(R.id.product_add)!!.performClick()
        // The success message is shown in the activity's window.
        PitchHarness.waitFor("the message") { "Added to your cart" in texts(activity) }
        // One line of size L, quantity one.
        assertEquals(listOf("L" to 1), inCart())
        item.processOnePointRemove()
        // One press of remove takes the single jersey back out on the server.
        PitchHarness.waitFor("taken back") { inCart().isEmpty() }
    }

    @Test
    fun jerseyGetsTheTypedOrAPlayersInscriptionInTheServersCart() {
        val activity = signedIn()
        activity.binding.bottomNavigation.selectedItemId = R.id.shop
        // Waits for the product's row, taps its add button and waits for that product's sheet. It
        // then sets the first size directly on the sheet's model, so that a missing size does not
        // stop the buy.
        fun addToCartSheet(product: String): AddToCartBottomSheetFragment {
            PitchHarness.waitFor("the shop") { product in texts(activity) }
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
            (0 until list.childCount).map { list.getChildAt(it) }.first { product in PitchHarness.visibleTexts(it) }.findViewById<View>(R.id.product_add)!!.performClick()
            PitchHarness.waitFor("the add-to-cart sheet") { (PitchHarness.topFragment(activity) as? AddToCartBottomSheetFragment)?.binding?.productName?.text == product }
            return (PitchHarness.topFragment(activity) as AddToCartBottomSheetFragment).also { it.model.setSelectedSize(it.model.product.value!!.sizes[0]) }
        }
        // Empty whenever the cart is not the top fragment, so the waits below end only once the
        // cart shows.
        fun cartNames() = (PitchHarness.topFragment(activity) as? ShopCartFragment)?.viewModel?.items?.value?.map { it.name }.orEmpty()

        // Typed: the name in capitals of letters only, the number of two digits at most
        val sheet = addToCartSheet("Home jersey 24/25")
        val inscription = sheet.binding.jerseyInscription
        assertTrue(inscription.isShown)
        inscription.binding.inscriptionNameEditText.setText("berg7")
        inscription.binding.inscriptionNumberEditText.setText("1x05")
        // "berg7" loses the digit and is upper-cased to "BERG".
        assertEquals("BERG", inscription.binding.inscriptionNameEditText.text.toString())
        // "1x05" loses the letter, leaving "105", and is then cut to its first two digits, "10".
        assertEquals("10", inscription.binding.inscriptionNumberEditText.text.toString())
        sheet.binding.buyNow.performClick()
        // The cart line carries the inscription in parentheses after the product name.
        PitchHarness.waitFor("the cart") { "Home jersey 24/25 (BERG 10)" in cartNames() }

        // A player's: picked from the server's players on the second tab
        activity.onBackPressedDispatcher.onBackPressed()
        val second = addToCartSheet("Away jersey 24/25")
        // The inscription's second tab holds the player selector.
        second.binding.jerseyInscription.binding.tabs.getTabAt(1)!!.select()
        PitchHarness.waitFor("the players") {
            (second.childFragmentManager.fragments.firstOrNull() as? PlayersSelectorFragment<*>)?.view?.let { (it as ListView).count == 2 } == true
        }
        // Item 1 is the second player.
        shadowOf(second.childFragmentManager.fragments.first().view as ListView).performItemClick(1)
        PitchHarness.waitFor("the player") { second.model.jerseyCustomization.selectedPlayer.value?.name == "NILSSON" }
        second.binding.buyNow.performClick()
        // The player's inscription uses the player's name and number as given by the server.
        PitchHarness.waitFor("the cart") { "Away jersey 24/25 (NILSSON 4)" in cartNames() }
    }

    @Test
    fun threeDSecureResultPageEndsThePaymentAndTheSuccessScreenShows() {
        // The page a payment ends on: a hidden success status and the order number, both as form
        // inputs.
        val page = "<html><body><form><input type='hidden' name='status' value='success'><input name='order' value='A-1001'></form></body></html>"
        // The 3D Secure activity gets the page through its "3D_info" extra.
        val payment = Robolectric.buildActivity(Payment3DSecureActivity::class.java,
            Intent(PitchHarness.app(), Payment3DSecureActivity::class.java).putExtra("3D_info", Secure3DInfo(page))).setup().get()
        // The WebView is the first child of the content view's first child.
        val webView = (payment.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as WebView
        // The page is loaded as data into the WebView, not from a URL.
        assertEquals(page, shadowOf(webView).lastLoadDataWithBaseURL.data)
        (shadowOf(webView).getJavascriptInterface("ResultParser") as PaymentResultParser).parse(page)
        PitchHarness.waitFor("the payment's end") { payment.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        // The order number read from the page is passed back in the result intent.
        assertEquals("A-1001", shadowOf(payment).resultIntent.getStringExtra("order"))

        val activity = signedIn()
        // The success screen is reached directly with a placed purchase as its arguments.
        activity.navController.navigate(R.id.shopSucceedPurchase, ShopSucceedPurchaseArgs(Purchase("A-1001", "Placed", null)).toBundle())
        PitchHarness.waitFor("the success screen") { "Thank you! Your order is placed." in texts(activity) }
    }

    @Test
    fun paymentResultPagesWithoutSuccessAreErrors() {
        val results = mutableListOf<String?>()
        val parser = PaymentResultParser({ results += "ok $it" }, { results += "error $it" })
        // A failure status with a message calls the error callback with that message.
        parser.parse("<input name=\"status\" value=\"failure\"><input name=\"message\" value=\"Card declined\">")
        // A page without the status field calls neither callback.
        parser.parse("<html><body>No result here</body></html>")
        // Upper-case names and values still count as success; with no order field, the success
        // callback gets null.
        parser.parse("<INPUT NAME='STATUS' VALUE='SUCCESS'>")
        // Two results from three pages: the page without a result adds nothing.
        assertEquals(listOf("error Card declined", "ok null"), results)
    }

    @Test
    fun clubWebShopOpensItsTabsAtTheServersPages() {
        val activity = signedIn()
        activity.navController.navigate(R.id.aikShopWebHolderFragment)
        PitchHarness.waitFor("the web shop") { "Merch" in texts(activity) && "Tickets" in texts(activity) }
        // Searches fragments three levels deep for ShopWebViewFragments. Only resumed ones count,
        // since the pager can keep other pages' fragments created without resuming them. Returns
        // the last URL their web_content WebView loaded, as its shadow recorded it.
        fun loadedUrl(): String? = activity.supportFragmentManager.fragments.asSequence()
            .flatMap { it.childFragmentManager.fragments.asSequence() }
            .flatMap { it.childFragmentManager.fragments.asSequence() }
            .filterIsInstance<ShopWebViewFragment>().filter { it.isResumed }
            .mapNotNull { shadowOf(it.requireView().findViewById<WebView>(R.id.web_content)).lastLoadedUrl }.firstOrNull()
        // Each tab loads a page under the server's /pitch/webshop path.
        PitchHarness.waitFor("the merch page") { loadedUrl() == server.baseUrl() + "/pitch/webshop/merch" }

        activity.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        PitchHarness.waitFor("the tickets page") { loadedUrl() == server.baseUrl() + "/pitch/webshop/tickets" }
        // Selecting tab 1 also moves the pager to page 1.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.view_pager_shop)!!.currentItem)
        // The bottom navigation stays visible inside the web shop.
        assertFalse(activity.binding.bottomNavigation.visibility == android.view.View.GONE)
    }

    @Test
    fun cartTakesANewDeliveryAddressACouponAndIsOrdered() {
        val activity = signedIn()
        activity.navController.navigate(R.id.shopCart)
        // The seed cart has a single line, the scarf.
        PitchHarness.waitFor("the cart") { (PitchHarness.topFragment(activity) as? ShopCartFragment)?.viewModel?.items?.value?.size == 1 }
        val cart = PitchHarness.topFragment(activity) as ShopCartFragment
        // Its line and total show; its pay button sends the order
        PitchHarness.waitFor("the cart's line and total") { PitchHarness.visibleTexts(cart.requireView()).containsAll(listOf("Club scarf", "Total: 298.00 SEK")) }
        // Retries the click until the pay button exists and has a listener, since performClick
        // returns true only when a click listener ran.
        fun pay() = PitchHarness.waitFor("the pay button") { cart.view?.findViewById<View>(R.id.pay)?.performClick() == true }

        // No address yet: paying asks for one first; the picker opens the new address's form
        pay()
        PitchHarness.waitFor("the address picker") { PitchHarness.topFragment(activity) is ShopPickAddressFragment }
        // The picker's add button opens the new address's form.
        activity.findViewById<View>(R.id.add_address)!!.performClick()
        PitchHarness.waitFor("the address form") { PitchHarness.topFragment(activity) is ShopAddAddressFragment }
        val form = PitchHarness.topFragment(activity) as ShopAddAddressFragment
        // Name, phone and street are set, but no city.
        form.addressViewModel.apply { name.value = "Lisa Berg"; phone.value = "+46701234567"; address.value = "Storgatan 1" }
        var refusal: String? = null
        // Observed forever so that the refusal is captured even though no view of the test
        // observes it.
        form.addressViewModel.errorEvents.observeForever { refusal = it }
        form.addressViewModel.submitAddress()
        PitchHarness.waitFor("the refusal") { refusal != null }
        // The view model refuses the address because its city is missing.
        assertEquals("The address needs its city", refusal)

        // The city comes from the server's cities of the country; its only district is taken at once
        form.addressViewModel.onCountryPicked(Country("Sweden", "+46", "SE"))
        form.showCityPicker(true)
        PitchHarness.waitFor("the cities' dialog") { form.childFragmentManager.findFragmentByTag("ShopCityPickerDialogFragment")?.isResumed == true }
        // The city dialog is a DialogFragment in the form's child fragment manager, found by its
        // tag.
        val cityDialog = form.childFragmentManager.findFragmentByTag("ShopCityPickerDialogFragment") as androidx.fragment.app.DialogFragment
        // The same breadth-first search as the size picker's, here for the first ListView in the
        // dialog's window.
        val cities = cityDialog.requireDialog().window!!.decorView.let { content ->
            generateSequence(listOf<View>(content)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<ListView>().first()
        }
        PitchHarness.waitFor("the cities") { cities.adapter.count == 2 }
        // Item 1 is the second city, Göteborg, whose only district is taken without a further
        // choice.
        shadowOf(cities).performItemClick(1)
        PitchHarness.waitFor("the district") { form.addressViewModel.districtData.value == "Hisingen" }
        form.addressViewModel.submitAddress()
        // A submitted address returns to the picker, where the new address is selected.
        PitchHarness.waitFor("the picker again") { PitchHarness.topFragment(activity) is ShopPickAddressFragment }
        val picker = PitchHarness.topFragment(activity) as ShopPickAddressFragment
        PitchHarness.waitFor("the new address") { picker.cartViewModel.selectedAddress.value?.city == "Göteborg" }
        // Back from the picker, the cart takes the selected address for delivery.
        activity.onBackPressedDispatcher.onBackPressed()
        PitchHarness.waitFor("the cart's delivery address") { cart.viewModel.deliveryAddress.value?.address == "Storgatan 1" }

        // An unknown coupon is refused; a known one takes 10 % off the scarf (249 + 49 shipping)
        PitchHarness.waitFor("the cart's coupon") { cart.view?.findViewById<View>(R.id.apply_coupon)?.performClick() == true }
        // The coupon dialog is added to the cart's parent fragment manager.
        PitchHarness.waitFor("the coupon dialog") { cart.parentFragmentManager.fragments.any { it is ShopCouponDialog } }
        val dialog = cart.parentFragmentManager.fragments.filterIsInstance<ShopCouponDialog>().first()
        // ViewModelProvider with the dialog as owner gives the coupon view model held in the
        // dialog's own store.
        val coupon = ViewModelProvider(dialog)[ShopCouponViewModel::class.java]
        coupon.couponText.value = "NOPE"
        coupon.applyCoupon()
        // The server's message names the unknown code.
        PitchHarness.waitFor("the coupon's refusal") { coupon.errorMessage.value == "Unknown coupon: NOPE" }
        coupon.couponText.value = "FAN10"
        coupon.applyCoupon()
        // A known coupon closes the dialog on its own.
        PitchHarness.waitFor("the dialog closed") { cart.parentFragmentManager.fragments.none { it is ShopCouponDialog } }
        // 10 % off the scarf is 249 × 0.9 = 224.10, plus 49 shipping gives 273.10, both in the
        // view model and on screen.
        PitchHarness.waitFor("the discounted total") { cart.viewModel.price.value == 273.1f && "Total: 273.10 SEK" in PitchHarness.visibleTexts(cart.requireView()) }

        // With a delivery address set, paying places the order directly.
        pay()
        PitchHarness.waitFor("the success screen") { "Thank you! Your order is placed." in texts(activity) }
        // Reloading the cart from the server shows that the order emptied it.
        cart.viewModel.refresh(false)
        PitchHarness.waitFor("the emptied cart") { cart.viewModel.items.value?.isEmpty() == true }
    }

    @Test
    fun cartsAddressRowPicksTheOrdersDeliveryAndInvoicingAddresses() {
        val activity = signedIn()
        val shop = PitchHarness.app().component.shopRepository()
        // Both addresses are added on the server through the repository before the cart opens.
        for (street in listOf("Storgatan 1", "Kungsgatan 5")) shop.addAddress(Address(null, "Lisa Berg", "+46701234567", street, city = "Göteborg", country = "SE")).blockingGet()
        activity.navController.navigate(R.id.shopCart)
        // The first address added is shown as the delivery address.
        PitchHarness.waitFor("the cart's delivery address") { "Deliver to Lisa Berg, Storgatan 1, Göteborg" in texts(activity) }
        val cart = PitchHarness.topFragment(activity) as ShopCartFragment
        // The row opens the picker for the delivery address, its button the one for the invoicing address
        fun pick(control: Int, street: String) {
            // The delivery address text sits in a row, and the row's click handler is on its
            // parent; the invoicing control is clicked itself.
            cart.requireView().findViewById<View>(control)!!.let { if (control == R.id.delivery_address) it.parent as View else it }.performClick()
            // The picker is ready once it holds both addresses.
            PitchHarness.waitFor("the address picker") { (PitchHarness.topFragment(activity) as? ShopPickAddressFragment)?.cartViewModel?.addresses?.size == 2 }
            val addresses = activity.findViewById<ViewGroup>(R.id.addresses)!!
            (0 until addresses.childCount).map(addresses::getChildAt).first { (it as TextView).text == "Lisa Berg, $street, Göteborg" }.performClick()
            activity.findViewById<View>(R.id.done)!!.performClick()
            // The cart must be the same fragment instance again, with its view recreated.
            PitchHarness.waitFor("the cart again") { PitchHarness.topFragment(activity) === cart && cart.view != null }
        }
        pick(R.id.delivery_address, "Kungsgatan 5")
        PitchHarness.waitFor("the picked delivery address") { "Deliver to Lisa Berg, Kungsgatan 5, Göteborg" in texts(activity) }
        pick(R.id.invoicing_address, "Storgatan 1")
        PitchHarness.waitFor("the pay button") { cart.view?.findViewById<View>(R.id.pay)?.performClick() == true }
        // The success view model is scoped to the activity, so the test reads the order the cart
        // sent to it.
        val purchase = ViewModelProvider(activity)[ShopSucceedPurchaseViewModel::class.java].purchase
        PitchHarness.waitFor("the order") { purchase.value != null }
        // The order text shows the cart's 298 SEK with the picked delivery and invoicing streets.
        assertEquals("Order of 298.0 SEK to Kungsgatan 5, invoiced to Storgatan 1", purchase.value!!.text)
    }

    @Test
    fun wardrobeShowsTheItemOfItsPositionAndDeletesItOnTheServer() {
        val activity = signedIn()
        // The argument 1 is the wardrobe position whose item is shown first.
        activity.navController.navigate(R.id.myWardrobe, MyWardrobeFragmentArgs(1).toBundle())
        PitchHarness.waitFor("the wardrobe") { PitchHarness.topFragment(activity) is MyWardrobeFragment }
        val fragment = PitchHarness.topFragment(activity) as MyWardrobeFragment
        // ViewModelProvider with the fragment as owner gives the wardrobe view model from the
        // fragment's store.
        val wardrobe = ViewModelProvider(fragment)[WardrobeViewModel::class.java]
        // Waits until the selected item is the scarf.
        PitchHarness.waitFor("the user's wardrobe") { wardrobe.selectedItem.J()?.productName == "Club scarf" }
        // Both the scarf and its order number are visible.
        assertTrue(texts(activity).containsAll(listOf("Club scarf", "Order A-0991")))

        val menu = fragment.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.wardrobe_toolbar)!!.menu
        // Its share text has no placeholder of a value that a wardrobe item doesn't give
        menu.performIdentifierAction(R.id.share, 0)
        // The share is started for a result, so it is found through
        // peekNextStartedActivityForResult.
        PitchHarness.waitFor("the share sheet") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The started intent wraps the actual share intent as its EXTRA_INTENT, which carries the
        // text.
        val shared = shadowOf(activity).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // A '{' left in the text would be an unfilled placeholder.
        assertTrue(shared, shared.startsWith("In the club shop: \n") && '{' !in shared)
        menu.performIdentifierAction(R.id.delete, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the deletion on the server, only the home jersey is left in the wardrobe.
        PitchHarness.waitFor("the deletion") { wardrobe.content.value?.map { it.productName } == listOf("Home jersey 24/25") }
        assertTrue("Home jersey 24/25" in texts(activity))
    }
}
