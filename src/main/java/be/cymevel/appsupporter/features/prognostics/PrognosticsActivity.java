/*
 * Hosts the prognostic entry fragment, where a user picks goal scorers for each team and submits a
 * prognostic. Players are picked in a separate activity launched for result, and the clicked row
 * is remembered across recreation so the chosen player lands in the right row. List-player, match
 * and send requests run through executeRequest, and their single pending callbacks are cleared in
 * onStop. Successful responses are routed mostly by response type. A successful send bumps the
 * notification counter, pushes an analytics event and, in the foreground, opens the result screen
 * with the returned prognostic and the current match.
 */
package be.cymevel.appsupporter.features.prognostics;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.services.listplayer.ListPlayerServiceFragment;
import be.cymevel.appsupporter.api.services.listplayer.RequestListPlayerCallback;
import be.cymevel.appsupporter.api.services.match.MatchServiceFragment;
import be.cymevel.appsupporter.api.services.match.RequestMatchCallback;
import be.cymevel.appsupporter.api.services.prognostics.RequestSendPrognosticCallback;
import be.cymevel.appsupporter.api.services.prognostics.SendPrognosticServiceFragment;
import be.cymevel.appsupporter.exception.PrognosticException;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.features.listplayer.ListPlayerActivityForResultActivity;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.utils.analytics.GTMUtils;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.api.models.listplayer.Player;
import be.cymevel.common.api.models.prognostics.get.Prognostic;
import be.cymevel.common.ui.abstracts.IBackable;
import be.cymevel.common.utils.dialogs.SweetAlertDialogFragment;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.util.ArrayList;

