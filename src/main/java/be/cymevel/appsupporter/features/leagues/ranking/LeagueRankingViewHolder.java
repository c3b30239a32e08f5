/*
 * Binds one ranking row. The constructor finds the icon, name, points, position, goals and matches
 * views once and makes the whole row the click target. bindItem fills those views from a Team and
 * remembers that team, and a click passes it to the ILeagueRankingCLicks listener given at
 * creation. When ApplicationInfosPreferences reports the row's team as the application's team,
 * every text gets the club colour; any other team gets the neutral ranking colours.
 */
package be.cymevel.appsupporter.features.leagues.ranking;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.ranking.Team;

import com.nostra13.universalimageloader.core.ImageLoader;

public class LeagueRankingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{

    // Field
    private Context           mContext;
    /**
     * Holds the last team bound. onClick reads it, so a click before the first bindItem would pass
     * null.
     */
    private Team              mTeam;
    private ILeagueRankingCLicks mListener;

    // Views
    private ImageView mIconTeam;
    private TextView  mNameTeam;
    private TextView  mPointsTeam;
    private TextView  mPositionTeam;
    private TextView  mGoalsTeam;
    private TextView  mMatchsTeam;

    public LeagueRankingViewHolder( Context context, View view, ILeagueRankingCLicks listener )
    {

        super( view );
        // A single listener on the whole row view means a tap anywhere on it reports the team.
        view.setOnClickListener( this );
        mListener = listener;
        mContext = context;
        mIconTeam = view.findViewById( R.id.league_ranking_icon_team );
        mNameTeam = view.findViewById( R.id.league_ranking_name_team );
        mPointsTeam = view.findViewById( R.id.league_ranking_points_team );
        mPositionTeam = view.findViewById( R.id.league_ranking_position_team );
        mGoalsTeam = view.findViewById( R.id.league_ranking_goals_team );
        mMatchsTeam = view.findViewById( R.id.league_ranking_matchs_team );

    } // Constructor

    public void bindItem( Team team )
    {

        mTeam = team;
        // Universal Image Loader loads the picture in the background and sets it on the icon view.
        ImageLoader.getInstance().displayImage( team.getPicture(), mIconTeam );
        mNameTeam.setText(team.getName());
        // The space flag plus width 3 right-aligns the points: 7 becomes "  7", 42 becomes " 42"
        // and 123 becomes " 123".
        mPointsTeam.setText(String.format("% 3d", team.getPoints()));
        // Zero-pads the position to two digits: 5 becomes "05" and 12 stays "12".
        mPositionTeam.setText(String.format("%02d", team.getPosition()));
        mMatchsTeam.setText( String.valueOf(team.getPlayed()) );
        // The goals view shows only the getFor count.
        mGoalsTeam.setText( String.valueOf(team.getFor()));

        // Both branches set every text colour, which matters because holders are recycled.
        // Otherwise a row that last showed the club's team would keep the club colour for the next
        // team. In the neutral branch the name has its own colour.
        if ( ApplicationInfosPreferences.getInstance().isApplicationTeam(team.getTeamId())) {
            mNameTeam.setTextColor( mContext.getResources().getColor( R.color.club_primary_color ) );
            mPointsTeam.setTextColor( mContext.getResources().getColor( R.color.club_primary_color ) );
            mPositionTeam.setTextColor( mContext.getResources().getColor( R.color.club_primary_color ) );
            mGoalsTeam.setTextColor( mContext.getResources().getColor( R.color.club_primary_color ) );
            mMatchsTeam.setTextColor( mContext.getResources().getColor( R.color.club_primary_color ) );
        } // if ( it's application team)
        else {
            mNameTeam.setTextColor( mContext.getResources().getColor( R.color.not_application_team_ranking_name_color ) );
            mPointsTeam.setTextColor( mContext.getResources().getColor( R.color.not_application_team_ranking_color ) );
            mPositionTeam.setTextColor( mContext.getResources().getColor( R.color.not_application_team_ranking_color ) );
            mGoalsTeam.setTextColor( mContext.getResources().getColor( R.color.not_application_team_ranking_color ) );
            mMatchsTeam.setTextColor( mContext.getResources().getColor( R.color.not_application_team_ranking_color ) );
        } // else ( not application team)

    } // bindItem method

    @Override
    public void onClick( View v )
    {

        // Uses the team captured at bind time rather than the adapter position, so the listener
        // gets the team currently shown.
        mListener.onTeamClick(mTeam);

    } // onClick method

    // Listener
    public interface ILeagueRankingCLicks
    {

        void onTeamClick(Team team);

    } // ILeagueRankingCLicks interface

} // LeagueRankingViewHolder class
