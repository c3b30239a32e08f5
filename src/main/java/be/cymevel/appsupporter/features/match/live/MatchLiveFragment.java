/*
 * Shows a match's events as a table of rows, built from the Match passed in the fragment
 * arguments, and leaves live updating to the host activity through the nested MatchLiveAction
 * contract. onAttach keeps the host as that contract and onCreateView reads the match and builds
 * the views. onResume starts live updates only for a live match, and onStop ends them. The host
 * reports back through onSuccessMatch, which swaps in the new match and clears and rebuilds every
 * row. Each action is converted to a SupporterAction; addAction then inflates its layouts, fills
 * them by action type and lays the cells out mirrored by team.
 */
package be.cymevel.appsupporter.features.match.live;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.models.match.SupporterAction;
import be.cymevel.appsupporter.api.models.match.SupporterActionCard;
import be.cymevel.appsupporter.api.models.match.SupporterActionEventTime;
import be.cymevel.appsupporter.api.models.match.SupporterActionGoal;
import be.cymevel.appsupporter.api.models.match.SupporterActionPenalty;
import be.cymevel.appsupporter.api.models.match.SupporterActionService;
import be.cymevel.appsupporter.api.models.match.SupporterActionSubstitute;
import be.cymevel.appsupporter.api.services.match.RequestMatchCallback;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.match.actions.Action;
import be.cymevel.common.exception.ActionNotImplementedException;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment with scrollView on live events.
 * Use the {@link MatchLiveFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class MatchLiveFragment extends Fragment implements RequestMatchCallback {
    //List of the arguments
    private static final String KEY_MATCH = "key_match";

    /**
     * Set from the arguments in initArgs and replaced on each successful refresh; initViews and
     * refreshView dereference it, so it must be set before they run.
     */
    private Match mMatch;
    private static final String TAG = "MatchLiveFragment";

    //Views vars
    private TableLayout mEventsLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout mMainScrollLayout;

    /**
     * The host activity as the live-action contract; stays null when the host does not implement
     * it, because onAttach only prints the exception it throws and catches.
     */
    private MatchLiveAction mMatchLiveAction;

    public MatchLiveFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided
     * parameters.
     *
     * @param match the current match.
     * @return A new instance of fragment MatchLiveFragment.
     */
    public static MatchLiveFragment newInstance(Match match) {
        // The match travels as a Parcelable in the arguments bundle, so it comes back with the
        // fragment and is read again in initArgs.
        Bundle args = new Bundle();
        MatchLiveFragment fragment = new MatchLiveFragment();
        args.putParcelable(KEY_MATCH, match);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //Check if the activity who attach the fragment is implementing his actions interface.
        if (context instanceof MatchLiveAction) {
            //Initialisation of actions
            mMatchLiveAction = (MatchLiveAction) context;
        } else {
            // The exception is raised and caught at once only to print its stack trace, so
            // attaching carries on without an action handler.
            try {
                throw new ActionNotImplementedException(MatchLiveAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Live updates start only for a live match; any other match keeps the rows built from its
        // arguments.
        if(mMatchLiveAction != null && mMatch != null && mMatch.isLive()){
            mMatchLiveAction.startLive(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // finishLive is called on every stop, even when onResume did not start live updates
        // because the match was not live.
        if (mMatchLiveAction != null) {
            mMatchLiveAction.finishLive();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.match_live_fragment, container, false);

        // initArgs must run before initViews, which reads mMatch to decide whether pull-to-refresh
        // is enabled and to build the rows.
        initArgs();
        initViews(view);

        return view;
    }

    private void initArgs() {
        if(getArguments() != null) {
            mMatch = getArguments().getParcelable(KEY_MATCH);
        }
    }

    /**
     * Associated the view with views var in the class
     */
    private void initViews(View view) {
        mEventsLayout = view.findViewById(R.id.live_events_tablayout);
        mSwipeRefreshLayout = view.findViewById(R.id.match_swipe_to_refresh);
        mMainScrollLayout = view.findViewById(R.id.live_event_scroll_main_layout);

        //Override the listener for the swipe refresh layout.
        if(mMatch.isLive()) {
            // A pull asks the host for an immediate reload, with this fragment as callback, and
            // then restarts its live listener; the spinner is stopped in onSuccessMatch.
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            mMatchLiveAction.forceRefreshLive(MatchLiveFragment.this);
                            mMatchLiveAction.restartListenerForLive();
                        }
                    }
            );
        } else {
            // A match that is not live cannot be pulled to refresh.
            mSwipeRefreshLayout.setEnabled(false);
        }

        refreshView();
    }

    private void refreshView() {
        // Rows are cleared first because setActions only appends; without this, each rebuild would
        // duplicate every row.
        mEventsLayout.removeAllViews();
        mEventsLayout.bringToFront();
        setActions(mMatch.getActions());
        mEventsLayout.invalidate();
    }

    private void setPreInfos(){
        MatchLivePreInfoView preInfoView = new MatchLivePreInfoView(getContext(), mMatchLiveAction.getPreInfosItems());
        LinearLayout.LayoutParams preInfoParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        preInfoParams.setMargins(0,10,0,0);
        preInfoView.setLayoutParams(preInfoParams);

        mMainScrollLayout.addView(preInfoView);
    }

    private void setActions(ArrayList<Action> actions) {
        //Create views based on type of every action
        boolean isHalfTime = false;
        // Rows are appended top-down, so the end marker goes first and the start marker last, with
        // the actions between them in list order.
        addEndOfMatch();
        // For a finished match with actions at minutes 80, 60, 30 and 10, the rows are end, 80,
        // 60, half time, 30, 10, start. The half-time row goes in before the first action under
        // minute 45, and isHalfTime keeps it to one. Actions the service maps to null are skipped.
        for(int i = 0; i < actions.size(); i++) {
            SupporterAction actionSupporter = SupporterActionService.getInstance().getSupporterAction(actions.get(i));

            if(actionSupporter != null) {
                if (mMatch.isFinished()) {
                    if (actionSupporter.getMinute() < 45 && !isHalfTime) {
                        isHalfTime = addHalfTime();
                    }
                } else {
                    // While the match is running, the half-time row is inserted only once half
                    // time is reached or the match minute is 45 or more.
                    if (actionSupporter.getMinute() < 45 && !isHalfTime
                            && (mMatch.isHalfTime() || mMatch.getMinute() >= 45)) {
                        isHalfTime = addHalfTime();
                    }
                }
                addAction(actionSupporter);
            }
        }

        // If no action before minute 45 triggered it, the half-time row still goes just above the
        // start row, for example in a finished match whose only events came after minute 45.
        if(!isHalfTime && (mMatch.isFinished() || mMatch.isHalfTime() || mMatch.getMinute() >= 45)) {
            addHalfTime();
        }

        addStartOfMatch();
    }

    private void addStartOfMatch(){
        // A match that is neither live nor finished gets no start row.
        if(mMatch.isLive() || mMatch.isFinished()) {
            SupporterActionEventTime startTime = new SupporterActionEventTime(getString(R.string.live_match_started));
            addAction(startTime);
        }
    }

    private void addEndOfMatch() {
        if(mMatch.isFinished()) {
            // The event-time action carries minute 90 here and minute 45 for half time.
            SupporterActionEventTime startTime = new SupporterActionEventTime(getString(R.string.live_match_end), 90);
            addAction(startTime);
        }
    }

    private boolean addHalfTime() {
        SupporterActionEventTime halfTimeEvent = new SupporterActionEventTime(getString(R.string.live_match_halftime), 45);
        addAction(halfTimeEvent);
        return true;
    }

    private void addAction(SupporterAction action) {
        //Main Layout Table row
        TableRow tableRow = new TableRow(getActivity());

        //Icon Layout
        MatchLiveEventIconView eventIcon = new MatchLiveEventIconView(getActivity());

        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Layout parameters
        TableRow.LayoutParams textLayoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        // Cells have zero width and share the row by weights 1, 0.5 and 1, so out of a total of
        // 2.5 each text cell takes 40% of the width and the icon column 20%.
        TableRow.LayoutParams iconLayoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);

        //Cell gravity
        textLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        iconLayoutParams.gravity = Gravity.CENTER;

        //Inflate the right view for the actions
        View actionView = inflater.inflate(action.getActionLayout(), mEventsLayout, false);
        View actionMinuteView = inflater.inflate(action.getMinuteViewLayout(), mEventsLayout, false);

        //Set Height and Width for theses views
        actionView.setLayoutParams(textLayoutParams);
        // Both text cells receive the same layout params instance.
        actionMinuteView.setLayoutParams(textLayoutParams);
        eventIcon.setLayoutParams(iconLayoutParams);

        //Setup icon
        eventIcon.setIcon(action.getIconId());
        eventIcon.setGravity(Gravity.CENTER);

        //Setup the view depends of the action
        switch (action.getActionType()) {
            case 0:
                actionView = setActionGoal((SupporterActionGoal) action, actionView);
                eventIcon.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.white));
                break;
            case 2:
                setActionSubstitute((SupporterActionSubstitute) action, actionView);
                eventIcon.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.white));
                break;
            case 1:
                setActionCardView((SupporterActionCard) action, actionView);
                eventIcon.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.white));
                break;
            case 3:
                actionView = setActionPenalty((SupporterActionPenalty) action, actionView, eventIcon);
                break;
            case 4:
                setActionEventTime((SupporterActionEventTime) action, actionView);
                eventIcon.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.white));
                break;
        }

        // The minute is filled before addRow, so both cells are complete when the row joins the
        // table.
        setMinute(action, actionMinuteView);
        addRow(action, tableRow, eventIcon, actionView, actionMinuteView);
    }

    private void setActionEventTime(SupporterActionEventTime event, View actionView) {
        TextView textView = actionView.findViewById(R.id.live_event_simple_layout_text);

        textView.setText(event.getText());
    }
    
    private void addRow(SupporterAction action, TableRow tableRow, MatchLiveEventIconView eventIcon, View actionView, View actionMinuteView) {
        LinearLayout actionMainLayout = actionView.findViewById(R.id.live_event_main_layout);
        //Set the gravity for the main layout depending on the team who make the action.
        //Add the childs to table row depending on the team who make the action.
        if(action.isLocalTeam()){
            actionMainLayout.setGravity(Gravity.RIGHT);
            tableRow.addView(actionView);
            tableRow.addView(eventIcon);
            tableRow.addView(actionMinuteView);
        } else {
            actionMainLayout.setGravity(Gravity.LEFT);
            tableRow.addView(actionMinuteView);
            tableRow.addView(eventIcon);
            tableRow.addView(actionView);
        }
        // Padding is in pixels: 20 left and right, 30 top and bottom.
        tableRow.setPadding(20, 30, 20, 30);
        mEventsLayout.addView(tableRow);
    }

    private void setActionSubstitute(SupporterActionSubstitute substitute, View actionView) {
        TextView playerEntering = actionView.findViewById(R.id.live_event_switch_player_entering);
        TextView playerExiting = actionView.findViewById(R.id.live_event_switch_player_exiting);
        playerExiting.setText(substitute.getPlayer().getNickname());
        playerEntering.setText(substitute.getSubstitutePlayer().getNickname());
    }

    private View setActionPenalty(SupporterActionPenalty penalty, View actionView, MatchLiveEventIconView eventIcon) {
        TextView scorer = actionView.findViewById(R.id.live_event_score_changed_player);
        scorer.setText(penalty.getPlayer().getNickname());

        TextView score = actionView.findViewById(R.id.live_event_score_changed_score);
        // The score text is emptied, so a penalty row shows no score.
        score.setText("");
        View actionViewWithOrder = penalty.getViewWithOrder(actionView);

        // The icon background shows whether the penalty succeeded or failed, instead of the white
        // used by the other types.
        if(penalty.isSuccess()){
            eventIcon.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.live_penalty_success_background));
        } else {
            eventIcon.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.live_penalty_failed_background));
        }
        return actionViewWithOrder;
    }

    private View setActionGoal(SupporterActionGoal goal, View actionView) {
        TextView scorer = actionView.findViewById(R.id.live_event_score_changed_player);
        scorer.setText(goal.getPlayer().getNickname());

        TextView score = actionView.findViewById(R.id.live_event_score_changed_score);
        // Shows the score after this goal as local then visitor, for example "2 - 1".
        score.setText(goal.getLocalScoreUpdate() + " - " + goal.getVisitorScoreUpdate());

        return goal.getViewWithOrder(actionView);
    }

    private void setActionCardView(SupporterActionCard card, View actionView) {
        TextView textView = actionView.findViewById(R.id.live_event_player_name);

        //Setup the label
        textView.setText(card.getPlayer().getNickname());
    }

    private void setMinute(SupporterAction action, View actionMinuteView) {
        // For actions that hide the minute, the inflated minute view stays untouched.
        if(action.hasToShowMinuteView()) {
            TextView minuteTextView = actionMinuteView.findViewById(R.id.live_event_minute);

            String minute = String.valueOf(action.getMinute());
            minuteTextView.setText(minute + "'");
            // An alpha of 77 out of 255 gives the minute badge's background about 30% opacity.
            minuteTextView.getBackground().setAlpha(77);
        }
    }

    @Override
    public void onSuccessMatch(Match match) {
        // The new match replaces the old one before the rebuild, so refreshView reads the latest
        // actions and state.
        mMatch = match;
        refreshView();

        Log.d(TAG, "Success Match");
        //Stop the refresh icon
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onErrorMatch() {

    }

    /**
     * The contract the host activity must implement. The fragment passes itself as the
     * RequestMatchCallback, so results arrive in onSuccessMatch or onErrorMatch. getPreInfosItems
     * supplies ready-built item views for the pre-info block.
     */
    public interface MatchLiveAction {
        void startLive(RequestMatchCallback callback);
        void forceRefreshLive(RequestMatchCallback callback);
        void restartListenerForLive();
        void finishLive();
        List<MatchLivePreInfoItemView> getPreInfosItems();
    }
}
