/*
 * Holds counts of answered and unanswered items, plus a total, read from JSON.
 */
package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName

class SocialInfo(
		@SerializedName("answered_count") val answeredCount: Int,
		@SerializedName("unanswered_count") val unansweredCount: Int,
	val total: Int
)
