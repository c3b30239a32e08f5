/*
 * Fills a man-of-the-match cell from a rating statistic and its match, then requests a banner ad
 * below it. bindManOfTheMatch stores both models in fields and hands them to setManOfMatchView.
 * That method fills the player block from the first player of the match and the team and score
 * block from the match, each only when its model is non-null. It moves the switcher from the
 * loader to the content only when both models are present. The details button reads the stored
 * fields when clicked, and ad app events can recolour the ad container.
 */
package be.cymevel.appsupporter.features.home.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.appsupporter.utils.doubleclick.DoubleClickUtils;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.rating.PlayerOfTheMatch;
import be.cymevel.common.api.models.rating.RatingStatistic;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * View holder class for the ManOfTheMatch cell
 */
public class ManOfMatchViewHolder extends RecyclerView.ViewHolder {
    /**
     * Child indices of manOfMatchSwitcher. Only CONTENT_LAYOUT is set here, so a recycled holder
     * that already shows content stays on it.
     */
    public static final int LOADER_LAYOUT = 0;
    public static final int CONTENT_LAYOUT = 1;

    /*Context for resources*/
    private Context context;

    /*Man of the match header*/
    private ViewSwitcher manOfMatchSwitcher;
    private TextView manOfMatchFirstName;
    private TextView manOfMatchName;
    private ImageView manOfMatchPicture;
    private TextView manOfMatchLocalTeam, manOfMatchVisitorTeam, manOfMatchScore;
    private ImageView manOfMatchLocalTeamIcon, manOfMatchVisitorTeamIcon;
    private TextView manOfMatchRating;
    private TextView manOfMatchDetails;

    private PublisherAdView manOfMatchAdView;
    private RelativeLayout manOfMatchAdViewContainer;

    /*Actions listener*/
    private HomeFragment.HomeAction homeAction;

    /*Models */
    private RatingStatistic mRatingStats;
    /**
     * Last models given to bindManOfTheMatch. The details click listener reads them when clicked,
     * not when it is created.
     */
    private Match mMatchRated;

    /**
     * Last colour parsed from a "color" app event of the ad; it is written here and not read back.
     */
    private int mAdContainerBackgroundColor;

    /**
     * Each view is looked up once so every bind reuses it. The listener serves both detail clicks
     * and the ad-loaded notice.
     */
    public ManOfMatchViewHolder(View itemView, HomeFragment.HomeAction homeListener) {
        super(itemView);
        this.context = itemView.getContext();
        this.manOfMatchSwitcher = itemView.findViewById(R.id.home_man_of_match_main_switcher);
        this.manOfMatchFirstName = itemView.findViewById(R.id.home_man_of_match_firstname);
        this.manOfMatchName = itemView.findViewById(R.id.home_man_of_match_name);
        this.manOfMatchPicture = itemView.findViewById(R.id.home_man_of_match_icon);
        this.manOfMatchLocalTeam = itemView.findViewById(R.id.home_man_of_match_local_team);
        this.manOfMatchVisitorTeam = itemView.findViewById(R.id.home_man_of_match_visitor_team);
        this.manOfMatchScore = itemView.findViewById(R.id.home_man_of_match_score);
        this.manOfMatchLocalTeamIcon = itemView.findViewById(R.id.home_man_of_match_local_team_icon);
        this.manOfMatchVisitorTeamIcon = itemView.findViewById(R.id.home_man_of_match_visitor_icon);
        this.manOfMatchRating = itemView.findViewById(R.id.home_man_of_match_rating);
        this.manOfMatchDetails = itemView.findViewById(R.id.home_man_of_match_details_button);
        this.manOfMatchAdView = itemView.findViewById(R.id.home_man_of_match_publisherAdView);
        this.manOfMatchAdViewContainer = itemView.findViewById(R.id.home_man_of_match_adview_container);
        this.homeAction = homeListener;
    }

    /**
     * Bind data for man of the match
     *
     * @param stats            {@link RatingStatistic} object
     * @param matchAssociated, associated {@link Match} object
     */
    public void bindManOfTheMatch(RatingStatistic stats, Match matchAssociated) {
        this.mRatingStats = stats;
        this.mMatchRated = matchAssociated;
        // setManOfMatchView is public, but only this path updates the fields the details button
        // reads.
        this.setManOfMatchView(stats, matchAssociated);
    }

