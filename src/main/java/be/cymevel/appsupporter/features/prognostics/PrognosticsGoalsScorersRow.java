/*
 * Shows one goal slot as a row with a local side and a visitor side, each a ViewFlipper whose
 * children are a picker prompt (index 0), a chosen player's nickname (index 1) and an empty state
 * (index 2). One constructor opens the row for picking with only the scoring side's picker shown,
 * and the other rebuilds the row from players already chosen. Both inflate the layout through init
 * before any flipper is touched. Tapping a side that is not empty reports the row number, the side
 * and that side's team id to the listener, which then calls updateLocalGoalMaker or
 * updateVisitorGoalMaker with the chosen player. The mHasLocal and mHasVisitor flags, kept beside
 * the flippers, decide whether removing one side also removes the whole row.
 */
package be.cymevel.appsupporter.features.prognostics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.listplayer.Player;

/** Custom View for manage a row in scorers fragment
 */
public class PrognosticsGoalsScorersRow extends RelativeLayout implements View.OnClickListener {

    /**
     * Indices passed to setDisplayedChild on both flippers, so they must follow the order of the
     * flipper children in the row layout.
     */
    private final int PLAYER_PICKER_VIEW = 0, PLAYER_VIEW = 1, EMPTY_VIEW = 2;

    private Context mContext;

    private TextView mLocalNickname, mVisitorNickname, mNumberRowTV;
    private ViewFlipper mLocalFlipper, mVisitorFlipper;
    private RelativeLayout mLocalMainLayout, mVisitorMainLayout;

    private IPrognosticsGoalsScorersRowClick mListener;

    /**
     * Whether each side takes part in this goal slot. A flag is set when its side gets a picker or
     * a player, and is cleared only by a remove call that leaves the other side in place.
     */
    private boolean mHasVisitor, mHasLocal;

    private Match mMatch;

    /**
     * 1-based position of the row, shown as an ordinal and passed back unchanged in row clicks.
     */
    private int mNumberRow;

    private Player mLocalPlayer, mVisitorPlayer;

    /**
     * Only stores fields; the other constructors inflate the views, so a row built with this one
     * alone has no child views.
     */
    public PrognosticsGoalsScorersRow(Context context, int numberRow, IPrognosticsGoalsScorersRowClick listener) {
        super(context);
        mContext = context;
        mNumberRow = numberRow;
        mListener = listener;
    }

    public PrognosticsGoalsScorersRow(Context context, boolean isLocalFirstGoalScorer, int numberRow, Match match, IPrognosticsGoalsScorersRowClick listener) {
        this(context, numberRow, listener);
        mMatch = match;
        initViewForPlayerPicks(isLocalFirstGoalScorer);
    }

    public PrognosticsGoalsScorersRow(Context context, Player localPlayer, Player visitorPlayer, int numberRow, IPrognosticsGoalsScorersRowClick listener, Match match, boolean isLocalFirstGoalScorer) {
        this(context, numberRow, listener);
        mMatch = match;
        initViewForPlayersDisplay(localPlayer, visitorPlayer, isLocalFirstGoalScorer);

    }

    private void initViewForPlayerPicks(boolean isLocalFirstGoalScorer) {
        init();
        setFirstGoalScorer(isLocalFirstGoalScorer);
    }

    private void initViewForPlayersDisplay(Player localPlayer, Player visitorPlayer, boolean isLocalFirstGoalScorer) {
        init();
        setPlayersForDisplay(localPlayer, visitorPlayer, isLocalFirstGoalScorer);
    }

    private void init() {
        initViews();
        mLocalMainLayout.setOnClickListener(this);
        mVisitorMainLayout.setOnClickListener(this);
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View mainView = inflater.inflate(R.layout.prognostics_goal_scorers_row, this, true);

        mLocalFlipper = mainView.findViewById(R.id.prognostics_goal_scorers_row_local_flipper);
        mVisitorFlipper = mainView.findViewById(R.id.prognostics_goal_scorers_row_visitor_flipper);

        mLocalNickname = mainView.findViewById(R.id.prognostics_goal_scorers_row_local_nickanme);
        mVisitorNickname = mainView.findViewById(R.id.prognostics_goal_scorers_row_visitor_nickanme);

        mNumberRowTV = mainView.findViewById(R.id.pronostics_number_row);
        // Adds the French ordinal suffix: 1 gives "1er" and 2 gives "2e". mNumberRow must already
        // be set, which the chained constructor guarantees.
        mNumberRowTV.setText(String.valueOf(mNumberRow) + (mNumberRow == 1 ? "er" : "e"));

        mLocalMainLayout = mainView.findViewById(R.id.prognostics_goal_scorers_row_local_main_layout);
        mVisitorMainLayout = mainView.findViewById(R.id.prognostics_goal_scorers_row_visitor_main_layout);
    }

