package be.cymevel.appsupporter.features.home.banner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import be.cymevel.common.api.models.home.HomeBannerData;
import be.cymevel.common.api.models.home.Match;

import java.util.ArrayList;
import java.util.List;

/**
 * One HomeBannerFragment per match, in list order, each with the banner data of its match. The
 * pages are built up front, so getItem returns the same fragment for a position every time.
 */
public class HomeBannerPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Match> mMatches;
    private ArrayList<HomeBannerFragment> mFragments = new ArrayList<>();

    public HomeBannerPagerAdapter(FragmentManager fm, ArrayList<Match> matches, List<HomeBannerData> homeBannerDataList) {
        super(fm);
        mMatches = matches;
        for (Match match : matches) {
            mFragments.add(HomeBannerFragment.newInstance(match, findHomeBannerData(homeBannerDataList, match.getMatchId())));
        }
    }

    /**
     * The banner data of the match, or null when the list has none for it.
     */
    private static HomeBannerData findHomeBannerData(List<HomeBannerData> homeBannerDataList, int matchId) {
        if (homeBannerDataList != null) {
            for (HomeBannerData data : homeBannerDataList) {
                if (data.getMatchId() == matchId) {
                    return data;
                }
            }
        }
        return null;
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
