/*
 * Shows the match banners at the top of the home list in a paging view and keeps them in step with
 * a smaller match pager. bindBanner builds the page adapter when matches and banner data are both
 * present, chooses the starting page once, and on later binds copies the small pager's position.
 * It then swaps in a fresh page listener and reveals the content. Selecting a page arms the
 * tutorial for that match's state and moves the small pager along, while a scroll in progress
 * turns off swipe-to-refresh.
 */
package be.cymevel.appsupporter.features.home.viewholder;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.appsupporter.features.home.banner.HomeBannerFragment;
import be.cymevel.appsupporter.features.home.banner.HomeBannerPagerAdapter;
import be.cymevel.appsupporter.features.home.banner.HomeBannerViewPager;
import be.cymevel.appsupporter.features.tutorial.SupporterTutorialManager;
import be.cymevel.common.api.models.home.HomeBannerData;
import be.cymevel.common.api.models.home.Match;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class HomeBannerViewHolder extends RecyclerView.ViewHolder {

    public static final int LOADER_LAYOUT = 0;
    public static final int CONTENT_LAYOUT = 1;
    private ViewSwitcher bannerSwitcher;
    private HomeBannerViewPager headerViewPager;
    private CircleIndicator indicatorBanner;
    private int previousState;
    private HomeFragment.HomeAction homeAction;
    /**
     * True from a drag that turns into settling until that settling ends in idle;
     * setFirstMatchToShow also resets it.
     */
    private boolean userScrollChange;
    /**
     * Makes the starting-match choice happen only on the first bind that has a non-null match
     * list.
     */
    private boolean firstMatchAlreadySet = false;
    private FragmentManager fragmentManager;
    private ViewPager.OnPageChangeListener bannerPageChangeListener;

    public HomeBannerViewHolder(View view, FragmentManager fragmentManager, HomeFragment.HomeAction homeAction) {
        super(view);

        bannerSwitcher = view.findViewById(R.id.home_banner_main_switcher);
        headerViewPager =  view.findViewById(R.id.home_teamsscore_viewpager);
        indicatorBanner = view.findViewById(R.id.indicator_header_score);

        this.homeAction = homeAction;
        this.fragmentManager = fragmentManager;
    }

    public ViewSwitcher getBannerSwitcher() {
        return bannerSwitcher;
    }

    public void setBannerSwitcher(ViewSwitcher bannerSwitcher) {
        this.bannerSwitcher = bannerSwitcher;
    }

    public HomeBannerViewPager getHeaderViewPager() {
        return headerViewPager;
    }

    public void setHeaderViewPager(HomeBannerViewPager headerViewPager) {
        this.headerViewPager = headerViewPager;
    }

    public CircleIndicator getIndicatorBanner() {
        return indicatorBanner;
    }

    public void setIndicatorBanner(CircleIndicator indicatorBanner) {
        this.indicatorBanner = indicatorBanner;
    }

    public void bindBanner(final ArrayList<Match> matches, List<HomeBannerData> homeBannerDatas, final ViewPager smallMatchHeaderViewPager) {

        if(matches != null && homeBannerDatas != null) {
            setHeaderViewPager(matches, homeBannerDatas);
        }

        // On a first bind with no matches the flag stays false, so the choice is tried again on
        // the next bind.
        if (!firstMatchAlreadySet){
            if (matches != null)
                setFirstMatchToShow(matches);
        } else {
            // Later binds follow the small pager, so a rebind keeps the page the user was on
            // instead of jumping back to the chosen match.
            headerViewPager.storeCurrentItem(smallMatchHeaderViewPager.getCurrentItem());
        }

        // Each bind adds a listener, so the old one is removed first; otherwise a page change
        // would run the handlers once per past bind.
        if (bannerPageChangeListener != null) {
            headerViewPager.removeOnPageChangeListener(bannerPageChangeListener);
        }
        bannerPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                onBannerPageSelected(position, matches, smallMatchHeaderViewPager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                onBannerPageScrollStateChanged(state);
            }
        };
        headerViewPager.addOnPageChangeListener(bannerPageChangeListener);

        bannerSwitcher.setDisplayedChild(CONTENT_LAYOUT);
    }

    private void setHeaderViewPager(ArrayList<Match> matches, List<HomeBannerData> homeBannerDatas) {
        HomeBannerPagerAdapter homeBannerPagerAdapter = new HomeBannerPagerAdapter(fragmentManager, matches, homeBannerDatas);
        headerViewPager.storeAdapter(homeBannerPagerAdapter);
        // The limit equals the match count, so no page is destroyed; with 4 matches up to 4 pages
        // on each side of the current one are kept.
        headerViewPager.setOffscreenPageLimit(matches.size());
        headerViewPager.storeIndicator(indicatorBanner);
    }

    private void onBannerPageScrollStateChanged(int state) {
        // Swipe-to-refresh is on only while the pager is idle and off during dragging and
        // settling.
        homeAction.setSwipeToRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE);

        if (previousState == ViewPager.SCROLL_STATE_DRAGGING &&
                state == ViewPager.SCROLL_STATE_SETTLING) {
            userScrollChange = true;
        } else if (previousState == ViewPager.SCROLL_STATE_SETTLING &&
                state == ViewPager.SCROLL_STATE_IDLE ) {
            userScrollChange = false;
        }

        previousState = state;
    }

    /**
     * Needs position to be a valid index into matches.
     */
    private void onBannerPageSelected(int position, ArrayList<Match> matches, ViewPager smallMatchHeaderViewPager) {
        String key;

        // Live wins over finished: a live match picks the live key, a finished one the rating key,
        // and anything else the prognostic key.
        if(matches.get(position).isLive()) {
            key = "tutorial_live_key";
        } else if(matches.get(position).isFinished()) {
            key = "tutorial_rating_key";
        } else {
            key = "tutorial_prognostic_key";
        }

        if(!SupporterTutorialManager.getInstance().isTutorialAlreadyShow(key))
            SupporterTutorialManager.getInstance().setHasPossibilityToShowUpTutorial(true);
        
        // The adapter must be a FragmentStatePagerAdapter whose items are HomeBannerFragment; the
        // tutorial is only asked for when that fragment has a view.
        if(((FragmentStatePagerAdapter)headerViewPager.getAdapter()).getItem(position).getView() != null)
            ((HomeBannerFragment)((FragmentStatePagerAdapter)headerViewPager.getAdapter()).getItem(position)).showTutorialIfNeeded();
        
        smallMatchHeaderViewPager.setCurrentItem(position, true);                        
    }

    /**
     * Picks the first match that is live, or finished and still rateable, or not yet finished. For
     * [finished not rateable, finished rateable, upcoming] it stores index 1; if every match is
     * finished and not rateable, no item is stored, but the flag is still set.
     */
    public void setFirstMatchToShow(ArrayList<Match> matches){         
        for (int i=0; i<matches.size(); i++){
            if (matches.get(i).isLive()) {
                headerViewPager.storeCurrentItem(i);
                break;
            } else if (matches.get(i).isFinished() && matches.get(i).canBeRated()) {
                headerViewPager.storeCurrentItem(i);
                break;
            } else if (!matches.get(i).isFinished()) {
                headerViewPager.storeCurrentItem(i);
                break;
            }
        }
        userScrollChange = false;
        firstMatchAlreadySet = true;
    }
}
