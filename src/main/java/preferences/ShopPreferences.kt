package preferences

import se.velrivik.pitch.model.entities.response.shop.GSSLoginState

/** What the app keeps of the user's shop session. */
interface ShopPreferences {
    val gssLoginRequired: StoredValue<Boolean>
    val gssLoginState: StoredValue<GSSLoginState?>
    val emailConfirmationPending: StoredValue<Boolean>
}
