/*
 * Turns server chat steps and user answers into Reaction objects. mapToReaction picks the Reaction
 * type by testing, in order, whether the step id is in serviceMessageIdList, whether the step has
 * text, and whether it has an image. The first test that matches wins. Every branch builds a
 * Question with the same fields and differs only in the type. mapAnswerToReaction wraps image,
 * video and audio answers as an Attachment and returns any other answer unchanged.
 */
package se.velrivik.pitch.model.entities.chat

import se.velrivik.pitch.model.entities.chat.response.ChatStep
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Question
import se.velrivik.pitch.model.entities.response.onboarding.Reaction

object ChatStepMapper {
    val serviceMessageIdList = listOf(
            "onboarding_service_message_invited",
            "onboarding_service_message_trainer_left", "sma_attach",
            "timer"
    )

    val timerMessageIdList = listOf(
            "timer_expired"
    )

    val hasTimerMessageIdList = listOf(
            "sma_content_input"
    )

    fun mapAnswerToReaction(answer: Answer?): Reaction? {
        val responseAnswerType = answer?.type
        // A null answer has a null type, so it fails this check and is returned as null. The !! is
        // reached only after the type has matched, so the answer is non-null there.
        return if (responseAnswerType in listOf(Answer.Type.IMAGE, Answer.Type.VIDEO, Answer.Type.AUDIO))
            Attachment.fromAnswer(answer!!)
        else
            answer
    }

    fun mapToReaction(chatStep: ChatStep): Reaction {
        return when {
            serviceMessageIdList.contains(chatStep.stepId) -> Question(
                    chatStep.stepId, chatStep.message, Reaction.Type.SERVICE, chatStep.imageUrl, chatStep.createdAtDate,
                    chatStep, step = chatStep.step,
                    premium = chatStep.premium
            )
            // A step that has both text and an image is typed TEXT, because this check comes
            // before the image check.
            chatStep.message != null -> Question(
                    chatStep.stepId, chatStep.message, Reaction.Type.TEXT, chatStep.imageUrl, chatStep.createdAtDate,
                    chatStep, step = chatStep.step,
                    premium = chatStep.premium
            )
            chatStep.imageUrl != null -> Question(
                    chatStep.stepId, chatStep.message, Reaction.Type.IMAGE, chatStep.imageUrl, chatStep.createdAtDate,
                    chatStep, step = chatStep.step,
                    premium = chatStep.premium
            )
            else -> Question(
                    chatStep.stepId, chatStep.message, Reaction.Type.NO_MESSAGE, chatStep.imageUrl, chatStep.createdAtDate,
                    chatStep, step = chatStep.step,
                    premium = chatStep.premium
            )
        }
    }
}
