package se.velrivik.pitch.model.entities.social

/**
 * How a quiz question is shown: its API type string, parsed by QuizQuestion.getQuestionType.
 */
enum class QuizQuestionType {
    WITH_PHOTO,
    TEXT_ONLY,
    BOOL,
    WITH_GIFS
}
