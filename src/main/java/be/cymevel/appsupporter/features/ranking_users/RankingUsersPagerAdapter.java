/*
 * Supplies the two ranking tabs: position 0 is a RankingUsersFragment for the monthly ranking and
 * position 1 one for the general ranking, titled from string resources. Both rankings are fixed
 * when the adapter is constructed, so a new ranking needs a new adapter.
 */
package be.cymevel.appsupporter.features.ranking_users;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.user_ranking.UserRanking;

public class RankingUsersPagerAdapter extends FragmentPagerAdapter {

    /**
     * Tab count; getItem and getPageTitle handle only positions 0 and 1.
     */
    private static final int ITEM_COUNTS = 2;
    private Context mContext;
    private UserRanking mUserRankingMonthly;
    private UserRanking mUserRankingGeneral;

    public RankingUsersPagerAdapter(FragmentManager fm, Context context, UserRanking userRankingMonthly, UserRanking userRankingGeneral) {
        super(fm);
        mContext = context;
        mUserRankingMonthly = userRankingMonthly;
        mUserRankingGeneral = userRankingGeneral;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The boolean sets the fragment's monthly flag, which makes its rows show monthly
                // points instead of total points.
                return RankingUsersFragment.newInstance(mUserRankingMonthly, true);
            case 1:
                return RankingUsersFragment.newInstance(mUserRankingGeneral, false);
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getResources().getString(R.string.ranking_supporter_monthly);
            case 1:
                return mContext.getResources().getString(R.string.ranking_supporter_general);
        }
        // Any other position gets an empty title.
        return "";
    }

    @Override
    public int getCount() {
        return ITEM_COUNTS;
    }
}
