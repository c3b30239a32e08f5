/*
 * Shows the league calendar in a sectioned list. The competition id comes from the arguments
 * bundle, the hosting activity (a LeagueCalendarAction) is captured in onAttach, and onCreateView
 * builds the list and asks that host to load the calendar, passing this fragment as the callback.
 * On success an adapter is built from the months, the progress bar is hidden and the list scrolls
 * to the next upcoming match. onAttach must run before onCreateView, because initViews calls the
 * host directly.
 */
package be.cymevel.appsupporter.features.leagues.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.calendar.RequestLeagueCalendarCallback;
import be.cymevel.common.api.models.calendar.Calendar;
import be.cymevel.common.api.models.calendar.Match;
import be.cymevel.common.exception.ActionNotImplementedException;

import com.tonicartos.superslim.LayoutManager;

public class LeagueCalendarFragment extends Fragment implements RequestLeagueCalendarCallback {

    private static final String TAG = "LeagueRankingFragment";
    /**
     * Bundle key shared by newInstance, which writes it, and initArgs, which reads it.
     */
    private static final String ID_COMPETITION_KEY = "id_competition_key";

    private LeagueCalendarAction mLeagueCalendarAction;
    private ViewHolder mViews;
    private ProgressBar mProgressBar;
    private String mIdCompetition;
    private LeagueCalendarMatchAdapter mAdapter;

    public LeagueCalendarFragment() {
    }

    /**
     * Puts the id in the arguments bundle rather than a field, since the framework restores
     * arguments when it recreates the fragment.
     */
    public static LeagueCalendarFragment newInstance(String idCompetition) {
        Bundle args = new Bundle();
        args.putString(ID_COMPETITION_KEY, idCompetition);
        LeagueCalendarFragment fragment = new LeagueCalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement LeagueCalendarAction; otherwise the exception is thrown
        // and caught here only to print its stack trace, and the field stays null.
        if (activity instanceof LeagueCalendarAction) {
            this.mLeagueCalendarAction = (LeagueCalendarAction) activity;
        } else {
            try {
                throw new ActionNotImplementedException(LeagueCalendarAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.league_calendar_fragment, container, false);
        // getArguments is only non-null when the fragment was created through newInstance.
        initArgs();
        initViews(v);
        return v;
    }

    private void initArgs() {
        mIdCompetition = getArguments().getString(ID_COMPETITION_KEY);
    }

    private void initViews(View v) {
        mProgressBar = v.findViewById(R.id.league_calendar_progress_bar);
        mViews = new ViewHolder(v);
        // SuperSLiM's LayoutManager is needed because the adapter sets GridSLM layout params on
        // every row.
        RecyclerView.LayoutManager layoutManager = new LayoutManager(getActivity());
        mViews.initViews(layoutManager);
        // Requested last, so the progress bar and list already exist if the host answers right
        // away.
        mLeagueCalendarAction.onCalendarRequest(this);
    }

    @Override
    public void onSuccessLeagueCalendar(Calendar calendar) {
        // A new adapter replaces any earlier one each time a calendar arrives.
        mAdapter = new LeagueCalendarMatchAdapter(getActivity(), calendar.getMatchesByMonth(), mLeagueCalendarAction);
        mViews.setAdapter(mAdapter);
        mProgressBar.setVisibility(View.GONE);
        // getPositionNextMatch is 0 when no match lies in the future, so the list then stays at
        // its top.
        mViews.mRecyclerView.scrollToPosition(mAdapter.getPositionNextMatch());
    }

    @Override
    public void onErrorLeagueCalendar() {
    }

    /**
     * Holds the list view; unrelated to RecyclerView.ViewHolder.
     */
    private static class ViewHolder {
        private final RecyclerView mRecyclerView;

        public ViewHolder(View view) {
            mRecyclerView = view.findViewById(R.id.recycler_view_calendar);
        }

        public void initViews(RecyclerView.LayoutManager layoutManager) {
            mRecyclerView.setLayoutManager(layoutManager);
        }

        public void setAdapter(RecyclerView.Adapter<?> adapter) {
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Contract the host activity fulfils: loading the calendar into the given callback and
     * reacting to a tapped match.
     */
    public interface LeagueCalendarAction {
        void onCalendarRequest(RequestLeagueCalendarCallback callback);

        void onMatchClick(Match match);
    }
}
