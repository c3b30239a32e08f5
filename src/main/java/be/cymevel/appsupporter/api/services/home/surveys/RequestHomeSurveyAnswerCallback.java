/*
 * Notifies listeners of a survey answer's outcome. The error method carries no error details.
 */
package be.cymevel.appsupporter.api.services.home.surveys;

import be.cymevel.common.api.models.survey.Survey;

public interface RequestHomeSurveyAnswerCallback {
	
	public void onSuccessHomeSurveyAnswer(Survey response);
	public void onErrorHomeSurveyAnswer();

}
