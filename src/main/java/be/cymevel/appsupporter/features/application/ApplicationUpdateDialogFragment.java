/*
 * Shows a warning alert about the app's version state, built from an ApplicationResult handed in
 * through the fragment arguments. newInstance stores the result in the argument bundle, onCreate
 * reads it back into a field, and onCreateDialog uses it to choose the title, text, cancelability
 * and confirm action. Confirm clicks dismiss the dialog and then notify the host activity through
 * the callback captured in onAttach, either to exit after a forced update or to continue after an
 * optional one.
 */
package be.cymevel.appsupporter.features.application;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.application.ApplicationResult;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Use the {@link ApplicationUpdateDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ApplicationUpdateDialogFragment extends DialogFragment {

    /**
     * Bundle key under which newInstance stores the ApplicationResult and handleAgrs reads it
     * back.
     */
    public static final String KEY_APPLICATION_RESULT = "KEY_APPLICATION_RESULT";
    /**
     * Read from the arguments in onCreate; onCreateDialog dereferences it without a null check, so
     * the arguments must carry a non-null result.
     */
    private ApplicationResult mApplicationResult;
    /**
     * Null when the host activity does not implement the interface or after detach; the advise
     * methods check for null, so notifying becomes a no-op then.
     */
    private ApplicationUpdateDialogFragmentCallback mCallback;
    public static final String TAG = "AppUpdateDialogFragment";

    public ApplicationUpdateDialogFragment() {
        // Required empty public constructor
    }


    /**
     * @param applicationResult ApplicationResult.
     * @return A new instance of fragment ApplicationUpdateDialogFragment.
     */
    public static ApplicationUpdateDialogFragment newInstance(ApplicationResult applicationResult) {
        ApplicationUpdateDialogFragment fragment = new ApplicationUpdateDialogFragment();
        Bundle args = new Bundle();
        // Keeping the result in the arguments rather than only in a field lets it be read again
        // when the fragment is recreated from saved state.
        args.putParcelable(KEY_APPLICATION_RESULT, applicationResult);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance across configuration changes, so mApplicationResult and the dialog
        // setup are not lost on rotation.
        setRetainInstance(true);
        handleAgrs();
    }

    protected void handleAgrs() {
        if (getArguments() != null) {
            mApplicationResult = getArguments().getParcelable(KEY_APPLICATION_RESULT);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only an activity that implements the callback receives dismiss and exit notifications;
        // any other host just gets a warning in the log.
        if (activity instanceof ApplicationUpdateDialogFragmentCallback) {
            mCallback = (ApplicationUpdateDialogFragmentCallback) activity;
        } else {
            Log.w(TAG, "Activity " + getActivity().getClass().getSimpleName() + "doesn't implement a ApplicationUpdateDialogFragmentCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops a later click from calling into an activity that is no
        // longer attached.
        mCallback = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);

        // The three checks run in this order and each matching block overwrites the texts,
        // cancelability and listener set by an earlier one, so the last matching check decides the
        // final dialog.
        if (mApplicationResult.isForceUpdate()) {
            dialog.setTitleText(getString(R.string.general_force_maj_available_alert_title));
            dialog.setContentText(getString(R.string.general_force_maj_available_alert_description));
            dialog.setConfirmText(getString(android.R.string.ok));
            // A forced update cannot be dismissed by back or an outside tap; the confirm button is
            // the only way out.
            dialog.setCancelable(false);
            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    // Tries the store app through the market scheme first; if no activity can
                    // handle that intent, the same listing is opened as a web page instead.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=be.cymevel.appsupporter")));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=be.cymevel.appsupporter")));
                    }
                    dismiss();

                    // Runs after dismiss so the host is told to exit only once the dialog is
                    // closed.
                    adviseExitApplication();
                }
            });
        }

        // Beta notice is shown only when no update is pending; if an update is available, the
        // block below replaces it anyway.
        if (mApplicationResult.isBeta() && !mApplicationResult.isUpdateAvailable()) {

            dialog.setTitleText(getString(R.string.general_beta_alert_title));
            dialog.setContentText(getString(R.string.general_beta_alert_description));
            dialog.setConfirmText(getString(android.R.string.ok));
            dialog.setCancelable(true);
            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    dismiss();
                    adviseOnDismiss();
                }
            });
        }

        if (mApplicationResult.isUpdateAvailable()) {
            dialog.setTitleText(getString(R.string.general_maj_available_alert_title));
            dialog.setContentText(getString(R.string.general_maj_available_alert_description));
            dialog.setConfirmText(getString(android.R.string.ok));
            dialog.setCancelable(true);
            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    dismiss();

                    adviseOnDismiss();
                }
            });
        }

        // If none of the three flags is set, a warning dialog with no texts or listener is
        // returned.
        return dialog;
    }



    /// Callbacks


    private void adviseExitApplication() {
        if (mCallback != null)
            mCallback.exitApplication();
    }

    private void adviseOnDismiss() {
        if (mCallback != null)
            mCallback.onDismiss();
    }

    /**
     * Implemented by the host activity: onDismiss after an optional notice is confirmed,
     * exitApplication after a forced-update notice is confirmed.
     */
    public interface ApplicationUpdateDialogFragmentCallback {
        void onDismiss(); //when it is possible to dismiss

        void exitApplication(); // when the MAJ is forced
    }
}
