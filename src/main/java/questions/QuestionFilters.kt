package questions

import se.velrivik.pitch.model.entities.social.QuestionType

/** The kinds of questions the social pages can be narrowed to. */
object QuestionFilters {
    enum class QuestionFilter {
        ALL,
        POLLS,
        QUIZZES,
        MAN_OF_THE_MATCH;

        /** The question type the filter keeps; null keeps every type. */
        fun mapToQuestionType(): QuestionType? = when (this) {
            ALL -> null
            POLLS -> QuestionType.POLL
            QUIZZES -> QuestionType.QUIZ
            MAN_OF_THE_MATCH -> QuestionType.MAN_OF_THE_MATCH
        }
    }
}