    /**
     * Fill man Of the Match Layout
     *
     * @param rsStats {@link RatingStatistic} object
     * @param match   {@link Match} object
     */
    public void setManOfMatchView(RatingStatistic rsStats, Match match) {
        // When rsStats is non-null, getPlayersOfTheMatch must not return null. Only the first
        // player is shown, and an empty list leaves the player views as they were.
        if (rsStats != null && !rsStats.getPlayersOfTheMatch().isEmpty()) {
            PlayerOfTheMatch potm = rsStats.getPlayersOfTheMatch().get(0);
            // The percent is taken as a fraction and truncated, not rounded: 0.456 becomes 45.6,
            // then 45, then "45%", which fills the mvp_did_win_prc format.
            manOfMatchRating.setText(String.format(context.getString(R.string.mvp_did_win_prc), ((int) (rsStats.getPlayersOfTheMatch().get(0).getPercent() * 100.0)) + "%"));
            manOfMatchFirstName.setText(potm.getFirstName());
            manOfMatchName.setText(potm.getLastName());
            ImageLoader.getInstance().displayImage(potm.getPicture(), manOfMatchPicture);
        }

        // A null match leaves the team names, icons and score from whatever the holder showed
        // before.
        if (match != null) {
            manOfMatchLocalTeam.setText(match.getLocalTeam().getName());
            ImageLoader.getInstance().displayImage(match.getLocalTeam().getPicture(), manOfMatchLocalTeamIcon);
            manOfMatchVisitorTeam.setText(match.getVisitorTeam().getName());
            ImageLoader.getInstance().displayImage(match.getVisitorTeam().getPicture(), manOfMatchVisitorTeamIcon);
            // display score
            manOfMatchScore.setText(match.getLocalScore() + "-" + match.getVisitorScore());
        }

        //TODO isEmpty ?
        manOfMatchDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until both stored models are non-null. The listener is replaced
                // on each bind, but it always uses the latest stored pair.
                if (mRatingStats != null && mMatchRated != null) {
                    homeAction.onManOfMatchDetailsClick(mRatingStats, mMatchRated);
                }
            }
        });

        // If either model is null the switcher is not touched, so a fresh holder keeps showing the
        // loader.
        if (match != null && rsStats != null) {
            manOfMatchSwitcher.setDisplayedChild(ManOfMatchViewHolder.CONTENT_LAYOUT);
        }

        this.setManOfMatchAd();

    }

    private void setManOfMatchAd() {
        this.manOfMatchAdView.setAppEventListener(new AppEventListener() {
            @Override
            public void onAppEvent(String s, String s1) {
                if ("color".equals(s)) {
                    // The ad may send the colour with or without a leading '#', so "FF0000" and
                    // "#FF0000" both parse. A value Color.parseColor cannot read leaves the
                    // background as it is.
                    try {
                        mAdContainerBackgroundColor = Color.parseColor(((s1.contains("#")) ? "" : "#") + s1);
                        manOfMatchAdViewContainer.setBackgroundColor(mAdContainerBackgroundColor);
                    } catch (IllegalArgumentException e) {
                        // not a colour
                    }
                }
            }
        });
        // Requests a single 300x50 ad size for the ad view, with the listener below.
        DoubleClickUtils.getInstance().loadAdView(this.manOfMatchAdView, true, new AdSize[]{new AdSize(300, 50)}, null, new AdListener() {

            @Override
            public void onAdLoaded() {
                // The container's click listener is set only once an ad has loaded, so taps on the
                // container before that do nothing.
                manOfMatchAdViewContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap on the container is passed on to the ad view itself.
                        manOfMatchAdView.performClick();
                        manOfMatchAdView.callOnClick();
                    }
                });
                // The home action is optional here, unlike in the details click, which calls it
                // without a check.
                if (homeAction != null) {
                    homeAction.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failure only reaches the base listener, so the container keeps no click
                // listener and its current background.
                super.onAdFailedToLoad(errorCode);
            }

        });
    }
}
