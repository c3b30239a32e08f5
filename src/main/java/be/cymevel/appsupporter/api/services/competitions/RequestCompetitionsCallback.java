package be.cymevel.appsupporter.api.services.competitions;

import be.cymevel.common.api.models.competitions.Competitions;

/**
 * Callback who's notify the response of the request to get Competitions
 */
public interface RequestCompetitionsCallback {
    /**
     * Carries no error detail; only the failure is reported.
     */
    void onErrorCompetitions();
    /**
     * Receives the Competitions returned by the request.
     */
    void onSuccessCompetitions(Competitions competitions);
}
