package be.cymevel.common.api.models.survey;

import java.io.Serializable;

/**
 * The body that answers a survey: the chosen answer's id.
 */
public class AnswerPostParams implements Serializable {
    int AnswerId;

    public AnswerPostParams(int answerId) {
        AnswerId = answerId;
    }
}
