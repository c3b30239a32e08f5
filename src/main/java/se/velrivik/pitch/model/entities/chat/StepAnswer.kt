package se.velrivik.pitch.model.entities.chat

import com.google.gson.annotations.SerializedName as b_2

/**
 * The value defaults to null, so an answer can carry only its id.
 */
data class StepAnswer(@b_2("answer_id")
                      val answerId: String,
                      @b_2("value")
                      val value: String? = null)
