/*
 * Binds a StepAnswer to the id of the step it answers.
 */
package se.velrivik.pitch.model.entities.chat

data class StepAnswerModel(
	val stepId : String, val stepAnswer : StepAnswer)
