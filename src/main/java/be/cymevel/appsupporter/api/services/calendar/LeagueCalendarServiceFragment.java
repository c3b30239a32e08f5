package be.cymevel.appsupporter.api.services.calendar;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.calendar.Calendar;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Fetches the league Calendar for one competition, identified by a String id rather than an int as
 * in the other services.
 */
public class LeagueCalendarServiceFragment extends EndlessServiceFragment<Calendar> {

    public static final String KEY_ID_COMPETITION = "key_id_competition";

    private String mIdCompetition;


    /**
     * Create a new Fragment
     * @param idCompetition the id of the competition for the league calendar
     * @return A fragment to get the league calendar
     */
    public static LeagueCalendarServiceFragment newInstance(String idCompetition){
        // Defaults to no error popup.
        return newInstance(idCompetition, false);
    }

    /**
     * Create a new Fragment
     * @param idCompetition the id of the competition for the league calendar
     * @param showPopupError true if you need to show the popup error
     * @return A fragment to get the league calendar
     */
    public static LeagueCalendarServiceFragment newInstance(String idCompetition, boolean showPopupError){
        LeagueCalendarServiceFragment fragment = new LeagueCalendarServiceFragment();
        Bundle bundle = new Bundle();

        // A null id is accepted here and read back as null.
        bundle.putString(KEY_ID_COMPETITION, idCompetition);
        bundle.putBoolean("key_show_popup_error",showPopupError);
        fragment.setArguments(bundle);

        return fragment;
    }


    /**
     * Get the arguments and set to the properties
     */
    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        // Missing arguments or a missing key leave mIdCompetition null, and getRequest() forwards
        // it unchanged.
        if(getArguments()!=null){
            mIdCompetition = getArguments().getString(KEY_ID_COMPETITION);
        }
    }

    /**
     * Return the request to get the data
     */
    @Override
    protected Request getRequest() {
        // this is both the success and the error listener.
        return SupporterApplication.getInstance().getStandardService().getLeagueCalendar(this,this, mIdCompetition);
    }

    /**
     * Return the error
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    /**
     * Return the result
     */
    @Override
    public void onResponse(Calendar result) {
        adviseOnSuccessResponse(result);
    }

    /**
     * Get the tag fragment
     */
    @Override
    protected String getTagFragment() {
        // Fixed string; renaming the class does not change it.
        return "LeagueCalendarServiceFragment";
    }
}
