/*
 * Wraps a SweetAlertDialog in a DialogFragment whose title, content and button texts travel in the
 * arguments bundle. The protected factory picks the concrete subclass from the alert type, and
 * each subclass reports that type through getType so the dialog is drawn in the matching style.
 * Button clicks and dismissal are forwarded to callbacks, which are taken from the host context on
 * attach or set directly. Each callback carries the fragment's random id from showWithID, so one
 * host can tell several dialogs apart. Without a callback, a button click simply dismisses the
 * dialog.
 */
package be.cymevel.common.utils.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.UUID;

public class SweetAlertDialogFragment extends DialogFragment {

    private boolean mHasCancelButton;
    private String mCancelText;
    private String mConfirmText;
    private SweetAlertNegativeButtonCallback mNegativeCallback;
    private SweetAlertPositiveButtonCallback mPositiveCallback;
    private SweetAlertDismissListener mDismissListener;
    private String mContent;
    private String mTitle;
    /**
     * Random id created on the first showWithID call; until then callbacks receive an empty
     * string.
     */
    private UUID mUUID;

    private static final String KEY_CONTENT = "key_content";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_UUID = "key_uuid";
    private static final String KEY_HAS_CANCEL = "key_has_cancel";
    private static final String KEY_CONFIRM_TEXT = "key_confirm_text";
    private static final String KEY_CANCEL_TEXT = "key_cancel_text";

    /**
     * Without confirm or cancel text, the library's default confirm label is used and no cancel
     * button is shown.
     */
    protected static SweetAlertDialogFragment newInstance(String title, String content, int sweetAlertType) {
        return SweetAlertDialogFragment.newInstance(title, content, null, null, sweetAlertType);
    }

    protected static SweetAlertDialogFragment newInstance(String title, String content, String confirmText, int sweetAlertType) {
        return SweetAlertDialogFragment.newInstance(title, content, confirmText, null, sweetAlertType);
    }

    /**
     * Example: WARNING_TYPE with cancelText "No" returns a SweetWarningDialogFragment whose bundle
     * has KEY_HAS_CANCEL true. Unknown types fall back to a plain fragment, so a subclass factory
     * that casts the result must pass its own type.
     */
    protected static SweetAlertDialogFragment newInstance(String title, String content, String confirmText, String cancelText, int sweetAlertType) {

        SweetAlertDialogFragment fragment;

        // We check first the type of alert fragment we wanna show
        switch (sweetAlertType) {
            case SweetAlertDialog.ERROR_TYPE:
                fragment = new SweetErrorDialogFragment();
                break;
            case SweetAlertDialog.NORMAL_TYPE:
                fragment = new SweetAlertDialogFragment();
                break;
            case SweetAlertDialog.SUCCESS_TYPE:
                fragment = new SweetSuccessDialogFragment();
                break;
            case SweetAlertDialog.WARNING_TYPE:
                fragment = new SweetWarningDialogFragment();
                break;
            case SweetAlertDialog.PROGRESS_TYPE:
                fragment = new SweetLoadingDialogFragment();
                break;
            default:
                fragment = new SweetAlertDialogFragment();
                break;
        }


        Bundle bundle = new Bundle();
        bundle.putString(SweetAlertDialogFragment.KEY_CONTENT, content);
        bundle.putString(SweetAlertDialogFragment.KEY_TITLE, title);
        bundle.putString(SweetAlertDialogFragment.KEY_CONFIRM_TEXT, confirmText);
        bundle.putString(SweetAlertDialogFragment.KEY_CANCEL_TEXT, cancelText);
        // The cancel button exists only when cancel text was given, so a null cancelText leaves it
        // hidden.
        bundle.putBoolean(SweetAlertDialogFragment.KEY_HAS_CANCEL, (cancelText != null));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A host that implements any of the three callback interfaces is wired up automatically. A
     * listener set through a setter is replaced here when the context implements the same
     * interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SweetAlertPositiveButtonCallback) {
            this.mPositiveCallback = (SweetAlertPositiveButtonCallback) context;
        }

        if (context instanceof SweetAlertNegativeButtonCallback) {
            this.mNegativeCallback = (SweetAlertNegativeButtonCallback) context;
        }

