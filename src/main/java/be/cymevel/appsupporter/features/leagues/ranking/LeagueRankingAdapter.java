/*
 * Feeds a list of ranking teams into a RecyclerView. Each row is inflated from
 * league_ranking_item, wrapped in a LeagueRankingViewHolder and filled by bindItem with the team
 * at its position. Row clicks go from the holder's listener through this adapter to the
 * LeagueRankingAction that the fragment passed in.
 */
package be.cymevel.appsupporter.features.leagues.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.ranking.Team;

import java.util.ArrayList;

public class LeagueRankingAdapter extends RecyclerView.Adapter<LeagueRankingViewHolder>
{

    // Fields
    private Context                                mContext;
    /**
     * This is the same list object the fragment hands over, and each bind reads it by position. It
     * must not be null, since getItemCount calls size on it.
     */
    private ArrayList<Team>                        mTeams;
    private LeagueRankingFragment.LeagueRankingAction mLeagueRankingAction;

    // Constructor
    public LeagueRankingAdapter( Context context, ArrayList<Team> teams, LeagueRankingFragment.LeagueRankingAction leagueRankingAction )
    {

        mContext = context;
        mTeams = teams;
        mLeagueRankingAction = leagueRankingAction;

    } // Constructor

    @Override
    public LeagueRankingViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.league_ranking_item, parent, false );
        // The holder gets the adapter's own context, not the parent's, and uses it to look up text
        // colours.
        return new LeagueRankingViewHolder( mContext, view, new LeagueRankingViewHolder.ILeagueRankingCLicks() {

            @Override
            public void onTeamClick( Team team )
            {

                mLeagueRankingAction.onTeamClick( team );

            } // onTeamClick method

        } ); // new LeagueRankingViewHolder.ILeagueRankingCLicks
    } // onCreateViewHolder method

    @Override
    public void onBindViewHolder( LeagueRankingViewHolder holder, int position )
    {

        holder.bindItem( mTeams.get( position ) );

    } // onBindViewHolder method

    @Override
    public int getItemCount()
    {

        return mTeams.size();

    } // getItemCount method
} // LeagueRankingAdapter class
