/*
 * Success and error notifications for a survey request. The error carries no details.
 */
package be.cymevel.appsupporter.api.services.home.surveys;

import be.cymevel.common.api.models.survey.Survey;

public interface RequestHomeSurveycallback {
	
	
	public void onSuccessHomeSurvey(Survey response);
	public void onErrorHomeSurvey();

}
