/*
 * Answer to a step, mapped by Gson to answer_id and value; value is null by default.
 */
package se.velrivik.pitch.model.entities.chat

import com.google.gson.annotations.SerializedName

data class StepAnswer(@SerializedName("answer_id")
                      val answerId: String,
                      @SerializedName("value")
                      val value: String? = null)
