/*
 * Parcelable options for opening login, all with defaults, so OpenLoginParams() is valid;
 * phoneData is an optional Country–string pair.
 */
package se.velrivik.pitch.viewmodel.onboarding.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.velrivik.pitch.model.entities.Country

@Parcelize
data class OpenLoginParams(
    val isRequired: Boolean = false,
    val stepBackIfDismiss: Boolean = false,
    val phoneData: Pair<Country, String>? = null,
) : Parcelable
