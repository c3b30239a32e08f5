/*
 * Pairs an ad unit id with the AdSize to request for it.
 */
package se.velrivik.pitch.model.entities.gam

import com.google.android.gms.ads.AdSize

data class GAMBanner(val adId: String, val adSize: AdSize)
