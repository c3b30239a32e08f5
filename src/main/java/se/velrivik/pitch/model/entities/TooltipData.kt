/*
 * Holds tooltip text, an observable show flag starting false, and an optional callback.
 */
package se.velrivik.pitch.model.entities

import androidx.lifecycle.MutableLiveData

class TooltipData(val text: String, val shouldShow: MutableLiveData<Boolean> = MutableLiveData(false), val onDisplay: (() -> Unit)? = null)