    /**
     * Starts with both sides empty and inactive, then opens the picker only on the side that
     * scored this goal.
     */
    private void setFirstGoalScorer(boolean isLocalFirstGoalScorer) {

        mHasVisitor = false;
        mHasLocal = false;

        mLocalFlipper.setDisplayedChild(EMPTY_VIEW);
        mVisitorFlipper.setDisplayedChild(EMPTY_VIEW);

        if (isLocalFirstGoalScorer) {
            addLocalGoalMaker();
        } else {
            addVisitorGoalMaker();
        }
    }

    public void addLocalGoalMaker() {
        mLocalFlipper.setDisplayedChild(PLAYER_PICKER_VIEW);
        mHasLocal = true;
    }

    public void addVisitorGoalMaker() {
        mVisitorFlipper.setDisplayedChild(PLAYER_PICKER_VIEW);
        mHasVisitor = true;
    }

    /**
     * Shows the nickname and keeps the player for getLocalPlayer. It also marks the side active,
     * so a side filled straight from a player needs no earlier picker.
     */
    public void updateLocalGoalMaker(Player player) {
        mLocalNickname.setText(player.getNickname());
        mLocalFlipper.setDisplayedChild(PLAYER_VIEW);
        mLocalPlayer = player;
        mHasLocal = true;
    }

    public void updateVisitorGoalMaker(Player player) {
        mVisitorNickname.setText(player.getNickname());
        mVisitorFlipper.setDisplayedChild(PLAYER_VIEW);
        mVisitorPlayer = player;
        mHasVisitor = true;
    }

    /**
     * do what's need to remove
     * @return true if the view can be definitely removed
     */
    public boolean removeLocalGoalMaker() {
        // With no visitor side, the local flag stays set and true is returned, because the caller
        // is expected to drop the whole row. For example, a row with only a local player shows the
        // empty view and returns true. When a visitor side is present, only this side is cleared
        // and the row stays.
        mLocalPlayer = null;
        mLocalFlipper.setDisplayedChild(EMPTY_VIEW);
        if (!hasVisitor()) {
            return true;
        } else {
            mHasLocal = false;
            return false;
        }
    }

    /**
     * do what's need to remove
     * @return true if the view can be definitely removed
     */
    public boolean removeVisitorGoalMaker() {
        // Mirror of removeLocalGoalMaker: true means the local side is absent and the row can go.
        mVisitorPlayer = null;
        mVisitorFlipper.setDisplayedChild(EMPTY_VIEW);
        if (!hasLocale()) {
            return true;
        } else {
            mHasVisitor = false;
            return false;
        }
    }

    private void setPlayersForDisplay(Player localPlayer, Player visitorPlayer, boolean isLocalFirstGoalScorer) {

        // When the local side scored, both sides start on the picker. Otherwise both start empty,
        // and any player supplied below replaces that with its nickname.
        mLocalFlipper.setDisplayedChild(isLocalFirstGoalScorer ? PLAYER_PICKER_VIEW : EMPTY_VIEW);
        mVisitorFlipper.setDisplayedChild(!isLocalFirstGoalScorer ? EMPTY_VIEW : PLAYER_PICKER_VIEW);

        // A side without a player stays flagged active only when it shows the picker, which
        // happens just when isLocalFirstGoalScorer is true.
        if (localPlayer != null) {
            updateLocalGoalMaker(localPlayer);
        } else if (isLocalFirstGoalScorer) {
            mHasLocal = true;
        }

        if (visitorPlayer != null) {
            updateVisitorGoalMaker(visitorPlayer);
        } else if (isLocalFirstGoalScorer) {
            mHasVisitor = true;
        }
    }

    public boolean hasLocale() {
        return mHasLocal;
    }

    public boolean hasVisitor() {
        return mHasVisitor;
    }

    /**
     * @return return if the row is completed (if both player has been picked)
     */
    public boolean isCompleted() {
        // An empty side counts as done, so a row with one picked side and one empty side is
        // complete.
        return mLocalFlipper.getDisplayedChild() != PLAYER_PICKER_VIEW && mVisitorFlipper.getDisplayedChild() != PLAYER_PICKER_VIEW;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.prognostics_goal_scorers_row_local_main_layout) {

            // Empty sides ignore taps, and a row built without a match never reports clicks.
            if (mLocalFlipper.getDisplayedChild() != EMPTY_VIEW && mListener != null && mMatch != null) {
                mListener.onRowClick(mNumberRow, true, mMatch.getLocalTeam().getTeamId());
            }

        } else if (id == R.id.prognostics_goal_scorers_row_visitor_main_layout) {

            if (mVisitorFlipper.getDisplayedChild() != EMPTY_VIEW && mListener != null && mMatch != null) {
                mListener.onRowClick(mNumberRow, false, mMatch.getVisitorTeam().getTeamId());
            }

        }
    }

    public Player getLocalPlayer() {
        return mLocalPlayer;
    }

    public Player getVisitorPlayer() {
        return mVisitorPlayer;
    }

    /**
     * Implemented by the screen hosting the rows; teamId is the clicked side's team, taken from
     * the match.
     */
    public interface IPrognosticsGoalsScorersRowClick {
        void onRowClick(int numberRow, boolean isLocalClick, int teamId);
    }
}
