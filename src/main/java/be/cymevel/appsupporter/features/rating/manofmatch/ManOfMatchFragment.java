package be.cymevel.appsupporter.features.rating.manofmatch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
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

import java.util.ArrayList;

/**
 * <pre>
 * Fonction :
 *        Cette classe affiche l'homme du match et le classement des joueurs suivants.
 *
 * Utilisation :
 *        Pour utiliser cette classe veuillez faire :
 *        ManOfMatchFragment.newInstance(stats, match)
 * </pre>
 */
public class ManOfMatchFragment extends Fragment
{

    /**
     * This differs from ManOfMatchActivity.KEY_MATCH and is only used in this fragment's own
     * arguments.
     */
    private static final String KEY_MATCH = "key_match";
    private static final String KEY_RATING_STATS = "key_rating_stats";
    /**
     * The list always gets exactly this many rows. Rows beyond the remaining players stay blank.
     */
    private static final int NUMBER_OF_PLAYERS_IN_LIST = 4;

    // View
    private TextView mLocalTeam;
    private TextView mVisitorTeam;
    private TextView mScore;
    private ImageView mLocalTeamIcon;
    private ImageView mVisitorTeamIcon;
    private LinearLayout mManOfMatchList;
    private RoundedImageView mManOfMatchIcon;
    private TextView mName;
    private TextView mRating;
    private RatingBar mRatingBar;

    private Match mMatch;

    private RatingStatistic mStats;
    private PublisherAdView mAdView;
    private RelativeLayout mAdViewContainer;
    private int mAdContainerBackgroundColor;

    public ManOfMatchFragment()
    {
    }

    /**
     * Cette methode est utilise pour creer une nouvelle instance en passant un les donnees du match.
     *
     * @param stats les statistiques de notation
     * @param match les donnees du match
     * @return une nouvelle instance du ManOfMatchFragment
     */
    public static ManOfMatchFragment newInstance(RatingStatistic stats, Match match)
    {
        Bundle args = new Bundle();
        ManOfMatchFragment fragment = new ManOfMatchFragment();

        args.putParcelable(KEY_RATING_STATS, stats);
        args.putParcelable(KEY_MATCH, match);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.man_of_match_layout, container, false);
        // This must run before initViews, which reads mStats and mMatch.
        handleArgs();
        initViews(view);
        return view;
    }

    /**
     * Cette methode est responsable de gérer les arguments.
     */
    private void handleArgs()
    {
        mStats = getArguments().getParcelable(KEY_RATING_STATS);
        mMatch = getArguments().getParcelable(KEY_MATCH);
    }

    /**
     * Cette methode est utilise pour initialiser les différents views et pour y placer les données nécessaires.
     *
     * @param view la vue principal pour inflate les autres vues.
     */
    private void initViews(View view)
    {
        mLocalTeam = view.findViewById(R.id.man_of_match_local_team);
        mVisitorTeam = view.findViewById(R.id.man_of_match_visitor_team);
        mLocalTeamIcon = view.findViewById(R.id.man_of_match_local_team_icon);
        mVisitorTeamIcon = view.findViewById(R.id.man_of_match_visitor_icon);
        mManOfMatchList = view.findViewById(R.id.man_of_match_list);
        mManOfMatchIcon = view.findViewById(R.id.man_of_match_icon);
        mScore = view.findViewById(R.id.man_of_match_score);
        mName = view.findViewById(R.id.man_of_match_name);
        mRating = view.findViewById(R.id.man_of_match_rating);
        mRatingBar = view.findViewById(R.id.man_of_match_rating_bar);
        mAdView = view.findViewById(R.id.man_of_match_publisheradview);
        mAdViewContainer = view.findViewById(R.id.man_of_match_adview_container);

        // Set value
        mLocalTeam.setText(mMatch.getLocalTeam().getName());
        ImageLoader.getInstance().displayImage(mMatch.getLocalTeam().getPicture(),
                mLocalTeamIcon);
        mVisitorTeam.setText(mMatch.getVisitorTeam().getName());
        ImageLoader.getInstance().displayImage(mMatch.getVisitorTeam().getPicture(),
                mVisitorTeamIcon);
        // The score is built by string concatenation, for example 2 and 1 give "2-1".
        mScore.setText(mMatch.getLocalScore() + "-" + mMatch.getVisitorScore());

        // Man of match, once somebody was voted for
        if (!mStats.getPlayersOfTheMatch().isEmpty()) {
            ImageLoader.getInstance().displayImage(mStats.getPlayersOfTheMatch().get(0).getPicture(),
                    mManOfMatchIcon);
            mName.setText(String.format("%s %s", mStats.getPlayersOfTheMatch().get(0).getFirstName(),
                    mStats.getPlayersOfTheMatch().get(0).getLastName()));

            // The cast truncates, so 0.379 gives 37.
            int percent = (int) (mStats.getPlayersOfTheMatch().get(0).getPercent() * 100.0);
            mRating.setText(String.format(
                    getResources().getString(R.string.mvp_did_win_prc),
                    percent + "%"));
        }
        // The rating is multiplied by 5 for the bar, so 0.8 shows 4 stars.
        mRatingBar.setRating((float) (5.0 * mStats.getRating()));

        // Manage list
        setUpList();
        setAd();
    }

    private void setAd()
    {
        mAdView.setAppEventListener(new AppEventListener()
        {
            @Override
            public void onAppEvent(String key, String value)
            {
                if ("color".equals(key)) {
                    // The color may arrive with or without '#'. For example "FF0000" becomes
                    // "#FF0000". A value Color.parseColor cannot read leaves the background as it is.
                    try {
                        mAdContainerBackgroundColor = Color.parseColor((value.contains("#") ? "" : "#") + value);
                        mAdViewContainer.setBackgroundColor(mAdContainerBackgroundColor);
                    } catch (IllegalArgumentException e) {
                        // not a color
                    }
                }
            }
        });
        DoubleClickUtils.getInstance().loadAdView(
                mAdView,
                true,
                new AdSize[]{new AdSize(320, 86)},
                null,
                new AdListener()
                {
                    @Override
                    public void onAdLoaded()
                    {
                        // Once an ad has loaded, taps on the coloured container are passed on to
                        // the ad view.
                        mAdViewContainer.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                mAdView.performClick();
                                mAdView.callOnClick();
                            }
                        });
                    }
                });
    }

    private void setUpList()
    {
        // The man of the match is removed from a copy, so the rows start at the runner-up and
        // mStats keeps him for the next time the view is built.
        ArrayList<PlayerOfTheMatch> players = new ArrayList<>(mStats.getPlayersOfTheMatch());
        if (players.size() > 0) {
            // First items must not be in the list
            players.remove(0);
        }

        for (int i = 0; i < NUMBER_OF_PLAYERS_IN_LIST; i++) {
            ManOfMatchRow row = new ManOfMatchRow(getActivity());

            if (i < players.size()) {
                // Rank 1 is the man of the match, so i = 0 shows as position 2.
                row.setPlayer(players.get(i), i + 2);
            }

            mManOfMatchList.addView(row);
        }
    }
}
