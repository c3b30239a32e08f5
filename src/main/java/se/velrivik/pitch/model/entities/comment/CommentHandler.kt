package se.velrivik.pitch.model.entities.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData


import se.velrivik.pitch.utils.PreferenceStore

interface CommentHandler {
    /**
     * The getter builds a new LiveData on every access from the preference's current value, so
     * observers of one instance never see later preference changes.
     */
    val isGone: LiveData<Boolean> get() = MutableLiveData(PreferenceStore.isCommentInputHidden())
    fun onWriteComment(comment: String)
    fun onOpenOnboarding(): Unit?
    val isCurrentlySending: LiveData<Boolean>
}
