package be.cymevel.appsupporter.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Manage the google play service version verification
 */
public class GooglePlayServiceChecker {

    private final Activity mActivity;
    private final GooglePlayServiceCheckerListener mGooglePlayServiceCheckerListener;

    /**
     * Constructor with listener.
     *
     * @param activity on which the checker is hit
     * @param googlePlayServiceCheckerListener the listener
     * @throws NullPointerException if any parameter is null
     */
    public GooglePlayServiceChecker(Activity activity, GooglePlayServiceCheckerListener googlePlayServiceCheckerListener) {
        mActivity = activity;
        // Checked at construction, so a missing activity fails here rather than at the first
        // availability check.
        if (mActivity == null) throw new NullPointerException("Activity can't be null");
        mGooglePlayServiceCheckerListener = googlePlayServiceCheckerListener;
        if (mGooglePlayServiceCheckerListener == null) {
            throw new NullPointerException("Need google play service checker listener");
        }
    }

    /**
     * Process the onCreate method that manage the google play service verification.
     *
     * @param savedInstanceState must be the parameter passed when implementing onCreate.
     */
    public void onCreate(Bundle savedInstanceState) {
        // only check when not restored from a saved state
        if (savedInstanceState == null) {
            // A restored state fires no listener callback, so the host must keep the earlier
            // outcome itself. Only ConnectionResult.SUCCESS counts as usable.
            int checkGooglePlayServiceResult = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(mActivity);

            if (checkGooglePlayServiceResult != ConnectionResult.SUCCESS) {
                // trying update google play service
                if (GoogleApiAvailability.getInstance().isUserResolvableError(checkGooglePlayServiceResult)) {
                    // The outcome of this dialog comes back through onActivityResult with
                    // REQUEST_CODE_ERROR_DIALOG, so the host must forward its results there.
                    GoogleApiAvailability.getInstance().showErrorDialogFragment(mActivity,
                            checkGooglePlayServiceResult,
                            REQUEST_CODE_ERROR_DIALOG,
                            new DialogInterface.OnCancelListener() {
                                // Dismissing the dialog without resolving it is reported as
                                // services not available.
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    adviseGooglePlayServiceNotAvalaible();
                                }
                            });
                } else {
                    // google play service not available
                    adviseGooglePlayServiceNotAvalaible();
                }
            } else {
                // google play service available
                adviseCanUseGooglePlayService();
            }
        }
    }

    /**
     * Process the onActivityResult method that manage the google play service activity result.
     * <p />
     * Must be called when implementing onActivityResult.
     *
     * @param requestCode is the code passed to the update request.
     * @param resultCode is the resultCode passed to the update request.
     * @param intent may be null
     * @return <code>true</code> if the activity result is related to play service and was processed,
     * false otherwise.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes are not handled here; false tells the caller to keep handling them.
        if (requestCode == REQUEST_CODE_ERROR_DIALOG) {
            // Result codes other than OK and CANCELED still return true but notify the listener of
            // nothing.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    adviseCanUseGooglePlayService();
                    break;

                case Activity.RESULT_CANCELED:
                    adviseGooglePlayServiceNotAvalaible();
                    break;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Warn the google play service is available
     */
    private void adviseCanUseGooglePlayService() {
        if (mGooglePlayServiceCheckerListener != null) {
            mGooglePlayServiceCheckerListener.canUseGooglePlayService();
        }
    }

    /**
     * Warn the google play service is not available
     */
    private void adviseGooglePlayServiceNotAvalaible() {
        if (mGooglePlayServiceCheckerListener != null) {
            mGooglePlayServiceCheckerListener.googlePlayServiceNotAvalaible();
        }
    }

    /**
     * RequestCode to use when opening dialog to update google play service
     */
    public static final int REQUEST_CODE_ERROR_DIALOG = 142;

    /**
     * Manage the google play service available and not available
     */
    public interface GooglePlayServiceCheckerListener {

        /**
         * Call when the google play service is verified and ready to use on the device
         */
        void canUseGooglePlayService();

        /**
         * Call if the google play service is not available and can't work
         */
        void googlePlayServiceNotAvalaible();
    }

}