public class PrognosticsActivity extends BaseSupporterActivity
  implements PrognosticsFragment.PrognosticsAction, IBackable,
  SweetAlertDialogFragment.SweetAlertPositiveButtonCallback,
  SweetAlertDialogFragment.SweetAlertDismissListener {

  public static final String KEY_TEAM_ID = "key_team_id";
  /**
   * Request code for the player picker, checked in onActivityResult.
   */
  public static final int KEY_PICK_PLAYER = 22;
  public static final String KEY_POSITION_ROW_CLICKED = "key_position_row_clicked";
  public static final String KEY_POSITION_ROW_CLICKED_IS_LOCAL =
    "key_position_row_clicked_is_local";

  private Match mMatch;
  private int mMatchId;
  private RequestSendPrognosticCallback mSendPrognosticCallback;
  private be.cymevel.common.api.models.prognostics.send.Prognostic mPrognostic;
  private PrognosticsFragment mPognosticFragment;
  private RequestListPlayerCallback mListPlayerCallback;
  /**
   * Row position and side of the row awaiting a picked player; both are saved and restored so a
   * result that arrives after recreation still targets that row.
   */
  private int mPositionRowClicked;
  private boolean mPositionRowClickedIsLocal;
  private String mErrorDialogId;
  private boolean mIsOpenByPushNotification;
  private RequestMatchCallback mMatchCallback;
  private Prognostic mGetPrognostic;
  private String mMatchRequestId;

  /**
   * A missing match extra leaves mMatch null and a missing id gives 0. getFragment chooses between
   * the two.
   */
  @Override protected void handleExtraData(Bundle savedInstanceState) {
    super.handleExtraData(savedInstanceState);

    mMatch = getIntent().getExtras().getParcelable("key_match");
    mMatchId = getIntent().getExtras().getInt("key_match_id");
  }

  /**
   * Keeps a reference for updateRow. After recreation it is replaced in onActivityResult with the
   * fragment actually attached.
   */
  @Override protected Fragment getFragment() {
    if (mMatch != null) {
      mPognosticFragment = PrognosticsFragment.newInstance(mMatch);
    } else {
      mPognosticFragment = PrognosticsFragment.newInstance(mMatchId);
    }
    return mPognosticFragment;
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (outState != null) {
      outState.putInt(KEY_POSITION_ROW_CLICKED, mPositionRowClicked);
      outState.putBoolean(KEY_POSITION_ROW_CLICKED_IS_LOCAL, mPositionRowClickedIsLocal);
    }
  }

  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    mPositionRowClicked = savedInstanceState.getInt(KEY_POSITION_ROW_CLICKED);
    mPositionRowClickedIsLocal =
      savedInstanceState.getBoolean(KEY_POSITION_ROW_CLICKED_IS_LOCAL);
  }

  /**
   * mMatch must be set here, either from the intent or from a match response, or getMatchId cannot
   * be read. Only the current send callback is kept.
   */
  @Override
  public void validate(ArrayList<Player> localPlayers, ArrayList<Player> visitorPlayers,
    RequestSendPrognosticCallback validateCallback) {
    mSendPrognosticCallback = validateCallback;
    mPrognostic = new be.cymevel.common.api.models.prognostics.send.Prognostic();
    ArrayList<Integer> visitorPlayersId = getGoalPlayersIds(visitorPlayers);
    ArrayList<Integer> localPlayersId = getGoalPlayersIds(localPlayers);
    mPrognostic.setLocalGoalPlayerIds(localPlayersId);
    mPrognostic.setVisitorGoalPlayerIds(visitorPlayersId);
    executeRequest(SendPrognosticServiceFragment.newInstance(mPrognostic,
      mMatch.getMatchId(), true));
  }

  /**
   * Maps players to their ids in list order. It is used for both teams, and an empty list gives an
   * empty id list.
   */
  private ArrayList<Integer> getGoalPlayersIds(ArrayList<Player> localPlayers) {
    ArrayList<Integer> localPlayersId = new ArrayList<>();
    for (Player player : localPlayers) {
      localPlayersId.add(player.getPlayerId());
    }
    return localPlayersId;
  }

  /**
   * When the club is the application's own team and a cached list exists, the callback is answered
   * at once with no request. Otherwise the reply comes back through the ListPlayer branch of
   * onRequestSuccess.
   */
  @Override public void onListPlayerRequest(RequestListPlayerCallback requestListPlayerCallback, int clubId) {
    mListPlayerCallback = requestListPlayerCallback;
    if (ApplicationInfosPreferences.getInstance().isApplicationTeam(clubId) && SupporterApplication.getInstance().getListPlayer() != null) {
    	onSuccessListPlayer(SupporterApplication.getInstance().getListPlayer());
    } else {
    	executeRequest(ListPlayerServiceFragment.newInstance(clubId));
    }
  }

  /**
   * The dialog id is stored so that a positive click on this error sends the user home.
   */
  @Override public void onErrorPrognostics() {
    PrognosticException customException = new PrognosticException(3);
    mErrorDialogId = SupporterStandardDialogService.getInstance().getErrorDialog(customException).showWithID(getSupportFragmentManager());
  }

  @Override
  public void updateRow(Player player, int positionRowClicked, boolean isLocal) {
    if (mPognosticFragment != null) {
      mPognosticFragment.updateRow(player, positionRowClicked, isLocal);
    }
  }

  /**
   * Records the row before launching the picker, because the result only reports the chosen
   * player.
   */
  @Override public void onRowClick(int position, boolean isLocal, int clubId) {
    this.mPositionRowClicked = position;
    this.mPositionRowClickedIsLocal = isLocal;
    Intent intent = new Intent(this, ListPlayerActivityForResultActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_TEAM_ID, clubId);
    intent.putExtras(bundle);
    startActivityForResult(intent, KEY_PICK_PLAYER);
  }

  @Override public void onMatchRequest(RequestMatchCallback callback, int matchId) {
    mMatchCallback = callback;
    mMatchRequestId = executeRequest(MatchServiceFragment.newInstance(matchId, true));
  }

  @Override protected void onStop() {
    super.onStop();

    mSendPrognosticCallback = null;
    mListPlayerCallback = null;
    mMatchCallback = null;
  }

  /**
   * Prognostic and ListPlayer responses are matched by type, not by tag. A Prognostic takes effect
   * only while a send callback is pending. Clearing the callback means a repeated delivery does
   * not increment the counter or push analytics twice.
   */
  @Override protected void onRequestSuccess(String tag, Object response, boolean foreground) {
    super.onRequestSuccess(tag, response, foreground);
    if (response instanceof Prognostic) {
      if (mSendPrognosticCallback != null) {
        mSendPrognosticCallback.onSuccessSendPrognostic(((Prognostic) response));
        mSendPrognosticCallback = null;
        mPrognostic = null;
        // Stored before onSuccessClick reads it.
        mGetPrognostic = (Prognostic) response;

        ApplicationInfosPreferences.getInstance().incrementNbNotifications();
        // The analytics event gets the home Match converted to the api.models.match Match type.
        GTMUtils.getInstance().pushOnValidatePronosticEvent(new be.cymevel.common.api.models.match.Match(mMatch));
        // Only a delivery with foreground true opens the result screen.
        if (foreground) {
          onSuccessClick();
        }
      }
    } else if (response instanceof ListPlayer) {
      onSuccessListPlayer(((ListPlayer) response));
    }

    // The match reply also sets mMatch, which validate and onSuccessClick later need when the
    // screen was opened with only an id.
    if (mMatchRequestId != null && tag.equals(mMatchRequestId)) {
      mMatch = new Match(((be.cymevel.common.api.models.match.Match) response));
      if (mMatchCallback != null) {
        mMatchCallback.onSuccessMatch(((be.cymevel.common.api.models.match.Match) response));
      }

      // mIsOpenByPushNotification is set in onActivityOpenByPushNotification.
      if (mIsOpenByPushNotification) {
        GTMUtils.getInstance().pushOpenPronosticEvent(((be.cymevel.common.api.models.match.Match) response));
      }
    }
  }

  /**
   * One-shot: the callback is dropped after its first delivery, so a later list needs a new
   * request.
   */
  private void onSuccessListPlayer(ListPlayer listPlayer) {
    if (mListPlayerCallback != null) {
      mListPlayerCallback.onSuccessPlayerList(listPlayer);
      mListPlayerCallback = null;
    }
  }

  /**
   * The send and list callbacks are not matched by tag, so any error while either one is pending
   * reaches it, and one failure can notify both. Only the send callback is cleared here.
   */
  @Override protected void onRequestError(String tag, VolleyError volleyError, boolean foreground) {

    if (mSendPrognosticCallback != null) {
      mSendPrognosticCallback.onErrorSendPrognostic();
      NetworkResponse response = volleyError.networkResponse;
      mSendPrognosticCallback = null;
      mPrognostic = null;
    }

    if (mListPlayerCallback != null) {
      mListPlayerCallback.onErrorPlayerList();
    }

    if (mMatchRequestId != null && tag.equals(mMatchRequestId) && mMatchCallback != null) {
      mMatchCallback.onErrorMatch();
    }
  }

  /**
   * Only the error dialog leads home, but every dialog is dismissed on a positive click.
   */
  @Override
  public void onSweetAlertPositiveClick(String tag, SweetAlertDialogFragment sweetAlertDialogFragment) {
    if (tag.equals(mErrorDialogId)) {
      ApplicationController.startHomeActivity(this);
    }
    sweetAlertDialogFragment.dismiss();
  }

  @Override
  public void onSweetAlertDismissed(String tag) {

  }

  /**
   * Uses the last prognostic returned by a send and the current mMatch.
   */
  private void onSuccessClick() {
    ApplicationController.startResultPronosticsActivity(this, mGetPrognostic, mMatch, true);
  }

  /**
   * Other request codes and cancelled picks are ignored. The fragment is looked up again because
   * the one stored earlier may not be the instance now attached.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == KEY_PICK_PLAYER && resultCode == RESULT_OK) {
      mPognosticFragment = (PrognosticsFragment) getCurrentFragment();
      updateRow((Player) data.getExtras().getParcelable("key_player"),
        mPositionRowClicked, mPositionRowClickedIsLocal);
    }
  }

  /**
   * Sets the flag checked when a match response arrives, so the open event is sent only for
   * screens opened from a notification.
   */
  @Override public void onActivityOpenByPushNotification() {
    super.onActivityOpenByPushNotification();
    mIsOpenByPushNotification = true;
  }
}
