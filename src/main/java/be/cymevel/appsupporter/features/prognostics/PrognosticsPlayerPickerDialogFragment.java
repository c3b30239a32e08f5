/*
 * Lets the user choose one player of a team for a given row and side of the goal scorers list.
 * newInstance stores the side, the team id and the row number as arguments. onCreateView reads
 * them and asks the host activity, through PrognosticsAction, to load the team's players with this
 * fragment as the callback. On success the nicknames fill a NumberPicker and the switcher shows
 * its second child, while an empty list or a load error goes to onErrorPrognostics instead. The OK
 * button hands the picked Player back with a 0-based row index and closes the dialog.
 */
package be.cymevel.appsupporter.features.prognostics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.ViewSwitcher;

import androidx.fragment.app.DialogFragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.services.listplayer.RequestListPlayerCallback;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.api.models.listplayer.Player;
import be.cymevel.common.exception.ActionNotImplementedException;

import java.util.ArrayList;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link PrognosticsPlayerPickerDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PrognosticsPlayerPickerDialogFragment extends DialogFragment implements View.OnClickListener, RequestListPlayerCallback {

    private static final String TAG = "PronosticsPickerPlayerDialog";
    private static final String ON_LOCAL_CLICK_KEY = "on_local_click_key",
            KEY_TEAM_ID = "key_team_id",
            KEY_NUMBER_ROW = "key_number_row";


    private boolean mOnLocalClick;
    private int mTeamId, mNumberRow;
    private Button mOk;
    private NumberPicker mPlayerPicker;
    private ViewSwitcher mSwitcher;

    private ArrayList<Player> mPlayers;

    /**
     * Host activity, set in onAttach; it loads the players and receives the chosen one.
     */
    private PrognosticsFragment.PrognosticsAction mPrognosticsAction;
    private String[] mNicknames;

    public PrognosticsPlayerPickerDialogFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PrognosticsPlayerPickerDialogFragment.
     */
    public static PrognosticsPlayerPickerDialogFragment newInstance(boolean isOnLocalClick, int teamId, int numberRow) {
        PrognosticsPlayerPickerDialogFragment fragment = new PrognosticsPlayerPickerDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ON_LOCAL_CLICK_KEY, isOnLocalClick);
        args.putInt(KEY_TEAM_ID, teamId);
        args.putInt(KEY_NUMBER_ROW, numberRow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When the activity lacks the interface, the exception is only logged and
        // mPrognosticsAction stays null.
        if (activity instanceof PrognosticsFragment.PrognosticsAction) {
            mPrognosticsAction = (PrognosticsFragment.PrognosticsAction) activity;
        } else {
            try {
                throw new ActionNotImplementedException(PrognosticsFragment.PrognosticsAction.class, this.getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.prognostics_player_picker_dialog_fragment, container);

        // Removes the dialog title bar. requestFeature only works before the window content is
        // set, which is why it runs while the view is being created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Arguments are read before the player request, which needs mTeamId.
        initArgs();
        mPlayerPicker = view.findViewById(R.id.pronostics_player_picker);
        // Blocks focus on the picker's inner text field, so values can only be scrolled, not
        // typed.
        mPlayerPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        mOk = view.findViewById(R.id.pronostics_player_picker_validate_button);
        mOk.setOnClickListener(this);

        mSwitcher = view.findViewById(R.id.prognostics_player_picker_switcher);

        // The answer comes back in onSuccessPlayerList or onErrorPlayerList; until then the
        // switcher stays on its first child.
        mPrognosticsAction.onListPlayerRequest(this, mTeamId);

        return view;
    }

    private void initArgs() {
        mOnLocalClick = this.getArguments().getBoolean(ON_LOCAL_CLICK_KEY);
        mTeamId = this.getArguments().getInt(KEY_TEAM_ID);
        mNumberRow = this.getArguments().getInt(KEY_NUMBER_ROW);
    }

    private void initPlayerPicker() {
        mPlayerPicker.setMinValue(0);
        // Picker values are indices into mPlayers, so 5 players give 0 to 4. An empty list still
        // needs a valid range, so the maximum falls back to 0 before the error path runs.
        mPlayerPicker.setMaxValue(mPlayers.size() > 0 ? mPlayers.size() - 1 : 0);
        setPlayersNickname(mPlayers);
        if (mPlayers.size() > 0) {
            // setDisplayedValues needs at least max - min + 1 strings, which mNicknames has
            // because it is built from the same list.
            mPlayerPicker.setDisplayedValues(mNicknames);
            mSwitcher.setDisplayedChild(1);
        } else {
            mPrognosticsAction.onErrorPrognostics();
        }
    }

    /**
     * Set the nicknames in array for number picker
     * @param players list of player in the team
     */
    private void setPlayersNickname(ArrayList<Player> players) {
        ArrayList<String> nicknames = new ArrayList<>();

        for (Player player : players) {
            nicknames.add(player.getNickname());
        }

        String[] strings = new String[nicknames.size()];
        mNicknames = nicknames.toArray(strings);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pronostics_player_picker_validate_button) {
            // The picker value indexes mPlayers in the same order the nicknames were built. The
            // row number is 1-based, so row 3 becomes index 2.
            mPrognosticsAction.updateRow(mPlayers.get(mPlayerPicker.getValue()), mNumberRow - 1, mOnLocalClick);
            this.dismiss();
        }
    }

    @Override
    public void onSuccessPlayerList(ListPlayer players) {
        // Kept for onClick, which maps the picker value back to a Player.
        mPlayers = players.getAllPlayers(false);
        initPlayerPicker();

        // Only the list of the application's own team is cached app-wide; other teams' lists are
        // used just for this dialog.
        if (ApplicationInfosPreferences.getInstance().isApplicationTeam(mTeamId)) {
            SupporterApplication.getInstance().setListPlayer(players);
        }
    }

    @Override
    public void onErrorPlayerList() {
        // As with an empty list: the error dialog, whose confirmation sends the user home.
        mPrognosticsAction.onErrorPrognostics();
    }
}
