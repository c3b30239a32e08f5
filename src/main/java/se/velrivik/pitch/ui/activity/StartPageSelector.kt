/*
 * Passes the given start page unchanged to MainActivity.selectStartPage.
 */
package se.velrivik.pitch.ui.activity

internal object StartPageSelector : (MainActivity.StartPage) -> Unit {
	override fun invoke(startPage: MainActivity.StartPage) {
		MainActivity.selectStartPage(startPage)
	}
}
