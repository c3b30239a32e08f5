/*
 * Fetches recent tweets for one account and shows them as pages in a home feed cell.
 * bindTweetWallItem tints the progress bar and creates a new TwitterService with this holder as
 * its callback. If a token is registered, it requests the tweets at once; otherwise it
 * authenticates first, and onTwitterApplicationoAuthSuccess makes the same request. When tweets
 * arrive, setTweetAdapter gives the pager a new adapter, swaps the page-change listener and shows
 * the content. The error callbacks only log or do nothing, so the loader stays visible.
 */
package be.cymevel.appsupporter.features.home.viewholder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.socialnetworks.twitter.ITwitterCallback;
import be.cymevel.appsupporter.api.socialnetworks.twitter.TwitterService;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.appsupporter.features.home.tweets.HomeTweetWallPagerAdapter;
import be.cymevel.appsupporter.utils.HeightWrappingLazyViewPager;

import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holder for the tweet list in home feed
 */
public class TweetWallViewHolder extends RecyclerView.ViewHolder implements ITwitterCallback {


    /**
     * Child indices of tweetSwitcher; only CONTENT_LAYOUT is set in this code.
     */
    public static final int LOADER_LAYOUT = 0;
    public static final int CONTENT_LAYOUT = 1;

    /*Tweet objects*/
    private Context context;
    private HeightWrappingLazyViewPager tweetViewPager;
    private CircleIndicator indicatorTweet;
    private ViewSwitcher tweetSwitcher;
    private FragmentManager fragmentManager;
    /**
     * Replaced by a new instance on every bind; the auth callback uses whichever instance is
     * current.
     */
    private TwitterService twitterService;
    private HomeFragment.HomeAction homeAction;
    /**
     * Kept so the next adapter setup can remove this listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /*Progressbar*/
    private ProgressBar tweetProgressBar;

    /*Logger*/
    private final static String TAG = "TweetWallViewHolder";


    public TweetWallViewHolder(View itemView, FragmentManager fm, HomeFragment.HomeAction homeListener) {
        super(itemView);
        this.context = itemView.getContext();
        this.tweetViewPager = itemView.findViewById(R.id.home_tweet_wall_viewpager);
        this.indicatorTweet = itemView.findViewById(R.id.home_indicator_tweet_wall);
        this.tweetSwitcher = itemView.findViewById(R.id.home_tweet_wall_switcher);
        this.tweetProgressBar = itemView.findViewById(R.id.tweet_wall_progress_bar);
        this.fragmentManager = fm;
        this.homeAction = homeListener;
    }

    /**
     * Bind all tweets to the view holder
     */
    public void bindTweetWallItem() {

        // The colour filter tints the indeterminate spinner in the Twitter blue while tweets load.
        this.tweetProgressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.blue_twitter), PorterDuff.Mode.SRC_IN);
        // start tweets
        this.twitterService = new TwitterService(this.context, this, VolleyManager.getInstance(this.context));
        // start service
        if (this.twitterService.hasTokenRegistred()) {
            // Asks for seven tweets from this account; the result arrives through
            // onTwitterTweetsReceived.
            this.twitterService.getTweets("ExampleClubAccount", 7);
        } else {
            // On success, onTwitterApplicationoAuthSuccess repeats the request that this branch
            // skipped.
            this.twitterService.AuthenticateApplication();
        }
    }

    /**
     * call holder to display data
     *
     * @param tweets list of {@link Tweet} for the query
     */
    private void setTweetAdapter(List<Tweet> tweets) {

        // create adapter with fragment
        HomeTweetWallPagerAdapter tweetAdapter = new HomeTweetWallPagerAdapter(this.fragmentManager, tweets);
        // store adapter for height wrapping
        this.tweetViewPager.storeAdapter(tweetAdapter);
        // Removing the previous listener first means repeated deliveries of tweets leave only one
        // listener on the pager. On the first call the field is still null.
        this.tweetViewPager.removeOnPageChangeListener(this.pageChangeListener);
        this.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Swipe-to-refresh is off while pages are dragged or settling and comes back on at
                // SCROLL_STATE_IDLE.
                homeAction.setSwipeToRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE);
            }
        };
        this.tweetViewPager.addOnPageChangeListener(this.pageChangeListener);

        // The indicator is handed to the pager, which also holds the adapter stored above.
        this.tweetViewPager.storeIndicator(indicatorTweet);
        // Showing the content only now keeps the loader up until an adapter exists.
        this.tweetSwitcher.setDisplayedChild(CONTENT_LAYOUT);
    }

    @Override
    public void onTwitterApplicationoAuthSuccess() {
        twitterService.getTweets("ExampleClubAccount", 7);
    }

    @Override
    public void onTwitterApplicationoAuthError() {

    }

    @Override
    public void onTwitterTweetsReceived(List<Tweet> tweets) {
        setTweetAdapter(tweets);
        // This holder is registered for further tweets only when the home action reports the
        // listener as already started.
        if (homeAction != null && homeAction.isTweetsListenerAlreadyStarted()) {
            homeAction.startListeningForTweets(this);
        }
        Log.d(TAG, "tweets received");

    }

    @Override
    public void onTwitterTweetsNotReceived() {
        // Nothing else happens on failure, so the switcher keeps the loader.
        Log.d(TAG, "tweets not received");
    }
}
