/*
 * Shows the league table of one competition. newInstance stores the competition id in the
 * arguments, and onAttach takes the host activity as LeagueRankingAction. onCreateView reads the
 * arguments, sets up the RecyclerView and asks the host for the ranking, passing this fragment as
 * the callback. On success, the first group's teams go into a LeagueRankingAdapter, and a
 * ViewFlipper moves from its first child to either the list or the no-group view.
 */
package be.cymevel.appsupporter.features.leagues.ranking;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.ranking.RequestLeagueRankingCallback;
import be.cymevel.common.api.models.ranking.Group;
import be.cymevel.common.api.models.ranking.Ranking;
import be.cymevel.common.api.models.ranking.Team;
import be.cymevel.common.exception.ActionNotImplementedException;

import java.util.ArrayList;

public class LeagueRankingFragment extends Fragment implements RequestLeagueRankingCallback
{

    // Fields
	private static final String TAG                     = "LeagueRankingFragment";
	/**
	 * Bundle key that both newInstance and initArgs use for the competition id.
	 */
	private static final String ID_COMPETITION_KEY      = "id_competition_key";
    private LeagueRankingAction mLeagueRankingAction;
	private RecyclerView mRecyclerView;
	private ArrayList<Team> mTeams;
	private ViewFlipper mSwitcher;
	private String mIdCompetition;

    // Instance
    public static LeagueRankingFragment newInstance(String idCompetition)
    {

        Bundle args = new Bundle();
        args.putString( ID_COMPETITION_KEY, idCompetition );

        LeagueRankingFragment fragment = new LeagueRankingFragment();
        // Keeping the id in the arguments rather than a constructor lets it survive when the
        // system recreates the fragment.
        fragment.setArguments( args );
        return fragment;

    }

    // Listener
    public interface LeagueRankingAction
    {

	    void onRequestRanking(RequestLeagueRankingCallback callback);
	    void onTeamClick(Team team);

    } // LeagueRankingAction interface

    @Override
    public void onAttach( Activity pActivity )
    {

        super.onAttach( pActivity );
        // The host must implement LeagueRankingAction, because initViews calls onRequestRanking on
        // this field during onCreateView.
        if( pActivity instanceof LeagueRankingAction ) {
            mLeagueRankingAction = (LeagueRankingAction) pActivity;
        } // if ( activity implements LeagueRankingAction )
        else {
            try {
                // The exception is built, caught at once and only its stack trace is printed, so
                // attachment carries on.
                throw new ActionNotImplementedException( LeagueRankingAction.class, getActivity(), this );
            } // try
            catch( ActionNotImplementedException e ) {
                e.printStackTrace();
            } // catch
        } // else (activity doesn't implement LeagueRankingAction)

    } // onAttach method


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {

        View view = inflater.inflate( R.layout.league_ranking_fragment, container, false );
        initArgs();
		initViews( view );
        return view;

    } // onCreateView method

	private void initArgs()
	{

		// Expects the fragment to come from newInstance. Without arguments, getArguments() returns
		// null and this line throws.
		mIdCompetition = getArguments().getString( ID_COMPETITION_KEY );

	} // initArgs method

	private void initViews( View view )
	{

		mSwitcher = view.findViewById(R.id.switcher_league_ranking);
		mRecyclerView = view.findViewById(R.id.recycler_view_ranking);
		// Tells RecyclerView that content changes never alter its own size, so it can skip a full
		// relayout on updates.
		mRecyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager( getActivity(), RecyclerView.VERTICAL, false );
		mRecyclerView.setLayoutManager(layoutManager);
		// The host answers through this fragment's RequestLeagueRankingCallback methods.
		mLeagueRankingAction.onRequestRanking( this ); // request callback for this ranking

    } // initViews method

	@Override
	public void onSuccessLeagueRanking( Ranking ranking )
	{

        // Only the first group is shown: a ranking with three groups displays group 0 and ignores
        // the other two. Flipper child 1 holds the list and child 2 the no-group view.
        if ( ranking.getGroups().size() > 0 ) {
            // The cast assumes getTeams returns an ArrayList. mTeams is then shared by reference
            // with the adapter.
            mTeams = (ArrayList<Team>) ((Group) ranking.getGroups().get(0)).getTeams();
			RecyclerView.Adapter adapter = new LeagueRankingAdapter(getActivity(), mTeams, mLeagueRankingAction);
			mRecyclerView.setAdapter(adapter);
			mSwitcher.setDisplayedChild(1);
        }
        else {
            mSwitcher.setDisplayedChild(2);
        } // else ( no group in this ranking )

	} // onSuccessLeagueRanking method

	@Override
	public void onErrorLeagueRanking() {

	} // onErrorLeagueRanking method

} // LeagueRankingFragment class
