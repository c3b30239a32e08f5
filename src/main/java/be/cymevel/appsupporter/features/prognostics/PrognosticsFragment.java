/*
 * Lets the user predict the goal scorers of a match. Each local or visitor goal gets a slot in a
 * scrolling list of rows, and row i holds local goal i and visitor goal i side by side. The host
 * activity must implement PrognosticsAction: the fragment hands it match loading, row clicks and
 * submission, and gets the results back through the match and send-prognostic callbacks. Two
 * parallel lists, mLocalSelectedPlayers and mVisitorSelectedPlayers, keep the chosen player for
 * each goal index, with null while a scorer is unpicked. These lists are what validate() submits
 * and what is saved and restored when the fragment is recreated.
 */
package be.cymevel.appsupporter.features.prognostics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.listplayer.RequestListPlayerCallback;
import be.cymevel.appsupporter.api.services.match.RequestMatchCallback;
import be.cymevel.appsupporter.api.services.prognostics.RequestSendPrognosticCallback;
import be.cymevel.appsupporter.exception.PrognosticException;
import be.cymevel.appsupporter.features.match.HomeBannerView;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.appsupporter.utils.doubleclick.DoubleClickUtils;
import be.cymevel.appsupporter.views.LinearNumberPicker;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.listplayer.Player;
import be.cymevel.common.api.models.prognostics.get.Prognostic;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public class PrognosticsFragment extends Fragment implements View.OnClickListener, RequestSendPrognosticCallback, PrognosticsGoalsScorersRow.IPrognosticsGoalsScorersRowClick, RequestMatchCallback {
    /**
     * Argument key for a Match passed to newInstance; KEY_MATCH is a separate key used only for
     * the saved-state bundle.
     */
    private static final String MATCH_KEY = "match_key";

    public static final String KEY_MATCH = "key_match";
    public static final String KEY_MATCH_ID = "key_match_id";
    public static final String KEY_LOCAL_PLAYERS = "key_local_players";
    public static final String KEY_VISITOR_PLAYERS = "key_visitor_players";

    /**
     * Contract the host activity must fulfil. The fragment keeps no network or navigation logic of
     * its own and relays these calls with itself as the callback.
     */
    public interface PrognosticsAction {
        void onListPlayerRequest(RequestListPlayerCallback callback, int matchId);

        void validate(ArrayList<Player> localPlayers, ArrayList<Player> visitorPlayers, RequestSendPrognosticCallback callback);

        void onErrorPrognostics();

        void onRowClick(int position, boolean isLocal, int numberPlayer);

        void onMatchRequest(RequestMatchCallback callback, int matchId);

        void updateRow(Player player, int position, boolean isLocal);
    }

    private LinearLayout mGoalsMakersList;
    /**
     * Kept in the same order as the child views of mGoalsMakersList, so one index addresses both
     * the row object and its view in removeRow.
     */
    private ArrayList<PrognosticsGoalsScorersRow> mGoalsMakersRows;
    private LinearNumberPicker mNumberPickerLocal, mNumberPickerVisitor;
    private PrognosticsAction mPrognosticsAction;
    private HomeBannerView mHeaderTeamsScore;
    private Button mValidateButton;
    private SweetLoadingDialogFragment mLoadingDialog, mLoadingDialogMatch;
    private Prognostic mPrognosticResponse;
    /**
     * One entry per local goal, indexed like the rows; an entry is null until updateRow stores the
     * player picked for that goal.
     */
    private ArrayList<Player> mLocalSelectedPlayers;
    private ArrayList<Player> mVisitorSelectedPlayers;

    private Match mMatch;
    private int mMatchId;
    private String mLoadingDialogMatchId;
    private ScrollView mScrollView;
    private PublisherAdView mPublisherAdView;

    /**
     * Builds the fragment when the match is already known, so the header is filled at once and no
     * match request is made.
     */
    public static PrognosticsFragment newInstance(Match match) {
        Bundle args = new Bundle();
        args.putParcelable(MATCH_KEY, match);

        PrognosticsFragment fragment = new PrognosticsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Builds the fragment from an id only. initViews then shows a loading dialog and asks the host
     * for the match, and onSuccessMatch fills the header later.
     */
    public static PrognosticsFragment newInstance(int matchId) {
        Bundle args = new Bundle();
        args.putInt(KEY_MATCH_ID, matchId);

        PrognosticsFragment fragment = new PrognosticsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // If the activity does not implement the interface, the exception is thrown and caught
        // right away and only its stack trace is printed, so mPrognosticsAction stays null.
        if (activity instanceof PrognosticsAction) {
            mPrognosticsAction = (PrognosticsAction) activity;
        } else {
            try {
                throw new ActionNotImplementedException(PrognosticsAction.class, getActivity(), PrognosticsFragment.this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.prognostics_fragment, container, false);
        // Arguments must be read before initViews, because initViews checks mMatch to decide
        // whether to request the match.
        initArgs();
        initViews(v);

        // Restoring comes after initViews, since initViews resets the player lists to empty and
        // creates the row list that restorePlayers rebuilds.
        if (savedInstanceState != null) {
            mMatch = (Match) savedInstanceState.getParcelable(KEY_MATCH);
            restorePlayers((ArrayList) savedInstanceState.getSerializable(KEY_LOCAL_PLAYERS), (ArrayList) savedInstanceState.getSerializable(KEY_VISITOR_PLAYERS));
        }

        return v;
    }

    /**
     * Rebuilds one row per index up to the longer of the two lists and resets both pickers to the
     * list sizes. If either list is null, the fields take the null values but no rows are rebuilt.
     */
    private void restorePlayers(ArrayList<Player> localPlayers, ArrayList<Player> visitorPlayers) {
        mLocalSelectedPlayers = localPlayers;
        mVisitorSelectedPlayers = visitorPlayers;

        if (localPlayers != null && visitorPlayers != null) {
            removeAllRows();
            // Example: two local players and three visitors give max = 3, so three rows are built;
            // on the third row i = 2 is not below 2, so its local slot is removed.
            int max = Math.max(localPlayers.size(), visitorPlayers.size());
            for (int i = 0; i < max; i++) {
                PrognosticsGoalsScorersRow row = new PrognosticsGoalsScorersRow(getActivity(),
                        i < localPlayers.size() ? localPlayers.get(i) : null,
                        i < visitorPlayers.size() ? visitorPlayers.get(i) : null,
                        i + 1, this, mMatch, true);
                addRow(row);

                if (i >= localPlayers.size()) {
                    row.removeLocalGoalMaker();
                }

                if (i >= visitorPlayers.size()) {
                    row.removeVisitorGoalMaker();
                }
            }

            // Pickers show the restored goal counts, so later plus and minus clicks continue from
            // the rebuilt state.
            mNumberPickerLocal.setNumber(localPlayers.size());
            mNumberPickerVisitor.setNumber(visitorPlayers.size());
        }
    }

    private void removeAllRows() {
        if (mGoalsMakersRows != null) {
            // Goes from the last index down so each removal leaves the lower indices still valid.
            for (int i = mGoalsMakersRows.size() - 1; i >= 0; i--) {
                removeRow(i);
            }
        }
    }

    private void initArgs() {
        if (getArguments() != null) {
            mMatch = getArguments().getParcelable(MATCH_KEY);
            // getInt returns 0 when only a Match was passed, so mMatchId is 0 in that case.
            mMatchId = getArguments().getInt(KEY_MATCH_ID);
        }
    }

    private void initViews(View v) {
        mScrollView = v.findViewById(R.id.prognostics_goal_scorers_scroll_view);
        mHeaderTeamsScore = v.findViewById(R.id.match_teams_score_header);
        mLoadingDialog = SupporterStandardDialogService.getInstance().getLoadingDialog();
        mValidateButton = v.findViewById(R.id.pronostics_validate);
        mValidateButton.setOnClickListener(this);

        mNumberPickerLocal = v.findViewById(R.id.pronostics_number_picker_local);
        mNumberPickerVisitor = v.findViewById(R.id.pronostics_number_picker_visitor);
        mPublisherAdView = v.findViewById(R.id.pronostics_ad);

        setAd();

        if (mMatch != null) {
            mHeaderTeamsScore.setMatch(mMatch);
        } else {
            mLoadingDialogMatch = SupporterStandardDialogService.getInstance().getLoadingDialog();
            // The match request starts during view creation and depends on onAttach having set
            // mPrognosticsAction.
            mLoadingDialogMatchId = mLoadingDialogMatch.showWithID(getChildFragmentManager());
            mPrognosticsAction.onMatchRequest(this, mMatchId);
        }

        mHeaderTeamsScore.hideButton();

        // Plus and minus on each picker add or remove one scorer slot for that side; the picker
        // keeps its own count.
        mNumberPickerLocal.setListener(new LinearNumberPicker.ILinearNumberPickerListener() {
            @Override
            public void onMinusClick() {
                removeLocalGoalMaker();
            }

            @Override
            public void onPlusClick() {
                addLocalGoalMaker();
            }
        });

        mNumberPickerVisitor.setListener(new LinearNumberPicker.ILinearNumberPickerListener() {
            @Override
            public void onMinusClick() {
                removeVisitorGoalMaker();
            }

            @Override
            public void onPlusClick() {
                addVisitorGoalMaker();
            }
        });

        mGoalsMakersList = v.findViewById(R.id.pronostics_goals_scorers_list);
        // Recreated each time the view is built, so rows and selections from an earlier view never
        // carry over.
        mGoalsMakersRows = new ArrayList<>();
        mLocalSelectedPlayers = new ArrayList<>();
        mVisitorSelectedPlayers = new ArrayList<>();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            // The player lists are written whole and read back in onCreateView under the same
            // keys, including any null entries for unpicked goals.
            outState.putSerializable(KEY_LOCAL_PLAYERS, mLocalSelectedPlayers);
            outState.putSerializable(KEY_VISITOR_PLAYERS, mVisitorSelectedPlayers);
            outState.putParcelable(KEY_MATCH, mMatch);
        }
    }

    /**
     * Fills the first row that has no local slot. If every row already has one, it appends a new
     * row numbered with the picker's current value.
     */
    public void addLocalGoalMaker() {
        boolean addNewLocal = true;
        int i = 0;

        for (PrognosticsGoalsScorersRow row : mGoalsMakersRows) {
            if (!row.hasLocale()) {
                row.addLocalGoalMaker();
                addNewLocal = false;
                addOrUpdateLocalPlayer(i);
                break;
            }
            i++;
        }

        if (addNewLocal) {
            // Example: the picker shows 3 and rows 0 and 1 both have local slots, so a row
            // numbered 3 is added and index 2 of the local list is reserved.
            addRow(new PrognosticsGoalsScorersRow(getActivity(), true, mNumberPickerLocal.getNumber(), mMatch, this));
            addOrUpdateLocalPlayer(mNumberPickerLocal.getNumber() - 1);
        }
    }

    // Pads the list with nulls up to the position, then clears the slot at that position
    private void addOrUpdateLocalPlayer(int position) {
        // Example: with a list of size 1 and position 2, the loop adds two nulls, giving size 3,
        // before index 2 is set.
        for (int i = mLocalSelectedPlayers.size(); i < position + 1; i++) {
            mLocalSelectedPlayers.add(null);
        }

        mLocalSelectedPlayers.set(position, null);
    }

    /**
     * Visitor twin of addLocalGoalMaker: reuses the first row missing a visitor slot, otherwise
     * appends a row numbered from the visitor picker.
     */
    public void addVisitorGoalMaker() {
        boolean addNewVisitor = true;
        int i = 0;

        for (PrognosticsGoalsScorersRow row : mGoalsMakersRows) {
            if (!row.hasVisitor()) {
                row.addVisitorGoalMaker();
                addNewVisitor = false;
                addOrUpdateVisitorPlayer(i);
                break;
            }
            i++;
        }

        if (addNewVisitor) {
            addRow(new PrognosticsGoalsScorersRow(getActivity(), false, mNumberPickerVisitor.getNumber(), mMatch, this));
            addOrUpdateVisitorPlayer(mNumberPickerVisitor.getNumber() - 1);
        }
    }

    private void addOrUpdateVisitorPlayer(int position) {
        for (int i = mVisitorSelectedPlayers.size(); i < position + 1; i++) {
            mVisitorSelectedPlayers.add(null);
        }

        mVisitorSelectedPlayers.set(position, null);
    }

    /**
     * Adds to the row list and to the container together, which keeps the index alignment that
     * removeRow relies on.
     */
    private void addRow(PrognosticsGoalsScorersRow row) {
        mGoalsMakersRows.add(row);
        mGoalsMakersList.addView(row);
    }

    /**
     * Scans from the last row upward, so the most recently filled local slot is dropped first.
     */
    public void removeLocalGoalMaker() {
        for (int i = mGoalsMakersRows.size() - 1; i >= 0; i--) {
            if (mGoalsMakersRows.get(i).hasLocale()) {
                boolean isRemoved = mGoalsMakersRows.get(i).removeLocalGoalMaker();
                // The row's own remove call reports whether it is now empty; only then is the
                // whole row taken out of the list and the view.
                if (isRemoved) {
                    removeRow(i);
                }

                // The entry removed from the player list is at the row's index i, matching the
                // indexing used when the slot was added.
                mLocalSelectedPlayers.remove(i);
                break;
            }
        }
    }

    public void removeVisitorGoalMaker() {
        for (int i = mGoalsMakersRows.size() - 1; i >= 0; i--) {
            if (mGoalsMakersRows.get(i).hasVisitor()) {
                boolean isRemoved = mGoalsMakersRows.get(i).removeVisitorGoalMaker();
                if (isRemoved) {
                    removeRow(i);
                }

                mVisitorSelectedPlayers.remove(i);
                break;
            }
        }
    }

    /**
     * Removes the view and the list entry at the same index; the two must stay in step for later
     * positions to match.
     */
    private void removeRow(int position) {
        mGoalsMakersList.removeViewAt(position);
        mGoalsMakersRows.remove(position);
    }

    /**
     * number is 1-based, the row's displayed number, so index number - 1 is used. A number beyond
     * the existing rows is ignored. The list stores what the row reports after the update rather
     * than the argument itself.
     */
    public void updateRow(Player player, int number, boolean isLocal) {
        if (number - 1 < mGoalsMakersRows.size()) {
            if (isLocal) {
                mGoalsMakersRows.get(number - 1).updateLocalGoalMaker(player);
                mLocalSelectedPlayers.set(number - 1, mGoalsMakersRows.get(number - 1).getLocalPlayer());
            } else {
                mGoalsMakersRows.get(number - 1).updateVisitorGoalMaker(player);
                mVisitorSelectedPlayers.set(number - 1, mGoalsMakersRows.get(number - 1).getVisitorPlayer());
            }
        }
    }

    private void setAd() {
        DoubleClickUtils.getInstance().loadAdView(mPublisherAdView, true);
    }

    /**
     * The validate button is the only view that registers this fragment as its click listener.
     */
    @Override
    public void onClick(View v) {
        validate();
    }

    /**
     * Submits only when every row reports completed. Otherwise it shows an error dialog and leaves
     * the button enabled.
     */
    private void validate() {
        boolean unCompleted = false;
        for (PrognosticsGoalsScorersRow row : mGoalsMakersRows) {
            if (!row.isCompleted()) {
                unCompleted = true;
                break;
            }
        }

        if (unCompleted) {
            PrognosticException ex = new PrognosticException(1);
            SupporterStandardDialogService.getInstance().getErrorDialog(ex).showWithID(getActivity().getSupportFragmentManager());
        } else {
            mLoadingDialog.showWithID(getChildFragmentManager());
            // The button stays disabled until one of the send callbacks runs, so a second
            // submission cannot start while one is pending.
            mValidateButton.setEnabled(false);
            mPrognosticsAction.validate(mLocalSelectedPlayers, mVisitorSelectedPlayers, this);
        }
    }

    @Override
    public void onSuccessSendPrognostic(Prognostic prognostic) {
        mLoadingDialog.dismiss();
        mValidateButton.setEnabled(true);
        mPrognosticResponse = prognostic;
    }

    @Override
    public void onErrorSendPrognostic() {
        mValidateButton.setEnabled(true);
        mLoadingDialog.dismiss();
    }

    @Override
    public void onRowClick(int position, boolean local, int numberPlayers) {
        mPrognosticsAction.onRowClick(position, local, numberPlayers);
    }

    @Override
    public void onSuccessMatch(be.cymevel.common.api.models.match.Match match) {
        // The match-service model is turned into the home Match model that the header and new rows
        // take.
        mMatch = new Match(match);
        if (mHeaderTeamsScore != null) {
            mHeaderTeamsScore.setMatch(mMatch);
        }

        if (mLoadingDialogMatch != null) {
            mLoadingDialogMatch.dismiss();
        }
    }

    @Override
    public void onErrorMatch() {
        // On failure only the loading dialog is closed; mMatch stays null and the header is left
        // unset.
        if (mLoadingDialogMatch != null) {
            mLoadingDialogMatch.dismiss();
        }
    }
}
