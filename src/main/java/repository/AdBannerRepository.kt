package repository

import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.response.AdBanner

/** The app's banners: by the identifier of their slot, and those the server places on a screen. */
class AdBannerRepository(val api: ForzaApi) {
    fun getBanners(identifier: String): Single<List<AdBanner>> = api.getBanners(identifier)

    /** The social pages' banners: those whose identifier starts with "social". */
    fun getSocialBanners(): Single<List<AdBanner>> = api.getBanners("social")

    fun teamBanners(): Single<List<AdBanner>> = api.getAdBanners("team")

    fun matchBanners(): Single<List<AdBanner>> = api.getAdBanners("match")
}
