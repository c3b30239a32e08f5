/*
 * Models the cards on a profile: a singleton Membership entry and a Loyalty card whose number and
 * CVC2 stay masked until revealSecrets posts true to its shared flag. Each display property maps
 * that flag to the text to show.
 */
package se.velrivik.pitch.model.entities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

sealed class ProfileCard {

    object Membership : ProfileCard()

    data class Loyalty(
        val id: String? = null,
        val cardNumber: String? = null,
        val cardName: String? = null,
        val expiryDate: String? = null,
        val cardType: String? = null,
        val cvc2: String? = null,
        val availableLimit: String? = null
    ) : ProfileCard() {

        val secretsRevealed: MutableLiveData<Boolean> = MutableLiveData(false)
        fun revealSecrets() = secretsRevealed.postValue(true)

        /**
         * Each read builds a new mapped LiveData. When revealed, it shows the first 16 characters
         * in groups of four, for example "1234567812345678" becomes "1234 5678 1234 5678". When
         * hidden, it shows only the last four characters.
         */
        val displayCardNumber: LiveData<String>
            get() = secretsRevealed.map { revealed ->
                if (revealed) cardNumber.orEmpty().take(16).chunked(4).joinToString(" ")
                else "" + cardNumber?.takeLast(4)
            }

        val displayCvc2: LiveData<String?>
            get() = secretsRevealed.map { revealed ->
                if (revealed) cvc2
                else HIDDEN_SECRET
            }
    }
}

private const val HIDDEN_SECRET = "***"
