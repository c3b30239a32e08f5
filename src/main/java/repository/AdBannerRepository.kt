package repository

import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.response.AdBanner

/** The ad banners that the server places on a screen. */
class AdBannerRepository(private val api: ForzaApi) {

    fun teamBanners(): Single<List<AdBanner>> = api.getAdBanners("team")

    fun matchBanners(): Single<List<AdBanner>> = api.getAdBanners("match")
}
