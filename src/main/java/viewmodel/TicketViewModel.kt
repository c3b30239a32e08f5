package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The user's tickets as the feed sees them: how many are saved on the device, once the feed opened. */
class TicketViewModel(application: Application) : BaseViewModel(application) {
    /** True once the feed was shown. */
    val feedOpened: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val totalTickets = MutableLiveData<Int>()

    fun fetchTotalTickets() {
        val database = ForzaApplication.fromContext(getApplication()).component.database()
        addDisposable(
            "tickets",
            Single.fromCallable { database.query("SELECT COUNT(*) FROM tickets_table", null).use { it.moveToFirst(); it.getInt(0) } }
                .subscribeOn(Schedulers.io())
                .subscribeBy(onSuccess = { totalTickets.postValue(it) }, onError = { totalTickets.postValue(0) })
        )
    }
}