        if (context instanceof SweetAlertDismissListener) {
            this.mDismissListener = (SweetAlertDismissListener) context;
        }
    }


    @Override
    public SweetAlertDialog onCreateDialog(Bundle savedInstanceState) {
        // Subclasses override getType, so this same code yields error, success, warning or
        // progress styling.
        SweetAlertDialog pDialog = new SweetAlertDialog(this.getContext(), this.getType());

        // The fields are filled from the arguments here, after the dialog object exists but before
        // any of them is applied to it.
        this.handleArgs();

        // We set the new displayed message
        pDialog.setContentText(this.mContent);

        // We set the new displayed title
        pDialog.setTitleText(this.mTitle);

        // We show the message if it is not null
        pDialog.showContentText((this.mContent != null));

        // If the confirm button has custom text
        if (this.mConfirmText != null) {
            pDialog.setConfirmText(this.mConfirmText);
        }

        if (this.mHasCancelButton) {
            pDialog.setCancelText(this.mCancelText);
            pDialog.showCancelButton(true);
        }

        // The callback receives the fragment itself and must dismiss it if the dialog should
        // close; only the no-callback path dismisses here.
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // If we have a callback
                if (mPositiveCallback != null) {
                    // We call it
                    mPositiveCallback.onSweetAlertPositiveClick((mUUID != null) ? mUUID.toString() : "", SweetAlertDialogFragment.this);
                } else {
                    // We close the dialog
                    SweetAlertDialogFragment.this.dismiss();
                }
            }
        });

        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // If we have a callback
                if (mNegativeCallback != null) {
                    // We call it
                    mNegativeCallback.onSweetAlertNegativeClick((mUUID != null) ? mUUID.toString() : "", SweetAlertDialogFragment.this);
                } else {
                    // We close the dialog
                    SweetAlertDialogFragment.this.dismiss();
                }
            }
        });

        return pDialog;
    }


    public void handleArgs() {
        this.mContent = this.getArguments().getString(SweetAlertDialogFragment.KEY_CONTENT);
        this.mTitle = this.getArguments().getString(SweetAlertDialogFragment.KEY_TITLE);
        this.mHasCancelButton = this.getArguments().getBoolean(SweetAlertDialogFragment.KEY_HAS_CANCEL);
        this.mConfirmText = this.getArguments().getString(SweetAlertDialogFragment.KEY_CONFIRM_TEXT);
        this.mCancelText = this.getArguments().getString(SweetAlertDialogFragment.KEY_CANCEL_TEXT);
    }

    /**
     * Shows the fragment under a tag built from its id and returns that id. Calling it again on
     * the same instance reuses the id. If a fragment with that tag is already in the manager,
     * nothing new is shown, so repeated calls do not stack dialogs.
     */
    public String showWithID(FragmentManager manager) {

        if (this.mUUID == null) {
            this.mUUID = UUID.randomUUID();
        }

        // We create its ID tag
        String tag ="SweertFragment_" +  this.mUUID.toString();

        if (manager.findFragmentByTag(tag) == null) {
            this.show(manager, tag);
        }

        return this.mUUID.toString();
    }


    @Override
    public void onDetach() {
        // Callbacks are cleared so the fragment keeps no reference to the departing host, and this
        // includes callbacks set through the setters.
        super.onDetach();
        this.mPositiveCallback = null;
        this.mNegativeCallback = null;
        this.mDismissListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Fires on every dismissal, including those started from the button callbacks, and passes
        // the same id they received.
        super.onDismiss(dialog);

        // We check if we have a callback
        if (this.mDismissListener != null){
            // We send it
            this.mDismissListener.onSweetAlertDismissed((this.mUUID != null) ? this.mUUID.toString() : "");
        }
    }

    public void setNegativeCallback(SweetAlertNegativeButtonCallback callback) {
        this.mNegativeCallback = callback;
    }

    public void setPositiveCallback(SweetAlertPositiveButtonCallback callback) {
        this.mPositiveCallback = callback;
    }

    public void setDismissListener(SweetAlertDismissListener callback) {
        this.mDismissListener = callback;
    }

    /**
     * Subclasses override this to set the dialog style; the base class is the plain informational
     * alert.
     */
    protected int getType() {
        return SweetAlertDialog.NORMAL_TYPE;
    }

    public interface SweetAlertNegativeButtonCallback {
        public void onSweetAlertNegativeClick(String id, SweetAlertDialogFragment fragment);
    }

    public interface SweetAlertPositiveButtonCallback {
        public void onSweetAlertPositiveClick(String id, SweetAlertDialogFragment fragment);
    }

    public interface SweetAlertDismissListener {
        public void onSweetAlertDismissed(String id);
    }

}
