/*
 * Shows an alert dialog with a title, a message and one OK button that closes it. The title and
 * text travel from newInstance through the fragment arguments into fields during onCreate, and
 * onCreateDialog builds the dialog from those fields, so onCreate must run before the dialog is
 * built.
 */
package be.cymevel.common.connectivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class NoInternetDialogFragment extends DialogFragment {

    public final static String KEY_TITLE = "key_title";

    public final static String KEY_TEXT = "key_text";

    private String mTitle;
    private String mText;

    /**
     * The strings go into the arguments bundle rather than a constructor, so the platform can
     * restore them when it recreates the fragment; null values are stored as given.
     */
    public static NoInternetDialogFragment newInstance(String title, String text) {
        NoInternetDialogFragment dialogFragment = new NoInternetDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_TEXT, text);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so mTitle and mText survive rotation.
        setRetainInstance(true);
        handleAgrs();
    }


    protected void handleAgrs() {
        // With no arguments both fields stay null and the dialog shows without a title or message.
        if (getArguments() != null) {
            mTitle = getArguments().getString(KEY_TITLE);
            mText = getArguments().getString(KEY_TEXT);

        }
    }

    /**
     * Use this to build a Dialog other than the default one.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setMessage(mText)
                .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();
    }
}
