/*
 * Loads a user ranking, monthly or not, as chosen by one flag. The factory stores that flag
 * together with the error-popup flag, and handleAgrs restores it into mIsMonthly. getRequest
 * passes mIsMonthly to the standard service. The reply or VolleyError goes to the inherited advise
 * methods.
 */
package be.cymevel.appsupporter.api.services.user_ranking;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.user_ranking.UserRanking;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class UserRankingServiceFragment extends EndlessServiceFragment<UserRanking> {

    private static final String KEY_MONTHLY = "key_monthly";

    private boolean mIsMonthly;



    /**
     * In the two-argument overload the popup flag comes first. So newInstance(true) means monthly
     * with no popup, while newInstance(true, false) means popup and not monthly.
     */
    public static UserRankingServiceFragment newInstance(boolean isMonthly) {

        return newInstance(false, isMonthly);

    }

    public static UserRankingServiceFragment newInstance(boolean showPopupError, boolean isMonthly) {

        UserRankingServiceFragment fragment = new UserRankingServiceFragment();

        Bundle args = new Bundle();
        args.putBoolean("key_show_popup_error", showPopupError);
        args.putBoolean(KEY_MONTHLY, isMonthly);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    protected void handleAgrs() {

        super.handleAgrs();

        if(getArguments() != null) {

            // Bundle.getBoolean gives false when the key is absent, so the default is the
            // non-monthly ranking.
            mIsMonthly = getArguments().getBoolean(KEY_MONTHLY);

        }

    }

    @Override
    protected Request getRequest() {

        return SupporterApplication.getInstance().getStandardService().getUserRanking(this, this, mIsMonthly);

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        adviseOnErrorResponse(error);

    }

    @Override
    public void onResponse(UserRanking response) {

        adviseOnSuccessResponse(response);

    }

    @Override
    protected String getTagFragment() {

        return "LeagueCalendarServiceFragment";

    }

}
