package se.velrivik.pitch.model.entities

import androidx.lifecycle.MutableLiveData as c0_2

interface CountersContainer {
    val views: c0_2<Long>
    val likes: c0_2<Long>
    val commentsCount: c0_2<Long>
}
