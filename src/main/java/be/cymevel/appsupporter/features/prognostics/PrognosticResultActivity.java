/*
 * Hosts the prognostic result fragment and runs that fragment's network requests for it. Intent
 * extras choose which fragment variant is built. The fragment asks for a player list, a prognostic
 * or a match through the PrognosticResultAction methods. For each request the activity stores the
 * returned request tag with the fragment's callback, and the success and error handlers route each
 * response by comparing tags. On first creation a success popup may be shown, and a positive click
 * on it can open the popup URL in a Custom Tab.
 */
package be.cymevel.appsupporter.features.prognostics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.listplayer.ListPlayerServiceFragment;
import be.cymevel.appsupporter.api.services.listplayer.RequestListPlayerCallback;
import be.cymevel.appsupporter.api.services.match.MatchServiceFragment;
import be.cymevel.appsupporter.api.services.match.RequestMatchCallback;
import be.cymevel.appsupporter.api.services.prognostics.GetPrognosticByIdServiceFragment;
import be.cymevel.appsupporter.api.services.prognostics.GetPrognosticServiceFragment;
import be.cymevel.appsupporter.api.services.prognostics.RequestGetPrognosticByIdCallback;
import be.cymevel.appsupporter.api.services.prognostics.RequestGetPrognosticCallback;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.api.models.prognostics.get.Prognostic;
import be.cymevel.common.ui.abstracts.IBackable;
import be.cymevel.common.utils.dialogs.SweetAlertDialogFragment;
import be.cymevel.common.utils.dialogs.SweetSuccessDialogFragment;

import com.android.volley.VolleyError;

