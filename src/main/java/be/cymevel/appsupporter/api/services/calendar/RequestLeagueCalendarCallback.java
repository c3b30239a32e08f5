package be.cymevel.appsupporter.api.services.calendar;

import be.cymevel.common.api.models.calendar.Calendar;

/**
 * Callback who's notify the response of the service
 */
public interface RequestLeagueCalendarCallback {

    /**
     * Carries no error detail; only the failure itself is reported.
     */
    void onErrorLeagueCalendar();


    /**
     * Receives the league Calendar returned by the request.
     */
    void onSuccessLeagueCalendar(Calendar leagueCalendar);
}
