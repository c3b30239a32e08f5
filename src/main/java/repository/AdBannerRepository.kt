package repository

import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.response.AdBanner

/** The app's banners, by the identifier of their slot. */
class AdBannerRepository(val api: ForzaApi) {
    fun getBanners(identifier: String): Single<List<AdBanner>> = api.getBanners(identifier)

    /** The social pages' banners: those whose identifier starts with "social". */
    fun getSocialBanners(): Single<List<AdBanner>> = api.getBanners("social")
}
