/*
 * Shows a team's players in a three-column sectioned grid. The host activity must implement
 * ListPlayerAction: onAttach keeps it, and onCreateView reads the team id and section order from
 * the arguments, then asks the activity to load the list with this fragment as callback.
 * onSuccessPlayerList builds the adapter from the result and hides the progress bar. Player clicks
 * go back to the activity through the same interface.
 */
package be.cymevel.appsupporter.features.listplayer;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.listplayer.RequestListPlayerCallback;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.api.models.listplayer.Player;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.ui.abstracts.BaseToolBarActivity;

import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;

public class ListPlayerFragment extends Fragment implements View.OnClickListener, RequestListPlayerCallback
{
    private static final String TAG = ListPlayerFragment.class.getSimpleName();

    public static final String KEY_TEAM_ID = "key_team_id";
    public static final String KEY_IS_ATTACKERS_FIRST = "key_is_attackers_first";

    /**
     * Number of grid columns per section, passed to the adapter.
     */
    private static final int NB_COLUMN = 3;

    private ViewHolder mViews;
    private ListPlayerAdapter mAdapter;
    private int mTeamId;
    private ListPlayerAction mListPlayerAction;
    private ProgressBar mProgressBar;
    private boolean mIsAttackersFirst;


    /**
     * Uses the stored project team id, so the adapter will treat this list as the project team.
     */
    public static ListPlayerFragment newInstance(boolean isAttackersFirst)
    {
        return newInstance(ApplicationInfosPreferences.getInstance().getProjectTeamId(), isAttackersFirst);
    }

    /**
     * Values go into the arguments Bundle and are read back in initArgs.
     */
    public static ListPlayerFragment newInstance(int teamId, boolean isAttackersFirst)
    {
        Bundle args = new Bundle();
        args.putInt(KEY_TEAM_ID, teamId);
        args.putBoolean(KEY_IS_ATTACKERS_FIRST, isAttackersFirst);
        ListPlayerFragment fragment = new ListPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume()
    {
        // The title is set on each resume; getActivity is cast to BaseToolBarActivity, so the host
        // must extend it.
        super.onResume();
        ((BaseToolBarActivity) getActivity()).setTitle(getResources().getString(R.string.players_title));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Otherwise the exception is thrown and caught at once, so only its stack trace is printed
        // and mListPlayerAction stays null.
        if (activity instanceof ListPlayerAction)
        {
            mListPlayerAction = (ListPlayerAction) activity;
        }
        else
        {
            try
            {
                throw new ActionNotImplementedException(ListPlayerAction.class, getActivity(), this);
            }
            catch (ActionNotImplementedException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.list_player_fragment, container, false);
        // Must run before initViews, which sends the request with mTeamId; without arguments the
        // fields keep their defaults, 0 and false.
        initArgs();
        initViews(rootView);
        return rootView;
    }

    private void initArgs()
    {
        if (getArguments() != null)
        {
            mTeamId = getArguments().getInt(KEY_TEAM_ID);
            mIsAttackersFirst = getArguments().getBoolean(KEY_IS_ATTACKERS_FIRST);
        }
    }

    private void initViews(View rootView)
    {
        mViews = new ViewHolder(rootView);
        // The SuperSLiM LayoutManager is needed because the adapter sets GridSLM layout params on
        // every row.
        mViews.initViews(new LayoutManager(getActivity()));
        mProgressBar = rootView.findViewById(R.id.list_player_progress_bar);

        // The request starts as soon as the view exists; the result comes back through
        // onSuccessPlayerList or onErrorPlayerList.
        mListPlayerAction.onRequestPlayerList(mTeamId, this);
    }

    @Override
    public void onClick(View v)
    {
    }

    @Override
    public void onSuccessPlayerList(ListPlayer listPlayer)
    {
        // The project-team flag is true only when mTeamId equals the stored project team id; it
        // decides whether player photos are loaded.
        mAdapter = new ListPlayerAdapter(getActivity(), mListPlayerAction, NB_COLUMN, listPlayer, mTeamId == ApplicationInfosPreferences.getInstance().getProjectTeamId(), mIsAttackersFirst);
        mViews.setAdapter(mAdapter);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onErrorPlayerList()
    {
    }


    /**
     * VIEW HOLDER
     */
    private static class ViewHolder
    {
        private final RecyclerView mRecyclerView;

        public ViewHolder(View rootView)
        {
            mRecyclerView = rootView.findViewById(R.id.recycler_view_list_player);
        }

        public void initViews(RecyclerView.LayoutManager layoutManager)
        {
            mRecyclerView.setLayoutManager(layoutManager);
        }

        public void setAdapter(RecyclerView.Adapter adapter)
        {
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Contract the host activity implements: loading a team's players, and handling a click with
     * the flat player list and the clicked player's index into it.
     */
    public interface ListPlayerAction
    {
        void onRequestPlayerList(int teamId, RequestListPlayerCallback requestListPlayerCallback);

        void onPlayerClick(ArrayList<Player> players, int position);
    }
}
