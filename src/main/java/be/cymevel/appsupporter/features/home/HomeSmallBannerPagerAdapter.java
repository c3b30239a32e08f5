/*
 * Feeds a pager with one HomeSmallBannerFragment per match, built once in the constructor and
 * paired by match id with its banner data. getItem returns these prebuilt instances by position,
 * and getCount follows the size of the match list.
 */
package be.cymevel.appsupporter.features.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import be.cymevel.common.api.models.home.HomeBannerData;
import be.cymevel.common.api.models.home.Match;

import java.util.ArrayList;
import java.util.List;

public class HomeSmallBannerPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Match> mMatches;
    private List<HomeBannerData> mHomeBannerDataList;
    private ArrayList<HomeSmallBannerFragment> mFragments;

    public HomeSmallBannerPagerAdapter(FragmentManager fm, ArrayList<Match> matches, List<HomeBannerData> homeBannerDataList) {
        super(fm);
        mMatches = matches;
        mHomeBannerDataList = homeBannerDataList;
        initFragments();
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        // Both lists must be non-null here. A match with no banner data gets a fragment with null
        // data.
        for (int i = 0; i < mMatches.size(); i++) {
            final HomeBannerData data = findHomeBannerData(mMatches.get(i).getMatchId());
            mFragments.add(HomeSmallBannerFragment.newInstance(mMatches.get(i), data));
        }
    }

    private HomeBannerData findHomeBannerData(int matchId) {
        HomeBannerData homeBannerData = null;
        // A linear scan with no early exit, so if several entries share a match id, the last one
        // wins.
        for (HomeBannerData data : mHomeBannerDataList) {
            if (data.getMatchId() == matchId) {
                homeBannerData = data;
            }
        }
        return homeBannerData;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mMatches.size();
    }

}
