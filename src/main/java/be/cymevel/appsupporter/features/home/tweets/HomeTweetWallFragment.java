/*
 * Shows one tweet's text as a page of a tweet wall and opens that tweet when the page is tapped.
 * newInstance stores the text and id in the fragment arguments, onCreateView reads them back and
 * fills the view, and setTweet can swap in another tweet later. The switcher stays on its first
 * child until there is text, then shows child 1. A tap opens the tweet in the Twitter app when it
 * is installed, otherwise on its web page.
 */
package be.cymevel.appsupporter.features.home.tweets;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;

import com.twitter.sdk.android.core.models.Tweet;

public class HomeTweetWallFragment extends Fragment implements View.OnClickListener {

    private static final String KEY_TWEET = "key_tweet";
    private static final String KEY_ID = "key_id";

    private ViewSwitcher mSwitcher;
    private ProgressBar mProgressBar;
    private LinearLayout mMainLayout;
    private TextView mTextTV;

    private String mText;
    private String mTweetId;

    /**
     * A null tweet stores a null text and an empty id, so the page keeps its first switcher child
     * and ignores taps.
     */
    public static HomeTweetWallFragment newInstance(Tweet tweet) {
        Bundle args = new Bundle();

        HomeTweetWallFragment fragment = new HomeTweetWallFragment();
        args.putString(KEY_TWEET, tweet != null? tweet.text : null);
        args.putString(KEY_ID, tweet != null? tweet.idStr : "");

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tweet_wall_item, container, false);

        // Arguments must be read first because initViews decides from mText whether to show the
        // text.
        initArgs();
        initViews(view);

        return view;
    }

    private void initArgs() {
        mText = getArguments().getString(KEY_TWEET);
        mTweetId = getArguments().getString(KEY_ID);
    }

    /**
     * Needs the view to exist, as mTextTV and mSwitcher are only set in initViews; unlike
     * initViews it shows child 1 even when text is null.
     */
    public void setTweet(String text, String id) {
        mText = text;
        mTweetId = id;
        mTextTV.setText(mText);
        mSwitcher.setDisplayedChild(1);
    }

    private void initViews(View view) {
        mTextTV = view.findViewById(R.id.home_tweet_text);
        mSwitcher = view.findViewById(R.id.tweet_wall_switcher);

        mMainLayout = view.findViewById(R.id.tweet_wall_item_main_layout);
        mMainLayout.setOnClickListener(this);

        if(mText != null) {
            mTextTV.setText(mText);
            mSwitcher.setDisplayedChild(1);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tweet_wall_item_main_layout) {
            // Taps do nothing until a tweet text is known, so a page with no tweet never opens a
            // link.
            if(mText != null)
                showTweet();
        }
    }

    private void showTweet() {
        Intent shareIntent;
        try {
            // Throws if the Twitter app is not installed, falling back to the web page
            getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
            shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://status?status_id=" + mTweetId));
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            // Any exception from the package check, not only a missing package, leads to the web
            // address built from the same id.
            shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleClub/status/" + mTweetId));
        }

        startActivity(shareIntent);
    }
}
