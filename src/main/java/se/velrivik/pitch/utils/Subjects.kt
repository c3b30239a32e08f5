package se.velrivik.pitch.utils

/** The subject as a plain observable. */
fun <T : Any> io.reactivex.subjects.Subject<T>.observeSubject(): io.reactivex.Observable<T> = hide()
