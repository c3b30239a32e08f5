/*
 * Runs the match-rating screen for its fragment: the fragment asks it to load the match and to
 * send a rating, and each ask becomes a service request. It keeps each request's id and uses it in
 * onRequestSuccess and onRequestError to tell the two replies apart. Fragment callbacks are kept
 * only until their reply arrives or the activity stops, so a reply that comes after onStop updates
 * dialogs but no longer calls into the fragment. A sent rating shows a loading dialog, then a
 * success dialog; clicking or dismissing that dialog starts the home activity.
 */
package be.cymevel.appsupporter.features.rating;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import be.melnenix.oauthlibrary.service.ServiceFragmentWithIdListener;
import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.services.match.MatchServiceFragment;
import be.cymevel.appsupporter.api.services.match.RequestMatchCallback;
import be.cymevel.appsupporter.api.services.rating.RequestSendRatingCallback;
import be.cymevel.appsupporter.api.services.rating.SendRatingServiceFragment;
import be.cymevel.appsupporter.exception.RatingException;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.utils.analytics.GTMUtils;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.match.Player;
import be.cymevel.common.api.models.rating.Rating;
import be.cymevel.common.ui.abstracts.IBackable;
import be.cymevel.common.utils.dialogs.SweetAlertDialogFragment;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;
import be.cymevel.common.utils.dialogs.SweetSuccessDialogFragment;

import com.android.volley.VolleyError;

/**
 * Activity for rating a match
 */
