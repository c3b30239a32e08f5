package schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The schedulers the screens name. */
object Schedulers {
    /** The main thread. */
    val MAIN: Scheduler get() = AndroidSchedulers.mainThread()
}
