/*
 * Pages through hot-news items with one HomeHotNewsFragment each. All fragments are built up front
 * in the constructor, in list order, and getItem returns those prebuilt instances instead of
 * creating new ones.
 */
package be.cymevel.appsupporter.features.home.news;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import be.cymevel.common.api.models.home.HotNews;

import java.util.ArrayList;

public class HomeHotNewsPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<HotNews> mHotNews;
    private ArrayList<Fragment> mFragments;

    public HomeHotNewsPagerAdapter(FragmentManager fm, ArrayList<HotNews> hotNews) {
        super(fm);
        mHotNews = hotNews;

        initFragments();
    }

    private void initFragments(){
        mFragments = new ArrayList<>();
        for(int i = 0; i < mHotNews.size(); i++){
            HomeHotNewsFragment hotNewsFragment = HomeHotNewsFragment.newInstance(mHotNews.get(i));
            mFragments.add(hotNewsFragment);

        }
    }

    @Override
    public int getCount() {
        // The page count comes from the news list, which matches the fragment list built from it.
        return mHotNews.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
