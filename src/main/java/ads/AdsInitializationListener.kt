package ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import se.velrivik.pitch.utils.logger

/** Logs the ad adapters once the ads SDK has started. */
class AdsInitializationListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        logger(this).info.log("Ads initialized: ${status.adapterStatusMap.keys}")
    }
}