public class PrognosticResultActivity extends BaseSupporterActivity implements IBackable,
  SweetAlertDialogFragment.SweetAlertPositiveButtonCallback,
  SweetAlertDialogFragment.SweetAlertDismissListener, PrognosticsResultFragment.PrognosticResultAction {

  private Prognostic mPrognostic;
  private Match mMatch;
  private int mPrognosticId;
  /**
   * Tag of the success popup; it is saved across recreation so that onSweetAlertPositiveClick can
   * still recognise the popup.
   */
  private String mSuccessDialogId;
  private String mPrognosticByIdRequestId;
  private String mMatchRequestId;
  private RequestGetPrognosticByIdCallback mPrognosticByIdCallback;
  private String mLocalRequestListPlayerId;
  private String mVisitorRequestListPlayerId;
  private RequestListPlayerCallback mLocalListPlayerCallback;
  private RequestListPlayerCallback mVisitorListPlayerCallback;
  private String mGetPrognosticRequestId;
  private RequestGetPrognosticCallback mGetPrognosticCallback;
  private RequestMatchCallback mMatchCallback;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A null bundle means first creation, so the popup is shown once and is not shown again on
    // rotation. The popup appears only if mPrognostic already holds a prognostic with a popup by
    // this point.
    if (savedInstanceState == null) {
      if (mPrognostic != null && mPrognostic.getPopup() != null) {
        // Newlines become spaces and carriage returns are dropped, e.g. "Well\r\ndone" becomes
        // "Well\r done" and then "Well done". The button shows the bet label when the popup has a
        // URL and the OK label otherwise.
        mSuccessDialogId =
          SweetSuccessDialogFragment.newInstance(mPrognostic.getPopup().getTitle(), mPrognostic.getPopup().getMessage().replaceAll("\n", " ").replaceAll("\r", ""),
            mPrognostic.getPopup().getUrl() != null ? getString(R.string.prognostics_circus_bet_button) : getString(R.string.dialog_ok)
          ).showWithID(getSupportFragmentManager());
      }
    } else {
      mSuccessDialogId = savedInstanceState.getString("key_success_dialog_id");
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("key_success_dialog_id", mSuccessDialogId);
  }

  @Override protected void handleExtraData(Bundle savedInstanceState) {
    super.handleExtraData(savedInstanceState);
    // Bundle getters return null for a missing parcelable and 0 for a missing int, and getFragment
    // relies on those defaults.
    mPrognostic = getIntent().getExtras().getParcelable("key_prognostics");
    mMatch = getIntent().getExtras().getParcelable("key_match");
    mPrognosticId = getIntent().getExtras().getInt("key_prognostic_id");
  }

  /**
   * Local and visitor requests keep separate tags and callbacks, so both lists can load at once. A
   * second request for the same side replaces the stored tag, and a response to the earlier tag
   * then matches nothing.
   */
  @Override
  public void onRequestListPlayer(int clubId, boolean local, RequestListPlayerCallback callback) {
    if (local) {
      mLocalListPlayerCallback = callback;
      mLocalRequestListPlayerId = executeRequest(
        ListPlayerServiceFragment.newInstance(clubId)
      );
    } else {
      mVisitorListPlayerCallback = callback;
      mVisitorRequestListPlayerId = executeRequest(
        ListPlayerServiceFragment.newInstance(clubId)
      );
    }
  }

  /**
   * One slot only: a new request replaces the tag and callback of any pending by-id request.
   */
  @Override public void onRequestPrognosticById(int pronosticId, RequestGetPrognosticByIdCallback callback) {
    mPrognosticByIdCallback = callback;
    mPrognosticByIdRequestId = executeRequest(GetPrognosticByIdServiceFragment.newInstance(pronosticId, true));
  }

  @Override public void onRequestMatch(int matchId, RequestMatchCallback callback) {
    mMatchCallback = callback;
    mMatchRequestId = executeRequest(MatchServiceFragment.newInstance(matchId, true));
  }

  @Override public void onRequestPrognostic(int pronoticId, RequestGetPrognosticCallback callback) {
    mGetPrognosticCallback = callback;
    mGetPrognosticRequestId = executeRequest(GetPrognosticServiceFragment.newInstance(pronoticId));
  }

  /**
   * Both extras lead to the full variant and a match alone leads to the match variant. Anything
   * else uses mPrognosticId, so a prognostic without a match also falls here, and the id is 0 if
   * the extra was absent.
   */
  @Override protected Fragment getFragment() {
    if (mPrognostic != null && mMatch != null) {
      return PrognosticsResultFragment.newInstance(mPrognostic, mMatch);
    } else if (mMatch != null){
      return PrognosticsResultFragment.newInstance(mMatch);
    } else {
      return PrognosticsResultFragment.newInstance(mPrognosticId);
    }
  }

  /**
   * The list-player, by-id and match callbacks fire only when foreground is true. The get-prognostic
   * callback fires whatever foreground is.
   */
  @Override protected void onRequestSuccess(String tag, Object response, boolean foreground) {
    // The handlers compare tags with equals, not by response type, so the casts below are valid as
    // long as each tag belongs to the request type stored with it.
    super.onRequestSuccess(tag, response, foreground);

    if (mLocalRequestListPlayerId != null && tag.equals(mLocalRequestListPlayerId) && mLocalListPlayerCallback != null && foreground) {
      mLocalListPlayerCallback.onSuccessPlayerList(((ListPlayer) response));
    }

    if (mVisitorRequestListPlayerId != null && tag.equals(mVisitorRequestListPlayerId) && mVisitorListPlayerCallback != null && foreground) {
      mVisitorListPlayerCallback.onSuccessPlayerList(((ListPlayer) response));
    }

    if (mPrognosticByIdRequestId != null && tag.equals(mPrognosticByIdRequestId) && mPrognosticByIdCallback != null && foreground) {
      mPrognosticByIdCallback.onSuccessGetPrognosticById(((Prognostic) response));
    }

    if (mMatchRequestId != null && tag.equals(mMatchRequestId) && mMatchCallback != null && foreground) {
      // A match request answers with the api.models.match Match type, not the home Match held in
      // mMatch, and mMatch is not updated from it.
      mMatchCallback.onSuccessMatch(((be.cymevel.common.api.models.match.Match) response));
    }

    if (mGetPrognosticRequestId != null && tag.equals(mGetPrognosticRequestId) && mGetPrognosticCallback != null) {
      mGetPrognosticCallback.onSuccessGetPrognostic((Prognostic) response);
    }
  }

  /**
   * There is no match branch here, so a failed match request reaches none of the fragment's
   * callbacks. The get-prognostic error always passes 0 and takes nothing from the VolleyError.
   */
  @Override protected void onRequestError(String tag, VolleyError error, boolean foreground) {

    if (mLocalRequestListPlayerId != null && tag.equals(mLocalRequestListPlayerId) && mLocalListPlayerCallback != null && foreground) {
      mLocalListPlayerCallback.onErrorPlayerList();
    }

    if (mVisitorRequestListPlayerId != null && tag.equals(mVisitorRequestListPlayerId) && mVisitorListPlayerCallback != null && foreground) {
      mVisitorListPlayerCallback.onErrorPlayerList();
    }

    if (mPrognosticByIdRequestId != null && tag.equals(mPrognosticByIdRequestId) && mPrognosticByIdCallback != null && foreground) {
      mPrognosticByIdCallback.onErrorGetPrognosticById();
    }

    if (mGetPrognosticRequestId != null && tag.equals(mGetPrognosticRequestId) && mGetPrognosticCallback != null) {
      mGetPrognosticCallback.onErrorGetPrognostic(0);
    }
  }

  /**
   * Clears only the three callbacks that are also gated on foreground. The match and
   * get-prognostic callbacks stay set after stop.
   */
  @Override protected void onStop() {
    super.onStop();

    mLocalListPlayerCallback = null;
    mVisitorListPlayerCallback = null;
    mPrognosticByIdCallback = null;
  }

  @Override
  public void onSweetAlertPositiveClick(String tag, SweetAlertDialogFragment sweetAlertDialogFragment) {
    // Acts only for the success popup and only when the URL is non-empty. FLAG_ACTIVITY_NO_HISTORY
    // keeps the tab out of the back stack once the user leaves it.
    if (tag.equals(mSuccessDialogId) && mPrognostic.getPopup() != null && !TextUtils.isEmpty(
      mPrognostic.getPopup().getUrl())) {
      CustomTabsIntent customTabsIntent =
        new CustomTabsIntent.Builder().build();
      customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      customTabsIntent.launchUrl(this, Uri.parse(mPrognostic.getPopup().getUrl()));
    }
  }

  /**
   * Dismissing a dialog has no effect on this screen.
   */
  @Override
  public void onSweetAlertDismissed(String tag) {

  }
}
