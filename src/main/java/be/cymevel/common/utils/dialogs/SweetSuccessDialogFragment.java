/*
 * Subclass of SweetAlertDialogFragment fixed to the SUCCESS dialog type: its three factories pass
 * SUCCESS_TYPE to the matching base factory (title and content only, plus a confirm text, or plus
 * confirm and cancel texts), and getType reports the same type.
 */
package be.cymevel.common.utils.dialogs;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * SweetAlert dialog of the SUCCESS type.
 */
public class SweetSuccessDialogFragment extends SweetAlertDialogFragment {

    public static SweetSuccessDialogFragment newInstance(String title, String content) {
        // The cast requires the base factory to build an instance of this class for SUCCESS_TYPE;
        // any other class makes it throw ClassCastException.
        return (SweetSuccessDialogFragment) SweetAlertDialogFragment.newInstance(title, content, SweetAlertDialog.SUCCESS_TYPE);
    }

    public static SweetSuccessDialogFragment newInstance(String title, String content, String confirmText) {
        return (SweetSuccessDialogFragment) SweetAlertDialogFragment.newInstance(title, content, confirmText, SweetAlertDialog.SUCCESS_TYPE);
    }

    public static SweetSuccessDialogFragment newInstance(String title, String content, String confirmText, String cancelText) {
        return (SweetSuccessDialogFragment) SweetAlertDialogFragment.newInstance(title, content, confirmText, cancelText, SweetAlertDialog.SUCCESS_TYPE);
    }

    @Override
    protected int getType() {
        return SweetAlertDialog.SUCCESS_TYPE;
    }
}
