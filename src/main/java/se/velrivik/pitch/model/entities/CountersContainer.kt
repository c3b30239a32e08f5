/*
 * Exposes the view, like and comment counts as observable, writable LiveData values.
 */
package se.velrivik.pitch.model.entities

import androidx.lifecycle.MutableLiveData

interface CountersContainer {
    val views: MutableLiveData<Long>
    val likes: MutableLiveData<Long>
    val commentsCount: MutableLiveData<Long>
}