public class RatingActivity extends BaseSupporterActivity
        implements RatingFragment.RatingAction,
        IBackable,
        ServiceFragmentWithIdListener<Object>,
        SweetAlertDialogFragment.SweetAlertPositiveButtonCallback,
        SweetAlertDialogFragment.SweetAlertDismissListener {

    //**************************************************//
    //								VARIABLES								//
    //**************************************************//

    /// Callback here from fragment
    private RequestSendRatingCallback mSendRatingCallback;
    /**
     * Callback from onRequestMatch; it is cleared after the first match reply, success or error,
     * or in onStop, so the fragment hears about the match at most once.
     */
    private RequestMatchCallback mMatchCallback;
    /// Selected player of the match
    private Player mSelectedPlayer;

    /**
     * Set from the intent in onCreate and used only for the match request; validate sends the
     * match id that the fragment passes in.
     */
    private int mMatchId;           /// Id of the match
    private Match mMatch;           /// Match to rate

    private String mUserInfosRequestId;
    /**
     * Id returned by executeRequest for the rating send; compared with incoming request ids to
     * route the reply.
     */
    private String mSendRatingRequestId;
    private String mMatchRequestId;

    private SweetLoadingDialogFragment mLoadingDialog;
    private SweetSuccessDialogFragment mSuccessDialog;
    /**
     * Id of the shown success dialog, so the two dialog listeners react only to that dialog and
     * not to others such as error dialogs.
     */
    private String mSuccessDialogId;
    /**
     * Set by onActivityOpenByPushNotification and read once the match has loaded, to decide
     * whether to push the open-rating analytics event.
     */
    private boolean mIsOpenByPushNotification;


    //**************************************************//
    //								BASE ACTIVITY							//
    //**************************************************//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The starting intent must carry extras, and Bundle.getInt yields 0 when "key_match" is
        // absent.
        mMatchId =  getIntent().getExtras().getInt("key_match");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rating_activity;
    }


    @Override
    protected Fragment getFragment() {
        return RatingFragment.newInstance();
    }

    //**************************************************//
    //								RATINGFRAGMENT ACTION				//
    //**************************************************//

    @Override
    public void setSelectedPlayer(Player player) {
        this.mSelectedPlayer = player;
    }

    @Override
    public void onRequestMatch(RequestMatchCallback callback) {
        this.mMatchCallback = callback;

        // The callback is stored before the request starts so that it is already in place when the
        // reply arrives.
        mMatchRequestId = executeRequest(MatchServiceFragment.newInstance(mMatchId, true));
    }


    /**
     * Checks run in order: no selected player gives RatingException(1); otherwise a rating of
     * exactly 0 gives RatingException(2). Both errors go straight to the callback, and no loading
     * dialog or request happens.
     */
    @Override
    public void validate(int matchId, float rating, RequestSendRatingCallback callback) {
        if(mSelectedPlayer == null) {
            callback.onErrorSendRating(new RatingException(1));
        }else {
            if(rating == 0) {
                callback.onErrorSendRating(new RatingException(2));
            }else {
                sendRatings(rating, matchId, callback);
            }
        }
    }

    //**************************************************//
    //								INTERNAL METHODS						//
    //**************************************************//

    private void sendRatings(float rating, int matchId, RequestSendRatingCallback callback) {
        // The loading dialog is shown before the request and dismissed on rating success or error;
        // mSelectedPlayer is non-null here because validate checked it.
        mLoadingDialog = SupporterStandardDialogService.getInstance().getLoadingDialog();
        mLoadingDialog.showWithID(getSupportFragmentManager());
        this.mSendRatingCallback = callback;

        Rating ratingModel = new Rating();
        ratingModel.setPlayerOfTheMatchId(mSelectedPlayer.getPlayerId());
        ratingModel.setRating(rating);

        mSendRatingRequestId = executeRequest(SendRatingServiceFragment.newInstance(matchId, ratingModel));
    }

    /**
     * Dropping the callbacks keeps later replies from calling into a fragment whose activity has
     * stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mSendRatingCallback = null;
        mMatchCallback = null;
    }

    //**************************************************//
    //								REQUESTS ACTION							//
    //**************************************************//

    private void onMatchSuccess(Match match) {
        // Kept so the validate analytics event in onSendRatingSuccess can include the match.
        this.mMatch = match;
        if(mMatchCallback != null) {
            mMatchCallback.onSuccessMatch(match);
            mMatchCallback = null;
        }

        if(mIsOpenByPushNotification) {
            GTMUtils.getInstance().pushOpenRatingEvent(mMatch);
        }
    }

    private void onSendRatingSuccess(String response) {
        mLoadingDialog.dismiss();
        String title = getResources().getString(R.string.general_rating_send);
        // Splits the sent-rating string into the dialog's two texts. Characters 0 to 4 form the
        // title, characters 5 and 6 are dropped, and the rest is capitalised and given a "!". For
        // example, "abcdefghij" gives "abcde" and "Hij!". The string must have at least 8
        // characters for these substrings to work.
        String titleLeft = title.substring(0, 5);
        String titleRigth = title.substring(7, title.length());
        String titleFinal = titleRigth.substring(0,1).toUpperCase() + titleRigth.substring(1, titleRigth.length()) + "!";

        mSuccessDialog = SweetSuccessDialogFragment.newInstance(titleLeft, titleFinal);
        mSuccessDialogId = mSuccessDialog.showWithID(getSupportFragmentManager());

        // The analytics event fires even without a callback. The notification counter is
        // incremented only when the fragment's callback was still present.
        GTMUtils.getInstance().pushOnValidateEvaluationEvent(mMatch);
        if(mSendRatingCallback != null) {
            mSendRatingCallback.onSuccessSendRating(response);
            mSendRatingCallback = null;
            SupporterApplication.getInstance().getApplicationInfosPreferences().incrementNbNotifications();
        }
    }


    //**************************************************//
    //				SERVICEFRAGMENT WITH ID LISTENER		//
    //**************************************************//

    @Override
    protected void onRequestSuccess(String requestId, Object response, boolean foreground) {
        super.onRequestSuccess(requestId, response, foreground);
        // A rating reply is handled only in the foreground. A background one falls to the match
        // check, whose id does not match, so it is not handled. Match replies are handled whether
        // or not the activity is in the foreground.
        if(mSendRatingRequestId != null && requestId.equals(mSendRatingRequestId) && foreground) {
            onSendRatingSuccess((String) response);
        }else {
            if(mMatchRequestId != null && requestId.equals(mMatchRequestId)) {
                onMatchSuccess((Match) response);
            }
        }
    }

    @Override
    protected void onRequestError(String requestId, VolleyError error, boolean foreground) {
        // Rating errors are handled in any state: the fragment is told if it is still listening,
        // the loading dialog is closed, and the callback is dropped.
        if(mSendRatingRequestId != null && requestId.equals(mSendRatingRequestId)) {
            if(mSendRatingCallback != null) {
                mSendRatingCallback.onErrorSendRating(error);
            }

            onErrorSendRating();
            mSendRatingCallback = null;
        }else {
            if(mMatchRequestId != null && requestId.equals(mMatchRequestId)) {
                if(mMatchCallback != null) {
                    mMatchCallback.onErrorMatch();
                    mMatchCallback = null;
                }
            }
        }
    }

    private void onErrorSendRating() {
        if(mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    //**************************************************//
    //			SWEET ALERT DIALOG FRAGMENT LISTENER	   //
    //**************************************************//

    @Override
    public void onSweetAlertPositiveClick(String dialogId, SweetAlertDialogFragment callingFragment) {
        // Only the success dialog leads home, but every dialog that sends a positive click is
        // dismissed afterwards.
        if(mSuccessDialogId != null && dialogId.equals(mSuccessDialogId)) {
            onSuccessDialogClick();
        }

        callingFragment.dismiss();
    }

    private void onSuccessDialogClick() {
        ApplicationController.startHomeActivity(this);
    }

    /**
     * Dismissing the success dialog also leads home, so closing it without the button still leaves
     * this screen.
     */
    @Override
    public void onSweetAlertDismissed(String dialogId) {
        if(mSuccessDialogId != null && dialogId.equals(mSuccessDialogId)) {
            onSuccessDialogClick();
        }
    }

    @Override
    public void onActivityOpenByPushNotification() {
        super.onActivityOpenByPushNotification();
        mIsOpenByPushNotification = true;
    }
}
