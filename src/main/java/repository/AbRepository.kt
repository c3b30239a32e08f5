package repository

import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.response.AbConfig
import se.velrivik.pitch.utils.AnalyticsHelper

/** The A/B config; its remote config becomes the app's ([AnalyticsHelper]). */
class AbRepository(val api: ForzaApi) {

    fun fetchConfig(): Single<AbConfig> = api.getAbConfig().doOnSuccess { AnalyticsHelper.instance.update(it.remote) }
}
