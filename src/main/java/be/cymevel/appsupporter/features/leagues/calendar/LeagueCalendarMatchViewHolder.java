/*
 * Holds either a month header row or a match row. The constructor looks up only the views of the
 * inflated layout, so header holders are bound with bindItem(String) and match holders with
 * bindItem(Match); calling the other overload meets null fields. Binding a match highlights one
 * team's side, loads both team pictures, fills the date view and its timing state, and shows
 * scores and a mask only for played matches. Clicks report the last bound match to the listener.
 */
package be.cymevel.appsupporter.features.leagues.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.calendar.Match;

import com.nostra13.universalimageloader.core.ImageLoader;

public class LeagueCalendarMatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ILeagueCalendarClicks mListener;

    private ImageView mLocalePicture;
    private TextView mLocaleTeam;
    private TextView mLocaleScore;
    private ImageView mVisitorPicture;

    private TextView mVisitorTeam;
    private TextView mVisitorScore;
    private LeagueCalendarDateTextView mDateTV;
    private TextView mHeader;
    /**
     * Last bound match, read by onClick; updated on every bind because holders are recycled.
     */
    private Match mMatch;
    private Context mContext;
    private View mMask;

    public interface ILeagueCalendarClicks {
        void onMatchClick(Match match);
    }

    public LeagueCalendarMatchViewHolder(Context context, View itemView, boolean isHeader, ILeagueCalendarClicks listener) {
        super(itemView);
        mContext = context;
        mListener = listener;

        // Header holders keep every match view null and get no click listener.
        if(isHeader) {
            mHeader = itemView.findViewById(R.id.standard_supporter_header_text);
        } else {
            itemView.setOnClickListener(this);
            mDateTV = itemView.findViewById(R.id.league_calendar_match_item_date_match_calendar);
            mLocaleTeam = itemView.findViewById(R.id.league_calendar_match_item_locale_team);
            mLocaleScore = itemView.findViewById(R.id.league_calendar_match_item_locale_score);
            mVisitorTeam = itemView.findViewById(R.id.league_calendar_match_item_visitor_team);
            mVisitorScore = itemView.findViewById(R.id.league_calendar_match_item_visitor_score);
            mLocalePicture = itemView.findViewById(R.id.league_calendar_match_item_locale_picture);
            mVisitorPicture = itemView.findViewById(R.id.league_calendar_match_item_visitor_picture);
            mMask = itemView.findViewById(R.id.league_calendar_match_item_mask);
        }
    }

    public void bindItem(Match match) {
        mMatch = match;
        // Both sides are styled in each branch so a recycled row drops the previous match's
        // styling. When the home team is not the application team, the visitor side is
        // highlighted, even if neither team is the application's.
        if (ApplicationInfosPreferences.getInstance().isApplicationTeam(match.getLocalTeamId())) {
            mLocaleScore.setTypeface(null, Typeface.BOLD);
            mLocaleScore.setTextColor(mContext.getResources().getColor(R.color.club_primary_color));
            mLocaleTeam.setTypeface(null, Typeface.BOLD);
            mLocaleTeam.setTextColor(mContext.getResources().getColor(R.color.club_primary_color));

            mVisitorScore.setTypeface(null, Typeface.NORMAL);
            mVisitorScore.setTextColor(mContext.getResources().getColor(R.color.league_calendar_normal_text_color));
            mVisitorTeam.setTypeface(null, Typeface.NORMAL);
            mVisitorTeam.setTextColor(mContext.getResources().getColor(R.color.league_calendar_normal_text_color));
        } else {
            mVisitorScore.setTypeface(null, Typeface.BOLD);
            mVisitorScore.setTextColor(mContext.getResources().getColor(R.color.club_primary_color));
            mVisitorTeam.setTypeface(null, Typeface.BOLD);
            mVisitorTeam.setTextColor(mContext.getResources().getColor(R.color.club_primary_color));

            mLocaleScore.setTypeface(null, Typeface.NORMAL);
            mLocaleScore.setTextColor(mContext.getResources().getColor(R.color.league_calendar_normal_text_color));
            mLocaleTeam.setTypeface(null, Typeface.NORMAL);
            mLocaleTeam.setTextColor(mContext.getResources().getColor(R.color.league_calendar_normal_text_color));
        }

        mLocaleTeam.setText(match.getLocalName());
        mVisitorTeam.setText(match.getVisitorName());

        // ImageLoader's shared instance loads pictures asynchronously into the views and must have
        // been initialized beforehand.
        ImageLoader.getInstance().displayImage(match.getLocalPicture(), mLocalePicture);
        ImageLoader.getInstance().displayImage(match.getVisitorPicture(), mVisitorPicture);

        mDateTV.setDate(match.getDate());
        // Applied to the date view, which also updates its drawable state; its flags are then read
        // back to choose the score display.
        mDateTV.setTimePlay(match.getTimePlay());
        // Only PREVIOUS matches show real scores and the mask; NEXT and FUTURE matches show "-"
        // for both scores.
        if (mDateTV.isPrevious()) {
            mLocaleScore.setText(String.valueOf(match.getLocalScore()));
            mVisitorScore.setText(String.valueOf(match.getVisitorScore()));
            mMask.setVisibility(View.VISIBLE);
        } else {
            mLocaleScore.setText("-");
            mVisitorScore.setText("-");
            mMask.setVisibility(View.GONE);
        }
    }

    public void bindItem(String header) {
        mHeader.setText(header);
    }

    @Override
    public void onClick(View v) {
        // Reports the match from the most recent bindItem call.
        mListener.onMatchClick(mMatch);
    }
}
