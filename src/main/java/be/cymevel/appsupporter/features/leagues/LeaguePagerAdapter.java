/*
 * Supplies the two fixed pages of the league screen: the calendar at position 0 and the ranking at
 * position 1. Each fragment is created with the competition id, and each title comes from a string
 * resource. LeagueActivity's tab constants rely on this order.
 */
package be.cymevel.appsupporter.features.leagues;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.leagues.calendar.LeagueCalendarFragment;
import be.cymevel.appsupporter.features.leagues.ranking.LeagueRankingFragment;

public class LeaguePagerAdapter extends FragmentPagerAdapter {

    private static final int ITEM_COUNTS = 2;
    private String mIdCompetition;
    private Context mContext;

    public LeaguePagerAdapter(FragmentManager fm, Context context, String idCompetition) {
        super(fm);
        // The context is used only to resolve page titles.
        mContext = context;
        mIdCompetition = idCompetition;
    }

    @Override
    public Fragment getItem(int i) {
        // Positions other than 0 and 1 return null; getCount reports 2, so the pager asks only for
        // those two positions.
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = LeagueCalendarFragment.newInstance(mIdCompetition);
                break;
            case 1:
                fragment = LeagueRankingFragment.newInstance(mIdCompetition);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return ITEM_COUNTS;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.league_calendar);
            case 1:
                return mContext.getString(R.string.league_ranking);
        }
        // Positions with no matching case get an empty title.
        return "";
    }
}
