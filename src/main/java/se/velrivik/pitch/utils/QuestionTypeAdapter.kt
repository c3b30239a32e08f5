/*
 * Turns one question JSON object into a ManOfTheMatch, Poll or Quiz model, chosen by its "type"
 * field and, for polls, by "poll_type". Each branch builds the question object first and only then
 * fills its options, because every option is created through that question instance. It returns
 * null for a null element and for a type that matches neither branch. Keys read with a safe call
 * may be absent, but any other key must be present or the read fails.
 */
package se.velrivik.pitch.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.social.QuestionType
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.model.entities.social.QuizScore

class QuestionTypeAdapter : JsonDeserializer<Any>{

    private val dateTypeAdapter = DateTypeAdapter()

    /**
     * The result is held in a nullable var so that one return serves every branch, including the
     * unmatched case that leaves it null.
     */
    override fun deserialize(jsonElement: JsonElement?, type: Type, context: JsonDeserializationContext): Any? {
        var question : Any? = null

        jsonElement?.let {
            val jsonObject = it.asJsonObject
            val questionType = jsonObject["type"].asString

            when {
                questionType == QuestionType.POLL.textVal -> {
                    // The safe call lets a poll with no "poll_type" key fall through to the plain
                    // Poll branch.
                    if(jsonObject["poll_type"]?.asString == "man_of_the_match") {
                        // The options argument starts as an empty list and is filled just below. A
                        // missing or null "match_id" gives null, and a missing or null
                        // "participants_count" gives 0.
                        question = ManOfTheMatch(
                            jsonObject["title"].asString,
                            jsonObject["id"].asLong,
                            jsonObject["closed"].asBoolean,
                            jsonObject["background_image"].takeIf { !it.isJsonNull }?.asString,
                            jsonObject["team_id"].asLong,
                            arrayListOf(),
                            jsonObject["selected_option"].takeIf { !it.isJsonNull }?.asInt,
                            if (jsonObject.has("match_id")) jsonObject["match_id"].takeIf { !it.isJsonNull }?.asLong else null,
                            if (jsonObject.has("participants_count")) jsonObject["participants_count"].takeIf { !it.isJsonNull }?.asInt ?: 0 else 0
                        )

                        (question as ManOfTheMatch).options.addAll(jsonObject["options"].asJsonArray.map {
                            // A missing or null "answers" count becomes 0. The answer object is
                            // created through the ManOfTheMatch instance, so it must already
                            // exist.
                            val manOfTheMatchObject = it.asJsonObject
                            (question as ManOfTheMatch).ManOfTheMatchAnswer(
                                manOfTheMatchObject["id"].asInt,
                                if (manOfTheMatchObject.has("answers")) manOfTheMatchObject["answers"].takeIf { !it.isJsonNull }?.asInt ?: 0 else 0,
                                manOfTheMatchObject["order"].asInt,
                                manOfTheMatchObject["text"].asString
                            )
                        })
                    } else {
                        // A missing or null "published_at" gives null. A present string is wrapped
                        // back into a JsonPrimitive so that DateTypeAdapter.parseDate can read it.
                        question = Poll(
                            QuestionType.POLL,
                            jsonObject["title"].asString,
                            jsonObject["id"].asLong,
                            jsonObject["answered"].asBoolean,
                            jsonObject["author_id"]?.takeIf { it !is JsonNull  }?.asString,
                            jsonObject["background_image"].takeIf { !it.isJsonNull }?.asString,
                            jsonObject["premium"].asBoolean,
                            jsonObject["team_id"].asLong,
                            arrayListOf(),
                            jsonObject["selected_option"].takeIf { !it.isJsonNull }?.asInt,
                            jsonObject["answered"].asBoolean,
                            if (jsonObject.has("match_id")) jsonObject["match_id"].takeIf { !it.isJsonNull }?.asLong else null,
                            if (jsonObject.has("published_at")) jsonObject["published_at"].takeIf { !it.isJsonNull }?.asString?.let { DateTypeAdapter.parseDate(JsonPrimitive(it)) } else null
                        )

                        (question as Poll).options.addAll(jsonObject["options"].asJsonArray.map {
                            // Each option's "answers" may be missing or null, and either case
                            // counts as 0.
                            val pollObject = it.asJsonObject
                            (question as Poll).PollAnswer(
                                pollObject["id"].asInt,
                                pollObject["answers"]?.takeIf { !it.isJsonNull }?.asInt ?: 0,
                                pollObject["order"].asInt,
                                pollObject["text"].asString
                            )
                        })

                        (question as Poll).answerCount.postValue((question as Poll).options.map { it.answers }.sum())
                    }
                }
                // A missing or null "score" gives a null score. A non-null value must be a JSON
                // object for the cast to succeed. "participants" and "published" are required.
                questionType == QuestionType.QUIZ.textVal -> {
                    question = Quiz(
                        QuestionType.QUIZ,
                        jsonObject["title"].asString,
                        jsonObject["id"].asLong,
                        jsonObject["answered"].asBoolean,
                        jsonObject["author_id"]?.takeIf { it !is JsonNull  }?.asString,
                        jsonObject["background_image"].takeIf { !it.isJsonNull }?.asString,
                        jsonObject["premium"].asBoolean,
                        jsonObject["team_id"].asLong,
                        jsonObject["participants"].asInt,
                        jsonObject["published"].asBoolean,
                        score = (jsonObject["score"]?.takeIf { !it.isJsonNull } as JsonObject?)?.let { scoreObject ->
                            QuizScore(
                                scoreObject["better_than"].asDouble,
                                scoreObject["completion_time"].asInt,
                                scoreObject["correct_answers"].asInt,
                                scoreObject["total_answers"].asInt
                            )
                        },
                        publishedAt = if (jsonObject.has("published_at")) jsonObject["published_at"].takeIf { !it.isJsonNull }?.asString?.let { DateTypeAdapter.parseDate(JsonPrimitive(it)) } else null
                    )
                }
            }
        }

        return question
    }
}
