/*
 * Builds the app's dialog fragments from a subclass that supplies the texts and a colour through
 * four abstract hooks. Error dialogs are chosen by inspecting the exception. Info, success,
 * warning and loading dialogs just forward their arguments to the matching fragment factory. Each
 * call returns a new fragment that has not been shown, and showing it is left to the caller.
 */
package be.cymevel.common.utils.dialogs;

import be.cymevel.common.exception.DialogException;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.VolleyError;

public abstract class BaseDialogService {

    /**
     * Colour passed to the loading fragment's progress bar by the no-argument getLoadingDialog.
     */
    protected abstract int getColorLoadingProgressBar();

    /**
     * Called with one of the KEY_ constants below, and subclasses map each key to its title text;
     * getContentForKey does the same for the body text.
     */
    protected abstract String getTitleForKey(String key);

    protected abstract String getContentForKey(String key);

    protected abstract String getTitleForBasicLoadingFragment();

    /**
     * These are lookup keys handed to the hooks, not text shown to the user.
     */
    public static final String KEY_UNAUTHORIZED_MESSAGE = "key_unhautorized_message";
    public static final String KEY_BASIC_ERROR_MESSAGE = "key_basic_error_message";

    /**
     * Picks the message by exception kind. A VolleyError with status 401 gets the unauthorized
     * texts. A VolleyError with any other status, or with a null networkResponse, gets the basic
     * texts: a 500 response, for example, falls to the default branch. A DialogException supplies
     * its own title and message. Anything else, null included, also gets the basic texts.
     */
    public SweetErrorDialogFragment getErrorDialog(Exception e) {

        // We handle it as a Volley exception
        if (e != null && e instanceof VolleyError) {
            VolleyError volleyError = (VolleyError) e;
            if (volleyError.networkResponse != null) {
                switch (volleyError.networkResponse.statusCode) {
                    // HTTP 401 Unauthorized
                    case 401:
                        return SweetErrorDialogFragment.newInstance(this.getTitleForKey(KEY_UNAUTHORIZED_MESSAGE), this.getContentForKey(KEY_UNAUTHORIZED_MESSAGE));
                    default:
                        return this.getBasicErrorDialog();
                }
            } else {
                return this.getBasicErrorDialog();
            }
        }
        else if (e != null && e instanceof DialogException) {
            return SweetErrorDialogFragment.newInstance(((DialogException) e).getTitle(), ((DialogException) e).getMessage());
        } else {
            return this.getBasicErrorDialog();
        }
    }

    /**
     * Uses the subclass colour, while the overload taking colorRes below replaces only the colour
     * and keeps the same title.
     */
    public SweetLoadingDialogFragment getLoadingDialog() {
        return SweetLoadingDialogFragment.newInstance(this.getColorLoadingProgressBar(), this.getTitleForBasicLoadingFragment());
    }

    public SweetAlertDialogFragment getInfoDialog(String title, String content) {
        return SweetAlertDialogFragment.newInstance(title, content, SweetAlertDialog.NORMAL_TYPE);
    }

    public SweetLoadingDialogFragment getLoadingDialog(int colorRes) {
        return SweetLoadingDialogFragment.newInstance(colorRes, this.getTitleForBasicLoadingFragment());
    }

    public SweetSuccessDialogFragment getSuccessDialog(String title, String message) {
        return SweetSuccessDialogFragment.newInstance(title, message);
    }

    public SweetSuccessDialogFragment getSuccessDialog(String title, String message, String confirmText) {
        return SweetSuccessDialogFragment.newInstance(title, message, confirmText);
    }

    public SweetSuccessDialogFragment getSuccessDialog(String title, String message, String confirmText, String cancelText) {
        return SweetSuccessDialogFragment.newInstance(title, message, confirmText, cancelText);
    }

    public SweetWarningDialogFragment getWarningDialog(String title, String message) {
        return SweetWarningDialogFragment.newInstance(title, message);
    }

    public SweetWarningDialogFragment getWarningDialog(String title, String message, String confirmText) {
        return SweetWarningDialogFragment.newInstance(title, message, confirmText);
    }

    public SweetWarningDialogFragment getWarningDialog(String title, String message, String confirmText, String cancelText) {
        return SweetWarningDialogFragment.newInstance(title, message, confirmText, cancelText);
    }

    /**
     * Shared fallback for every error case that has no more specific message.
     */
    private SweetErrorDialogFragment getBasicErrorDialog() {
        return SweetErrorDialogFragment.newInstance(this.getTitleForKey(KEY_BASIC_ERROR_MESSAGE), this.getContentForKey(KEY_BASIC_ERROR_MESSAGE));
    }
}
