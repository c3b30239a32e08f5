/*
 * Supplies one HomeTweetWallFragment per tweet in a list to a ViewPager, with a null list treated
 * as empty so getCount returns 0.
 */
package be.cymevel.appsupporter.features.home.tweets;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.twitter.sdk.android.core.models.Tweet;

import java.util.ArrayList;
import java.util.List;

public class HomeTweetWallPagerAdapter extends FragmentStatePagerAdapter {

    private List<Tweet> mTweets;

    public HomeTweetWallPagerAdapter(FragmentManager fm, List<Tweet> tweets) {
        super(fm);
        // The caller's list is kept by reference, so later changes the caller makes to it show up
        // in getCount and getItem.
        this.mTweets = tweets;
        
        if(mTweets == null)
            mTweets = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return HomeTweetWallFragment.newInstance(mTweets.get(position));
    }

    @Override
    public int getCount() {
        return mTweets.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Existing fragments keep their place on notifyDataSetChanged instead of being rebuilt.
        return POSITION_UNCHANGED;
    }
}
