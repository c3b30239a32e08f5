package repository

import android.content.ComponentName
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import se.velrivik.pitch.utils.OptionalValue
import se.velrivik.pitch.utils.logger

/** Shares that went out: the app the user chose in the share sheet (none where the system does not tell). */
class ShareManager {

    private val shares = PublishSubject.create<OptionalValue<ComponentName>>()

    fun onShare(component: ComponentName?) {
        logger(this).info.log("Shared to $component")
        shares.onNext(OptionalValue(component))
    }

    fun shares(): Observable<OptionalValue<ComponentName>> = shares
}
