/*
 * Shows hot news items in a paging view inside a container that is hidden when there are none.
 * Each non-empty bind stores a new HomeHotNewsPagerAdapter and the indicator on the LazyViewPager,
 * sizes the pager once from its laid-out width, and swaps its page listener for one that turns
 * swipe-to-refresh off while paging.
 */
package be.cymevel.appsupporter.features.home.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.appsupporter.features.home.news.HomeHotNewsPagerAdapter;
import be.cymevel.appsupporter.utils.LazyViewPager;
import be.cymevel.common.api.models.home.HotNews;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class HotNewsViewHolder extends RecyclerView.ViewHolder{

    private LazyViewPager hotNewsViewPager;
    private CircleIndicator indicatorHotNews;
    private LinearLayout hotNewsContainer;
    private final FragmentManager fragmentManager;
    private HomeFragment.HomeAction homeAction;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public HotNewsViewHolder(View view, FragmentManager fragmentManager, HomeFragment.HomeAction homeAction) {
        super(view);

        hotNewsViewPager = view.findViewById(R.id.home_hot_news_viewpager);
        indicatorHotNews = view.findViewById(R.id.indicator_hot_news);
        hotNewsContainer = view.findViewById(R.id.home_hot_news_container);
        this.fragmentManager = fragmentManager;
        this.homeAction = homeAction;
    }

    public void bindHotNewsItem(ArrayList<HotNews> newsItems){
        // A null or empty list hides the whole block and leaves the pager, its adapter and its
        // listeners as they were.
        if (newsItems == null || newsItems.size() <= 0) {
            hotNewsContainer.setVisibility(View.GONE);
        } else {
            hotNewsContainer.setVisibility(View.VISIBLE);
            HomeHotNewsPagerAdapter newsHeaderAdapter = new HomeHotNewsPagerAdapter(fragmentManager, newsItems);
            hotNewsViewPager.storeAdapter(newsHeaderAdapter);
            hotNewsViewPager.storeIndicator(indicatorHotNews);

            // The width is only known after layout, so the size is set in a layout callback that
            // removes itself after its first run; each bind adds a new one.
            hotNewsViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // Keep a 31:18 aspect ratio based on the laid-out width
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int width = hotNewsViewPager.getWidth();

                    // width / 31 is integer division: a width of 620 gives 20 and a height of 360,
                    // and 640 also gives 20, so its height is 360 too.
                    float multiple = width / 31;
                    float height = multiple * 18;

                    params.width = width;
                    params.height = (int)height;

                    hotNewsViewPager.setLayoutParams(params);

                    hotNewsViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                }
            });

            // Removing the previous listener keeps rebinds from stacking listeners; on the first
            // bind there is none yet.
            hotNewsViewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Swipe-to-refresh is enabled only when the pager is idle, so it is off during
                    // drags and settling.
                    homeAction.setSwipeToRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                }
            };
            hotNewsViewPager.addOnPageChangeListener(pageChangeListener);
        }
    }
}
