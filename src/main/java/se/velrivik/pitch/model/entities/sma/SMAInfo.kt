/*
 * Holds the observable state of one SMA answer as LiveData holders: the answer, its type, the file
 * attachments and the file response. Each starts with no value until set.
 */
package se.velrivik.pitch.model.entities.sma

import androidx.lifecycle.MutableLiveData
import attachment.SMAAttachment
import se.velrivik.pitch.model.entities.chat.FileAttachment
import se.velrivik.pitch.model.entities.chat.response.FileNewResponse
import se.velrivik.pitch.model.entities.response.onboarding.Answer

/**
 * Each default builds a new MutableLiveData, so two SMAInfo objects share a holder only if one is
 * passed in.
 */
class SMAInfo(
    val answer: MutableLiveData<Answer> = MutableLiveData(),
    val fileAttachment: MutableLiveData<FileAttachment> = MutableLiveData(),
    val smaAttachment: MutableLiveData<SMAAttachment> = MutableLiveData(),
    val fileNewResponse: MutableLiveData<FileNewResponse> = MutableLiveData(),
    val type: MutableLiveData<Answer.Type> = MutableLiveData()
)
