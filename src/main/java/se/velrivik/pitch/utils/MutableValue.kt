package se.velrivik.pitch.utils

import androidx.lifecycle.MutableLiveData

/** An edited value of any type (a form field), observable as LiveData. */
class MutableValue(initial: Any? = null) : MutableLiveData<Any?>(initial)
